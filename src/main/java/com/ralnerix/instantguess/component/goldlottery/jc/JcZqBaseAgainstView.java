/*
 * Draws one football match row in a betting list: a shared header (teams, league, rankings,
 * deadline, video and award icons) and one of several play panels, each inflated from its ViewStub
 * on first use. Callers first run an initView overload, which stores the match bean, lottery code,
 * single-or-parlay flag, play index, shared selection list and adapter, then fills the header. An
 * init*View method then inflates its panel, binds the checkBoxs array to the first ids of
 * mCheckBoxId and fills in odds. setMyCheckBox restores checked states from the bean, and
 * setCheckBoxClick applies a ten-match cap and reports each change to a DataSelectResultListener.
 * setDefaultView hides the current panel again, onClick opens play details or toggles analysis,
 * and onRefresh passes the adapter's selected count to the hosting activity.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.BetUtils;
import util.DataStatisticAgent;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.DataSelectResultListener;
import com.ralnerix.instantguess.activity.goldlottery.football.JCBaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.ReplayFragment;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.ReplayOrderBuilder;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import adapter.BetListAdapter;
import replayadapter.ReplayBaseListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 竞彩足球对阵View基类
 */
public class JcZqBaseAgainstView extends JcBaseCustomView implements View.OnClickListener,
        DataSelectResultListener.OnRefreshListener {

    /**
     * Used to resolve colours and strings, show toasts and start activities; setCheckBoxClick also
     * checks whether it is a ZqMainActivity before updating the adapter's checkbox.
     */
    protected Context mContext;
    /**
     * Match whose data fills the header and panels; set by either initView overload, and most
     * methods read it without a null check.
     */
    protected JCAgainstDataBean jcAgainstDataBean;
    private LinearLayout spfPlayLayout; // 不让球
    private LinearLayout rqSpfPlayLayout; // 让球
    /**
     * Holds both odds rows; its background shows through its padding, so changing that padding
     * draws or removes a border around the rows.
     */
    protected LinearLayout oddsPlayLayout;
    /**
     * Hidden by checkSupportPlay when the match only offers the sfc play, and shown again
     * otherwise.
     */
    private LinearLayout rangQiuShuLayout; // 让球竞彩SPF
    /**
     * Bound to a different view depending on which panel was initialised: detailBtn in the mixed
     * panel, jc_main_show_detail_button in the score panel, jczqHunHeDetailTextView in the order
     * panel; onClick passes it to the detail dialogs.
     */
    public TextView detailBtn;
    /**
     * Selects the single-match variant of the end time, the award key suffix ("_01" rather than
     * "_02"), the only-sfc check, and whether single-match highlighting is skipped.
     */
    protected boolean isDanGuan;
    /**
     * Passed with 0 or 1 to isShowData to decide whether the non-handicap and handicap rows are
     * available.
     */
    protected int playIndex;
    protected LinearLayout analysisLayout;
    /**
     * Rebuilt by each panel init with that panel's length (6, 9, 8 or 2), so its length depends on
     * the last init that ran; the set*Data methods index into it by fixed positions.
     */
    protected QmcCheckBox[] checkBoxs;
    /**
     * Replaced by initView with the caller's list, so every row sharing that list sees the same
     * selections; setCheckBoxClick checks its size against 10.
     */
    protected List<JCAgainstDataBean> mTeamInfoList = new ArrayList<JCAgainstDataBean>();
    /**
     * Nine ids shared by all panels; a panel with N boxes binds the first N, so no panel can have
     * more than nine boxes.
     */
    protected int[] mCheckBoxId = new int[]{
            R.id.jczq_bqc_check01, R.id.jczq_bqc_check02, R.id.jczq_bqc_check03,
            R.id.jczq_bqc_check04, R.id.jczq_bqc_check05, R.id.jczq_bqc_check06,
            R.id.jczq_bqc_check07, R.id.jczq_bqc_check08, R.id.jczq_bqc_check09,
    };
    /**
     * Set only by the BetListAdapter overload of initView; onRefresh, setCheckBoxClick and
     * isShowAnalyze read it.
     */
    protected BetListAdapter listAdapter;
    /**
     * Each use is guarded by a null check, so analysis loading, the team-count update and the
     * detail dialog are skipped while it is unset.
     */
    protected JCBaseActivity mJCBaseActivity = null;

    /**
     * Each stub is inflated at most once; after inflation it no longer has a parent, which is why
     * several init methods check getParent() before calling inflate.
     */
    protected ViewStub spfStub;
    protected ViewStub bqcStub;
    protected ViewStub jqsStub;
    protected ViewStub hunHeStub;
    protected ViewStub jczqAnalyseStub;
    protected ViewStub jczqBfStub;
    protected ViewStub jczqExyStub;
    protected RelativeLayout jczqHunHeDetailBtn;

    protected TextView game_name;
    protected TextView home_team_name;
    protected TextView guest_team_name;
    protected TextView game_num;
    protected TextView game_time;
    protected ImageView danIconImageView;

    /**
     * goldLottery and isLotteryMoneyBuy each hide the video link and the award icon; both are read
     * while the header is built.
     */
    protected boolean isLotteryMoneyBuy, isSupportDanFromGuo;
    /**
     * Also makes getEndTime use the single or parlay deadline instead of the general one.
     */
    protected boolean goldLottery;

    protected TextView game_vs;
    protected ImageView addAwardIcon;
    /**
     * When set, onClick opens ReplayFragment on this activity's root layout.
     */
    protected GameReplayActivity gameReplayActivity = null;
    protected ReplayBaseListAdapter replayBaseListAdapter;
    /**
     * Makes setDefaultView hide the order mixed stub instead of the normal mixed stub when the
     * code is "3011".
     */
    protected boolean isOrder = false;

    protected ViewStub orderHunHeStub;
    protected TextView homeTeamRanking;
    protected TextView guestTeamRanking;

    /**
     * Null until the matching stub is inflated; each init method uses a null value here to decide
     * whether to inflate and bind.
     */
    private View spfView;
    private View jqsView;
    private View bqcView;
    private View hunHeView;
    private View bfView;
    protected View AnalyseView;
    private View exyView;
    private View orderHunHeView;
    private TextView rqSpfHandicap;
    private TextView spfHandicap;
    private LinearLayout showAllPaly;
    private TextView showAllPalyText;
    private TextView jczqSpfNoData, jczqRqSpfNoData;
    /**
     * Border thickness in pixels. For example, the value 1 leaves a one-pixel strip of the
     * container's background around a white row.
     */
    protected int paddingValue = 1;

    public JcZqBaseAgainstView(Context context) {
        super(context);
    }

    public JcZqBaseAgainstView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Exceptions are printed and swallowed, so a failure in the header leaves the fields above
     * already assigned and the remaining header views unset.
     */
    public void initView(String lotNo, JCAgainstDataBean agaisntBean, List<JCAgainstDataBean> mTeamInfoList, boolean danGuan,
                         int playIndex, BetListAdapter adapter) {
        try {
            this.jcAgainstDataBean = agaisntBean;
            this.lotNo = lotNo;
            this.isDanGuan = danGuan;
            this.playIndex = playIndex;
            this.mTeamInfoList = mTeamInfoList;
            this.listAdapter = adapter;
            this.initCommonTitleLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the other overload, but it stores a ReplayBaseListAdapter and leaves
     * listAdapter unchanged.
     */
    public void initView(String lotNo, JCAgainstDataBean agaisntBean, List<JCAgainstDataBean> mTeamInfoList, boolean danGuan,
                         int playIndex, ReplayBaseListAdapter replayBaseListAdapter) {
        try {
            this.jcAgainstDataBean = agaisntBean;
            this.lotNo = lotNo;
            this.isDanGuan = danGuan;
            this.playIndex = playIndex;
            this.mTeamInfoList = mTeamInfoList;
            this.replayBaseListAdapter = replayBaseListAdapter;
            this.initCommonTitleLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [初始化公共头]
     */
    protected void initCommonTitleLayout() {
        // The header views must already be bound; a null one throws here, the catch prints it, and
        // every header field after it stays as it was.
        try {
            home_team_name.setText(jcAgainstDataBean.getHomeTeam());
            guest_team_name.setText(jcAgainstDataBean.getGuestTeam());
            game_num.setText(jcAgainstDataBean.getTeamId());
            game_name.setText(jcAgainstDataBean.getLeague());
            setRank(homeTeamRanking, jcAgainstDataBean.getHomeRank());
            setRank(guestTeamRanking, jcAgainstDataBean.getAwayRank());
            setGameNameColor(game_name, jcAgainstDataBean.getLeagueColor());
            // Deadline text is the time snippet of getEndTime() followed by a fixed suffix, so
            // goldLottery and isDanGuan must be set before this runs.
            game_time.setText(BetUtils.extractTimeSnippet(getEndTime()) + " 截止");
            // The icons run after the texts because the video icon replaces the VS text in
            // game_vs.
            setVideoIcon();
            setTeamAwardIcon();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCheckBoxHorizontal(QmcCheckBox checkBox) {
        // Widths above 480 px lay boxes out horizontally. For example, 720 gives horizontal, while
        // exactly 480 gives the vertical layout.
        int displayWidth = BetUtils.getCachedDisplayWidth(mContext);
        if (displayWidth > 480) {
            checkBox.setHorizontal(true);
        } else {
            checkBox.setHorizontal(false);
        }
    }

    /**
     * [初始化主客队胜平负]
     */
    protected void initSpfView(JCAgainstDataBean bean) {
        try {
            // If the stub was already inflated elsewhere, spfView stays null and the binding block
            // below runs again on each call.
            if (spfView == null) {
                if (spfStub.getParent() != null) {
                    spfView = (View) spfStub.inflate();
                }
                // Six boxes: 0–2 take non-handicap odds and 3–5 take handicap odds, in the order
                // setSpfData writes them.
                checkBoxs = new QmcCheckBox[6];
                for (int i = 0; i < checkBoxs.length; i++) {
                    checkBoxs[i] = (QmcCheckBox) this.findViewById(mCheckBoxId[i]);
                    checkBoxs[i].setLotno("3010");
                    checkBoxs[i].setPosition(i);
                    // Each box gets two colours, white and the selected colour, as its background
                    // array.
                    checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext
                            .getResources().getColor(R.color.jc_against_selected_color)});
                    this.setCheckBoxHorizontal(checkBoxs[i]);
                }
                oddsPlayLayout = (LinearLayout) findViewById(R.id.oddsPlayLayout);
                spfPlayLayout = (LinearLayout) findViewById(R.id.spfPlayLayout);
                rqSpfPlayLayout = (LinearLayout) findViewById(R.id.rqSpfPlayLayout);
                rangQiuShuLayout = (LinearLayout) findViewById(R.id.rangQiuShuLayout);
                jczqSpfNoData = (TextView) findViewById(R.id.jczqSpfNoData);
                jczqRqSpfNoData = (TextView) findViewById(R.id.jczqRqSpfNoData);
                rqSpfHandicap = (TextView) findViewById(R.id.rqSpfHandicap);
                spfHandicap = (TextView) findViewById(R.id.spfHandicap);

            }
            // setLetScore must come before checkoutSpfSupportPlay, because that check overwrites
            // the handicap text with "0" when the handicap play is unsupported.
            spfStub.setVisibility(View.VISIBLE);
            setSpfData(bean);
            setLetScore();
            checkoutSpfSupportPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [初始化主客队半场胜平负]
     */
    protected void initBqcView(JCAgainstDataBean bean) {
        try {
            if (bqcView == null) {
                if (bqcStub.getParent() != null) {
                    bqcView = (View) bqcStub.inflate();
                }
                // Nine boxes, always horizontal whatever the screen width, filled by setBqcData in
                // the order 33, 31, 30, 13, 11, 10, 03, 01, 00.
                checkBoxs = new QmcCheckBox[9];
                for (int i = 0; i < checkBoxs.length; i++) {
                    checkBoxs[i] = (QmcCheckBox) this.findViewById(mCheckBoxId[i]);
                    checkBoxs[i].setLotno("3010");
                    checkBoxs[i].setPosition(i);
                    checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext
                            .getResources().getColor(R.color.jc_against_selected_color)});
                    checkBoxs[i].setHorizontal(true);
                }
            }
            bqcStub.setVisibility(View.VISIBLE);
            setBqcData(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [初始化主客队进球数]
     */
    protected void initJqsView(JCAgainstDataBean bean) {
        try {
            if (jqsView == null) {
                if (jqsStub.getParent() != null) {
                    jqsView = (View) jqsStub.inflate();
                }
                // Eight boxes, always horizontal, filled with goal odds 0 to 7.
                checkBoxs = new QmcCheckBox[8];
                for (int i = 0; i < checkBoxs.length; i++) {
                    checkBoxs[i] = (QmcCheckBox) this.findViewById(mCheckBoxId[i]);
                    checkBoxs[i].setLotno("3008");
                    checkBoxs[i].setPosition(i);
                    checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext
                            .getResources().getColor(R.color.jc_against_selected_color)});
                    checkBoxs[i].setHorizontal(true);
                }
            }
            jqsStub.setVisibility(View.VISIBLE);
            setJqsData(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [初始化混合过关]
     */
    protected void initHunheView(JCAgainstDataBean bean) {
        try {
            if (hunHeView == null) {
                if (hunHeStub.getParent() != null) {
                    hunHeView = (View) hunHeStub.inflate();
                }
                // Same six-box layout as the win/draw/loss panel, plus the more-plays button and
                // the detail button, which onClick handles.
                checkBoxs = new QmcCheckBox[6];
                for (int i = 0; i < checkBoxs.length; i++) {
                    checkBoxs[i] = (QmcCheckBox) this.findViewById(mCheckBoxId[i]);
                    checkBoxs[i].setLotno("3010");
                    checkBoxs[i].setPosition(i);
                    checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext
                            .getResources().getColor(R.color.jc_against_selected_color)});
                    this.setCheckBoxHorizontal(checkBoxs[i]);
                }
                showAllPaly = (LinearLayout) findViewById(R.id.showAllPaly);
                showAllPalyText = (TextView) findViewById(R.id.showAllPalyText);
                detailBtn = (TextView) findViewById(R.id.detailBtn);
                oddsPlayLayout = (LinearLayout) findViewById(R.id.oddsPlayLayout);
                spfPlayLayout = (LinearLayout) findViewById(R.id.spfPlayLayout);
                rqSpfPlayLayout = (LinearLayout) findViewById(R.id.rqSpfPlayLayout);
                rangQiuShuLayout = (LinearLayout) findViewById(R.id.rangQiuShuLayout);
                jczqSpfNoData = (TextView) findViewById(R.id.jczqSpfNoData);
                jczqRqSpfNoData = (TextView) findViewById(R.id.jczqRqSpfNoData);
                rqSpfHandicap = (TextView) findViewById(R.id.rqSpfHandicap);
                spfHandicap = (TextView) findViewById(R.id.spfHandicap);
                showAllPaly.setOnClickListener(this);
            }
            // Order: odds, then handicap, then support check (which may reset the handicap to
            // "0"), then the more-plays text, which reads the bean's selection map.
            hunHeStub.setVisibility(View.VISIBLE);
            setSpfData(bean);
            setLetScore();
            checkSupportPlay();
            setDetailBtnHigh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [初始化主客队比分]
     */
    protected void initBfView(JCAgainstDataBean bean) {
        try {
            if (bfView == null) {
                // inflate is called without checking the parent; the bfView null check limits it
                // to one call per view. This panel binds no checkboxes, so checkBoxs keeps
                // whatever an earlier init left.
                bfView = jczqBfStub.inflate();
                // The score panel has no odds boxes; the whole row is a single button that opens
                // the detail dialog.
                detailBtn = (TextView) this.findViewById(R.id.jc_main_show_detail_button);
                detailBtn.setOnClickListener(this);
            }
            jczqBfStub.setVisibility(View.VISIBLE);
            setBfDetailText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [初始化二选一]
     */
    protected void initExyView(JCAgainstDataBean bean) {
        try {
            if (exyView == null) {
                // Two boxes whose titles and odds depend on the handicap, set in setJcZqExyData.
                exyView = jczqExyStub.inflate();
                checkBoxs = new QmcCheckBox[2];
                for (int i = 0; i < checkBoxs.length; i++) {
                    checkBoxs[i] = (QmcCheckBox) this.findViewById(mCheckBoxId[i]);
                    checkBoxs[i].setLotno("3014");
                    checkBoxs[i].setPosition(i);
                    checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext
                            .getResources().getColor(R.color.jc_against_selected_color)});
                    checkBoxs[i].setHorizontal(true);
                }
            }
            jczqExyStub.setVisibility(View.VISIBLE);
            setJcZqExyData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置订单混合过关
     */
    protected void initOrderHunheView(JCAgainstDataBean bean) {
        setDanGuan(isDanGuan);
        try {
            // The click target is the RelativeLayout, while detailBtn points to the TextView
            // inside it so dialogs can update its text.
            if (orderHunHeView == null) {
                if (orderHunHeStub.getParent() != null) {
                    orderHunHeView = orderHunHeStub.inflate();
                }
                jczqHunHeDetailBtn = (RelativeLayout) findViewById(R.id.jczqHunHeDetailBtn);
                detailBtn = (TextView) findViewById(R.id.jczqHunHeDetailTextView);
                jczqHunHeDetailBtn.setOnClickListener(this);
            }
            orderHunHeStub.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置单关标示
     */
    protected void setSupportDanGuanFlag() {
        // Default state: gray container with white rows and padding only at top and bottom.
        oddsPlayLayout.setBackgroundResource(R.color.new_qiu_gray);
        spfPlayLayout.setBackgroundResource(R.color.white);
        rqSpfPlayLayout.setBackgroundResource(R.color.white);
        oddsPlayLayout.setPadding(0, paddingValue, 0, paddingValue);
        // Highlighting is applied only in parlay mode; the flags come from the bean for codes
        // "3010" and "3006".
        if (!isDanGuan) {
            boolean danGuanFlag = this.jcAgainstDataBean.isShowDanGuanFlag("3010");
            boolean rqDanGuanFlag = this.jcAgainstDataBean.isShowDanGuanFlag("3006");
            oddsPlayLayout.setBackgroundColor(mContext.getResources().getColor(R.color.new_qiu_gray));
            spfPlayLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            rqSpfPlayLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            spfPlayLayout.setPadding(0, 0, 0, 0);
            rqSpfPlayLayout.setPadding(0, 0, 0, 0);
            // Both flags outline the whole container. One flag outlines only that row and trims
            // the container padding on the other side. For example, spf only gives spfPlayLayout
            // padding (1,1,1,1) in blue and the container (0,0,1,1).
            if (danGuanFlag && rqDanGuanFlag) {
                oddsPlayLayout.setBackgroundColor(mContext.getResources().getColor(R.color.app_common_blue_bg));
                oddsPlayLayout.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
            } else if (danGuanFlag) {
                spfPlayLayout.setBackgroundColor(mContext.getResources().getColor(R.color.app_common_blue_bg));
                spfPlayLayout.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
                oddsPlayLayout.setPadding(0, 0, paddingValue, paddingValue);
            } else if (rqDanGuanFlag) {
                rqSpfPlayLayout.setBackgroundColor(mContext.getResources().getColor(R.color.app_common_blue_bg));
                rqSpfPlayLayout.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
                oddsPlayLayout.setPadding(0, paddingValue, paddingValue, 0);
            }
            // The dan icon shows when either flag is set and is hidden otherwise.
            setDanIconView(danGuanFlag, rqDanGuanFlag);
        }
    }

    private void setDanIconView(boolean danGuanFlag, boolean rqDanGuanFlag) {
        if (danGuanFlag || rqDanGuanFlag) {
            danIconImageView.setVisibility(View.VISIBLE);
        } else {
            danIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置EXY数据
     */
    private void setJcZqExyData() {
        try {
            // Only the exact strings "+1" and "-1" produce odds. "+1" pairs a plain home loss (V0)
            // with a handicap home win (letVs_v3); "-1" pairs a plain home win (V3) with a
            // handicap home loss (letVs_v0).
            if (!TextUtils.isEmpty(jcAgainstDataBean.getLetVs_letPoint())) {
                if ("+1".equals(jcAgainstDataBean.getLetVs_letPoint())) {
                    checkBoxs[0].setCheckTitle("主负");
                    checkBoxs[0].setCheckText(this.jcAgainstDataBean.getV0());
                    checkBoxs[1].setCheckTitle("主不负");
                    checkBoxs[1].setCheckText(this.jcAgainstDataBean.getLetVs_v3());
                } else if ("-1".equals(jcAgainstDataBean.getLetVs_letPoint())) {
                    checkBoxs[0].setCheckTitle("主胜");
                    checkBoxs[0].setCheckText(this.jcAgainstDataBean.getV3());
                    checkBoxs[1].setCheckTitle("主不胜");
                    checkBoxs[1].setCheckText(this.jcAgainstDataBean.getLetVs_v0());
                } else {
                    checkBoxs[0].setCheckTitle("主胜");
                    checkBoxs[0].setCheckText("");
                    checkBoxs[1].setCheckTitle("主不胜");
                    checkBoxs[1].setCheckText("");
                }
            } else {
                checkBoxs[0].setCheckTitle("主胜");
                checkBoxs[0].setCheckText("");
                checkBoxs[1].setCheckTitle("主不胜");
                checkBoxs[1].setCheckText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [在混合过关更多已选区域显示选中的玩法个数]
     */
    private void setDetailBtnHigh() {
        try {
            // Runs only for "3011", the only code whose panel binds showAllPalyText.
            if ("3011".equals(lotNo)) {
                Map playMaps = jcAgainstDataBean.getSelectedStateMap();
                // An empty or missing map shows the more-plays prompt. Otherwise the count is
                // shown: for example, 3 entries give "已选\n3项" in the selected colour.
                if (playMaps == null || playMaps.size() == 0) {
                    showAllPalyText.setText("更多\n玩法");
                    showAllPalyText.setTextColor(mContext.getResources().getColor(R.color.jc_item_show_detail_text_color));
                } else {
                    showAllPalyText.setText("已选\n" + playMaps.size() + "项");
                    showAllPalyText.setTextColor(mContext.getResources().getColor(R.color.jc_against_selected_color));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置让球数
     */
    private void setLetScore() {
        String letScore = jcAgainstDataBean.getLetVs_letPoint();
        // The text is set before the try block, while the colours below change only for non-empty
        // values, so an empty handicap keeps whatever colours the view already had.
        rqSpfHandicap.setText(letScore);
        try {
            if (!TextUtils.isEmpty(letScore)) {
                // Sign decides the colour: "+1" gives the plus background, "-1" the minus
                // background, and anything else, such as "0", gets gray with the neutral text
                // colour.
                if (letScore.contains("+")) {
                    setRangQiuShuDefault(R.color.jczq_against_rqspf_rf_add_bg, mContext.getResources().getColor(R.color.white));
                } else if (letScore.contains("-")) {
                    setRangQiuShuDefault(R.color.jczq_against_rqspf_rf_minous_bg, mContext.getResources().getColor(R.color.white));
                } else {
                    setRangQiuShuDefault(R.color.new_qiu_gray, mContext.getResources().getColor(R.color.jczq_against_rqspf_rf_wu_text_color));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置让球的默认背景色
     *
     * @param bgColor
     * @param textColor
     */
    private void setRangQiuShuDefault(int bgColor, int textColor) {
        // bgColor is a resource id applied with setBackgroundResource, while textColor must
        // already be a resolved colour value.
        rqSpfHandicap.setBackgroundResource(bgColor);
        rqSpfHandicap.setTextColor(textColor);
    }

    /**
     * 是否只有胜分差玩法
     */
    private boolean isOnlyHasSfcPlay(boolean isDanGuan) {
        // Single mode uses the bean's HD variant of the check.
        return isDanGuan ? jcAgainstDataBean.isHDOnlyHasSfcPlay() : jcAgainstDataBean.isOnlyHasSfcPlay();
    }

    /**
     * 检查胜平负玩法支持
     */
    private void checkoutSpfSupportPlay() {
        // Both no-data labels are cleared first so a reused row does not keep an old label.
        jczqSpfNoData.setVisibility(View.GONE);
        jczqRqSpfNoData.setVisibility(View.GONE);
        boolean isSupportSpfPlay = jcAgainstDataBean.isShowData(playIndex, 0);
        boolean isSupportRqSpfPlay = jcAgainstDataBean.isShowData(playIndex, 1);
        spfPlayLayout.setVisibility(isSupportSpfPlay ? View.VISIBLE : View.GONE);
        rqSpfPlayLayout.setVisibility(isSupportRqSpfPlay ? View.VISIBLE : View.GONE);
        // Only one label can show: if the non-handicap play is unsupported, the handicap label
        // stays hidden even if that play is unsupported too.
        if (!isSupportSpfPlay) {
            jczqSpfNoData.setVisibility(View.VISIBLE);
            oddsPlayLayout.setPadding(0, paddingValue, paddingValue, paddingValue);
        } else if (!isSupportRqSpfPlay) {
            jczqRqSpfNoData.setVisibility(View.VISIBLE);
            // When the handicap play is missing, the handicap box reads "0" with the neutral
            // colours, replacing what setLetScore set.
            rqSpfHandicap.setText("0");
            setRangQiuShuDefault(R.color.new_qiu_gray, mContext.getResources().getColor(R.color.jczq_against_rqspf_rf_wu_text_color));
            oddsPlayLayout.setPadding(0, paddingValue, paddingValue, paddingValue);
        }
    }

    /**
     * 混合过关检查玩法支持
     */
    private void checkSupportPlay() {
        // Same reset as checkoutSpfSupportPlay, but it also handles the only-sfc case and leaves
        // the container padding alone.
        jczqSpfNoData.setVisibility(View.GONE);
        jczqRqSpfNoData.setVisibility(View.GONE);
        // With only sfc available, both odds rows and the handicap are hidden and the detail
        // button takes their place.
        if (isOnlyHasSfcPlay(isDanGuan)) {
            rangQiuShuLayout.setVisibility(View.GONE);
            spfHandicap.setVisibility(View.GONE);
            detailBtn.setVisibility(View.VISIBLE);
            detailBtn.setOnClickListener(this);
            spfPlayLayout.setVisibility(View.GONE);
            rqSpfPlayLayout.setVisibility(View.GONE);
            // Shows the bean's detail text if it has one, and otherwise the default sfc prompt
            // string.
            if (TextUtils.isEmpty(jcAgainstDataBean.getDetailBtnText())) {
                detailBtn.setText(mContext.getResources().getString(R.string.buy_jczq_sfc_select_text));
            } else {
                detailBtn.setText(jcAgainstDataBean.getDetailBtnText());
            }
        } else {
            rangQiuShuLayout.setVisibility(View.VISIBLE);
            spfHandicap.setVisibility(View.VISIBLE);
            detailBtn.setVisibility(View.GONE);
            boolean isSupportSpfPlay = jcAgainstDataBean.isShowData(playIndex, 0);
            boolean isSupportRqSpfPlay = jcAgainstDataBean.isShowData(playIndex, 1);
            spfPlayLayout.setVisibility(isSupportSpfPlay ? View.VISIBLE : View.GONE);
            rqSpfPlayLayout.setVisibility(isSupportRqSpfPlay ? View.VISIBLE : View.GONE);
            if (!isSupportSpfPlay) {
                jczqSpfNoData.setVisibility(View.VISIBLE);
            } else if (!isSupportRqSpfPlay) {
                jczqRqSpfNoData.setVisibility(View.VISIBLE);
                rqSpfHandicap.setText("0");
                setRangQiuShuDefault(R.color.new_qiu_gray, mContext.getResources().getColor(R.color.jczq_against_rqspf_rf_wu_text_color));

            }
        }

    }

    /**
     * [设置主客队" 胜平负"的数据内容]
     */
    private void setSpfData(JCAgainstDataBean bean) {
        // Needs at least six bound boxes; with a shorter array the first out-of-range index
        // throws, is caught, and the remaining boxes stay unfilled.
        try {
            checkBoxs[0].setCheckText(bean.getV3());
            checkBoxs[1].setCheckText(bean.getV1());
            checkBoxs[2].setCheckText(bean.getV0());
            checkBoxs[3].setCheckText(bean.getLetVs_v3());
            checkBoxs[4].setCheckText(bean.getLetVs_v1());
            checkBoxs[5].setCheckText(bean.getLetVs_v0());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [设置主客队半场胜平负的数据内容]
     */
    private void setBqcData(JCAgainstDataBean bean) {
        // Needs the nine-box array from initBqcView; the order of getters must match the order of
        // the panel's boxes.
        try {
            checkBoxs[0].setCheckText(bean.getHalf_v33());
            checkBoxs[1].setCheckText(bean.getHalf_v31());
            checkBoxs[2].setCheckText(bean.getHalf_v30());
            checkBoxs[3].setCheckText(bean.getHalf_v13());
            checkBoxs[4].setCheckText(bean.getHalf_v11());
            checkBoxs[5].setCheckText(bean.getHalf_v10());
            checkBoxs[6].setCheckText(bean.getHalf_v03());
            checkBoxs[7].setCheckText(bean.getHalf_v01());
            checkBoxs[8].setCheckText(bean.getHalf_v00());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [设置主客队总进球的的内容]
     */
    private void setJqsData(JCAgainstDataBean bean) {
        // Needs the eight-box array from initJqsView; box i shows the odds for i goals.
        try {
            checkBoxs[0].setCheckText(bean.getGoal_v0());
            checkBoxs[1].setCheckText(bean.getGoal_v1());
            checkBoxs[2].setCheckText(bean.getGoal_v2());
            checkBoxs[3].setCheckText(bean.getGoal_v3());
            checkBoxs[4].setCheckText(bean.getGoal_v4());
            checkBoxs[5].setCheckText(bean.getGoal_v5());
            checkBoxs[6].setCheckText(bean.getGoal_v6());
            checkBoxs[7].setCheckText(bean.getGoal_v7());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面初始状态
     */
    public void setDefaultView() {
        try {
            // Hides only the panel for the current code so the row can be reused. Codes not listed
            // here leave every stub as it is.
            if ("3010".equals(lotNo)) {
                spfStub.setVisibility(View.GONE);
            } else if ("3009".equals(lotNo)) {
                bqcStub.setVisibility(View.GONE);
            } else if ("3008".equals(lotNo)) {
                jqsStub.setVisibility(View.GONE);
            } else if ("3011".equals(lotNo)) {
                if (isOrder) {
                    orderHunHeStub.setVisibility(View.GONE);
                } else {
                    hunHeStub.setVisibility(View.GONE);
                }
            }
            // A separate chain, but since the codes differ, each call hides at most one stub.
            if ("3007".equals(lotNo)) {
                jczqBfStub.setVisibility(View.GONE);
            } else if ("3014".equals(lotNo)) {
                jczqExyStub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置是否存在视频
     */
    private void setVideoIcon() {
        try {
            // The icon is used only when there is a link and neither goldLottery nor
            // isLotteryMoneyBuy is set; the click handler receives this view and the URL.
            final String videoUrl = jcAgainstDataBean.getVideoLink();
            if (!TextUtils.isEmpty(videoUrl) && !goldLottery && !isLotteryMoneyBuy) {
                game_vs.setText("");
                game_vs.setBackgroundResource(R.drawable.jczq_betting_video_icon);
                game_vs.setEnabled(true);
                game_vs.setOnClickListener(new SecondScrollListener(this, videoUrl));
            } else {
                // The else branch puts back the plain VS text, removes the background and disables
                // clicks, so a row that showed a link earlier loses it.
                game_vs.setText("VS");
                game_vs.setBackgroundResource(0);
                game_vs.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置加奖图标
     */
    private void setTeamAwardIcon() {
        try {
            String supportAwards = jcAgainstDataBean.getSupportAwards();
            // An empty string hides the icon without calling isSupportAward.
            if (TextUtils.isEmpty(supportAwards)) {
                addAwardIcon.setVisibility(View.GONE);
            } else {
                addAwardIcon.setVisibility(isSupportAward(supportAwards) ? View.VISIBLE
                        : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isSupportAward(String supportAwards) {
        // Substring test on a key made from the code and the play style. For example, code "3010"
        // in parlay mode checks for "3010_02".
        return !goldLottery && !isLotteryMoneyBuy && supportAwards.contains(lotNo + getPlayStyle());
    }

    private String getPlayStyle() {
        return isDanGuan ? "_01" : "_02";
    }

    private String getEndTime() {
        // Defaults to the general end time; in gold mode the single or parlay time replaces it,
        // for example getDgEndTime when isDanGuan is true.
        String endTime = jcAgainstDataBean.getEndTime();
        if (goldLottery) {
            endTime = isDanGuan ? jcAgainstDataBean.getDgEndTime() : jcAgainstDataBean
                    .getGgEndTime();
        }
        return endTime;
    }

    /**
     * 跳转观看比赛视频
     */
    final void toWatchMatchVideo(String url) {
        // Opens ActionDetailActivity with the URL under "linkUrl", then records a page-end event
        // for "jczq_sp".
        Intent intent = new Intent();
        intent.setClass(mContext, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        mContext.startActivity(intent);
        DataStatisticAgent.trackPageEnd(mContext, "jczq_sp");
    }

    /**
     * [初始化排名]
     *
     * @param view 控件
     */
    protected void setRank(TextView view, String msg) {
        // A rank "5" shows as "[5]"; a null or empty rank hides the view.
        if (!TextUtils.isEmpty(msg)) {
            view.setText("[" + msg + "]");
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * [初始化联赛名称颜色]
     *
     * @param view 控件
     */
    protected void setGameNameColor(TextView view, String msg) {
        try {
            // Blank values use gray2. Color.parseColor throws IllegalArgumentException for strings
            // it cannot parse, such as "abc"; the catch keeps the previous colour.
            if (msg == null || "".equals(msg.trim())) {
                view.setTextColor(mContext.getResources().getColor(R.color.gray2));
            } else {
                view.setTextColor(Color.parseColor(msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initAnalyseLayout() {
        try {
            // Inflates once, but binds the analysis fields on every call, so they always point
            // into the inflated layout.
            if (AnalyseView == null) {
                if (jczqAnalyseStub.getParent() != null) {
                    AnalyseView = jczqAnalyseStub.inflate();
                }
            }
            jczq_analyse_inflate_id = findViewById(R.id.jczq_analyse_inflate_id);
            focusLayout = (LinearLayout) findViewById(R.id.jc_focus_info_layout);
            focusTv = (TextView) findViewById(R.id.jc_focus_info);
            line = findViewById(R.id.zeroLine);
            history = (TextView) findViewById(R.id.jc_event_history);
            record = (TextView) findViewById(R.id.jc_recent_record_text);
            winOdds = (TextView) findViewById(R.id.jc_average_price_1);
            levelOdds = (TextView) findViewById(R.id.jc_average_price_2);
            loseOdds = (TextView) findViewById(R.id.jc_average_price_3);
            betScaleWin = (TextView) findViewById(R.id.betScaleWin);
            betScaleLeve = (TextView) findViewById(R.id.betScaleLeve);
            betScaleLose = (TextView) findViewById(R.id.betScaleLose);
            betScaleRqWin = (TextView) findViewById(R.id.betScaleRqWin);
            betScaleRqLeve = (TextView) findViewById(R.id.betScaleRqLeve);
            betScaleRqLose = (TextView) findViewById(R.id.betScaleRqLose);
            betScaleRqCount = (TextView) findViewById(R.id.betScaleRqCount);
            jc_negate_per = (TextView) findViewById(R.id.jc_negate_per);
            jc_sure_per = (TextView) findViewById(R.id.jc_sure_per);
            betScaleLayout = (RelativeLayout) findViewById(R.id.betScaleLayout);
            zq_fenxi_average_price = (LinearLayout) findViewById(R.id.zq_fenxi_average_price);
            betScale2x1Layout = (LinearLayout) findViewById(R.id.betScale2x1Layout);
            // The stub is shown only after every field is bound.
            jczqAnalyseStub.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * [设置checkBox点击事件]
     *
     * @param listener 监听
     */
    public void setMyCheckBox(JCAgainstDataBean bean, final DataSelectResultListener listener) {
        try {
            // Works on whatever checkBoxs holds, so the panel init must run first. A position
            // missing from selectedStateMap means unchecked, and each call attaches a new
            // PlayDetailDialog handler.
            for (int i = 0; i < checkBoxs.length; i++) {
                if (bean.selectedStateMap.containsKey(i)) {
                    checkBoxs[i].setChecked(bean.selectedStateMap.get(i));
                } else {
                    checkBoxs[i].setChecked(false);
                }
                checkBoxs[i].setOnClickListener(new PlayDetailDialog(this, listener, bean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定checkbox点击事件
     */
    final void setCheckBoxClick(QmcCheckBox checkBox, DataSelectResultListener listener, JCAgainstDataBean bean) {

        // Cap of ten matches: when the shared list already has ten or more and this match is not
        // among them, a click can only uncheck. For example, with ten other matches, clicking an
        // unchecked box shows a toast and leaves it unchanged.
        if (mTeamInfoList != null && mTeamInfoList.size() >= 10 && !mTeamInfoList.contains(bean)) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                listener.updateSelection(1, checkBox.getPosition(), true);
            } else {
                ToastUtils.show(mContext, "最多选择10场比赛");
            }
        } else {
            // Otherwise the box toggles, reporting 0 to the listener when it becomes checked and 1
            // when it becomes unchecked, with its position.
            checkBox.setChecked(!checkBox.isChecked());
            if (checkBox.isChecked()) {
                listener.updateSelection(0, checkBox.getPosition(), true);
            } else {
                listener.updateSelection(1, checkBox.getPosition(), true);
            }
        }
        // Refreshes the more-plays count from the bean's map; under ZqMainActivity the adapter is
        // also told about this box.
        setDetailBtnHigh();
        if(mContext instanceof ZqMainActivity){
            listAdapter.updateCheckBox(checkBox, bean);
        }
    }

    /**
     * [设置分析zq_fenxi_layout的状态]
     */
    public void setAnalyseLayoutStatus() {
        try {
            // The open or closed flag is stored on the bean, so the panel is restored from it each
            // time the row is bound.
            if (this.jcAgainstDataBean.isShowAnalysisLayout()) {
                this.setAnalysisData(jcAgainstDataBean.analysisInfo, jcAgainstDataBean.getHomeTeam(),
                        jcAgainstDataBean.getLetVs_letPoint());
            } else {
                jczqAnalyseStub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkAnalyseStatus() {
        // Cached analysis is shown immediately and marks the panel open. Otherwise the activity,
        // if set, is asked to load it with "1002"; with neither, nothing happens.
        if (jcAgainstDataBean.analysisInfo != null) {
            this.jczqAnalyseStub.setVisibility(View.VISIBLE);
            this.jcAgainstDataBean.setShowAnalysisLayout(true);
            this.setAnalysisData(jcAgainstDataBean.analysisInfo, jcAgainstDataBean.getHomeTeam(),
                    jcAgainstDataBean.getLetVs_letPoint());
        } else if (mJCBaseActivity != null) {
            mJCBaseActivity.showAnalysis(jcAgainstDataBean, this, "1002");
        }

    }

    @Override
    protected void turnExplainActivity() {
        String matchId = jcAgainstDataBean.getDay() + jcAgainstDataBean.getTeamId();
        String matchKey = jcAgainstDataBean.getDay() + jcAgainstDataBean.getTeamId();
        // Requires initAnalyseLayout to have bound jczq_analyse_inflate_id; clicking it is handled
        // by a CareMatchAdapter built from this view.
        jczq_analyse_inflate_id.setOnClickListener(new CareMatchAdapter(this));
    }

    final InstantGuessBean getInstantGuessBean() {
        InstantGuessBean guessBean = new InstantGuessBean();
        try {
            // The match number is the day followed by the team id as plain text: day "3" and team
            // id "001" give "3001".
            String matchNum = jcAgainstDataBean.getDay() + jcAgainstDataBean.getTeamId();
            guessBean.setTurnIndex(0);
            guessBean.setSupport("");
            guessBean.setMatchNum(matchNum);
            guessBean.setHomeTeam(jcAgainstDataBean.getHomeTeam());
            guessBean.setGuestTeam(jcAgainstDataBean.getGuestTeam());
            guessBean.setLeague(jcAgainstDataBean.getLeague());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return guessBean;
    }

    /**
     * [更新已选场次数]
     */
    protected void setSelectedTemaNum(int count) {
        // Has no effect until mJCBaseActivity is set.
        if (mJCBaseActivity != null) {
            mJCBaseActivity.updateTeamNum(count);
        }
    }

    /**
     * [设置显示更多比分玩法的文字状态]
     */
    protected void setBfDetailText() {
        try {
            // An empty detailBtnText shows the normal drawable and the prompt string; otherwise
            // the stored text is shown white on the selected colour.
            if (TextUtils.isEmpty(jcAgainstDataBean.detailBtnText)) {
                detailBtn.setBackgroundResource(R.drawable.buy_jc_show_detail_normal);
                detailBtn.setTextColor(mContext.getResources().getColor(R.color.jc_xi_data_text));
                detailBtn.setText(mContext.getResources().getString(R.string.buy_jc_click_select_bf_text));
            } else {
                detailBtn.setBackgroundColor(mContext.getResources().getColor(R.color.jc_against_selected_color));
                detailBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                detailBtn.setText(jcAgainstDataBean.detailBtnText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 去掉多余的玩法名称 取前两位
     */
    private String checkTitleString(String value) {
        // Keeps only the first two characters when the title has a bracket: "AB(+1)" becomes "AB";
        // titles without "(" are returned as they are.
        if (value.contains("(")) {
            value = value.substring(0, 2);
        }
        return value;
    }

    /**
     * 如果选中出来选中，未选中出来未选中
     */
    protected void setCheckBoxBg() {
        // Each box's title is turned into a code through ReplayOrderBuilder.lookupCode and looked
        // up in the user-selection map and the result map; a missing map or missing key counts as
        // false.
        for (int i = 0; i < checkBoxs.length; i++) {
            String chekTitle = ReplayOrderBuilder.lookupCode(checkTitleString(checkBoxs[i].getChcekTitle()));
            boolean userSlectedPlay = false;
            boolean resultFlag = false;
            if (jcAgainstDataBean != null) {
                userSlectedPlay = jcAgainstDataBean.getUserSelectedFlagMap() == null ? false : Boolean.TRUE.equals(this.jcAgainstDataBean.getUserSelectedFlagMap().get(chekTitle));
                resultFlag = jcAgainstDataBean.getResultsFlagMap() == null ? false : Boolean.TRUE.equals(jcAgainstDataBean.getResultsFlagMap().get(chekTitle));
            } else {
                // With no bean the loop stops at once and every box keeps its current look.
                break;
            }

            // Cleared before the branches; only the last branch sets it back to true, and only
            // that branch passes colour values instead of drawable ids.
            checkBoxs[i].setBgColor(false);
            // Four cases: selected and a result gives the result drawable with red text; selected
            // only gives the user-selection drawable with gray text; result only gives the third
            // drawable with red text; neither gives plain colours.
            if (userSlectedPlay && resultFlag) {
                checkBoxs[i].setBgArray(new int[]{R.drawable.order_game_result, R.drawable.order_game_selector});
                checkBoxs[i].setTextPaintColorArray(new int[]{mContext.getResources().getColor(R.color.common_item_text_red_color), Color.WHITE});
                checkBoxs[i].setOddsPaintColorArray(new int[]{mContext.getResources().getColor(R.color.common_item_text_red_color), Color.WHITE});
                continue;
            } else if (userSlectedPlay) {
                checkBoxs[i].setBgArray(new int[]{R.drawable.order_game_user_select, R.drawable.order_game_selector});
                checkBoxs[i].setTextPaintColorArray(new int[]{mContext.getResources().getColor(R.color.jc_hunhe_gray_textcolor), Color.WHITE});
                checkBoxs[i].setOddsPaintColorArray(new int[]{mContext.getResources().getColor(R.color.jc_hunhe_gray_textcolor), Color.WHITE});
                continue;
            } else if (resultFlag) {
                checkBoxs[i].setBgArray(new int[]{R.drawable.order_game_result_and_select, R.drawable.order_game_selector});
                checkBoxs[i].setTextPaintColorArray(new int[]{mContext.getResources().getColor(R.color.common_item_text_red_color), Color.WHITE});
                checkBoxs[i].setOddsPaintColorArray(new int[]{mContext.getResources().getColor(R.color.common_item_text_red_color), Color.WHITE});
                continue;
            } else {
                checkBoxs[i].setBgColor(true);
                checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.gamereplay_against_selected_color)});
                checkBoxs[i].setTextPaintColorArray(new int[]{mContext.getResources().getColor(R.color.gray2), Color.WHITE});
                checkBoxs[i].setOddsPaintColorArray(new int[]{mContext.getResources().getColor(R.color.gray_little_color), Color.WHITE});
            }
        }
    }

    /**
     * 设置更多玩法已选框的背景色
     */
    protected void setSelectorData() {
        // isSelectedBqc takes priority; isUserSelector applies only when it is false, and
        // otherwise the default white look is used.
        if (jcAgainstDataBean.isSelectedBqc()) {
            showAllPaly.setBackgroundColor(mContext.getResources().getColor(R.color.gamereplay_against_selected_color));
            showAllPalyText.setTextColor(Color.WHITE);
        } else if (jcAgainstDataBean.isUserSelector()) {
            showAllPaly.setBackgroundColor(mContext.getResources().getColor(R.color.money_detail_item_content_bg));
            showAllPalyText.setTextColor(mContext.getResources().getColor(R.color.jczq_item_against_ch));
        } else {
            showAllPaly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            showAllPalyText.setTextColor(mContext.getResources().getColor(R.color.jc_item_show_detail_text_color));

        }

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // All three ids open the play-detail view. If both host activities are set, both
                // dialogs are shown, and the statistics event is recorded in every case.
                case R.id.showAllPaly:
                case R.id.jc_main_show_detail_button:
                case R.id.detailBtn:
                    if (mJCBaseActivity != null) {
                        SameBuyService.create(mContext, jcAgainstDataBean,
                                new DataSelectResultListener(jcAgainstDataBean, lotNo, mTeamInfoList, this, false), detailBtn,
                                mTeamInfoList, false).show(mJCBaseActivity.rootLayout, lotNo, isDanGuan, false);
                    }
                    if (gameReplayActivity != null) {
                        ReplayFragment.create(mContext, jcAgainstDataBean,
                                new DataSelectResultListener(jcAgainstDataBean, lotNo, mTeamInfoList, this, false), detailBtn,
                                mTeamInfoList, false).show(gameReplayActivity.rootLayout, lotNo, isDanGuan);
                    }
                    DataStatisticAgent.trackPageEnd(mContext, "jczqwf_qbwf");
                    break;
                case R.id.buy_jc_expand_analysis_layout:
                    // A closed panel is opened through checkAnalyseStatus, which may wait for the
                    // activity to load data; an open one is hidden and its flag on the bean
                    // cleared.
                    if (!jcAgainstDataBean.isShowAnalysisLayout()) {
                        this.checkAnalyseStatus();
                    } else {
                        jcAgainstDataBean.setShowAnalysisLayout(false);
                        this.jczqAnalyseStub.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the adapter to refresh analysis state, prints any exception, and returns false in every
     * case.
     */
    private boolean isShowAnalyze() {
        try {
            listAdapter.notifyAnalyze();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<JCAgainstDataBean> getmTeamInfoList() {
        return mTeamInfoList;
    }

    /**
     * Replaces the shared list that the ten-match cap and new DataSelectResultListeners use.
     */
    public void setmTeamInfoList(List<JCAgainstDataBean> mTeamInfoList) {
        this.mTeamInfoList = mTeamInfoList;
    }

    public boolean isGoldLottery() {
        return goldLottery;
    }

    /**
     * Read while the header is built, so it must be set before initView for the end time, video
     * and award icon to reflect it.
     */
    public void setGoldLottery(boolean goldLottery) {
        this.goldLottery = goldLottery;
    }

    public boolean isLotteryMoneyBuy() {
        return isLotteryMoneyBuy;
    }

    /**
     * Like goldLottery, it takes effect only in headers built after it is set.
     */
    public void setLotteryMoneyBuy(boolean isLotteryMoneyBuy) {
        this.isLotteryMoneyBuy = isLotteryMoneyBuy;
    }

    /**
     * Both initView overloads overwrite this flag.
     */
    public void setDanGuan(boolean isDanGuan) {
        this.isDanGuan = isDanGuan;
    }

    @Override
    public void onRefresh() {
        int selectedCount = listAdapter.getSelectedCount();
        setSelectedTemaNum(selectedCount);

    }
}
