/*
 * Binds one basketball match (LqTeamsInfo) to a reusable row view. It shows the team names, and on
 * the list page also the match number, league and deadline. The protected init*View methods, which
 * subclasses call, inflate one ViewStub once: the shared two-option layout, the score-difference
 * layout or the six-option mixed layout. They then label the QmcCheckBox options with odds,
 * restore each option's checked state from the match's selectedStateMap, and wire clicks through
 * an LqTeamSelector. initView must run first, and subclasses must bind the stub and TextView
 * fields beforehand, since nothing here assigns them. Most steps sit in try/catch blocks that only
 * print the exception, so a failure leaves the row partly filled instead of crashing.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.BetUtils;

import lqadapter.AgainstAdapter;
import adapter.OrderAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqTeamSelector;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;
import java.util.Map;

/**
 * 竞彩篮球公用比赛信息展示
 * 包括让分胜负、胜负、胜分差、大小分、混合投注
 */
public class JcLqBaseAgainstView extends LinearLayout implements View.OnClickListener {

    /**
     * 篮球比赛item布局公用BaseView
     */
    public JcLqBaseAgainstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext supplies every resource lookup and the BasketBallActivity checks below; it is
        // declared at the end of the class.
        this.mContext = context;
    }

    /**
     * 篮球比赛item布局公用View
     */
    public JcLqBaseAgainstView(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 竞彩比赛信息展示标签初始化
     */
    protected QmcCheckBox[] checkBoxs;

    /**
     * 投注保存的所有场次的集合
     */
    protected List<LqTeamsInfo> mTeamInfoList;

    /**
     * 撤销后保存的场次集合
     */
    protected List<LqTeamsInfo> mCancelSelectedTeamList;

    /**
     * 队伍的基本信息，
     * 如：球队名称，投注筛选的数据信息等
     */
    protected LqTeamsInfo teamsInfo;

    /**
     * 联赛名称
     */
    protected TextView game_name;

    /**
     * 主队
     */
    protected TextView homeTeamName;

    /**
     * 客队
     */
    protected TextView guestTeamName;

    /**
     * 比赛的时间
     */
    protected TextView game_time;

    /**
     * 比赛场次
     */
    protected TextView game_num;

    /**
     * 胜负标签
     */
    protected ViewStub jcLqSfLayout;
    /**
     * Set once the two-option stub is inflated. initSfView, initRfSfView and initDxfView all test
     * this same field, so only the first of them to run on an instance inflates the stub and looks
     * up its views.
     */
    private View jcLqSfView;

    /**
     * 让分胜负标签
     */
    protected TextView rangFenTextView;

    /**
     * 让分胜负投注标签
     */
    protected LinearLayout rangFenLayout;

    /**
     * 胜分差
     */
    protected ViewStub jcLqSfcLayout;
    /**
     * Set once the score-difference stub is inflated, so later binds skip inflation and the
     * showDetailButton lookup.
     */
    private View jcLqSfcView;

    /**
     * 混合投注标签
     */
    protected ViewStub jcLqHunheLayout;
    /**
     * Set once the mixed stub is inflated, so the six check boxes and the mixed-layout views are
     * looked up only on the first bind.
     */
    private View jcLqView;

    protected RelativeLayout jclqHunHeDetailBtn;

    /**
     * 混合投注多选框布局
     */
    protected View orderHunHeView;

    /**
     * 混合投注View
     */
    protected ViewStub orderHunHeStub;
    protected TextView dxfView, rfsfView;
    /**
     * In the mixed layout, noDataView1, noRfDataView and noDxDataView replace linearLayout1,
     * linearLayout2 and linearLayout3 when isShowData reports no data for that play.
     */
    protected TextView noDataView1, noDataView2, noRfDataView;
    /**
     * 显示弹窗的按钮
     */
    protected TextView showAllPaly, detailTextView, noDxDataView;
    /**
     * Divider that is hidden and shown together with the match-focus layout in setMatchFocus.
     */
    private View line;

    /**
     * history data
     * 历史交锋,最近交锋,平均赔率
     */
    private TextView history, record, winOdds, levelOdds;
    /**
     * 交锋布局
     */
    private LinearLayout hosityLayout;

    /**
     * 比赛焦点布局
     */
    private LinearLayout focusLayout;
    private TextView focusTv;
    /**
     * View inside the analysis panel that receives the AnalysisClickListener in
     * turnExplainActivity.
     */
    private View jclq_analyse_inflate_id;
    protected ImageView danIconImageView;
    /**
     * Dividers in the mixed layout; setHunHeSupportDanGuanFlag paints them red or transparent to
     * match the highlighted rows.
     */
    private ImageView hunHeDivideFirst, hunHeDivideSecond;
    protected LinearLayout playSelectedLayout;
    protected LinearLayout selectCheckBoxLayout;
    protected LinearLayout analysisLayout;
    protected LinearLayout analysisExpandLayout;
    protected RelativeLayout playLayout;
    /**
     * Opens the play-detail dialog in the score-difference layout and in mixed rows that offer
     * only that play; it is also handed to PlayDetailDialog.create.
     */
    public TextView showDetailButton;
    protected QmcCheckBox homeLayout;
    protected QmcCheckBox guestLayout;

    /**
     * 是否是单关
     */
    protected boolean isDanGuan;

    /**
     * 获取彩种的lotno,如是胜负彩，那么就是3001
     */
    protected String lotNo;

    /**
     * 每场比赛的分析数据
     */
    protected View jcLqAnalyseView;
    protected ViewStub jclqAnalyseStub;
    /**
     * Set only by the order-page initView; setCheckBoxService gives it to the selector when
     * isOrder is true.
     */
    protected OrderAdapter orderAdapter;
    /**
     * Set only by the list-page initView. It goes to LqTeamSelector and the dialog, and
     * setCheckBoxClick notifies it of check changes.
     */
    private AgainstAdapter againstAdapter;
    /**
     * 显示加奖
     */
    protected ImageView addAwardIcon;
    protected LinearLayout showAllPalyLayout;
    /**
     * Rows of the mixed layout. Their visibility follows isShowData with play index 0, 1 and 2
     * respectively, and their background follows the single-match flags of "3001", "3002" and
     * "3004".
     */
    protected LinearLayout linearLayout1, linearLayout2, linearLayout3;

    /**
     * initCheckBox gives slot i of checkBoxs the i-th id here. The two-option layouts therefore
     * use only the first two ids and the mixed layout uses all six. Slot index is also the key
     * used in selectedStateMap.
     */
    protected int[] mCheckBoxId = {R.id.jclq_check01, R.id.jclq_check02,
            R.id.jclq_check03, R.id.jclq_check04, R.id.jclq_check05,
            R.id.jclq_check06};
    /**
     * When either flag is true, isSupportAward returns false, so the award icon is always hidden.
     */
    protected boolean goldLottery = false, isLotteryMoneyBuy = false;
    /**
     * Defaults to false. It chooses the cancel list and orderAdapter in setCheckBoxService, and
     * while it is false the award icon and the analysis click are set up.
     */
    protected boolean isOrder = false;
    protected TextView lqOrderDanIcon;
    /**
     * 混合投注下自由过关支持胆拖
     */
    protected boolean isSupportDanFromGuo;

    /**
     * 订单详情页面是否显示胆拖标记
     */
    protected boolean mIsShowDan = true;
    protected ImageView lqOlderDeleteIcon;

    //画面初始化
    public void initView(String lotNo, List<LqTeamsInfo> teamInfoList,
                         LqTeamsInfo teamsInfo, AgainstAdapter a, boolean isDan) {
        try {
            this.lotNo = lotNo;
            this.teamsInfo = teamsInfo;
            this.mTeamInfoList = teamInfoList;
            this.againstAdapter = a;
            this.isDanGuan = isDan;
            // Needs game_num, game_name, game_time and analysisExpandLayout already bound. If one
            // is still null, the exception is printed and the remaining fields stay unset.
            initTeamBaseInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*订单页面初始化*/
    public void initView(String lotNo, List<LqTeamsInfo> teamInfoList,
                         List<LqTeamsInfo> cancelSelectedList, LqTeamsInfo teamsInfo,
                         OrderAdapter a, boolean isDan, boolean isShowDan, boolean isSupportDanFromGuo) {
        try {
            this.lotNo = lotNo;
            this.teamsInfo = teamsInfo;
            this.mTeamInfoList = teamInfoList;
            this.mCancelSelectedTeamList = cancelSelectedList;
            this.orderAdapter = a;
            this.isDanGuan = isDan;
            this.mIsShowDan = isShowDan;
            this.isSupportDanFromGuo = isSupportDanFromGuo;

            // The order page sets only the team names; the match number, league, deadline and
            // analysis click are left as they were.
            initTeamInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the stub is inflated, so findViewById can find the boxes. Each box gets a
     * two-entry text colour array (title colour, white) and a two-entry background array (white,
     * selected colour). setPosition(i) stores the index that setCheckBoxClick later passes to
     * applySelection.
     */
    private void initCheckBox() {
        try {
            for (int i = 0; i < this.checkBoxs.length; i++) {
                checkBoxs[i] = (QmcCheckBox) this.findViewById(mCheckBoxId[i]);
                checkBoxs[i].setTextPaintColorArray(new int[]{mContext.getResources().getColor(R.color.jczq_against_check_title_color), Color.WHITE});
                checkBoxs[i].setHorizontal(true);
                checkBoxs[i].setPosition(i);
                checkBoxs[i].setBgArray(new int[]{mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.jc_against_selected_color)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initSfView(LqTeamsInfo teamsInfo) {// 胜负
        try {
            if (jcLqSfView == null) {
                // An inflated ViewStub leaves its parent, and calling inflate() again throws. The
                // parent check therefore keeps inflation to one call even when the stub was
                // already inflated.
                if (jcLqSfLayout.getParent() != null)
                    jcLqSfView = jcLqSfLayout.inflate();

                // The two-option layout has two boxes, so only the first two ids in mCheckBoxId
                // are used.
                checkBoxs = new QmcCheckBox[2];
                initCheckBox();
                playSelectedLayout = (LinearLayout) findViewById(R.id.playSelectedLayout);
            }
            // Once the stub is inflated, ViewStub.setVisibility acts on the inflated layout, so
            // this shows the play area on every bind.
            jcLqSfLayout.setVisibility(View.VISIBLE);
            initSfData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same stub and inflate guard as initSfView. It also fetches the handicap label and layout,
     * which initRfSfData shows.
     */
    protected void initRfSfView(LqTeamsInfo teamsInfo) { // 让分
        try {
            if (jcLqSfView == null) {
                if (jcLqSfLayout.getParent() != null)
                    jcLqSfView = jcLqSfLayout.inflate();

                checkBoxs = new QmcCheckBox[2];
                initCheckBox();

                rangFenTextView = (TextView) findViewById(R.id.rangFenTextView);
                rangFenLayout = (LinearLayout) findViewById(R.id.rangFenLayout);
                playSelectedLayout = (LinearLayout) findViewById(R.id.playSelectedLayout);
            }
            jcLqSfLayout.setVisibility(View.VISIBLE);
            initRfSfData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The score-difference layout has no inline check boxes; choices are made through the dialog
     * opened by showDetailButton.
     */
    protected void initSfcView(LqTeamsInfo teamsInfo) { // 胜分差
        try {
            if (jcLqSfcView == null) {
                if (jcLqSfcLayout.getParent() != null)
                    jcLqSfcView = jcLqSfcLayout.inflate();
                showDetailButton = (TextView) findViewById(R.id.showDetailButton);
            }
            jcLqSfcLayout.setVisibility(View.VISIBLE);
            initSfcData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the two-option stub with the win/lose and handicap views. initDxfData reuses
     * rangFenTextView to show the base point instead of a handicap.
     */
    protected void initDxfView(LqTeamsInfo teamsInfo) { // 大小分
        try {
            if (jcLqSfView == null) {
                if (jcLqSfLayout.getParent() != null)
                    jcLqSfView = jcLqSfLayout.inflate();

                checkBoxs = new QmcCheckBox[2];
                initCheckBox();

                rangFenTextView = (TextView) findViewById(R.id.rangFenTextView);
                rangFenLayout = (LinearLayout) findViewById(R.id.rangFenLayout);
                playSelectedLayout = (LinearLayout) findViewById(R.id.playSelectedLayout);
            }
            jcLqSfLayout.setVisibility(View.VISIBLE);
            initDxfData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initHunHeView(LqTeamsInfo teamsInfo) { // 混合投注

        try {
            if (jcLqView == null) {
                if (jcLqHunheLayout.getParent() != null)
                    jcLqView = jcLqHunheLayout.inflate();

                // Six slots in the order set by initHunHeBaseData: 0–1 plain win/lose, 2–3
                // handicap, 4–5 over/under.
                checkBoxs = new QmcCheckBox[6];
                initCheckBox();

                noDataView1 = (TextView) this.findViewById(R.id.jclq_paly_nosfdata);
                noRfDataView = (TextView) this.findViewById(R.id.jclq_paly_norfdata);
                noDxDataView = (TextView) this.findViewById(R.id.jclq_paly_nodxdata);
                linearLayout1 = (LinearLayout) this.findViewById(R.id.jclq_play_layout1);
                linearLayout2 = (LinearLayout) this.findViewById(R.id.jclq_play_layout2);
                linearLayout3 = (LinearLayout) this.findViewById(R.id.jclq_play_layout3);
                showAllPalyLayout = (LinearLayout) this.findViewById(R.id.showAllPalyLayout);
                rfsfView = (TextView) this.findViewById(R.id.rfsfTextView);
                dxfView = (TextView) this.findViewById(R.id.dxfTextView);
                showAllPaly = (TextView) this.findViewById(R.id.showAllPaly);
                playSelectedLayout = (LinearLayout) this.findViewById(R.id.playSelectedLayout);
                playLayout = (RelativeLayout) this.findViewById(R.id.playLayout);
                showDetailButton = (TextView) findViewById(R.id.showDetailButton);

                hunHeDivideFirst = (ImageView) this.findViewById(R.id.hunHeDivideFirst);
                hunHeDivideSecond = (ImageView) this.findViewById(R.id.hunHeDivideSecond);
            }
            jcLqHunheLayout.setVisibility(View.VISIBLE);
            setHunHeData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置篮球公用队伍信息
     */
    private void initTeamBaseInfo() {
        try {
            initTeamInfo();
            game_num.setText(teamsInfo.getTeamId());
            game_name.setText(teamsInfo.getLeague());
            // The deadline text is the snippet BetUtils extracts from the end time, followed by
            // "截止".
            game_time.setText(BetUtils.extractTimeSnippet(teamsInfo.getEndTime()) + "截止");
            // Routes taps to onClick, which toggles the analysis panel when the tapped view's id
            // is analysisClickLayout.
            analysisExpandLayout.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTeamInfo() {
        try {
            // String concatenation turns a null team name into "null(主)" instead of failing.
            homeTeamName.setText(teamsInfo.getHomeTeam()
                    + "(主)");
            guestTeamName.setText(teamsInfo.getGuestTeam()
                    + "(客)");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化籃球公用左右布局的基本信息
     */
    private void initHunHeBaseData() {
        try {
            // The guest option comes first in each pair. Slots 0 and 2 take the v0 odds and slots
            // 1 and 3 take the v3 odds. Because slot positions are the keys in selectedStateMap,
            // this order must not change.
            checkBoxs[0].setCheckTitle("客胜");
            checkBoxs[1].setCheckTitle("主胜");
            checkBoxs[2].setCheckTitle("客胜");
            checkBoxs[3].setCheckTitle("主胜");
            checkBoxs[4].setCheckTitle("大");
            checkBoxs[5].setCheckTitle("小");

            //胜负
            checkBoxs[0].setCheckText(teamsInfo.getV0());
            checkBoxs[1].setCheckText(teamsInfo.getV3());

            //让分
            checkBoxs[2].setCheckText(teamsInfo.getLetVs_v0());
            checkBoxs[3].setCheckText(teamsInfo.getLetVs_v3());

            //大小分
            checkBoxs[4].setCheckText(teamsInfo.getG());
            checkBoxs[5].setCheckText(teamsInfo.getL());

            // Tags every slot, including the handicap and over/under slots of the mixed layout,
            // with the same code.
            setCheckBoxLotNo();
            // The handicap label carries the "主 " prefix; the over/under label shows the base
            // point as is.
            rfsfView.setText("主 " + teamsInfo.getLetPoint());
            dxfView.setText(teamsInfo.getBasePoint());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 让分设置数据信息
     */
    private void initRfSfData() {
        try {
            // The award icon is updated first. setCheckBoxService runs last, so every rebind
            // reapplies selectedStateMap and replaces the click listeners on the newly labelled
            // boxes.
            setTeamAwardIcon(teamsInfo);
            rangFenTextView.setVisibility(View.VISIBLE);
            rangFenLayout.setVisibility(View.VISIBLE);
            checkBoxs[1].setCheckTitle("主胜");
            checkBoxs[0].setCheckTitle("客胜");
            checkBoxs[1].setCheckText(teamsInfo.getLetVs_v3());
            checkBoxs[0].setCheckText(teamsInfo.getLetVs_v0());
            setCheckBoxLotNo();
            rangFenTextView.setText("主 " + teamsInfo.getLetPoint());
            setCheckBoxService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 胜分差设置布局数据
     */
    private void initSfcData() {
        try {
            setTeamAwardIcon(teamsInfo);
            showDetailButton.setVisibility(View.VISIBLE);

            // With no stored summary, the button shows the default prompt on the normal drawable.
            // Otherwise the selected colour replaces the drawable and the button shows the stored
            // summary text in white.
            if (TextUtils.isEmpty(teamsInfo.getDetailBtnText())) {
                showDetailButton.setText(mContext.getResources().getString(R.string.new_buy_jclq_sfc_select_text));
                showDetailButton.setBackgroundResource(R.drawable.buy_jc_show_detail_normal);
                showDetailButton.setTextColor(mContext.getResources().getColor(R.color.jc_xi_data_text));
            } else {
                showDetailButton.setBackgroundColor(mContext.getResources().getColor(R.color.jc_against_selected_color));
                showDetailButton.setTextColor(mContext.getResources().getColor(R.color.white));
                showDetailButton.setText(teamsInfo.getDetailBtnText());
            }

            showDetailButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 大小分设置文本数据
     */
    private void initDxfData() {
        try {
            setTeamAwardIcon(teamsInfo);
            rangFenTextView.setVisibility(View.VISIBLE);
            rangFenLayout.setVisibility(View.VISIBLE);
            checkBoxs[0].setCheckTitle("大");
            checkBoxs[1].setCheckTitle("小");
            checkBoxs[0].setCheckText(teamsInfo.getG());
            checkBoxs[1].setCheckText(teamsInfo.getL());
            setCheckBoxLotNo();
            // This layout shows the base point in the label that handicap rows use for the let
            // point.
            rangFenTextView.setText(teamsInfo.getBasePoint());
            setCheckBoxService();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置投注CheckBox单个的lotNo
     * lotNo字段为了区分是哪个彩种，在该公共文件中为了区分混合投注
     */
    private void setCheckBoxLotNo() {

        try {
            for (int i = 0; i < this.checkBoxs.length; i++) {
                // The literal "3001" is set whatever this.lotNo holds; the lotNo field is used
                // separately for the selector and the award key.
                checkBoxs[i].setLotno("3001");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 胜负设置布局信息
     */
    private void initSfData() {

        try {
            setTeamAwardIcon(teamsInfo);
            // Slot 1 is home win with v3 and slot 0 is guest win with v0, the same positions the
            // mixed layout uses for its first pair.
            checkBoxs[1].setCheckTitle("主胜");
            checkBoxs[0].setCheckTitle("客胜");
            checkBoxs[1].setCheckText(teamsInfo.getV3());
            checkBoxs[0].setCheckText(teamsInfo.getV0());
            setCheckBoxLotNo();
            setCheckBoxService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置混合投注下的相关数据和功能业务
     */
    private void setHunHeData() {

        try {
            // Base data must come first because the later steps use the labelled boxes. All six
            // steps share one try, so an exception in any of them skips every step after it.
            initHunHeBaseData();
            setTeamAwardIcon(teamsInfo);
            initHunHePlayView();
            PlayDetailDialog.prepareTeamInfo(teamsInfo);
            setCheckBoxService();
            setDetailBtn();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置选项的投注事件，
     * 如处理投注的选项的集合等
     */
    private void setCheckBoxService() {
        try {
            LqTeamSelector teamSelector;
            // A new selector is built on each bind. In order mode it works on the cancel list with
            // orderAdapter and flag true; otherwise it uses the main list with againstAdapter and
            // flag false.
            teamSelector = (isOrder) ? new LqTeamSelector(teamsInfo, lotNo,
                    mCancelSelectedTeamList, orderAdapter, true)
                    : new LqTeamSelector(teamsInfo, lotNo, mTeamInfoList,
                    againstAdapter, false);
            setMyCheckBox(teamsInfo, teamSelector);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化混合投注下的相关画面处理
     */
    private void initHunHePlayView() {

        // No try here, so an exception goes to setHunHeData's catch and skips that method's
        // remaining steps.
        noDataView1.setVisibility(View.GONE);
        showAllPaly.setOnClickListener(this);
        showAllPalyLayout.setOnClickListener(this);
        // All three rows are reset to visible first. The only-score-difference branch keeps that
        // state and hides their parent playSelectedLayout instead.
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout3.setVisibility(View.VISIBLE);

		/*
         * 只有胜分差玩法
		 */
        if (isOnlyHasSfcPlay(isDanGuan, teamsInfo)) {
            // With only the score-difference play, the inline options are hidden and choices go
            // through the detail button. Its label is the stored summary or, when that is empty,
            // the default prompt.
            showDetailButton.setVisibility(View.VISIBLE);
            showDetailButton.setOnClickListener(this);
            playSelectedLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(teamsInfo.getDetailBtnText())) {
                showDetailButton.setText(mContext.getResources().getString(R.string.new_buy_jclq_sfc_select_text));
            } else {
                showDetailButton.setText(teamsInfo.getDetailBtnText());
            }

        } else {

            // The value passed to isShowData is 4, or 9 when isDanGuan. For example, isShowData(9,
            // 1) returning false hides linearLayout2 and shows noRfDataView.
            int buyType = 4;
            if (isDanGuan) {
                buyType = 9;
            }
            boolean onshow = teamsInfo.isShowData(buyType, 0);
            boolean onshow1 = teamsInfo.isShowData(buyType, 1);
            boolean onshow2 = teamsInfo.isShowData(buyType, 2);

            if (onshow) {
                linearLayout1.setVisibility(View.VISIBLE);
                noDataView1.setVisibility(View.GONE);
            } else {
                linearLayout1.setVisibility(View.GONE);
                noDataView1.setVisibility(View.VISIBLE);
            }

            if (onshow1) {
                linearLayout2.setVisibility(View.VISIBLE);
                noRfDataView.setVisibility(View.GONE);
            } else {
                linearLayout2.setVisibility(View.GONE);
                noRfDataView.setVisibility(View.VISIBLE);
            }

            if (onshow2) {
                linearLayout3.setVisibility(View.VISIBLE);
                noDxDataView.setVisibility(View.GONE);
            } else {
                linearLayout3.setVisibility(View.GONE);
                noDxDataView.setVisibility(View.VISIBLE);
            }

            showDetailButton.setVisibility(View.GONE);
            playSelectedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置【更多玩法】按钮的状态
     */
    private void setDetailBtn() {
        try {
            //如果是混合投注页面
            if ("3005".equals(lotNo)) {
                Map<Integer, Boolean> selectedStateMap = teamsInfo.getSelectedStateMap();
                if (selectedStateMap == null || selectedStateMap.size() == 0) {
                    showAllPaly.setText("更多\n玩法");
                    showAllPaly.setTextColor(mContext.getResources().getColor(R.color.jc_item_show_detail_text_color));
                } else {
                    showAllPaly.setText("已选\n" + selectedStateMap.size() + "项");
                    showAllPaly.setTextColor(mContext.getResources().getColor(R.color.jc_against_selected_color));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置加奖标记
     */
    protected void setTeamAwardIcon(LqTeamsInfo teamsInfo) {
        // In order mode nothing is done, so addAwardIcon keeps whatever visibility it had. An
        // empty supportAwards hides it.
        if (!isOrder) {
            String supportAwards = teamsInfo.getSupportAwards();
            if (!TextUtils.isEmpty(supportAwards)) {
                addAwardIcon.setVisibility(isSupportAward(supportAwards) ? View.VISIBLE : View.GONE);
            } else {
                addAwardIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否支持加奖
     *
     * @return true：支持， false: 不支持
     */
    private boolean isSupportAward(String supportAwards) {
        // The key is lotNo plus "_01" for single-match or "_02" otherwise, matched as a substring.
        // For example, lotNo "3001" with isDanGuan false gives "3001_02", and any supportAwards
        // containing that text shows the icon.
        boolean result = false;
        if (!goldLottery && !isLotteryMoneyBuy) {
            String playStyle = lotNo + getPlayStyle();
            if (supportAwards.contains(playStyle)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    private String getPlayStyle() {
        return isDanGuan ? "_01" : "_02";
    }

    /**
     * 竞彩公用设置该场次是否支撑单关的标志
     */
    protected void setSupportDanGuanFlag() {
        // Only when isDanGuan is false. The layout turns red when the match supports single-match
        // play for lotNo and gray when it does not; the dan icon follows the same flag.
        if (!isDanGuan) {
            boolean showDanGuanFlag = teamsInfo.isShowDanGuanFlag(lotNo);
            if (showDanGuanFlag) {
                playSelectedLayout.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else {
                playSelectedLayout.setBackgroundColor(mContext.getResources().getColor(R.color.new_qiu_gray));
            }
            setDanIconView(showDanGuanFlag);
        }
    }

    /**
     * 设置胆图标是否显示
     */
    private void setDanIconView(boolean flag) {
        if (flag) {
            danIconImageView.setVisibility(View.VISIBLE);
        } else {
            danIconImageView.setVisibility(View.GONE);
        }
    }


    /**
     * 设置混合投注场次是否支撑单关
     */
    protected void setHunHeSupportDanGuanFlag() {
        if (!isDanGuan) {
            // The three flags map to linearLayout1, linearLayout2 and linearLayout3. Every row
            // starts gray with transparent dividers, and one branch then paints the matching rows
            // and dividers red. For example, flags (false, true, true) make rows 2 and 3 red plus
            // the first divider. The dan icon shows if any flag is true.
            boolean showDanGuanFlag1 = teamsInfo.isShowDanGuanFlag("3001");
            boolean showDanGuanFlag2 = teamsInfo.isShowDanGuanFlag("3002");
            boolean showDanGuanFlag3 = teamsInfo.isShowDanGuanFlag("3004");
            linearLayout1.setBackgroundColor(mContext.getResources().getColor(R.color.new_qiu_gray));
            linearLayout2.setBackgroundColor(mContext.getResources().getColor(R.color.new_qiu_gray));
            linearLayout3.setBackgroundColor(mContext.getResources().getColor(R.color.new_qiu_gray));
            hunHeDivideFirst.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            hunHeDivideSecond.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

            if (showDanGuanFlag1 && showDanGuanFlag2 && showDanGuanFlag3) { //都支持单关显示红色


                linearLayout1.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                linearLayout2.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                linearLayout3.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else if (showDanGuanFlag2 && showDanGuanFlag3) { //2,4支持单关
                linearLayout2.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                linearLayout3.setBackgroundColor(mContext.getResources().getColor(R.color.red));

                hunHeDivideFirst.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else if (showDanGuanFlag1 && showDanGuanFlag3) {
                linearLayout1.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                linearLayout3.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                hunHeDivideFirst.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                hunHeDivideSecond.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else if (showDanGuanFlag1 && showDanGuanFlag2) {
                linearLayout1.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                linearLayout2.setBackgroundColor(mContext.getResources().getColor(R.color.red));

                hunHeDivideSecond.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else if (showDanGuanFlag1) {
                linearLayout1.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                hunHeDivideFirst.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else if (showDanGuanFlag2) {
                linearLayout2.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                hunHeDivideFirst.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                hunHeDivideSecond.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else if (showDanGuanFlag3) {

                hunHeDivideSecond.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                linearLayout3.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            }

            if (showDanGuanFlag1 || showDanGuanFlag2 || showDanGuanFlag3) {
                setDanIconView(true);
            } else {
                setDanIconView(false);
            }
        }
    }

    /**
     * 设置查看分析的点击事件
     */
    protected void turnExplainActivity() {
        if (!isOrder) {
            // The item key is the day string directly followed by the team id. The league and
            // season ids are passed alongside it.
            String item = teamsInfo.getDay() + teamsInfo.getTeamId();
            String itemNum = teamsInfo.getLeagueId();
            String seasonId = teamsInfo.getSeasonId();
            jclq_analyse_inflate_id.setOnClickListener(new AnalysisClickListener(this, item, itemNum, seasonId));

        }

    }

    /**
     * 隐藏解析
     */
    private void hideAnalysis(LinearLayout analysisLayout, LqTeamsInfo teamsInfo) {
        analysisLayout.setVisibility(View.GONE);
        teamsInfo.isShowAnalysisLayout = false;
    }

    /**
     * 是否只有胜分差
     */
    private boolean isOnlyHasSfcPlay(boolean isDan, LqTeamsInfo teamsInfo) {
        // Single-match mode asks the HD variant of the match's only-score-difference check.
        return isDan ? teamsInfo.isHDOnlyHasSfcPlay() : teamsInfo.isOnlyHasSfcPlay();
    }


    /**
     * 设置CheckBox之间的联动情况
     */
    public void setMyCheckBox(LqTeamsInfo m, LqTeamSelector checkListener) {
        // Each slot takes its stored state by position, and a missing key means unchecked. A fresh
        // CheckBoxClickListener replaces the old one, so reused rows never keep a previous match's
        // selector.
        for (int i = 0; i < checkBoxs.length; i++) {
            if (m.selectedStateMap.containsKey(i)) {
                checkBoxs[i].setChecked(m.selectedStateMap.get(i));
            } else {
                checkBoxs[i].setChecked(false);
            }

            checkBoxs[i].setOnClickListener(new CheckBoxClickListener(this, checkListener, m));
        }
    }

    final void setCheckBoxClick(QmcCheckBox qcb,
                                LqTeamSelector checkListener, LqTeamsInfo qmcTeam) {
        try {


            // Toggling is free when the list is null, holds fewer than 10 matches, or already
            // holds this match. Otherwise a checked box can still be unchecked, but a new check
            // only shows the toast. applySelection receives 0 on check and 1 on uncheck, with the
            // slot position.
            if (mTeamInfoList == null || mTeamInfoList.size() < 10
                    || mTeamInfoList.contains(qmcTeam)) {
                qcb.setChecked(!qcb.isChecked());
                if (qcb.isChecked()) {
                    checkListener.applySelection(0, qcb.getPosition());
                } else {
                    checkListener.applySelection(1, qcb.getPosition());
                }
            } else {
                if (qcb.isChecked()) {
                    qcb.setChecked(false);
                    checkListener.applySelection(1, qcb.getPosition());
                } else {
                    ToastUtils.showToast(mContext,
                            "最多选择10场比赛");
                }
            }
            // The "more plays" label is refreshed after every tap so its selected count follows
            // the change. The adapter is notified only when the context is BasketBallActivity.
            setDetailBtn();
            if (mContext instanceof BasketBallActivity) {
                againstAdapter.onTeamCheckChanged(qcb, qmcTeam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据的分析
     */
    public void setAnalyseLayoutStatus() {
        try {

            // On rebind, the panel is refilled from the cached analysis when the match's flag is
            // set; otherwise it is hidden.
            if (teamsInfo.isShowAnalysisLayout()) {

                setAnalysisData(this.teamsInfo.lqAnalysisInfo);
            } else {
                jclqAnalyseStub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置详细的解析数据
     */
    public void setAnalysisData(LqAgainstBean info) {
        // A null bean does nothing. initAnalyseLayout must run first because the setters below
        // write to views it looks up.
        if (info != null) {
            try {
                initAnalyseLayout();
                setMatchFocus(info);
                setHistoryData(info);
                setLastData(info);
                setBetScaleData(info);
                turnExplainActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setBetScaleData(LqAgainstBean info) {

        // The literal string "null" counts as missing, as an empty value does, and shows "--".
        // Away odds go to winOdds and home odds to levelOdds.
        if (!TextUtils.isEmpty(info.getValue().getAwayOdds()) && !"null".equals(info.getValue().getAwayOdds())) {
            winOdds.setText(info.getValue().getAwayOdds());
        } else {
            winOdds.setText("--");
        }

        if (!TextUtils.isEmpty(info.getValue().getHomeOdds()) && !"null".equals(info.getValue().getHomeOdds())) {
            levelOdds.setText(info.getValue().getHomeOdds());
        } else {
            levelOdds.setText("--");
        }

    }

    private void setLastData(LqAgainstBean info) {
        try {
            StringBuffer sb = new StringBuffer();
            // Wins are wrapped in red and losses in green, then rendered by Html.fromHtml. For
            // example, away 3/2 and home 4/1 read "客队 3胜 2负， 主队 4胜 1负".
            sb.append("客队 ").append(setColorState(info.getValue().getAwayRecentWin() + "胜 ", "red")).append(setColorState(info.getValue().getAwayRecentLoss() + "负", "green"));
            sb.append("，" + " 主队 ").append(setColorState(info.getValue().getHomeRecentWin() + "胜 ", "red")).append(setColorState(info.getValue().getHomeRecentLoss() + "负", "green"));
            record.setText(Html.fromHtml(sb.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setHistoryData(LqAgainstBean info) {
        // With zero wins and zero losses the section is hidden. Otherwise the count is their sum:
        // 3 wins and 2 losses give "近5次交锋，" followed by the home team name, "3胜 " and "2负".
        if (info.getValue().getHisClashWin() == 0 && info.getValue().getHisClashLoss() == 0) {
            hosityLayout.setVisibility(View.GONE);
        } else {
            hosityLayout.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            sb.append("近").append((info.getValue().getHisClashWin() + info.getValue().getHisClashLoss())).append("次交锋，").append((teamsInfo.getHomeTeam() + " ")).append(setColorState(info.getValue().getHisClashWin() + "胜 ", "red")).append(setColorState(info.getValue().getHisClashLoss() + "负", "green"));
            history.setText(Html.fromHtml(sb.toString()));
        }

    }

    /**
     * 设置比赛焦点信息
     */
    private void setMatchFocus(LqAgainstBean info) {
        // An empty focus hides both the focus layout and its divider line.
        if (TextUtils.isEmpty(info.getValue().getFocus())) {
            focusLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            focusLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            focusTv.setText(info.getValue().getFocus());
        }

    }

    /**
     * 解析布局初始化
     */
    private void initAnalyseLayout() {
        try {
            // Inflates at most once, but the views are looked up again on every call, so the
            // fields stay bound after a rebind.
            if (jcLqAnalyseView == null && jclqAnalyseStub.getParent() != null) {
                jcLqAnalyseView = jclqAnalyseStub.inflate();
            }
            jclq_analyse_inflate_id = findViewById(R.id.jclq_analyse_inflate_id);
            focusLayout = (LinearLayout) findViewById(R.id.jc_focus_info_layout);
            hosityLayout = (LinearLayout) findViewById(R.id.hosityLayout);
            focusTv = (TextView) findViewById(R.id.jc_focus_info);
            line = findViewById(R.id.zeroLine);
            history = (TextView) findViewById(R.id.jc_event_history);
            record = (TextView) findViewById(R.id.jc_recent_record_text);
            winOdds = (TextView) findViewById(R.id.jc_average_price_1);
            levelOdds = (TextView) findViewById(R.id.jc_average_price_2);
            jclqAnalyseStub.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The colour name picks one of three hex strings for BetUtils.colorText. Any other name
     * returns "", so that value disappears from the built text.
     */
    private static String setColorState(String value, String color) {
        String result = "";
        if ("red".equals(color)) {
            result = BetUtils.colorText(value, "#f95e52");
        } else if ("blue".equals(color)) {
            result = BetUtils.colorText(value, "#4685f1");
        } else if ("green".equals(color)) {
            result = BetUtils.colorText(value, "#2eae6d");
        }
        return result;
    }

    /**
     * 检测是否存在分析数据,没有则去异步获取数据
     */
    private void checkAnalyseStatus() {
        // Cached analysis is shown at once and the flag is set. Otherwise only a
        // BasketBallActivity context is asked to start the analysis with this view and its request
        // code; for any other context the flag stays false.
        if (teamsInfo.lqAnalysisInfo != null) {
            jclqAnalyseStub.setVisibility(View.VISIBLE);
            teamsInfo.setShowAnalysisLayout(true);
            setAnalysisData(teamsInfo.lqAnalysisInfo);
        } else {
            if (mContext != null && mContext instanceof BasketBallActivity) {

                ((BasketBallActivity) mContext).startAnalysis(
                        teamsInfo, this, ((BasketBallActivity) mContext).analysisRequestCode
                );
            }
        }


    }

    /**
     * 设置分析的状态
     */
    private boolean isShowAnalyze() {
        try {
            againstAdapter.isShowAnalyze();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }


    @Override
    public void onClick(View view) {
        try {
            // All three buttons open the same dialog, built from the main list, againstAdapter and
            // showDetailButton. Showing it casts mContext to BasketBallActivity to reach
            // buyMainLayout; with any other context the cast fails and the catch only prints it.
            switch (view.getId()) {
                case R.id.showDetailButton:
                case R.id.showAllPaly:
                case R.id.showAllPalyLayout:
                    if (mContext != null) {
                        PlayDetailDialog playDetailDialog = PlayDetailDialog.create(mContext,
                                teamsInfo,
                                new LqTeamSelector(teamsInfo, lotNo, mTeamInfoList, againstAdapter, false),
                                showDetailButton, mTeamInfoList, false);
                        playDetailDialog.setDanGuan(isDanGuan);
                        playDetailDialog.show(((BasketBallActivity) mContext).buyMainLayout,
                                lotNo,
                                false);
                    }
                    break;
                case R.id.analysisClickLayout:
                    // Toggles the panel: while hidden it checks for or requests data, while shown
                    // it clears the flag and hides the stub.
                    if (!teamsInfo.isShowAnalysisLayout()) {
                        checkAnalyseStatus();//检查解析
                    } else {
                        teamsInfo.setShowAnalysisLayout(false);
                        jclqAnalyseStub.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isGoldLottery() {
        return goldLottery;
    }

    /**
     * Takes effect on the award icon only at the next setTeamAwardIcon call.
     */
    public void setGoldLottery(boolean goldLottery) {
        this.goldLottery = goldLottery;
    }

    public boolean isLotteryMoneyBuy() {
        return isLotteryMoneyBuy;
    }

    public void setLotteryMoneyBuy(boolean isLotteryMoneyBuy) {
        this.isLotteryMoneyBuy = isLotteryMoneyBuy;
    }

    /**
     * Assigned by both constructors and read for resources, toasts and the activity checks.
     */
    protected Context mContext;
}
