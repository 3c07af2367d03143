/*
 * Displays the odds options for one match entry and turns taps on them into either a single bet
 * request or a multi-match selection toggle. A caller first sets lotNo, the three positions and,
 * for score-style plays, plateState, then calls one of the initView overloads; these stamp lotNo
 * and the positions onto the OddsBean and pick one setup method by lotNo. Each setup inflates one
 * of five ViewStubs at most once, fills that stub's odds layouts with one OddsTransmitBean per
 * option, and registers this view as their click listener. onClick routes the tapped layout
 * through createBetDialog, which either calls the hosting activity or updates selectedStateMap, a
 * map from match key to selected OddsBeans that callers may share between views.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsTransmitBean;

import java.util.Map;
import java.util.TreeMap;

/**
 * Description:即时竞猜玩法展示自定义View
 */
public class InstantGuessCustomView extends LinearLayout implements View.OnClickListener {

    /**
     * Five stubs, one per layout family; several setups share a stub and the child ids inside it,
     * so the setup that ran last decides what those children show.
     */
    @BindView(R.id.instantGuessYaPanLayout)
    ViewStub instantGuessYaPanLayout;

    @BindView(R.id.instantGuessDyLayout)
    ViewStub instantGuessDyLayout;

    @BindView(R.id.instantGuessSpfLayout)
    ViewStub instantGuessSpfLayout;

    @BindView(R.id.instantGuessBfLayout)
    ViewStub instantGuessBfLayout;

    /**
     * Bound to the stub with id instantGuessAllRqLayout; six setups fill it, including both 大小球
     * setups, setYaPanfData, setLqRfsfData and setDxfData.
     */
    @BindView(R.id.instantGuessAllRqLayout)
    ViewStub instantGuessDetailLayout;

    /**
     * Shown in place of a stub by chooseLayoutShow when a setup's first option has no usable odds;
     * setDefaultView does not hide it.
     */
    @BindView(R.id.noOddsBeanText)
    TextView noOddsBeanText;

    /**
     * Roots returned by inflating each stub; they only act as a flag that the stub was already
     * inflated, because inflating a stub that has left its parent throws IllegalStateException.
     */
    private View yaPanView;
    private View dyView;
    private View spfView;
    private View bfView;
    private View allRqView;

    /**
     * Host passed to initView rather than the constructor's context; createBetDialog and
     * checkCasCadeState choose which activity method to call by its runtime type.
     */
    private Context mContext;

    /**
     * Chooses the setup in both initView overloads; it must be set through setLotNo before
     * initView, since initView copies it into the OddsBean, and a null or unmatched value makes
     * initView show nothing.
     */
    private String lotNo;

    private OddsBean oddsBean;
    private InstantGuessBean instantGuessBean;
    /**
     * Positions of this entry in the host list; copied into the OddsBean and every
     * OddsTransmitBean at init and handed back to the host activity on a tap, so they must be set
     * before initView.
     */
    private int groupPosition;
    private int childPosition;
    private int oddsBeanPosition;

    /**
     * Used as the play state of the single score layout in setBfData and setSfcData; if it is not
     * set before initView, that layout receives null.
     */
    private String plateState;

    /**
     * Multi-match selections: the key is the match's day string followed by its team id, the value
     * maps each selectIndexMessage to its OddsBean. It is public and replaceable through
     * setSelectedStateMap, so passing one map to several views makes the eight-match limit count
     * across all of them.
     */
    public Map<String, TreeMap<String, OddsBean>> selectedStateMap = new TreeMap<>();

    //单选或者多选
    private boolean isAgainst;

    /**
     * Inflates the layout with this view as root and binds the annotated fields, so the stubs and
     * noOddsBeanText are available from here on.
     */
    public InstantGuessCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.instant_guess_custom_view_layout,
                this);
        ButterKnife.bind(this, view);
    }

    /**
     * Stamps lotNo and the positions onto oddsBean, then dispatches to one setup; several codes
     * share a setup, for example 3020 and 3032 both go to setYaPanfData. Every setSpfData call
     * here passes false, which resets the isAgainst field and so affects later initOddsTransBean
     * calls. Any exception, a null oddsBean included, is printed and swallowed, leaving the view
     * as it was.
     */
    public void initView(InstantGuessBean instantGuessBean, OddsBean oddsBean, Context mContext) {
        try {
            this.instantGuessBean = instantGuessBean;
            this.mContext = mContext;
            this.oddsBean = oddsBean;
            this.oddsBean.setLotNo(lotNo);
            this.oddsBean.setGroupPosition(groupPosition);
            this.oddsBean.setChildPosition(childPosition);
            this.oddsBean.setOddsBeanPosition(oddsBeanPosition);
            if ("3020".equals(lotNo) || "3032".equals(lotNo)) {
                setYaPanfData();
            } else if ("3021".equals(lotNo) || "3031".equals(lotNo)) {
                setDxqData();
            } else if ("3022".equals(lotNo) || "3030".equals(lotNo)) {
                setSpfData(false);
            } else if ("3023".equals(lotNo)) {
                setSpfData(false);
            } else if ("3024".equals(lotNo)) {
                setDyData();
            } else if ("3025".equals(lotNo)) {
                setSxData();
            } else if ("3026".equals(lotNo)) {
                setBfData();
            } else if ("3027".equals(lotNo)) {
                setDanShuangData();
            } else if ("3028".equals(lotNo)) {
                setLiangduiJinQiuData();
            } else if ("3029".equals(lotNo)) {
                setJQData();
            } else if ("3002".equals(lotNo)) {
                setLqRfsfData(false);
            } else if ("3001".equals(lotNo)) {
                setLqSfData();
            } else if ("3003".equals(lotNo)) {
                setSfcData();
            } else if ("3004".equals(lotNo)) {
                setDxfData();
            } else if ("3010".equals(lotNo)) {
                setSpfData(false);
            } else if ("3006".equals(lotNo)) {
                setSpfData(false);
            } else if ("3008".equals(lotNo)) {
                setBfData();
            } else if ("3007".equals(lotNo)) {
                setBfData();
            } else if ("3009".equals(lotNo)) {
                setBfData();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only a subset of codes, and the isAgainst parameter reaches only setSpfData and
     * setLqRfsfData. For 3020 and 3021 the against setups run with whatever isAgainst field value
     * an earlier call left, and codes not listed here show nothing.
     */
    public void initView(Context mContext, InstantGuessBean instantGuessBean, OddsBean oddsBean, boolean isAgainst) {
        try {
            this.mContext = mContext;
            this.oddsBean = oddsBean;
            this.instantGuessBean = instantGuessBean;
            this.oddsBean.setLotNo(lotNo);
            this.oddsBean.setGroupPosition(groupPosition);
            this.oddsBean.setChildPosition(childPosition);
            this.oddsBean.setOddsBeanPosition(oddsBeanPosition);

            if ("3020".equals(lotNo)) {
                setYaPanAginstData();
            } else if ("3021".equals(lotNo)) {
                setDxqAginstData();
            } else if ("3022".equals(lotNo)) {
                setSpfData(isAgainst);
            } else if ("3002".equals(lotNo)) {
                setLqRfsfData(isAgainst);
            } else if ("3010".equals(lotNo)) {
                setSpfData(isAgainst);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Current odds layouts, looked up anew by each setup; onClick passes the one matching the
     * tapped id to createBetDialog. Setups sharing a stub overwrite the same fields, e.g.
     * setSpfData and setSxData both fill homeWinView, pingView and guestWinView.
     */
    private InstantGuessOddsLayout homeWinView = null;
    private InstantGuessOddsLayout pingView = null;
    private InstantGuessOddsLayout guestWinView = null;

    private InstantGuessOddsLayout dYHomeWinView = null;
    private InstantGuessOddsLayout dYGuestWinView = null;

    private InstantGuessRqOddsLayout rqHomeWin = null;
    private InstantGuessRqOddsLayout rqGuestWin = null;

    private InstantGuessOddsLayout allRqHomeWin = null;
    private InstantGuessOddsLayout allRqGuestWin = null;

    private InstantGuessBfOddsLayout bfHomeWin = null;

    /**
     * 主客队信息
     */
    private InstantGuessAgainstOddsLayout homeTeamInfo;
    private InstantGuessAgainstOddsLayout guestTeamInfo;


    /**
     * 进球
     */
    protected void setJQData() {
        try {
            // Inflates only once: after inflate the stub leaves its parent, so getParent() returns
            // null and later calls reuse the root kept in allRqView.
            if (allRqView == null && instantGuessDetailLayout.getParent() != null) {
                allRqView = instantGuessDetailLayout.inflate();
            }
            allRqHomeWin = (InstantGuessOddsLayout) findViewById(R.id.allRqHomeWin);
            allRqGuestWin = (InstantGuessOddsLayout) findViewById(R.id.allRqGuestWin);
            // Play states "1" and "2" go to the two options; unlike setDxqAginstData, no odds
            // check follows, so the stub stays visible even when the options have no odds.
            allRqHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            allRqGuestWin.initData(instantGuessBean, oddsBean, initOddsTransBean("2"));

            allRqHomeWin.setOnClickListener(this);
            allRqGuestWin.setOnClickListener(this);

            instantGuessDetailLayout.setVisibility(VISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the isAgainst field, not a parameter. Only setSpfData and setLqRfsfData assign that
     * field, so the other setups pass on whatever value it last held.
     */
    private OddsTransmitBean initOddsTransBean(String playState) {
        // A fresh bean per call, so each option layout receives a distinct instance carrying its
        // own play state.
        OddsTransmitBean oddsTransmitBean = new OddsTransmitBean();
        oddsTransmitBean.setLotNo(lotNo);
        oddsTransmitBean.setPlayState(playState);
        oddsTransmitBean.setGroupPosition(groupPosition);
        oddsTransmitBean.setChildPosition(childPosition);
        oddsTransmitBean.setOddsBeanPosition(oddsBeanPosition);
        oddsTransmitBean.setAgainst(isAgainst);
        return oddsTransmitBean;
    }

    /**
     * 大小球
     */
    protected void setDxqAginstData() {
        try {
            if (allRqView == null && instantGuessDetailLayout.getParent() != null) {
                allRqView = instantGuessDetailLayout.inflate();
            }
            allRqHomeWin = (InstantGuessOddsLayout) findViewById(R.id.allRqHomeWin);
            allRqGuestWin = (InstantGuessOddsLayout) findViewById(R.id.allRqGuestWin);
            allRqHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            allRqGuestWin.initData(instantGuessBean, oddsBean, initOddsTransBean("2"));

            allRqHomeWin.setOnClickListener(this);
            allRqGuestWin.setOnClickListener(this);

            instantGuessDetailLayout.setVisibility(VISIBLE);

            // Runs after the stub was made visible so it can override that: with no usable odds on
            // the home option, the stub is hidden again and noOddsBeanText shown.
            chooseLayoutShow(instantGuessDetailLayout, allRqHomeWin);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 亚盘
     */
    protected void setYaPanAginstData() {
        try {
            // The only setup using the YaPan stub; its options are InstantGuessAgainstOddsLayout
            // instances found by the homeTeamInfo and guestTeamInfo ids.
            if (yaPanView == null && instantGuessYaPanLayout.getParent() != null) {
                yaPanView = instantGuessYaPanLayout.inflate();
            }
            homeTeamInfo = (InstantGuessAgainstOddsLayout) findViewById(R.id.homeTeamInfo);
            guestTeamInfo = (InstantGuessAgainstOddsLayout) findViewById(R.id.guestTeamInfo);
            // Home option gets play state "3" and guest "0", the same codes setYaPanfData uses on
            // the detail stub.
            homeTeamInfo.initData(instantGuessBean, oddsBean, initOddsTransBean("3"));
            guestTeamInfo.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));

            homeTeamInfo.setOnClickListener(this);
            guestTeamInfo.setOnClickListener(this);

            instantGuessYaPanLayout.setVisibility(VISIBLE);
            chooseLayoutShow(instantGuessYaPanLayout, homeTeamInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 亚盘
     */
    protected void setYaPanfData() {
        try {
            // Fills the detail stub, the same layouts the 大小球 setups use, but with play states "3"
            // and "0", and then applies the no-odds check.
            if (allRqView == null && instantGuessDetailLayout.getParent() != null) {
                allRqView = instantGuessDetailLayout.inflate();
            }
            allRqHomeWin = (InstantGuessOddsLayout) findViewById(R.id.allRqHomeWin);
            allRqGuestWin = (InstantGuessOddsLayout) findViewById(R.id.allRqGuestWin);
            allRqHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean("3"));
            allRqGuestWin.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));

            allRqHomeWin.setOnClickListener(this);
            allRqGuestWin.setOnClickListener(this);

            instantGuessDetailLayout.setVisibility(VISIBLE);

            chooseLayoutShow(instantGuessDetailLayout, allRqHomeWin);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 大小球
     */
    protected void setDxqData() {
        // Same layouts and play states as setDxqAginstData but without the no-odds check, so the
        // stub is left visible.
        try {
            if (allRqView == null && instantGuessDetailLayout.getParent() != null) {
                allRqView = instantGuessDetailLayout.inflate();
            }
            allRqHomeWin = (InstantGuessOddsLayout) findViewById(R.id.allRqHomeWin);
            allRqGuestWin = (InstantGuessOddsLayout) findViewById(R.id.allRqGuestWin);
            allRqHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            allRqGuestWin.initData(instantGuessBean, oddsBean, initOddsTransBean("2"));

            allRqHomeWin.setOnClickListener(this);
            allRqGuestWin.setOnClickListener(this);

            instantGuessDetailLayout.setVisibility(VISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 胜平负
     *
     * @param isAgainst 单选,多选
     */
    protected void setSpfData(boolean isAgainst) {
        try {
            // Stored before initOddsTransBean runs so all three beans carry this value; later
            // setups that do not assign the field inherit it.
            this.isAgainst = isAgainst;
            if (spfView == null && instantGuessSpfLayout.getParent() != null) {
                spfView = instantGuessSpfLayout.inflate();
            }
            homeWinView = (InstantGuessOddsLayout) findViewById(R.id.homeWinView);
            pingView = (InstantGuessOddsLayout) findViewById(R.id.pingView);
            guestWinView = (InstantGuessOddsLayout) findViewById(R.id.guestWinView);

            homeWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("3"));
            pingView.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            guestWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));

            homeWinView.setOnClickListener(this);
            pingView.setOnClickListener(this);
            guestWinView.setOnClickListener(this);

            instantGuessSpfLayout.setVisibility(VISIBLE);

            // The no-odds fallback only runs in against mode; with false the three options are
            // shown with whatever odds they hold.
            if (isAgainst)
                chooseLayoutShow(instantGuessSpfLayout, homeWinView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the two-option Dy stub with play states "3" and "0" and hides it when the home option
     * lacks usable odds; setDanShuangData, setLiangduiJinQiuData and setLqSfData reuse the same
     * stub and layouts.
     */
    protected void setDyData() {
        try {
            if (dyView == null && instantGuessDyLayout.getParent() != null) {
                dyView = instantGuessDyLayout.inflate();
            }
            dYHomeWinView = (InstantGuessOddsLayout) findViewById(R.id.dYHomeWinView);
            dYGuestWinView = (InstantGuessOddsLayout) findViewById(R.id.dYGuestWinView);
            dYHomeWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("3"));
            dYGuestWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));

            dYHomeWinView.setOnClickListener(this);
            dYGuestWinView.setOnClickListener(this);

            instantGuessDyLayout.setVisibility(VISIBLE);

            chooseLayoutShow(instantGuessDyLayout, dYHomeWinView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上下单
     */
    protected void setSxData() {
        try {
            if (spfView == null && instantGuessSpfLayout.getParent() != null) {
                spfView = instantGuessSpfLayout.inflate();
            }
            homeWinView = (InstantGuessOddsLayout) findViewById(R.id.homeWinView);
            pingView = (InstantGuessOddsLayout) findViewById(R.id.pingView);
            guestWinView = (InstantGuessOddsLayout) findViewById(R.id.guestWinView);
            // Reuses the three SPF layouts with the two-digit play states "31", "30" and "10".
            homeWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("31"));
            pingView.initData(instantGuessBean, oddsBean, initOddsTransBean("30"));
            guestWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("10"));

            homeWinView.setOnClickListener(this);
            guestWinView.setOnClickListener(this);
            pingView.setOnClickListener(this);

            instantGuessSpfLayout.setVisibility(VISIBLE);

            chooseLayoutShow(instantGuessSpfLayout, homeWinView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 比分
     */
    protected void setBfData() {
        try {
            if (bfView == null && instantGuessBfLayout.getParent() != null) {
                bfView = instantGuessBfLayout.inflate();
            }
            // The score stub has a single layout; its play state comes from plateState rather than
            // a fixed code, and no odds check runs.
            bfHomeWin = (InstantGuessBfOddsLayout) findViewById(R.id.bfHomeWin);
            bfHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean(plateState));
            bfHomeWin.setOnClickListener(this);

            instantGuessBfLayout.setVisibility(VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单双
     */
    protected void setDanShuangData() {
        try {
            if (dyView == null && instantGuessDyLayout.getParent() != null) {
                dyView = instantGuessDyLayout.inflate();
            }
            dYHomeWinView = (InstantGuessOddsLayout) findViewById(R.id.dYHomeWinView);
            dYGuestWinView = (InstantGuessOddsLayout) findViewById(R.id.dYGuestWinView);
            // Play states "1" and "2" on the Dy layouts, followed by the no-odds check.
            dYHomeWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            dYGuestWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("2"));

            dYHomeWinView.setOnClickListener(this);
            dYGuestWinView.setOnClickListener(this);

            instantGuessDyLayout.setVisibility(VISIBLE);

            chooseLayoutShow(instantGuessDyLayout, dYHomeWinView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 两队进球
     */
    protected void setLiangduiJinQiuData() {
        try {
            if (dyView == null && instantGuessDyLayout.getParent() != null) {
                dyView = instantGuessDyLayout.inflate();
            }
            dYHomeWinView = (InstantGuessOddsLayout) findViewById(R.id.dYHomeWinView);
            dYGuestWinView = (InstantGuessOddsLayout) findViewById(R.id.dYGuestWinView);
            // Play states "1" and "0" on the Dy layouts, followed by the no-odds check.
            dYHomeWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            dYGuestWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));

            dYHomeWinView.setOnClickListener(this);
            dYGuestWinView.setOnClickListener(this);

            instantGuessDyLayout.setVisibility(VISIBLE);

            chooseLayoutShow(instantGuessDyLayout, dYHomeWinView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 让分胜负
     *
     * @param isAgainst 单选,多选
     */
    protected void setLqRfsfData(boolean isAgainst) {
        try {
            this.isAgainst = isAgainst;
            if (allRqView == null && instantGuessDetailLayout.getParent() != null) {
                allRqView = instantGuessDetailLayout.inflate();
            }
            allRqHomeWin = (InstantGuessOddsLayout) findViewById(R.id.allRqHomeWin);
            allRqGuestWin = (InstantGuessOddsLayout) findViewById(R.id.allRqGuestWin);
            // Home option gets "0" and guest "3", the reverse of the order setSpfData uses.
            allRqHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));
            allRqGuestWin.initData(instantGuessBean, oddsBean, initOddsTransBean("3"));

            allRqHomeWin.setOnClickListener(this);
            allRqGuestWin.setOnClickListener(this);

            instantGuessDetailLayout.setVisibility(VISIBLE);

            // As in setSpfData, the no-odds fallback only runs in against mode.
            if (isAgainst)
                chooseLayoutShow(instantGuessDetailLayout, allRqHomeWin);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 胜负
     */
    protected void setLqSfData() {
        try {
            if (dyView == null && instantGuessDyLayout.getParent() != null) {
                dyView = instantGuessDyLayout.inflate();
            }
            dYHomeWinView = (InstantGuessOddsLayout) findViewById(R.id.dYHomeWinView);
            dYGuestWinView = (InstantGuessOddsLayout) findViewById(R.id.dYGuestWinView);
            // Same reversed play states as setLqRfsfData, here on the Dy layouts and with no odds
            // check.
            dYHomeWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("0"));
            dYGuestWinView.initData(instantGuessBean, oddsBean, initOddsTransBean("3"));

            dYHomeWinView.setOnClickListener(this);
            dYGuestWinView.setOnClickListener(this);

            instantGuessDyLayout.setVisibility(VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 胜分差
     */
    protected void setSfcData() {
        // Same steps as setBfData: the score stub with plateState as its play state.
        try {
            if (bfView == null && instantGuessBfLayout.getParent() != null) {
                bfView = instantGuessBfLayout.inflate();
            }
            bfHomeWin = (InstantGuessBfOddsLayout) findViewById(R.id.bfHomeWin);
            bfHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean(plateState));
            bfHomeWin.setOnClickListener(this);

            instantGuessBfLayout.setVisibility(VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 大小分
     */
    protected void setDxfData() {
        try {
            if (allRqView == null && instantGuessDetailLayout.getParent() != null) {
                allRqView = instantGuessDetailLayout.inflate();
            }
            // Same as setDxqData: detail stub, play states "1" and "2", no odds check.
            allRqHomeWin = (InstantGuessOddsLayout) findViewById(R.id.allRqHomeWin);
            allRqGuestWin = (InstantGuessOddsLayout) findViewById(R.id.allRqGuestWin);
            allRqHomeWin.initData(instantGuessBean, oddsBean, initOddsTransBean("1"));
            allRqGuestWin.initData(instantGuessBean, oddsBean, initOddsTransBean("2"));

            allRqHomeWin.setOnClickListener(this);
            allRqGuestWin.setOnClickListener(this);

            instantGuessDetailLayout.setVisibility(VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 统一隐藏
     */
    public void setDefaultView() {
        try {
            // On a stub that was never inflated, GONE does not inflate it; on an inflated stub,
            // ViewStub forwards the visibility to the inflated root. noOddsBeanText is not touched
            // here.
            instantGuessYaPanLayout.setVisibility(GONE);
            instantGuessDyLayout.setVisibility(GONE);
            instantGuessSpfLayout.setVisibility(GONE);
            instantGuessBfLayout.setVisibility(GONE);
            instantGuessDetailLayout.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Judges only the first option passed in: if it has no usable odds, the whole stub is hidden
     * and noOddsBeanText appears; otherwise the reverse. Calling setVisibility(VISIBLE) on an
     * already inflated stub makes its inflated root visible.
     */
    private void chooseLayoutShow(View view, InstantGuessBaseOddsLayout homeTeamInfo) {
        if (isHasOdds(homeTeamInfo)) {
            view.setVisibility(View.GONE);
            noOddsBeanText.setVisibility(VISIBLE);
        } else {
            view.setVisibility(VISIBLE);
            noOddsBeanText.setVisibility(GONE);
        }
    }

    // true when the layout has no usable odds
    private boolean isHasOdds(InstantGuessBaseOddsLayout realView) {
        // Example: odds "1.85" gives false, while "", "0" or "-1" gives true. A non-numeric string
        // makes Double.valueOf throw, which escapes to the calling setup's catch with visibility
        // left as set just before the check.
        return realView.getOddsBean() == null ||
                TextUtils.isEmpty(realView.getOdds()) ||
                Double.valueOf(realView.getOdds()) <= 0;
    }

    public String getLotNo() {
        return lotNo;
    }

    /**
     * Call before initView; changing it afterwards neither redraws nor updates the OddsBean.
     */
    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * Returns true to block a single bet. It runs the same tests as isHasOdds, but empty or
     * non-positive odds also show a tip, a missing OddsBean blocks without a tip, and a
     * non-numeric odds string is caught and blocks too.
     */
    private boolean checkOdds(InstantGuessBaseOddsLayout oddsLayout) {
        try {
            if (oddsLayout.getOddsBean() == null) {
                return true;
            } else if (TextUtils.isEmpty(oddsLayout.getOdds())) {
                ToastUtils.showTip(mContext, "盘口变化，请稍后竞猜");
                return true;
            } else if (Double.valueOf(oddsLayout.getOdds()) <= 0) {
                ToastUtils.showTip(mContext, "盘口变化，请稍后竞猜");
                return true;
            } else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Two paths chosen by isDanCadeType: when false, the tap toggles a multi-match selection
     * without any odds check; when true, the odds are checked and the host is asked to act on the
     * tapped play state. The detail activity gets all three positions and lotNo, the cade activity
     * only two positions, and any other context is not called.
     */
    private void createBetDialog(InstantGuessBaseOddsLayout oddsLayout, OddsBean oddsBean) {
        try {
            if (!instantGuessBean.isDanCadeType()) {//复式
                checkCasCadeState(oddsLayout);
            } else {//单场
                if (checkOdds(oddsLayout))
                    return;
                if (mContext instanceof InstantGuessDetailActivity) {
                    ((InstantGuessDetailActivity) mContext).showBetPopup(groupPosition, childPosition, oddsBeanPosition, lotNo, oddsBean, oddsLayout.getPlayState());
                } else if (mContext instanceof InstantGuessCadeBaseActivity) {
                    ((InstantGuessCadeBaseActivity) mContext).onOddsSelected(groupPosition, childPosition, oddsLayout.getPlayState(), oddsBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //复式赔率点击状态
    private void checkCasCadeState(InstantGuessBaseOddsLayout oddsLayout) {
        // The selection maps are updated first, so the activity refresh that follows sees the new
        // state.
        setOriginList(oddsLayout.getSelectIndexMessage());
        if (mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) mContext).refreshSelectedState();
        } else if (mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) mContext).notifySelectionChanged();
        }
    }

    /**
     * Toggles one option of this match. Trace: a first tap on key k adds k=true to the OddsBean's
     * map and files the OddsBean under the match key; a second tap finds true, removes k from both
     * maps, clears the OddsBean's state once its map is empty, and drops the match key once it
     * holds nothing. A stored false is flipped to true and filed again.
     */
    private void setOriginList(String selectIndexMessage) {
        // Plain concatenation of day and team id, with no separator.
        String teamKey = instantGuessBean.getDay() + instantGuessBean.getTeamId();
        // A refused selection returns before either map changes.
        if (checkselectNum(teamKey)) return;
        if (!selectedStateMap.containsKey(teamKey)) {
            selectedStateMap.put(teamKey, new TreeMap<>());
        }
        if (oddsBean.selectedStateMap.containsKey(selectIndexMessage)) {
            boolean isSelected;
            if (!oddsBean.selectedStateMap.get(selectIndexMessage)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            if (isSelected) {//由未选中变为选中
                oddsBean.selectedStateMap.put(selectIndexMessage, isSelected);
                selectedStateMap.get(teamKey).put(selectIndexMessage, oddsBean);
            } else {
                if (oddsBean.selectedStateMap.containsKey(selectIndexMessage)) {
                    oddsBean.selectedStateMap.remove(selectIndexMessage);
                    selectedStateMap.get(teamKey).remove(selectIndexMessage);
                }
                if (oddsBean.selectedStateMap.size() == 0) {
                    oddsBean.clearSelectedState();
                    selectedStateMap.get(teamKey).remove(selectIndexMessage);
                }
                if (selectedStateMap.get(teamKey).size() == 0) {
                    selectedStateMap.remove(teamKey);
                }
            }

        } else {//oddsBean是新增选择项
            oddsBean.selectedStateMap.put(selectIndexMessage, true);
            selectedStateMap.get(teamKey).put(selectIndexMessage, oddsBean);
        }
    }

    private boolean checkselectNum(String teamKey) {
        if (selectedStateMap != null) {

            // Example: with 8 matches held, a tap on a ninth match is refused with a toast, while
            // taps on any of the 8 held matches still toggle, so their options can still be
            // deselected.
            if (selectedStateMap.size() >= 8 && !selectedStateMap.containsKey(teamKey)) {
                ToastUtils.showToast(mContext, "最多选择8场比赛");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        try {
            // Dispatches by the tapped view's id; each case passes the layout field the latest
            // setup stored, together with the field oddsBean, and exceptions are printed and
            // swallowed.
            switch (v.getId()) {
                case R.id.homeTeamInfo:
                    createBetDialog(homeTeamInfo, oddsBean);
                    break;
                case R.id.guestTeamInfo:
                    createBetDialog(guestTeamInfo, oddsBean);
                    break;
                case R.id.allRqHomeWin://主胜
                    createBetDialog(allRqHomeWin, oddsBean);
                    break;
                case R.id.allRqGuestWin://客胜
                    createBetDialog(allRqGuestWin, oddsBean);
                    break;
                case R.id.bfHomeWin:
                    createBetDialog(bfHomeWin, oddsBean);
                    break;
                case R.id.dYHomeWinView://主胜
                    createBetDialog(dYHomeWinView, oddsBean);
                    break;
                case R.id.dYGuestWinView://客胜
                    createBetDialog(dYGuestWinView, oddsBean);
                    break;
                case R.id.rqHomeWin:
                    createBetDialog(rqHomeWin, oddsBean);
                    break;
                case R.id.rqGuestWin:
                    createBetDialog(rqGuestWin, oddsBean);
                    break;
                case R.id.homeWinView:
                    createBetDialog(homeWinView, oddsBean);
                    break;
                case R.id.pingView:
                    createBetDialog(pingView, oddsBean);
                    break;
                case R.id.guestWinView:
                    createBetDialog(guestWinView, oddsBean);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getOddsBeanPosition() {
        return oddsBeanPosition;
    }

    public void setOddsBeanPosition(int oddsBeanPosition) {
        this.oddsBeanPosition = oddsBeanPosition;
    }

    /**
     * Replaces the map instead of copying entries into it, so selections made before this call
     * stay in the old map.
     */
    public void setSelectedStateMap(Map<String, TreeMap<String, OddsBean>> selectedStateMap) {
        this.selectedStateMap = selectedStateMap;
    }

    public String getPlateState() {
        return plateState;
    }

    /**
     * Read only when setBfData or setSfcData runs, so set it before initView.
     */
    public void setPlateState(String plateState) {
        this.plateState = plateState;
    }
}
