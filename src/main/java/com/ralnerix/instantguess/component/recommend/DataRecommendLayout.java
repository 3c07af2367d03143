/*
 * Shows a match's data recommendation panel and decides whether the user sees the recommendation,
 * a pay prompt, a login prompt or a no-data message. The host hands in the shared popup and its
 * anchor through setParentLayout, then calls setRecommendData. That method checks the recommend
 * flag, the match state (isNotStart, isMatchEnd) and the bean's payState and payment. It sends
 * control to initData, which fills all three markets, or to initNotPayData, which may show the pay
 * prompt instead. CheckLoginView switches to the login prompt, whose click starts the login screen
 * through the hosting DataRecommendActivity.
 */
package com.ralnerix.instantguess.component.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.popup.CommonPopWindow;

import presenter.BetService;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.recommend.DataRecommendActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.analysis.AnalysisRecommendBean;
import com.ralnerix.instantguess.model.analysis.MatchRecommend;
import com.ralnerix.instantguess.model.analysis.MatchRecommendSpf;

/**
 * 数据版页面布局
 */

public class DataRecommendLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Request code given to startActivityForResult when the login prompt is tapped; the hosting
     * activity gets it back with the login result.
     */
    public static int LOGIN_INTENT_CODE = 10001;
    private Context context;
    private View parentLayout;
    /**
     * Shared popup supplied by setParentLayout; createTipPopWindow uses it directly, so the help
     * and change clicks need setParentLayout to have run first.
     */
    private CommonPopWindow commonPopWindow;
    private LinearLayout recommendContentView;
    private ShapeTextView loginView;
    private TextView noDaTaView;
    private ImageView recommendHelp;
    private TextView recommendPoint;
    private TextView recommendChangeBtn;
    private ShapeTextView jcShotBtn;
    private TextView letNum;
    private TextView winOdds;
    private TextView levelOdds;
    private TextView lossOdds;
    private TextView rqWinOdds;
    private TextView rqLevelOdds;
    private TextView rqLossOdds;
    private LinearLayout rqSpfLayout;
    private TextView noRqDataTips;
    private ShapeTextView dxqShotBtn;
    private TextView dxqResult;
    private ShapeTextView ypShotBtn;
    private TextView ypResult;
    private RelativeLayout relateiveTips;
    /**
     * Last bean passed to setRecommendData, possibly null; initData, initNotPayData and the
     * change-explanation click all read from it.
     */
    private AnalysisRecommendBean recommendBean;
    private UserManager userUtils;
    private String limitFreeSwitch = "0";
    private String firstFree = "0";
    private RelativeLayout notPayLayout;
    private BetService toBuyService;
    private int mesY = 0;
    private String event;
    private storage.PreferenceStore sharedPreferences;

    public DataRecommendLayout(Context context) {
        this(context, null);
    }

    public DataRecommendLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance inflates its layout and wires its
     * listeners as soon as it is created.
     */
    public DataRecommendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates ai_recommend_match_layout with this view as parent and caches its children; the
     * letNum field is bound to the view id letBall.
     */
    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.ai_recommend_match_layout, this);
        recommendContentView = findViewById(R.id.recommendContentView);
        loginView = findViewById(R.id.loginView);
        relateiveTips = findViewById(R.id.relateiveTips);
        recommendHelp = findViewById(R.id.recommendHelp);
        recommendPoint = findViewById(R.id.recommendPoint);
        recommendChangeBtn = findViewById(R.id.recommendChangeBtn);
        jcShotBtn = findViewById(R.id.jcShotBtn);
        letNum = findViewById(R.id.letBall);
        winOdds = findViewById(R.id.winOdds);
        levelOdds = findViewById(R.id.levelOdds);
        lossOdds = findViewById(R.id.lossOdds);
        rqWinOdds = findViewById(R.id.rqWinOdds);
        rqLevelOdds = findViewById(R.id.rqLevelOdds);
        rqLossOdds = findViewById(R.id.rqLossOdds);
        rqSpfLayout = findViewById(R.id.rqSpfLayout);
        noRqDataTips = findViewById(R.id.noRqDataTips);
        dxqShotBtn = findViewById(R.id.dxqShotBtn);
        dxqResult = findViewById(R.id.dxqResult);
        ypShotBtn = findViewById(R.id.ypShotBtn);
        ypResult = findViewById(R.id.ypResult);
        noDaTaView = findViewById(R.id.noDaTaView);
        notPayLayout = findViewById(R.id.not_pay_layout);
        addListener();
    }

    /**
     * Makes this layout the click handler, so onClick can dispatch by view id.
     */
    private void addListener() {
        recommendHelp.setOnClickListener(this);
        relateiveTips.setOnClickListener(this);
        recommendChangeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // recommendHelp, relateiveTips and recommendChangeBtn get this listener in addListener. loginView gets it only
        // after CheckLoginView(true) has run.
        switch (v.getId()) {
            // The help popup passes needShowCenter true, so it is the one popup here that is
            // centered, and it takes its text from a string resource.
            case R.id.recommendHelp:
                //推荐指数说明
                createTipPopWindow("推荐指数说明", getResources().getString(R.string.recommend_index_explain), "我知道了", false, false, true);
                break;
            case R.id.loginView:
                // The cast needs the hosting context to be a DataRecommendActivity; any other host
                // throws ClassCastException when the login prompt is tapped.
                Intent intent = new Intent(context, UserLoginActivity.class);
                ((DataRecommendActivity) context).startActivityForResult(intent, LOGIN_INTENT_CODE);
                break;
            case R.id.recommendChangeBtn:
                //推荐变化
                if (null != recommendBean) {
                    // Uses the bean's own change explanation and is skipped when no data has been
                    // set yet.
                    createTipPopWindow("推荐变化说明", recommendBean.getChangeExplain(), "我知道了", false, false, false);
                }
                break;
            case R.id.relateiveTips:
                turnProfitableStrategy();
                break;
        }
    }

    /**
     * 稳赢心得
     */
    private void turnProfitableStrategy() {
        // Opens ActionDetailActivity with the URL from AppConfig under the extra key "linkUrl".
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", AppConfig.profitStrategyUrl);
        context.startActivity(intent);
    }

    public void setUserInfo(UserManager userUtils) {
        this.userUtils = userUtils;
    }

    /**
     * Supplies the popup and the view it is shown over; both are needed before the help or change
     * popups can open.
     */
    public void setParentLayout(View parentLayout, CommonPopWindow commonPopWindow) {
        this.parentLayout = parentLayout;
        this.commonPopWindow = commonPopWindow;
    }

    /**
     * Only a non-null bean with recommendFlag "1" gets past the first check; anything else leaves
     * just the no-data message. For a match that has not started, payState "1" shows full content
     * and any other value goes to initNotPayData. For a match that has started, the pay prompt is
     * hidden. Example: the state matches neither check, so initNotPayData runs; with payment "0",
     * setMiddleLayout then shows the full content for free.
     */
    public void setRecommendData(AnalysisRecommendBean recommendBean) {
        this.recommendBean = recommendBean;
        // Any exception from the bean getters or view updates is only printed, so the views can be
        // left in whatever state they had reached when it failed.
        try {
            if (null != recommendBean && "1".equals(recommendBean.getRecommendFlag())) {
                if (isNotStart(recommendBean.getState())) {
                    if ("1".equals(recommendBean.getPayState())) {
                        //已经支付了
                        notPayLayout.setVisibility(GONE);
                        initData();
                    } else {
                        if ("1".equals(firstFree)) {
                            initNotPayData();
                        } else {
                            initNotPayData();
                        }
                    }
                } else {
                    // An ended match shows the full recommendation whatever its payment state; a
                    // match in play goes through the free-or-paid check in setMiddleLayout.
                    notPayLayout.setVisibility(GONE);
                    //如果是已经结束的赛事，可以显示推荐
                    if (isMatchEnd(recommendBean.getState())) {
                        initData();
                    } else {
                        initNotPayData();
                    }
                }
            } else {
                // Hiding the content, the pay prompt and the login prompt together leaves only the
                // no-data message on screen.
                recommendContentView.setVisibility(GONE);
                notPayLayout.setVisibility(GONE);
                loginView.setVisibility(GONE);
                noDaTaView.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the recommendation index first, because the pay prompt path in setMiddleLayout does not
     * reach initData, which would set it otherwise.
     */
    private void initNotPayData() {
        if (TextUtils.isEmpty(recommendBean.getPredictpoint())) {
            recommendPoint.setVisibility(GONE);
        } else {
            recommendPoint.setVisibility(VISIBLE);
            String txt = "推荐指数: " + recommendBean.getPredictpoint();
            recommendPoint.setText(txt);
        }
        setMiddleLayout();
    }

    /**
     * 设置中间区域的呈现
     */
    private void setMiddleLayout() {
        // Payment "0" means free and payState "1" means bought; both show the content. Any other
        // pair, e.g. payment "5" with payState "0", hides the content and shows the pay prompt.
        if ("0".equals(recommendBean.getPayment())) {
            //免费的赛事信息
            notPayLayout.setVisibility(GONE);
            initData();
        } else if ("1".equals(recommendBean.getPayState())) {
            //已经购买了
            noDaTaView.setVisibility(GONE);
            notPayLayout.setVisibility(GONE);
            initData();
        } else {
            recommendContentView.setVisibility(GONE);
            notPayLayout.setVisibility(VISIBLE);
            noDaTaView.setVisibility(GONE);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each market below is updated only when its recommendation object is non-null, so a null
        // market keeps whatever its views showed before.
        recommendContentView.setVisibility(VISIBLE);
        noDaTaView.setVisibility(GONE);
        MatchRecommendSpf jcRecommend = recommendBean.getJcRecommend();
        MatchRecommend ypRecommend = recommendBean.getYpRecommend();
        MatchRecommend dxqRecommend = recommendBean.getDxqRecommend();
        if (isNotStart(recommendBean.getState())) {
            relateiveTips.setVisibility(VISIBLE);
        } else {
            relateiveTips.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(recommendBean.getPredictpoint())) {
            recommendPoint.setVisibility(GONE);
        } else {
            recommendPoint.setVisibility(VISIBLE);
            String txt = "推荐指数: " + recommendBean.getPredictpoint();
            recommendPoint.setText(txt);
        }
        // jcShotBtn is shown only when isShot is exactly "1"; the styling of each option follows
        // in changeJcRecommendState.
        if (null != jcRecommend) {
            if ("1".equals(jcRecommend.getIsShot())) {
                //有命中标识展示
                jcShotBtn.setVisibility(VISIBLE);
            } else {
                jcShotBtn.setVisibility(GONE);
            }
            changeJcRecommendState(jcRecommend);
        }
        //大小球
        if (null != dxqRecommend) {
            // An empty result clears the background and shows a placeholder. A non-empty result
            // starts on the neutral background and switches to the shot or unshot style only when
            // the flag is exactly "1" or "0". Any other flag keeps the neutral style and leaves
            // dxqShotBtn as it was.
            if (!TextUtils.isEmpty(dxqRecommend.getRecommendResult())) {
                dxqResult.setText(dxqRecommend.getRecommendResult());
                dxqResult.setBackgroundResource(R.drawable.analysis_recommend_bg);
                if ("1".equals(dxqRecommend.getIsShotDxq())) {
                    dxqShotBtn.setVisibility(VISIBLE);
                    dxqResult.setBackgroundResource(R.drawable.analysis_reccommend_shot_bg);
                } else if ("0".equals(dxqRecommend.getIsShotDxq())) {
                    dxqShotBtn.setVisibility(GONE);
                    dxqResult.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                }
            } else {
                dxqResult.setBackgroundResource(0);
                dxqResult.setText("暂无推荐");
            }
        }

        if (null != ypRecommend) {
            // Same rules as the dxqRecommend block, driven by the isShotYp flag and the yp views.
            if (!TextUtils.isEmpty(ypRecommend.getRecommendResult())) {
                ypResult.setText(ypRecommend.getRecommendResult());
                ypResult.setBackgroundResource(R.drawable.analysis_recommend_bg);
                if ("1".equals(ypRecommend.getIsShotYp())) {
                    //命中
                    ypShotBtn.setVisibility(VISIBLE);
                    ypResult.setBackgroundResource(R.drawable.analysis_reccommend_shot_bg);
                } else if ("0".equals(ypRecommend.getIsShotYp())) {
                    //没有命中
                    ypShotBtn.setVisibility(GONE);
                    ypResult.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                }
            } else {
                ypResult.setBackgroundResource(0);
                ypResult.setText("暂无推荐");
            }
        }
    }

    /**
     * 改变当前的推荐状态
     */
    private void changeJcRecommendState(MatchRecommendSpf jcRecommend) {
        // Each getter passed to changeViewState below must return a non-null MatchRecommend,
        // because changeViewState reads its odds without a null check.
        String win = "胜";
        String lose = "负";
        String level = "平";
        String wildWin = "让胜";
        String wildLevel = "让平";
        String wildLose = "让负";


        //切换胜平负
        changeViewState(winOdds, jcRecommend.getWin(), win);
        changeViewState(levelOdds, jcRecommend.getEqual(), level);
        changeViewState(lossOdds, jcRecommend.getLose(), lose);

        //胜平负让球
        if (!TextUtils.isEmpty(jcRecommend.getLetNum())) {
            rqSpfLayout.setVisibility(VISIBLE);
            noRqDataTips.setVisibility(GONE);
            letNum.setText(jcRecommend.getLetNum());
            if (jcRecommend.getLetNum().contains("-")) {
                letNum.setBackgroundResource(R.color.analysis_recommend_rqspf_bg);
            } else {
                letNum.setBackgroundResource(R.color.analysis_recommend_rqspf_add_bg);
            }
            changeViewState(rqWinOdds, jcRecommend.getRqwin(), wildWin);
            changeViewState(rqLevelOdds, jcRecommend.getRqequal(), wildLevel);
            changeViewState(rqLossOdds, jcRecommend.getRqlose(), wildLose);
        } else {
            rqSpfLayout.setVisibility(GONE);
            noRqDataTips.setVisibility(VISIBLE);
        }
    }

    /**
     * The label becomes content plus the odds in brackets, e.g. "胜" with odds 1.85 gives
     * "胜(1.85)". If the option was predicted, result "1" gives the shot style with red text, "0"
     * the unshot style, and anything else the neutral style. If it was not predicted, result "1"
     * gets the result background in red; otherwise the background is cleared.
     */
    private void changeViewState(TextView childView, MatchRecommend recommend, String content) {
        String win = content + "(" + recommend.getOdds() + ")";
        childView.setText(win);
        //1:推荐标识，显示推荐
        if ("1".equals(recommend.getPredict())) {
            if ("1".equals(recommend.getResult())) {
                //推荐且命中
                childView.setBackgroundResource(R.drawable.analysis_reccommend_shot_bg);
                childView.setTextColor(context.getResources().getColor(R.color.app_common_red));
            } else if ("0".equals(recommend.getResult())) {
                childView.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                childView.setTextColor(context.getResources().getColor(R.color.app_common_little_black_text));

            } else {
                childView.setBackgroundResource(R.drawable.analysis_recommend_bg);
                childView.setTextColor(context.getResources().getColor(R.color.app_common_little_black_text));
            }
        } else {
            if ("1".equals(recommend.getResult())) {
                childView.setBackgroundResource(R.drawable.analysis_recommend_result_bg);
                childView.setTextColor(context.getResources().getColor(R.color.app_common_red));
            } else {
                childView.setBackgroundResource(0);
                childView.setTextColor(context.getResources().getColor(R.color.app_common_little_black_text));
            }
        }
    }

    /**
     * @param content     内容
     * @param outClicable 外部可点击
     */
    private void createTipPopWindow(final String title, final String content, final String buttonStr, boolean outClicable, boolean needShowL, boolean needShowCenter) {
        // Sets up the shared popup again on every call, as it is shared with the host. Gravity is
        // set to center only when asked for. A new DataRecommendLayoutListener bound to this
        // layout is set as the button listener each time before show opens it with the given
        // button label.
        commonPopWindow.setOutsideTouchable(outClicable);
        commonPopWindow.setFocusable(true);
        commonPopWindow.setTitleAndContent(title, content);
        commonPopWindow.setTouchable(true);
        commonPopWindow.setParentView(parentLayout);
        if (needShowCenter) {
            commonPopWindow.setGravityCenter();
        }
        commonPopWindow.setOnButtonClickListener(new DataRecommendLayoutListener(this));
        commonPopWindow.show(buttonStr);
    }


    /**
     * 登录展示
     */
    public void CheckLoginView(boolean isShow) {
        // true shows only the login prompt and attaches the click listener. false hides the login
        // prompt and the content but leaves the pay prompt and no-data view as they were, so a
        // later setRecommendData call decides what shows.
        if (isShow) {
            recommendContentView.setVisibility(GONE);
            notPayLayout.setVisibility(GONE);
            loginView.setVisibility(VISIBLE);
            loginView.setOnClickListener(this);
        } else {
            loginView.setVisibility(GONE);
            recommendContentView.setVisibility(GONE);
        }
    }

    public void setToBuyService(BetService toBuyService) {
        this.toBuyService = toBuyService;
    }

    public void setEventValue(String event) {
        this.event = event;
    }

    public void setLimitFreeSwitch(String limitFreeSwitch) {
        this.limitFreeSwitch = limitFreeSwitch;
    }

    /**
     * 是否未开赛
     */
    private boolean isNotStart(String state) {
        // True only for a non-empty state equal to one of the three LotteryCodes constants
        // checked; null or empty gives false.
        if (!TextUtils.isEmpty(state) && (LotteryCodes.indexZero.equals(state) || LotteryCodes.indexThirteen.equals(state) || LotteryCodes.indexSeventeen.equals(state))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否已结束
     */
    private boolean isMatchEnd(String state) {
        // True only for a non-empty state equal to LotteryCodes.indexFour or indexTen; null or
        // empty gives false.
        if (!TextUtils.isEmpty(state) && (LotteryCodes.indexFour.equals(state) || LotteryCodes.indexTen.equals(state))) {
            return true;
        } else {
            return false;
        }
    }

    public void setFirstFree(String firstFree) {
        this.firstFree = firstFree;
    }
}
