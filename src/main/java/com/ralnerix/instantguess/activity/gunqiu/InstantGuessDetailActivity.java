/*
 * Runs a match detail screen: list pages for guessing odds and live data, plus analysis pages for
 * football. Requests go out through GuessRequestService, BetService and ConfigPresenter, each
 * tagged with a request code. Results come back through the callback methods, which forward them
 * to resultHandler; errorCode_SUCCESS and errorCode_ERROR then dispatch on that code. Countdown
 * ticks and error code 1005 are posted to handler. Selections live in selectedStateMap and
 * betInfoList; they are read from betInfoTool when the screen opens and written back to it on
 * exit. A bet follows showBetPopup, placeBet, fillBetParams, requestBet, onBetSuccess,
 * queryBetOrder and openBetOrderDetail.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.jalvedor.adapter.ExpandableAdapter;
import app.jalvedor.adapter.LiveDataExpandableAdapter;
import app.jalvedor.adapter.OddsExpandableAdapter;

import app.callback.DualResultListener;
import app.callback.ItemListener;
import app.callback.ProgressListener;
import app.callback.QueryListener;

import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;

import app.countdown.CountdownPresenter;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import app.popup.CommonPopWindow;

import storage.PreferenceStore;

import presenter.BetService;
import presenter.ConfigPresenter;
import presenter.GuessRequestService;

import util.AppUtil;
import util.BetUtils;
import util.DensityUtils;
import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.order.BetOrderDetailActivity;
import com.ralnerix.instantguess.activity.order.BetRecordActivity;
import com.ralnerix.instantguess.component.NoNetView;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.analysis.AnalysisAgainstContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartColumnLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartTransverseLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisExpertPlan;
import com.ralnerix.instantguess.component.analysis.AnalysisInfoLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisMatchContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisOddsContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisRecommendPlanLayout;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;
import com.ralnerix.instantguess.component.analysis.PlayerInfoPopup;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessBottomLayout;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessPopWindow;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessTeamInfoView;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.data.BetInfomationTool;
import com.ralnerix.instantguess.manager.GuideConfig;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.analysis.AgainstDataBean;
import com.ralnerix.instantguess.model.analysis.AnalysisOddsBean;
import com.ralnerix.instantguess.model.analysis.AnalysisTeamInfoBean;
import com.ralnerix.instantguess.model.analysis.MatchDataBean;
import com.ralnerix.instantguess.model.analysis.Player;
import com.ralnerix.instantguess.model.analysis.TeamLiveBean;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.BetSuccessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessDetailBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 滚球玩法详情
 */
public class InstantGuessDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, CountDownCallback, ErrorCallback, DualResultListener, QueryListener, ProgressListener, ItemListener {

    /**
     * What-codes for messages posted to handler. onUpdateDownCountTime sends MSG_COUNT_END when
     * the countdown reports -1 and MSG_COUNT_TICK for any other value. errorCallBack sends
     * MSG_ERROR only for error code 1005.
     */
    private static final int MSG_COUNT_END = 1;
    private static final int MSG_COUNT_TICK = 2;
    private static final int MSG_ERROR = 3;
    /**
     * 上下文
     */
    @Inject
    Context appContext;
    /**
     * 直播地址
     */
    private String liveLink;

    /**
     * The match shown on this screen. It is taken from the intent parcelable, or it is parsed from
     * a turnBean's params when that bean points at this screen. Most request methods skip their
     * call when it is null, but requestTeamInfo and buildBetInfoList read it without a check.
     */
    InstantGuessBean instantGuessBean;

    /**
     * Shared request service. registerListeners points its query and result callbacks at this
     * activity, and unregisterListeners detaches and releases it in onDestroy.
     */
    @Inject
    private GuessRequestService guessRequestService;

    /**
     * 提示框
     */
    @Inject
    private CommonPopWindow commonPopWindow;

    private View rootView;

    /**
     * Preference store handed to the bottom layout, the bet popup, and the against and odds
     * analysis layouts.
     */
    @Inject
    private PreferenceStore preferenceStore;

    /**
     * Countdown source. It is shared with the bottom layout and the bet popup, and this activity
     * is its callback through registerListeners. startCountdown runs it only in single mode.
     */
    @Inject
    CountdownPresenter countdownPresenter;

    /**
     * 支持的玩法，逗号分隔
     */
    private String support;

    /**
     * Passed to the adapters as their selection manager. Its lotteryTypeNames map decides which
     * supported codes parseOddsLists keeps.
     */
    @Inject
    private LotteryManager lotteryManager;
    /**
     * 详情接口返回的数据
     */
    private InstantGuessDetailBean detailBean;

    List<List<OddsListBean>> fullOddsLists;

    List<List<OddsListBean>> halfOddsLists;

    /**
     * Submits bets and queries order details. Its two-result listener routes bet results through
     * onPrimary and order-detail results through onSecondary.
     */
    @Inject
    private BetService betService;

    private String extraRequestCode;

    @Inject
    private UserManager userManager;

    @Inject
    private UserBean userBean;

    @Inject
    private ConfigPresenter configPresenter;

    /**
     * Holds the bet being assembled: fillBetParams fills it and requestBet submits it. It also
     * carries betInfoList and selectedStateMap between openings of this screen, read in
     * loadIntentData and written in unregisterBetRequest.
     */
    @Inject
    BetInfomationTool betInfoTool;

    @Inject
    private BetUtils betUtils;

    @Inject
    private ErrorMessageHandler errorMessageHandler;

    //投注请求是否完成,true完成,false正在提交中
    boolean betRequestDone = true;
    //进度条dialog
    ProgressDialog progressDialog = null;

    //投注请求
    String betRequestCode = "InstantGuessInfoRequestCoed";

    /**
     * 用户中心信息请求
     */
    private String userInfoRequestCode = "InstantAllUserInfo";

    //投注金额
    int betAmount;

    //订单Id
    private String orderId;
    //订单名称
    private String betTypeName;

    //投注批次
    String batchCode;
    //当前投注的玩法
    String lotNo;
    //当前点击的试图Group位置
    private int groupPosition;
    //当前点击的试图Child位置
    private int childPosition;
    //当前点击的盘口位置
    private int oddsPosition;
    //试图点击的比分类型
    private String playState;
    //球队盘口
    private String selectTeamHandicap;
    /**
     * 订单详情请求
     */
    private String orderDetailRequestCode;
    /**
     * The support string split on commas, for example "3026,3003" gives two entries. It is null
     * when support is empty, and then parseOddsLists throws inside its loop; its catch returns an
     * empty list.
     */
    private String[] supportLotNos;

    @Inject
    private GuideConfig guideConfig;
    /**
     * 投注的彩种
     */
    private String lotteryId = "6";
    //进入此界面是否是单关模式
    private boolean danCadeType;
    /**
     * 竞猜类型
     */
    protected String guessType = "football";

    //全场（0）或半场玩法
    int oddsTabIndex = 0;

    //是否显示全场玩法
    boolean showFullOdds = true;

    /**
     * setupPlayLists assigns both buttons on each of its two loop passes, so after setup they hold
     * page 1's buttons.
     */
    private RadioButton fullOddsBtn;
    private RadioButton halfOddsBtn;
    //玩法列表容器
    private LinearLayout[] playListContainers = new LinearLayout[2];
    /**
     * Set true in onResume and false in onPause. errorCallBack sends an empty message for generic
     * errors while the screen is not in the foreground.
     */
    private boolean isForeground = true;
    //是否是第一次显示玩法列表
    private boolean[] firstShowFlags = new boolean[]{true, true, true, true, true};
    /**
     * First-show flags for the football guess page, one for full (index 0) and one for half (index
     * 1), picked by oddsTabIndex. expandSectionOnce uses these in place of firstShowFlags[0].
     * refreshSupport and onDetailResult set them back to true so the next non-empty data expands
     * again.
     */
    private boolean[] guessFirstShowFlags = new boolean[]{true, true};

    private String liveDataRequestCode = "liveDataRequestCode";
    /**
     * Results carrying this code are bound as rolling messages in the bottom layout by
     * showMarketMessage.
     */
    private String marqueeRequestCode = "InstantGuessDetailActivity";
    //刷新详情所需刷新次数
    private int refreshCount = 6;
    //无网络时置为true，恢复后刷新球队动画
    boolean needRefreshTeamInfo = false;

    boolean[] tabLoaded = new boolean[]{false, false, false, false, false};

    /**
     * 投注的玩法
     */
    protected String playType = "jc_gold";

    /**
     * setupTabs replaces this default in both of its branches before setupSlidingView reads it, so
     * the tab set depends on guessType and playType.
     */
    private String[] tabTitles = new String[]{"竞猜", "实况", "对阵", "赛事", "指数"};

    /**
     * Selections keyed by match number. Each value maps keys to odds, and buildBetInfoList reads
     * the second comma-separated part of each key as a pass count. The map is restored from
     * betInfoTool in loadIntentData and saved back in unregisterBetRequest. Its size is the
     * selected-match count shown in the bottom layout.
     */
    public Map<String, TreeMap<String, OddsBean>> selectedStateMap = new TreeMap<>();

    @BindView(R.id.instantGuessPopWindow)
    protected InstantGuessPopWindow instantGuessPopWindow;

    @BindView(R.id.backFinishBtn)
    protected Button backFinishBtn;

    @BindView(R.id.topSelectBtn)
    protected TextView topSelectBtn;

    @BindView(R.id.parentLayout)
    protected FrameLayout parentLayout;

    @BindView(R.id.container_all_kind)
    protected RelativeLayout container_all_kind;

    @BindView(R.id.homeTeamName)
    protected TextView homeTeamName;

    @BindView(R.id.guestTeamName)
    protected TextView guestTeamName;

    @BindView(R.id.matchTime)
    protected TextView matchTime;

    @BindView(R.id.teamScore)
    protected TextView teamScore;

    @BindView(R.id.topCenterTitle)
    protected TextView topCenterTitle;

    @BindView(R.id.topCenterLayout)
    protected RelativeLayout topCenterLayout;

    @BindView(R.id.teamInfoView)
    RelativeLayout teamInfoView;

    @BindView(R.id.refresh_layout)
    protected SmoothRefreshLayout mRefreshLayout;

    @BindView(R.id.noviceGuidanceView)
    protected NoviceGuidanceView noviceGuidanceView;

    @BindView(R.id.instantGuessTeamInfoView)
    InstantGuessTeamInfoView instantGuessTeamInfoView;

    @BindView(R.id.instantGuessBottomLayout)
    protected InstantGuessBottomLayout instantGuessBottomLayout;

    @BindView(R.id.slidingViewLayout)
    protected LinearLayout slidingViewLayout;

    /**
     * Built with the activity while fields are initialised. Its tabs are attached later in
     * setupSlidingView, and selectInitialTab needs them to exist.
     */
    SlidingView slidingView = new SlidingView(this);


    private List<String> titles = new ArrayList<>();
    /**
     * 左右滑动试图
     */

    private List<View> pageViews = new ArrayList<>();
    /**
     * Assigned in getContentView. setupTabs and setupPlayLists inflate with it, so getContentView
     * must have run before them.
     */
    private LayoutInflater inflater = null;

    /**
     * 将item放入ListView中显示
     */

    PinnedHeaderExpandableListView[] playListViews = new PinnedHeaderExpandableListView[2];

    /**
     * Full/half filter group for each list page. Page 1 always hides its group; page 0 shows its
     * group only in football single mode (bindOddsLists).
     */
    private RadioGroup[] matchFilterGroups = new RadioGroup[2];

    /**
     * 没有数据时显示的布局
     */
    private RelativeLayout[] noDataLayouts = new RelativeLayout[2];

    private TextView[] noDataTexts = new TextView[2];


    /**
     * 数据适配器
     */
    OddsExpandableAdapter[] adapters = new OddsExpandableAdapter[2];
    /**
     * 设置当前点击的Item位置
     */
    int currentTab = 0;

    /**
     * These analysis pages are inflated only on the football path of setupTabs and stay null for
     * basketball. Handlers that bind analysis data therefore expect a football screen.
     */
    protected AnalysisAgainstContentLayout againstLayout;
    protected AnalysisMatchContentLayout matchLayout;
    protected AnalysisOddsContentLayout oddsLayout;
    protected AnalysisRecommendPlanLayout recommendPlanLayout;
    protected AnalysisInfoLayout infoLayout;

    /**
     * Replaced on every showPlayerPopup after the previous popup is dismissed. dismissPopups
     * closes it on back.
     */
    protected PlayerInfoPopup playerInfoPopup;

    /**
     * 详情回调解释数据
     */
    private ResultHandler resultHandler = new ResultHandler(this);

    /**
     * 详情接口requestCode
     */
    private String detailRequestCode = "instantGuessAllDataRequestCode";

    /**
     * 对阵接口requestCode
     */
    private String againstRequestCode = "instantGuessZqAgainstRequestCode";

    /**
     * 赛事接口requestCode
     */
    private String matchRequestCode = "instantGuessZqMatchRequestCode";

    /**
     * 赔率接口requestCode
     */
    private String oddsRequestCode = "instantGuessZqOddsRequestCode";

    /**
     * 方案接口requestCode
     */
    private String planRequestCode = "instantGuessZqPlanRequestCode";

    /**
     * 球队情报接口requestCode
     */
    private String teamInfoRequestCode = "teamInfoRequest";

    /**
     * Thread id of the countdown. onUpdateDownCountTime ignores ticks with any other id, and
     * unregisterListeners stops the countdown by this id.
     */
    String countTimeRequestCode = "allPlayCountTimeRequestCode";

    private boolean defaultIndexEnabled = true;

    /**
     * 方案当前页
     */
    protected int planPage = 1;

    /**
     * Page total from the latest plan result. loadNextPage compares planPage with it: with
     * planPage 2 and planPageCount 3 it loads page 3, and with planPage 3 it shows the last-page
     * toast instead.
     */
    protected int planPageCount = 1;

    /**
     * Keeps loadNextPage from starting a second request. It is cleared when a plan result arrives,
     * when the last page is reached, and when loadCurrentTab restarts paging.
     */
    protected boolean isLoadingMore = false;

    /**
     * One click listener instance, built with this activity, shared by the against, match and odds
     * analysis layouts.
     */
    private BaseAnalysisLayout.TabClickListener tabClickListener = new AnalysisTabClickListener(this);
    /**
     * Receives the countdown tick, countdown end and 1005 error messages built in
     * onUpdateDownCountTime and errorCallBack.
     */
    private Handler handler = new DetailMessageHandler(this);

    @Override
    protected void initConfig() {
        // The order is needed. Listeners are registered before any request so results reach this
        // activity. Intent data is read before views and tabs because they read instantGuessBean,
        // liveLink, danCadeType and selectedStateMap. The initial tab is chosen last, once the
        // sliding view has its tabs. An exception in any step skips every later step and is only
        // printed.
        try {
            userBean = userManager.loadUser();
            registerListeners();
            loadIntentData();

            setupRefreshLayout();
            setupViews();
            setupTabs();
            refreshUserAccount();
            refreshData();
            startCountdown();
            noopInit();
            selectInitialTab();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        // The inflater is captured here so the setup methods called from initConfig can inflate
        // their pages.
        inflater = LayoutInflater.from(this);
        return R.layout.instant_guess_all_play_layout;
    }

    private void selectInitialTab() {
        // A turn index of 5 or 6 opens that tab directly. Otherwise, when the match has no
        // supported play codes, page 1 opens in place of the empty guess page. In every other case
        // the sliding view keeps its own default.
        if (instantGuessBean.getTurnIndex() == 5) {
            slidingView.selectTab(5);
        } else if (instantGuessBean.getTurnIndex() == 6) {
            slidingView.selectTab(6);
        } else if (TextUtils.isEmpty(support)) {
            //没有支持的玩法时默认跳转到第二页
            slidingView.selectTab(1);
        }
    }

    private void setupRefreshLayout() {
        // Pull-to-refresh is enabled without over-scroll. The header keeps showing while
        // refreshing, and a sideways drag disables the pull.
        mRefreshLayout.setDisableRefresh(false);
        mRefreshLayout.setEnableOverScroll(false);
        QmcRefreshHeader header = new QmcRefreshHeader(this);
        // Five dp of padding above and below the header, converted to pixels for this display.
        header.setPadding(0, DensityUtils.dp2px(this, 5.0F), 0, DensityUtils.dp2px(this, 5.0F));

        mRefreshLayout.setHeaderView(header);
        mRefreshLayout.setEnableKeepRefreshView(true);
        mRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        // errorCode_SUCCESS and errorCode_ERROR end the refresh animation with refreshComplete.
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * 更新当前选中的页面,并刷新数据。用于切换页面时调用
     */
    final void loadCurrentTab() {
        // Tab indexes mean different pages per mode. With playType jc_gold there is no guess or
        // live page, so 0 to 4 are against, match, odds, plan and team info. In the other mode 0
        // is the guess list, 1 the live list and 2 to 6 the analysis pages. Index 1 requests
        // nothing in this switch and relies on the live request at the end.
        if ("jc_gold".equals(playType)) {
            switch (currentTab) {
                case 0:
                    //对阵
                    requestZqAgainst();
                    break;
                case 1:
                    //赛事
                    requestZqMatch();
                    break;
                case 2:
                    //指数
                    requestZqOdds();
                    break;
                case 3:
                    // Entering the plan tab restarts paging from page 1 and clears any pending
                    // load-more flag, so the result replaces the list.
                    planPage = 1;
                    isLoadingMore = false;
                    //方案
                    requestZqPlan();
                    break;
                case 4:
                    //情报
                    requestTeamInfo();
                    break;
            }
        } else {
            switch (currentTab) {
                case 0:
                    //竞猜
                    requestDetailData();
                    break;
                case 2:
                    //对阵
                    requestZqAgainst();
                    break;
                case 3:
                    //赛事
                    requestZqMatch();
                    break;
                case 4:
                    //指数
                    requestZqOdds();
                    break;
                case 5:
                    planPage = 1;
                    isLoadingMore = false;
                    //方案
                    requestZqPlan();
                    break;
                case 6:
                    //情报
                    requestTeamInfo();
                    break;
            }
        }

        // Live data is requested on every tab change whatever the tab, so the header and live list
        // stay current.
        requestLiveData();
    }

    /**
     * 更新文字直播和动画
     */
    private void requestLiveData() {
        // Football passes lotteryId with the match number; basketball sends only the match number.
        // Both use the same request code, so onLiveResult handles either.
        if (instantGuessBean != null) {
            if ("football".equals(guessType)) {
                guessRequestService.requestFootballLive(liveDataRequestCode, lotteryId, instantGuessBean.getMatchNum());
            } else {
                guessRequestService.requestBasketballLive(liveDataRequestCode, instantGuessBean.getMatchNum());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen as foreground for errorCallBack, then makes this activity the services'
        // receiver again before asking for fresh account data.
        isForeground = true;
        registerListeners();
        refreshUserAccount();
    }

    /**
     * 每次回到界面都重新注册一次监听。
     */
    private void registerListeners() {
        // Each setter points a shared service back at this activity. This runs from both
        // initConfig and onResume, and onDestroy undoes it through unregisterListeners.
        guessRequestService.setQueryListener(this);
        guessRequestService.setResultCallback(this);
        countdownPresenter.setCallback(this);
        betService.setDualResultListener(this);
        betService.setResultCallback(this);
        configPresenter.setProgressListener(this);
        configPresenter.setErrorCallback(this);
    }


    final void refreshData() {
        // Offline case: page 0 shows the no-network view, and the live list is reset through
        // onLiveResult(null). needRefreshTeamInfo makes the next successful detail result refresh
        // the team info view. The refresh view is left enabled so the user can pull again.
        if (NetworkUtils.isNetworkAvailable(appContext) == false) {
            needRefreshTeamInfo = true;
            //当前没有网络显示无网络提示
            showAdBanner();
            onLiveResult(null);
            mRefreshLayout.setDisableRefresh(false);
        } else {
            // Same tab mapping as loadCurrentTab, but the plan request keeps the current planPage
            // instead of resetting to page 1.
            if ("jc_gold".equals(playType)) {
                if (currentTab == 0) {
                    //对阵
                    requestZqAgainst();
                } else if (currentTab == 1) {
                    //赛事
                    requestZqMatch();
                } else if (currentTab == 2) {
                    //指数
                    requestZqOdds();
                } else if (currentTab == 3) {
                    //方案
                    requestZqPlan();
                } else if (currentTab == 4) {
                    //情报
                    requestTeamInfo();
                }
            } else {
                if (currentTab == 0) {
                    //竞猜
                    requestDetailData();
                } else if (currentTab == 2) {
                    //对阵
                    requestZqAgainst();
                } else if (currentTab == 3) {
                    //赛事
                    requestZqMatch();
                } else if (currentTab == 4) {
                    //指数
                    requestZqOdds();
                } else if (currentTab == 5) {
                    //方案
                    requestZqPlan();
                } else if (currentTab == 6) {
                    //情报
                    requestTeamInfo();
                }
            }

            // Only the online path reaches this. scheduleRefresh decides whether live data is also
            // requested this time.
            scheduleRefresh();
        }
    }

    public void requestDetailData() {
        // Detail is fetched only outside jc_gold play. Single mode sends "detail" for football and
        // "1" for basketball; combined mode sends "allUpMatchDetail" and "2". Any other guessType
        // requests nothing.
        if (!"jc_gold".equals(playType)) {
            if (instantGuessBean != null) {
                if ("football".equals(guessType)) {
                    guessRequestService.requestFootballDetail(detailRequestCode, instantGuessBean.getMatchNum(), danCadeType ? "detail" : "allUpMatchDetail");
                } else if ("basketball".equals(guessType)) {
                    guessRequestService.requestBasketballDetail(detailRequestCode, instantGuessBean.getMatchNum(), danCadeType ? "1" : "2");
                }
            }
        }
    }


    /**
     * 请求对阵
     */
    protected void requestZqAgainst() {
        if (instantGuessBean != null) {
            guessRequestService.requestAgainst(againstRequestCode, lotteryId, instantGuessBean.getMatchNum());
        }
    }

    /**
     * 请求足球赛事
     */
    protected void requestZqMatch() {
        if (instantGuessBean != null) {
            guessRequestService.requestMatch(matchRequestCode, lotteryId, instantGuessBean.getMatchNum());
        }
    }

    /**
     * 请求足球赔率
     */
    protected void requestZqOdds() {
        if (instantGuessBean != null) {
            guessRequestService.requestOdds(oddsRequestCode, lotteryId, instantGuessBean.getMatchNum());
        }
    }

    /**
     * 请求足球方案
     */
    protected void requestZqPlan() {
        if (instantGuessBean != null) {
            // The page number is sent as a string; planPage 2 becomes "2".
            guessRequestService.requestPlan(planRequestCode, instantGuessBean.getMatchNum(), "" + planPage);
        }
    }

    /**
     * 请求球队情报
     */
    private void requestTeamInfo() {

        // Skipped when the league name is empty. This method has no null check on
        // instantGuessBean, so the bean must be set.
        if (!TextUtils.isEmpty(instantGuessBean.getLeague())) {
            guessRequestService.requestTeamInfo(teamInfoRequestCode, instantGuessBean.getMatchNum(), instantGuessBean.getHomeTeam(), instantGuessBean.getGuestTeam(), instantGuessBean.getLeague());
        }
    }


    /**
     * 足球单关模式下每累计6次才刷新一次直播数据，其他情况每次都刷新。
     */
    protected void scheduleRefresh() {

        // Basketball, and combined mode, request live data on every call. Football single mode
        // counts calls. refreshCount starts at 6, so the first call requests at once and resets to
        // 0. The next six calls only raise it from 0 to 6, and the seventh call requests again.
        if ("basketball".equals(guessType) || !danCadeType) {
            requestLiveData();
            return;
        }

        if (refreshCount < 6) {
            refreshCount++;
        } else {
            refreshCount = 0;
            requestLiveData();
        }

    }

    final void loadNextPage() {
        // Ignored while a load is already running. Past the last page, the flag is released and
        // the refresh view is ended here, because no result will arrive to end it.
        if (!isLoadingMore) {
            isLoadingMore = true;

            if (planPage < planPageCount) {
                planPage++;
                requestZqPlan();
            } else {
                isLoadingMore = false;
                mRefreshLayout.refreshComplete();
                ToastUtils.show(appContext, "已至尾页");
            }
        }
    }

    /**
     * 获取Intent传过来的数据
     */
    private void loadIntentData() {
        try {
            // Selections from an earlier visit are restored before the match is read, so
            // bindBetSelections and showOddsList can reapply them.
            betInfoList = betInfoTool.getBetInfoBeanList();
            selectedStateMap = betInfoTool.getSelectedStateMap();

            if (selectedStateMap == null) {
                selectedStateMap = new TreeMap<>();
            }

            Intent intent = getIntent();
            instantGuessBean = intent.getParcelableExtra("InstantGuessBean");
            // Runs after the parcelable is read, so a matching turnBean replaces the parcelable
            // bean.
            parseTurnBean(intent);
            // A missing extra means single mode; a missing or empty guessType means football.
            danCadeType = intent.getBooleanExtra("danCadeType", true);
            guessType = intent.getStringExtra("guessType");
            if (TextUtils.isEmpty(guessType)) {
                guessType = "football";
            }
            // Without a match bean, support, liveLink and the header stay unset, and later
            // requests with a null check skip their calls.
            if (instantGuessBean != null) {
                support = instantGuessBean.getSupport();
                liveLink = instantGuessBean.getLiveLink();

                // The bean gets the resolved guess type and mode before the adapters built in
                // setupPlayLists receive it.
                instantGuessBean.setGuessType(guessType);
                instantGuessBean.setDanCadeType(danCadeType);
                splitSupport();
                updateHeader(instantGuessBean.getHomeTeam(), instantGuessBean.getGuestTeam(), instantGuessBean.getScore(), instantGuessBean.getDuration(), "" + instantGuessBean.getState(), instantGuessBean.getMatchDate(), instantGuessBean.getLeague());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseTurnBean(Intent intent) {
        try {
            // Only a point equal to the channel id followed by "://instantGuessDetailActivity" is
            // accepted. Its params JSON is then parsed into a new InstantGuessBean. Parse errors
            // are printed and leave the earlier bean in place.
            String turnAddr = AppUtil.getChannelId(context) + "://";
            TurnPageBean turnBean = intent.getParcelableExtra("turnBean");

            if (turnBean != null) {
                if ((turnAddr + "instantGuessDetailActivity").equals(turnBean.getPoint())) {
                    instantGuessBean = JsonUtils.parseObject(new JSONObject(turnBean.getParams()).toString(), InstantGuessBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void splitSupport() {
        try {
            // splitSupport runs again from refreshSupport whenever the server's support list
            // changes.
            if (!TextUtils.isEmpty(support)) {
                supportLotNos = support.split(",");
            } else {
                supportLotNos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动倒计时
     */
    final void startCountdown() {
        // Only single mode counts down, with ticks enabled. Football passes 5 and basketball 60,
        // both under countTimeRequestCode, which onUpdateDownCountTime checks.
        if (danCadeType) {
            countdownPresenter.setTickEnabled(true);

            if ("football".equals(guessType)) {
                countdownPresenter.startCountdown(danCadeType ? 5L : 60L, countTimeRequestCode);
            } else {
                countdownPresenter.startCountdown(60L, countTimeRequestCode);
            }
        }
    }

    /**
     * 显示球队基础信息
     */
    private void updateHeader(String homeTeamStr, String gustTeamStr, String scoreStr, String duration, String state, String time, String leagueName) {

        // Without a live link, the compact title shows: the league name for jc_gold, a fixed title
        // otherwise. With a link, the team header shows, and for basketball selectHomeTeam and
        // selectGuestTeam swap the two names.
        if (TextUtils.isEmpty(liveLink)) {
            topCenterLayout.setVisibility(View.VISIBLE);
            teamInfoView.setVisibility(View.GONE);

            if ("jc_gold".equals(playType)) {
                topCenterTitle.setText(leagueName);
            } else {
                topCenterTitle.setText("竞猜详情");
            }

        } else {
            topCenterLayout.setVisibility(View.GONE);
            teamInfoView.setVisibility(View.VISIBLE);

            homeTeamName.setText(dashIfEmpty(selectHomeTeam(homeTeamStr, gustTeamStr)));
            guestTeamName.setText(dashIfEmpty(selectGuestTeam(homeTeamStr, gustTeamStr)));
            // States "0" and "17" put the match time in the score slot with a fixed start label.
            // "4" and "9" show the score with a fixed finished label. Any other state shows the
            // score, and the duration with AppUtil's apostrophe appended. An empty score shows
            // "-".
            if ("0".equals(state) || "17".equals(state)) {
                //未开赛时显示比赛时间
                String matchDetailTime = dashIfEmpty(time);
                teamScore.setText(dashIfEmpty(matchDetailTime));
                matchTime.setText("比赛开始");
            } else if ("4".equals(state) || "9".equals(state)) {
                teamScore.setText(scorePlaceholderIfEmpty(dashIfEmpty(scoreStr)));
                matchTime.setText("完场");
            } else {
                teamScore.setText(scorePlaceholderIfEmpty(dashIfEmpty(scoreStr)));
                matchTime.setText(AppUtil.appendApostrophe(dashIfEmpty(duration)));
            }
        }
    }

    /**
     * 获取主队名称适配篮球
     */
    public String selectHomeTeam(String homeName, String guestName) {
        // Any guessType other than football swaps the roles of the two arguments. The three
        // selectors below follow the same rule for names and values.
        return "football".equals(guessType) ? homeName : guestName;
    }

    /**
     * 获取客队名称适配篮球
     */
    public String selectGuestTeam(String homeName, String guestName) {
        return "football".equals(guessType) ? guestName : homeName;
    }

    /**
     * 获取主队值适配篮球
     */
    public String selectHomeValue(String homeValue, String guestValue) {
        return "football".equals(guessType) ? homeValue : guestValue;
    }

    /**
     * 获取客队值适配篮球
     */
    public String selectGuestValue(String homeValue, String guestValue) {
        return "football".equals(guessType) ? guestValue : homeValue;
    }


    private String scorePlaceholderIfEmpty(String s) {
        // Placeholder for an empty score string.
        return TextUtils.isEmpty(s) ? "—:—" : s;
    }

    private String dashIfEmpty(String s) {
        // Every header text field passes through this, so none of them shows blank.
        return TextUtils.isEmpty(s) ? "-" : s;
    }
    /*****************************选中的试图显示******************************************/

    protected void setupViews() {
        // The top button loses its text and background but still gets this click listener, which
        // handles only the back button id.
        container_all_kind.setVisibility(View.GONE);
        topSelectBtn.setText("");

        backFinishBtn.setOnClickListener(this);
        topSelectBtn.setOnClickListener(this);
        topSelectBtn.setBackgroundResource(0);
        // Reads instantGuessBean and liveLink, so loadIntentData must have run before this.
        instantGuessTeamInfoView.checkAnimationUrl(instantGuessBean, liveLink);
        setupBottomLayout();
    }

    private void setupBottomLayout() {
        // Hands the bottom layout the same countdown, preference store, popup and lottery manager
        // that this activity uses.
        instantGuessBottomLayout.setCommonService(countdownPresenter);
        instantGuessBottomLayout.setShellRW(preferenceStore);
        instantGuessBottomLayout.setDanCadeType(danCadeType);
        instantGuessBottomLayout.setInstantGuessPopWindow(instantGuessPopWindow);
        instantGuessBottomLayout.updateBottomValue(this.userManager);
        instantGuessBottomLayout.setLotteryManager(lotteryManager);
        instantGuessBottomLayout.setGuessType(guessType);
        instantGuessBottomLayout.setParentLayout(parentLayout);
        instantGuessBottomLayout.setAnalysisEvent("jsjc_hqjd", "Gq_gdjcjl");
        // Combined mode shows the count of selected matches, i.e. the number of keys in
        // selectedStateMap.
        if (!danCadeType) {
            instantGuessBottomLayout.setSelectTeamNum(selectedStateMap.size());
        }
    }

    private void setupTabs() {
        try {
            // setupPlayLists clears pageViews and adds the two list pages when playType is not
            // jc_gold. The football analysis pages are then appended, giving seven pages for seven
            // titles, or five pages for five titles with jc_gold.
            setupPlayLists();
            //足球玩法
            if ("football".equals(guessType)) {
                if ("jc_gold".equals(playType)) {
                    tabTitles = new String[]{"对阵", "赛事", "指数", "方案", "情报"};
                } else {
                    tabTitles = new String[]{"竞猜", "实况", "对阵", "赛事", "指数", "方案", "情报"};
                }

                // Inflated with no parent, so the sliding view becomes their container.
                againstLayout = (AnalysisAgainstContentLayout) inflater.inflate(R.layout.analysis_zq_against_layout, null);
                matchLayout = (AnalysisMatchContentLayout) inflater.inflate(R.layout.analysis_zq_match_layout, null);
                oddsLayout = (AnalysisOddsContentLayout) inflater.inflate(R.layout.analysis_zq_ya_pan_layout, null);
                recommendPlanLayout = (AnalysisRecommendPlanLayout) inflater.inflate(R.layout.analysis_zq_recommend_layout, null);
                // The info page is a wrapper view; setupInfoLayout finds the AnalysisInfoLayout
                // inside it.
                View view = inflater.inflate(R.layout.analysis_zq_info_layout, null);
                setupAgainstLayout();
                setupMatchLayout();
                setupOddsLayout();
                setupInfoLayout(view);

                pageViews.add(againstLayout);
                pageViews.add(matchLayout);
                pageViews.add(oddsLayout);
                pageViews.add(recommendPlanLayout);
                // Page order must match tabTitles, because loadCurrentTab and refreshData pick
                // requests by index.
                pageViews.add(view);
            } else {
                //篮球玩法
                tabTitles = new String[]{"竞猜", "实况"};
            }
            setupSlidingView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupAgainstLayout() {
        // Only the against layout gets the preference store, and setDefaultTab(false) is applied
        // only here.
        againstLayout.setRwSharePreference(preferenceStore);
        againstLayout.setTabClickListener(tabClickListener);
        againstLayout.setDefaultTab(false);
    }

    private void setupMatchLayout() {
        matchLayout.setTabClickListener(tabClickListener);
    }

    private void setupOddsLayout() {
        oddsLayout.setTabClickListener(tabClickListener);
        // The odds layout gets lotteryId, which bindOddsData also passes with the match number.
        oddsLayout.setLottId(lotteryId);
        oddsLayout.setShellRw(preferenceStore);
    }

    private void setupInfoLayout(View view) {
        infoLayout = (AnalysisInfoLayout) view.findViewById(R.id.analysisInfoLayout);
        // Team names are set only when the match bean exists and both names are non-empty.
        if (instantGuessBean != null && !TextUtils.isEmpty(instantGuessBean.getHomeTeam()) && !TextUtils.isEmpty(instantGuessBean.getGuestTeam())) {
            infoLayout.setTeamName(instantGuessBean.getHomeTeam(), instantGuessBean.getGuestTeam());
        }
    }

    private void setupSlidingView() {
        // Tab titles use text size 13 and the colour resource. The page list must already be
        // complete here.
        slidingView.initTabs(tabTitles, pageViews, slidingViewLayout, 13, getResources().getColor(R.color.slidingView_title_color));
        setupSlidingListener();
        slidingView.setTitleHeight(40.0F);
        slidingView.setTitleBackground(R.drawable.slidingview_title_bg);
        slidingView.setIndicatorVisible(false);
    }

    private void setupSlidingListener() {
        slidingView.setOnTabChangeListener(new SlidingPageListener(this));
    }

    /**
     * Per-tab flags, seven entries to cover the largest tab set. errorCode_SUCCESS clears the
     * entry at currentTab when an analysis result arrives.
     */
    protected boolean[] needLoadTabs = new boolean[]{true, true, true, true, true, true, true};

    void expandSectionOnce(int position) {
        // Groups expand only the first time a list is shown. The football guess page (position 0)
        // keeps one flag per half via oddsTabIndex; other positions use firstShowFlags. For
        // example, with oddsTabIndex 1, the first call expands all groups and clears
        // guessFirstShowFlags[1], so later detail refreshes keep any groups the user collapsed.
        if ("football".equals(guessType) && position == 0) {
            if (guessFirstShowFlags[oddsTabIndex]) {
                //竞猜第一次显示时展开所有玩法
                guessFirstShowFlags[oddsTabIndex] = false;
                expandAllGroups(position);
            }
        } else {
            if (firstShowFlags[position]) {
                //其他列表第一次显示时展开所有玩法
                firstShowFlags[position] = false;
                expandAllGroups(position);
            }
        }
    }

    //展开所有玩法
    private void expandAllGroups(int position) {
        // Expands every group the adapter reports. Any failure, such as a position with no
        // adapter, is printed and ignored.
        try {
            for (int i = 0; i < adapters[position].getGroupCount(); i++) {
                playListViews[position].expandGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置左右滑动试图
     */
    private void setupPlayLists() {
        // Clearing pageViews first puts the list pages at indexes 0 and 1. Nothing is added for
        // jc_gold play, which leaves the list arrays null.
        pageViews.clear();
        if (!"jc_gold".equals(playType)) {

            for (int i = 0; i < 2; i++) {
                playListContainers[i] = (LinearLayout) inflater.inflate(R.layout.instant_guess_slindiing_view_layout, null);
                playListViews[i] = (PinnedHeaderExpandableListView) playListContainers[i].findViewById(R.id.instantGuessPlayListView);
                noDataLayouts[i] = (RelativeLayout) playListContainers[i].findViewById(R.id.noListDataLayout);
                noDataTexts[i] = (TextView) playListContainers[i].findViewById(R.id.noListDataText);
                matchFilterGroups[i] = (RadioGroup) playListContainers[i].findViewById(R.id.matchFilterLayout);
                fullOddsBtn = (RadioButton) playListContainers[i].findViewById(R.id.fullOddsBtn);
                halfOddsBtn = (RadioButton) playListContainers[i].findViewById(R.id.halfOddsBtn);

                // Page 0 shows odds through ExpandableAdapter. Page 1 shows live data through
                // LiveDataExpandableAdapter and hides its full/half filter.
                if (i == 0) {
                    adapters[i] = new ExpandableAdapter(appContext, instantGuessBean);
                } else {
                    matchFilterGroups[i].setVisibility(View.GONE);
                    adapters[i] = new LiveDataExpandableAdapter(appContext, instantGuessBean, guessType);
                }

                pageViews.add(playListContainers[i]);
                adapters[i].setSelectionManager(lotteryManager);

                // In single mode both adapters are told to expand everything; combined mode leaves
                // that to expandSectionOnce.
                adapters[i].setExpandAll(danCadeType);
                playListViews[i].setAdapter(adapters[i]);
                playListViews[i].setVisibility(View.VISIBLE);

                // Each page gets its own scroll listener and radio listener, both built with this
                // activity.
                playListViews[i].setOnScrollListener(new DetailScrollListener(this));
                matchFilterGroups[i].setOnCheckedChangeListener(new OddsRadioListener(this));
            }
        }
    }

    /**
     * 当前没有网络显示无网络提示
     */
    final void showAdBanner() {
        // Rebuilds page 0 so it holds the hidden list, the hidden no-data layout and a new
        // no-network view, in that order. The dismiss listener is built with that banner view.
        // Failures, for example when page 0 was never built, are printed and ignored.
        try {
            NoNetView nn = new NoNetView(appContext);
            View mAdBanner = nn.createView(appContext);
            //当前没有网络显示无网络提示
            playListContainers[0].removeAllViews();
            playListContainers[0].addView(playListViews[0]);
            playListContainers[0].addView(noDataLayouts[0]);
            playListContainers[0].addView(mAdBanner);

            playListViews[0].setVisibility(View.GONE);
            noDataLayouts[0].setVisibility(View.GONE);
            nn.setListener(new DetailDismissListener(this, mAdBanner));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private List<List<OddsListBean>> parseOddsLists(String str) {
        List<List<OddsListBean>> list = new ArrayList<>();
        try {
            for (int i = 0; i < supportLotNos.length; i++) {
                // For each supported code, reads the JSON value stored under that code in the odds
                // string.
                String oddsStr = JsonUtils.getValue(supportLotNos[i], str);
                if (!TextUtils.isEmpty(oddsStr)) {
                    // A code is kept only when its value is non-empty and lotteryManager knows its
                    // name. Each kept code becomes its own one-element group. For example, support
                    // "3026,3003" with only "3026" present gives one group. On an exception the
                    // groups built so far are returned.
                    if (lotteryManager.lotteryTypeNames.containsKey(supportLotNos[i])) {
                        List<OddsListBean> oddsList = new ArrayList<>();
                        OddsListBean oddsListBean = new OddsListBean();
                        //用于玩法保持选中状态
                        List<OddsBean> lists = JsonUtils.parseArray(oddsStr, OddsBean.class);
                        // Earlier selections are copied onto the parsed odds before the list
                        // reaches the adapter, so picks from a previous visit show as selected.
                        bindBetSelections(lists, supportLotNos[i]);
                        oddsListBean.setLotNo(supportLotNos[i]);
                        oddsListBean.setDataList(lists);
                        oddsList.add(oddsListBean);
                        list.add(oddsList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 玩法选中状态处理，用于玩法保持选中状态
     * @param list 盘口集合
     */
    private void bindBetSelections(List<OddsBean> list, String lotNo) {
        // Runs only in combined mode with stored bets. Each stored odds is compared against each
        // new odds. For 3026 and 3007 a score is matched inside bs, bp or bf, chosen by playState
        // "3", "1" or "0". For 3003 it is matched in home or away odds for "3" or "0". For 3009
        // and 3008 a handicap is matched inside bqc or jqs. Everything else matches handicap and
        // lot code on the odds itself.
        if (!danCadeType && betInfoList != null && betInfoList.size() != 0) {
            for (int j = 0; j < betInfoList.size(); j++) {
                BetInfoBean bean = betInfoList.get(j);
                List<OddsBean> selectedList = bean.getBeanList();
                InstantGuessBean instantGuessBeanTemp = bean.getInstantGuessBean();
                for (int k = 0; k < list.size(); k++) {
                    OddsBean adapterHistoryBean = list.get(k);
                    for (int m = 0; m < selectedList.size(); m++) {
                        OddsBean selectedOdds = selectedList.get(m);
                        // Stored bets on other matches are skipped. The check sits inside the
                        // inner loops, so it repeats for every pair.
                        if (instantGuessBeanTemp.getMatchNum().equals(instantGuessBean.getMatchNum())) {
                            if ("3026".equals(lotNo) || "3007".equals(lotNo)) {
                                //比分or赛果
                                String key = selectedOdds.getPlayState();
                                if ("3".equals(key)) {
                                    applyScoreSelection(adapterHistoryBean.getBs(), selectedOdds);
                                } else if ("1".equals(key)) {
                                    applyScoreSelection(adapterHistoryBean.getBp(), selectedOdds);
                                } else if ("0".equals(key)) {
                                    applyScoreSelection(adapterHistoryBean.getBf(), selectedOdds);
                                }
                            } else if ("3003".equals(lotNo)) {
                                //让球赛果
                                String key = selectedOdds.getPlayState();
                                if ("3".equals(key)) {
                                    applyScoreSelection(adapterHistoryBean.getHmOdds(), selectedOdds);
                                } else if ("0".equals(key)) {
                                    applyScoreSelection(adapterHistoryBean.getAwOdds(), selectedOdds);
                                }
                            } else if ("3009".equals(lotNo)) {
                                //半全场
                                applyBqcSelection(adapterHistoryBean.getBqc(), selectedOdds, lotNo);

                            } else if ("3008".equals(lotNo)) {
                                //总进球
                                applyBqcSelection(adapterHistoryBean.getJqs(), selectedOdds, lotNo);
                            } else {
                                //其他玩法
                                if (selectedOdds.getHandicap().equals(adapterHistoryBean.getHandicap()) && selectedOdds.getLotNo().equals(lotNo)) {
                                    adapterHistoryBean.setSelectedStateMap(selectedOdds.getSelectedStateMap());
                                    adapterHistoryBean.setLotNo(selectedOdds.getLotNo());
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Copies the selected-state map and lot code onto every entry whose score equals the stored
     * one. An entry with a null score makes equals throw only if the stored score is null.
     */
    private void applyScoreSelection(List<OddsBean> nowList, OddsBean selectedOdds) {
        for (int x = 0; x < nowList.size(); x++) {
            OddsBean adapterTemp = nowList.get(x);
            if (selectedOdds.getScore().equals(adapterTemp.getScore())) {
                adapterTemp.setSelectedStateMap(selectedOdds.getSelectedStateMap());
                adapterTemp.setLotNo(selectedOdds.getLotNo());
            }
        }
    }

    private void applyBqcSelection(List<OddsBean> nowList, OddsBean selectedOdds, String lotNo) {
        for (int y = 0; y < nowList.size(); y++) {
            OddsBean adapterTemp = nowList.get(y);
            // Entries match on handicap, and the stored odds must belong to the same lot code. On
            // a match, the selection map is copied and each of its keys and values is logged.
            if (selectedOdds.getHandicap().equals(adapterTemp.getHandicap()) && selectedOdds.getLotNo().equals(lotNo)) {
                adapterTemp.setSelectedStateMap(selectedOdds.getSelectedStateMap());
                adapterTemp.setLotNo(selectedOdds.getLotNo());
                LogUtils.debug("initSelectBqcInfo", "bean.getHandicap() == " + selectedOdds.getHandicap());
                for (String key : selectedOdds.getSelectedStateMap().keySet()) {

                    LogUtils.debug("initSelectBqcInfo", "key == " + key);
                    LogUtils.debug("initSelectBqcInfo", "bean.SelectedStateMap() == " + String.valueOf(selectedOdds.getSelectedStateMap().get(key)));

                }
            }
        }
    }

    private void refreshSupport() {
        try {
            // Reacts only when the server's support list differs. The codes are split again, page
            // 0's first-show flags are re-armed so the new groups expand, and popups are closed
            // because their stored positions may now point elsewhere. A null support throws, is
            // caught, and leaves support unchanged.
            if (!support.equals(detailBean.getSupport())) {
                support = detailBean.getSupport();
                splitSupport();
                firstShowFlags[0] = true;
                guessFirstShowFlags[0] = true;
                guessFirstShowFlags[1] = true;
                dismissPopups();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDetailResult(ReturnBean returnBean) {
        try {
            // The detail payload is nested under a "result" key inside the returned result string.
            detailBean = JsonUtils.parseObject(JsonUtils.getValue("result", returnBean.getResult()), InstantGuessDetailBean.class);
            refreshSupport();
            bindOddsLists();
            expandSectionOnce(0);

            // Set while offline in refreshData. The first successful detail after that refreshes
            // the team info view once.
            if (needRefreshTeamInfo) {
                needRefreshTeamInfo = false;
                instantGuessTeamInfoView.refreshData();
            }


            // An empty full or half list re-arms its first-show flag, so groups expand when data
            // later appears.
            if (fullOddsLists != null && fullOddsLists.size() == 0) {
                guessFirstShowFlags[0] = true;
            }

            if (halfOddsLists != null && halfOddsLists.size() == 0) {
                guessFirstShowFlags[1] = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void bindOddsLists() {
        // Football single mode keeps full and half odds separately and shows the one picked by
        // showFullOdds. Other modes parse the combined odds, and show a waiting message and hide
        // the list when none are supported.
        if ("football".equals(guessType) && danCadeType) {
            //足球单关模式下，有上下半场切换
            fullOddsLists = parseOddsLists(detailBean.getFullOdds());
            halfOddsLists = parseOddsLists(detailBean.getHalfOdds());

            showOddsList(showFullOdds ? fullOddsLists : halfOddsLists);

            noDataLayouts[0].setVisibility(View.GONE);
            slidingViewLayout.setVisibility(View.VISIBLE);
            // Runs after the no-data view is hidden, so it can turn that view back on for the
            // active half.
            checkEmptyOdds();
            matchFilterGroups[0].setVisibility(View.VISIBLE);

        } else {
            List<List<OddsListBean>> zqLists = parseOddsLists(detailBean.getOdds());
            showOddsList(zqLists);
            if (zqLists.size() == 0) {
                noDataTexts[0].setText("竞猜信息获取中，请稍后");
                noDataLayouts[0].setVisibility(View.VISIBLE);
                playListViews[0].setVisibility(View.GONE);
            } else {
                noDataLayouts[0].setVisibility(View.GONE);
            }

            slidingViewLayout.setVisibility(View.VISIBLE);
            matchFilterGroups[0].setVisibility(View.GONE);
        }
    }

    /**
     * 根据当前是全场还是半场检测玩法列表是否为空
     */
    final void checkEmptyOdds() {
        // Picks the list by oddsTabIndex rather than showFullOdds. It only turns the no-data view
        // on, never off, and needs both lists to be non-null.
        if (oddsTabIndex == 0) {
            if (fullOddsLists.size() == 0) {
                noDataTexts[0].setText("暂无全场比赛玩法");
                noDataLayouts[0].setVisibility(View.VISIBLE);
                playListViews[0].setVisibility(View.GONE);

            }
        } else {
            if (halfOddsLists.size() == 0) {
                noDataTexts[0].setText("暂无半场比赛玩法");
                noDataLayouts[0].setVisibility(View.VISIBLE);
                playListViews[0].setVisibility(View.GONE);
            }
        }
    }

    public void removeSelection(String lotNo) {
        // The key is a match number, as in selectedStateMap.
        if (selectedStateMap.containsKey(lotNo)) {
            selectedStateMap.remove(lotNo);
        }
    }

    public void showOddsList(List<List<OddsListBean>> list) {
        try {
            // In combined mode the adapter shares selectedStateMap itself, so changes made through
            // the adapter appear in the map. A null list leaves the adapter's data unchanged.
            if (!danCadeType) {
                adapters[0].setSelectedStates(selectedStateMap);
            }
            if (list != null) {
                adapters[0].setGroupedOdds(list);
                adapters[0].setGuessBean(instantGuessBean);
                adapters[0].notifyDataSetChanged();
                playListViews[0].setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void notifySelectionChanged() {
        // Refreshes the rows, then rebuilds betInfoList and the bottom count from
        // selectedStateMap.
        adapters[0].notifyDataSetChanged();
        updateSelectedTeams();
    }


    public void setSelectionMap(Map<String, TreeMap<String, OddsBean>> map) {
        adapters[0].setSelectedStates(map);
    }

    public Map<String, TreeMap<String, OddsBean>> getSelectionMap() {
        return adapters[0].getSelectedStates();
    }

    public List<List<OddsListBean>> getOddsListData() {
        return adapters[0].getGroupedOdds();
    }


    public void clearSelections() {
        // Single mode keeps its state. Combined mode empties the stored bets and selections,
        // clears the selected state on every odds in the adapter, and requests fresh detail.
        // errorCode_SUCCESS calls this after a successful bet.
        if (!danCadeType) {
            //清空当前玩法投注队伍
            betInfoList.clear();
            selectedStateMap.clear();
            adapters[0].setSelectedStates(selectedStateMap);
            List<List<OddsListBean>> oddsLists = adapters[0].getGroupedOdds();
            for (int i = 0; i < oddsLists.size(); i++) {
                List<OddsListBean> oddsListBeans = oddsLists.get(i);
                for (int j = 0; j < oddsListBeans.size(); j++) {
                    List<OddsBean> oddsBeanList = oddsListBeans.get(j).getDataList();
                    for (int k = 0; k < oddsBeanList.size(); k++) {
                        OddsBean oddsBean = oddsBeanList.get(k);
                        oddsBean.clearSelectedState();
                    }
                }
            }

            requestDetailData();
            notifySelectionChanged();
        }
    }


    public void setBetInfoList(List<BetInfoBean> list) {
        betInfoList = list;
    }

    private void updateSelectedTeams() {
        // Keeps the bottom count and betInfoList in step with selectedStateMap; the map is sorted
        // by key before the rebuild.
        instantGuessBottomLayout.setSelectTeamNum(selectedStateMap.size());
        Map<String, TreeMap<String, OddsBean>> map = AppUtil.sortByKey(selectedStateMap);
        buildBetInfoList(map);
    }


    //视图初始化变化，保持选中状态
    public void buildBetInfoList(Map<String, TreeMap<String, OddsBean>> map) {
        // Rebuilds betInfoList from the selection map. The current match gets a new BetInfoBean;
        // any other match key is rebuilt from the stored bet with that match number. Odds are
        // deduplicated through a HashMap: 3026, 3003 and 3007 by score plus pass count, others by
        // handicap or, if that is empty, lot code. The key order is not fixed. Matches absent from
        // the map drop out, since the result replaces betInfoList.
        List<BetInfoBean> initBetInfoList = new ArrayList<>();
        Set<String> set1 = map.keySet();
        for (String matchId : set1) {
            if (matchId.equals(instantGuessBean.getMatchNum())) {

                BetInfoBean betInfoBeanTemp = new BetInfoBean();
                betInfoBeanTemp.setInstantGuessBean(instantGuessBean);

                List<OddsBean> listTemp = new ArrayList<>();
                Map<String, OddsBean> map1 = new HashMap<>();
                Map<String, OddsBean> map4 = map.get(matchId);
                Set<String> set2 = map4.keySet();
                for (String key : set2) {
                    //比分 passCount
                    String passCount = key.split(",")[1];

                    OddsBean oddsBea = map4.get(key);
                    String key3;
                    //比分前缀单独处理
                    if ("3026".equals(oddsBea.getLotNo()) || "3003".equals(oddsBea.getLotNo()) || "3007".equals(oddsBea.getLotNo())) {
                        key3 = oddsBea.getScore() + passCount;
                    } else {
                        key3 = oddsBea.getHandicap();
                        if (TextUtils.isEmpty(key3)) {
                            key3 = oddsBea.getLotNo();
                        }
                    }
                    map1.put(key3, oddsBea);
                }

                Set<String> set3 = map1.keySet();
                for (String key2 : set3) {
                    listTemp.add(map1.get(key2));
                }

                betInfoBeanTemp.setBeanList(listTemp);
                initBetInfoList.add(betInfoBeanTemp);
            } else {
                // Other matches' bets are found by scanning the old betInfoList, which is still in
                // place until the assignment at the end.
                for (int i = 0; i < betInfoList.size(); i++) {
                    BetInfoBean betInfoBeanTemp = betInfoList.get(i);
                    betInfoBeanTemp.getBeanList();
                    InstantGuessBean guessBean = betInfoBeanTemp.getInstantGuessBean();
                    String matchId2 = guessBean.getMatchNum();
                    List<OddsBean> listTemp = new ArrayList<>();
                    Map<String, OddsBean> map1 = new HashMap<>();
                    BetInfoBean betInfoBeanTemp2 = new BetInfoBean();
                    if (matchId.equals(matchId2)) {
                        Map<String, OddsBean> map4 = map.get(matchId2);
                        betInfoBeanTemp2.setInstantGuessBean(guessBean);
                        Set<String> set2 = map4.keySet();
                        for (String key : set2) {
                            //比分 passCount
                            String passCount = key.split(",")[1];

                            OddsBean oddsBea = map4.get(key);
                            String key3;
                            //比分前缀单独处理
                            if ("3026".equals(oddsBea.getLotNo()) || "3003".equals(oddsBea.getLotNo()) || "3007".equals(oddsBea.getLotNo())) {
                                key3 = oddsBea.getScore() + passCount;
                            } else {
                                key3 = oddsBea.getHandicap();
                                if (TextUtils.isEmpty(key3)) {
                                    key3 = oddsBea.getLotNo();
                                }
                            }
                            map1.put(key3, oddsBea);
                        }

                        Set<String> set3 = map1.keySet();
                        for (String key2 : set3) {
                            listTemp.add(map1.get(key2));
                        }

                        betInfoBeanTemp2.setBeanList(listTemp);
                        initBetInfoList.add(betInfoBeanTemp2);
                    }
                }
            }
        }

        betInfoList = initBetInfoList;
    }


    public List<BetInfoBean> getBetInfoList() {
        return betInfoList;
    }


    /**
     * Selected bets grouped by match. It is restored from betInfoTool, replaced whole by the
     * setters and by buildBetInfoList, and saved back in unregisterBetRequest.
     */
    private List<BetInfoBean> betInfoList = new ArrayList<>();

    public void updateBetInfoList(List<BetInfoBean> betInfoList) {
        this.betInfoList = betInfoList;
    }

    void onLiveResult(ReturnBean returnBean) {
        try {
            // A null result, from offline refreshData or a failed live request, skips the header.
            // The live list is still reset with an empty bean.
            TeamLiveBean data = returnBean == null ? null : JsonUtils.parseObject(returnBean.getResult(), TeamLiveBean.class);
            if (data != null) {
                showLiveHeader(data);
            }
            updateLiveList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLiveHeader(TeamLiveBean data) {
        // Football uses the home and away names and mTime. Basketball uses match time for the
        // header, and the short name and logo fields, formatScore and sid for the team view.
        if ("football".equals(guessType)) {
            updateHeader(data.getHomeName(), data.getAwayName(), data.getScore(), pickStateText(data.getStateMemo(), data.getProgressedTime()), data.getState(), data.getmTime(), data.getLeagueName());
            instantGuessTeamInfoView.checkAnimationUrl(liveLink, data.getHomeName(), data.getHomeLogo(), data.getAwayName(), data.getAwayLogo(), data.getScore(), pickStateText(data.getStateMemo(), data.getProgressedTime()), data.getState(), data.getmTime());
        } else {
            updateHeader(data.getHomeName(), data.getAwayName(), data.getScore(), pickStateText(data.getStateMemo(), data.getProgressedTime()), data.getState(), data.getMatchTime(), data.getLeagueName());
            instantGuessTeamInfoView.checkAnimationUrl(liveLink, data.getHn(), data.getHlogo(), data.getAn(), data.getAlogo(), formatScore(data), pickStateText(data.getStateMemo(), data.getProgressedTime()), data.getState(), data.getMatchTime());
            instantGuessTeamInfoView.setGroupINfo(data.getSid());
        }
    }

    private void updateLiveList(TeamLiveBean data) {
        // Only non-jc_gold play has the live page. Football and basketball feed the adapter
        // through different setters, then the page is shown and expanded on first display.
        if (!"jc_gold".equals(playType)) {
            if ("football".equals(guessType)) {
                adapters[1].setTeamLive(data == null ? new TeamLiveBean() : data);
            } else {
                adapters[1].setOpponentLive(data == null ? new TeamLiveBean() : data);
            }

            adapters[1].notifyDataSetChanged();
            playListViews[1].setVisibility(View.VISIBLE);

            expandSectionOnce(1);
        }
    }

    private String pickStateText(String state, String progressedTime) {
        // Elapsed time wins over the state memo; progressedTime "35" is shown before any memo.
        return !TextUtils.isEmpty(progressedTime) ? progressedTime : state;
    }

    private String formatScore(TeamLiveBean data) {
        // Away score first, matching the swapped basketball order. Away 88 and home 90 give
        // "88:90". Each side passes through AppUtil.orDefaultDash.
        return AppUtil.orDefaultDash(data.getAscore()) + ":" + AppUtil.orDefaultDash(data.getHscore());
    }

    /**
     * 更新选中的球队盘口
     */
    private void updateSelectedHandicap(OddsBean oddsBean) {
        try {
            // Only lot codes 3020, 3021, 3026, 3032 and 3031 remember the handicap of the clicked
            // odds. Others clear it, so isSelectionStillValid accepts any handicap. It reads
            // lotNo, which showBetPopup sets first.
            if ("3020".equals(lotNo) || "3021".equals(lotNo) || "3026".equals(lotNo) || "3032".equals(lotNo) || "3031".equals(lotNo)) {
                selectTeamHandicap = oddsBean.getHandicap();

            } else {
                selectTeamHandicap = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示投注PopupWindow
     *
     * @param groupPos       试图Group位置
     * @param childPos       试图Child位置
     * @param oddsPos        盘口位置
     * @param selectedLotNo  彩种标识
     * @param oddsBean       oddsBean
     * @param bs_bp_bf_state 比分类型
     */
    public void showBetPopup(int groupPos, int childPos, int oddsPos, String selectedLotNo,
                             OddsBean oddsBean, String bs_bp_bf_state) {
        // Stores the clicked group, child and odds positions and the play state, so
        // updateCountdown can find the same odds again on each tick.
        lotNo = selectedLotNo;
        groupPosition = groupPos;
        childPosition = childPos;
        oddsPosition = oddsPos;
        playState = bs_bp_bf_state;
        updateSelectedHandicap(oddsBean);
        instantGuessPopWindow.setUserUtils(userManager);
        instantGuessPopWindow.setShellRW(preferenceStore);
        instantGuessPopWindow.setLotteryManager(lotteryManager);
        instantGuessPopWindow.setCommonService(countdownPresenter);
        instantGuessPopWindow.setDanCadeType(danCadeType);
        // The window is created before its data is set and its listener, built with both
        // positions, is added.
        instantGuessPopWindow.createWindow(parentLayout, appContext, guessType);
        instantGuessPopWindow.setDetailTopData(instantGuessBean, detailBean, selectedLotNo, oddsBean, bs_bp_bf_state);
        instantGuessPopWindow.addInstantGuessPopWindow(new BetPopListener(this, groupPos, childPos));
    }


    /**
     * 清空选中的球队盘口
     */
    public void resetSelectTeamHandicap() {
        try {
            selectTeamHandicap = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 投注成功后，查询投注详细的信息
     */
    public void queryBetOrder() {
        try {
            // The request code combines the order id with the activity name, so onSecondary and
            // errorCode_SUCCESS can tell this query apart.
            orderDetailRequestCode = orderId + "InstantGuessDetailActivity";
            betService.setResultCallback(this);
            betService.queryOrderDetail(orderId, orderDetailRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 购彩
     *
     * @param amount       投注金额
     * @param betCode      投注code
     * @param lotMulti     倍数
     * @param amt          金额
     * @param predictMoney 预测金额
     * @param payPwd       支付密码
     */
    public void placeBet(String amount, String betCode, String lotMulti, int amt,
                         String predictMoney, String payPwd) {
        try {
            // Replaces the lotNo set by showBetPopup: 3011 for football and 3005 otherwise.
            if ("football".equals(guessType)) {
                lotNo = "3011";
            } else {
                lotNo = "3005";
            }
            // amount must be an integer string; "20" sets betAmount 20. A non-number throws, and
            // the bet is neither filled nor submitted.
            betAmount = Integer.valueOf(amount);
            betInfoTool.setAmt(amt);

            // isBaseBuy is always true on this path.
            submitBet(predictMoney, betCode, lotMulti, true, payPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //开始登录
    public void goToLogin() {
        // Login opens with request code 1001.
        startActivityForResult(new Intent(appContext, UserLoginActivity.class), 1001);
    }

    //投注
    public void submitBet(String predictMoney, String betCode, String lotMulti, boolean isBaseBuy, String payPwd) {
        try {
            // Parameters must be filled before requestBet submits betInfoTool.
            fillBetParams(predictMoney, betCode, lotMulti, isBaseBuy, payPwd);
            requestBet();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK while logged in. Code 101 refreshes the odds layout's adapter,
        // and 103 opens the bet record list with the goldLottery and "gq" extras. All other codes
        // do nothing.
        if (RESULT_OK == resultCode) {
            try {
                if (userManager.isLoggedIn()) {
                    if (requestCode == 101) {
                        oddsLayout.reFreshOuPeiAdapter();
                    } else if (requestCode != 102 && requestCode == 103) {
                        Intent intent = new Intent(appContext, BetRecordActivity.class);
                        intent.putExtra("goldLottery", true);
                        intent.putExtra("lotNo", "gq");
                        appContext.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置投注数据
     *
     * @param predictMoney 预测金额
     * @param betCode      投注code
     * @param lotMulti     倍数
     * @param isBaseBuy    是否优化
     * @param payPwd       支付密码
     */
    protected void fillBetParams(String predictMoney, String betCode, String lotMulti, boolean isBaseBuy, String payPwd) {
        betInfoTool.setLotno(lotNo);
        betInfoTool.setPredictMoney(predictMoney);
        //投注code
        betInfoTool.setBet_code(betCode);
        // The amount string comes from betAmount set in placeBet. An empty multiple falls back to
        // it, so betAmount 20 with no multiple sends multiple "20".
        String newAmount = "" + betAmount;
        betInfoTool.setAmount(newAmount);

        // Basketball always sends optimize type "1"; football sends "1" or "0" from isBaseBuy.
        if ("basketball".equals(guessType)) {//篮球玩法
            betInfoTool.setPrizeOptimizeType("1");
        } else {
            betInfoTool.setPrizeOptimizeType(isBaseBuy ? "1" : "0");
        }
        if (!TextUtils.isEmpty(lotMulti)) {
            betInfoTool.setLotmulti(lotMulti);
        } else {
            betInfoTool.setLotmulti(newAmount);
        }
        // The batch code is sent only in single mode.
        if (danCadeType) {
            betInfoTool.setBatchcode(batchCode);
        }

        betInfoTool.setPayPwd(payPwd);
    }

    /**
     * 提交投注
     */
    public void requestBet() {
        // betRequestDone blocks a second submission until onBetSuccess or the bet branch of
        // errorCode_ERROR sets it back to true.
        if (betRequestDone && betInfoTool != null) {
            betRequestDone = false;

            betService.setResultCallback(this);
            betService.submitBetOrder(betInfoTool, betRequestCode);
        }
    }

    private void onBetSuccess(ReturnBean bean) {
        // The flag is released first, so a later parse failure cannot leave submissions blocked.
        betRequestDone = true;
        BetSuccessBean betBean = JsonUtils.parseObject(bean.getResult(), BetSuccessBean.class);

        // The order id and type name are kept for queryBetOrder and openBetOrderDetail.
        orderId = betBean.getId();

        betTypeName = betBean.getBetTypeName();

        // The popup gets the order id, the server toast and the state memo. The wallet is then
        // refreshed through the user-info request.
        instantGuessPopWindow.betSuccess(orderId, bean.getToast(), betBean.getStateMemo());
        // 投注成功之后刷新钱包数据
        refreshUserAccount();
    }


    private void openBetOrderDetail() {
        // The popup is closed before the order detail screen starts.
        instantGuessPopWindow.dissmiss();
        Intent intent = new Intent();
        intent.setClass(appContext, BetOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("betTypeName", betTypeName);
        startActivity(intent);
    }


    private void unregisterBetRequest() {
        // Selections are saved to betInfoTool so loadIntentData restores them the next time this
        // screen opens. The screen then finishes with RESULT_CANCELED.
        betInfoTool.setBetInfoBeanList(betInfoList);
        betInfoTool.setSelectedStateMap(selectedStateMap);
        setResult(RESULT_CANCELED);
        finish();
    }


    public boolean dismissPopups() {
        try {
            // Closes at most one popup per call, the bet popup first. It returns true when one was
            // closed, so back handling stops there.
            if (instantGuessPopWindow != null && instantGuessPopWindow.isShowing()) {
                instantGuessPopWindow.dissmiss();
                return true;
            }

            if (instantGuessPopWindow != null && instantGuessPopWindow.isShowing()) {
                instantGuessPopWindow.dissmiss();
                return true;
            }

            if (playerInfoPopup != null && playerInfoPopup.isShowing()) {
                playerInfoPopup.dismiss();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    // Back first closes a popup, then the common dialog. Only when neither is
                    // showing does it save selections and finish.
                    if (!dismissPopups()) {
                        if (commonPopWindow.isShowing()) {
                            commonPopWindow.dismiss();
                        } else {
                            unregisterBetRequest();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return false;
    }


    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Only the back button id is handled; the top button reaches the default branch.
                case R.id.backFinishBtn:
                    unregisterBetRequest();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    void updateCountdown(long countTime) {
        try {
            // Runs on each tick while the bet popup is open. It shows the new time, then finds the
            // odds again at the stored positions in the adapter for currentTab. Missing odds close
            // the popup, and odds still valid refresh its data. Any failure, such as an index past
            // a shrunk list, also closes it.
            if (instantGuessPopWindow != null && instantGuessPopWindow.isShowing()) {

                //刷新当前注单中比分倒计时
                instantGuessPopWindow.setCountTimeShow(countTime);
                OddsListBean oddsListBean = adapters[currentTab].getGroupedOdds().get(groupPosition).get(childPosition);

                OddsBean ob = findSelectedOdds(oddsListBean);
                if (ob == null) {
                    instantGuessPopWindow.dissmiss();
                } else {
                    if (isSelectionStillValid(ob)) {
                        instantGuessPopWindow.setDetailTopData(instantGuessBean, detailBean, lotNo, ob, playState);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            instantGuessPopWindow.dissmiss();
        }
    }

    private boolean isSelectionStillValid(OddsBean ob) {
        try {
            // Combined mode, or no remembered handicap, always passes. Otherwise the lot must be
            // one of the five tracked codes with an unchanged handicap. For example, stored "-1"
            // against refreshed "-1.5" closes the popup here and returns false.
            if (!danCadeType || TextUtils.isEmpty(selectTeamHandicap)) {
                return true;
            }
            if ("3020".equals(lotNo) || "3021".equals(lotNo) || "3026".equals(lotNo) || "3032".equals(lotNo) || "3031".equals(lotNo)) {
                LogUtils.debug("checktOddsListBean", "selectTeamHandicap=== " + selectTeamHandicap + "   ,,oddsBean.getHandicap()=== " + ob.getHandicap());
                if (selectTeamHandicap.equals(ob.getHandicap())) {
                    return true;
                }
            }

            instantGuessPopWindow.dissmiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private OddsBean findSelectedOdds(OddsListBean oddsListBean) {
        try {
            // 3026 and 3003 keep their options in sub-lists of the first odds, chosen by
            // playState. Other plays index the data list by oddsPosition. An unmatched playState
            // returns null, which closes the popup.
            if ("3026".equals(lotNo)) {
                //比分单独处理
                List<OddsBean> objs = oddsListBean.getDataList();
                if (null != objs) {
                    OddsBean obs = objs.get(0);
                    if (null != obs) {
                        if ("3".equals(playState)) {
                            return findOddsAt(obs.getBs());
                        } else if ("1".equals(playState)) {
                            return findOddsAt(obs.getBp());
                        } else if ("0".equals(playState)) {
                            return findOddsAt(obs.getBf());
                        }
                    }
                }
                return null;
            } else if ("3003".equals(lotNo)) {
                //让球处理
                List<OddsBean> objs = oddsListBean.getDataList();
                if (null != objs) {
                    OddsBean obs = objs.get(0);
                    if (null != obs) {
                        if ("3".equals(playState)) {
                            return findOddsAt(obs.getHmOdds());
                        } else if ("0".equals(playState)) {
                            return findOddsAt(obs.getAwOdds());
                        }
                    }
                }
                return null;
            } else {
                //其他玩法
                return oddsListBean.getDataList().get(oddsPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 处理让球和比分，其他的不进这个方法
    private OddsBean findOddsAt(List<OddsBean> bss) {
        try {
            // A null or empty list gives null. A position past the end throws, is caught, and also
            // gives null.
            if (bss != null && bss.size() != 0) {
                return bss.get(oddsPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //不做任何初始化
    public void noopInit() {

    }

    public void showNoticeDialog(String title, String message) {
        // Dialog通知
        showAlertDialog(title, message);
    }

    /**
     * 提示框
     */
    private void showAlertDialog(String title, String message) {
        // Not cancelable, so the confirm button, whose listener is built with this activity, or
        // back in onKeyDown closes it.
        commonPopWindow.setCancelable(false);
        commonPopWindow.setContent(title, message);
        commonPopWindow.showIn(parentLayout);
        commonPopWindow.setButtonText("我知道了");
        commonPopWindow.setOnConfirmListener(new IdleStepListener(this));
    }


    @Override
    public void onQueryResult(ReturnBean queryResult, String requestCode) {
        // Query results are handed to resultHandler with the "single" tag and their request code.
        resultHandler.sendBean(queryResult, requestCode, "single");
    }

    @Override
    public void errorCallBack(String tag, String error, String message, String requestCode) {
        // Code 1005 is posted to handler as MSG_ERROR, with message, code and request code in a
        // bundle. Other codes go through errorMessageHandler. Code 2009 and failed live or detail
        // requests pass an empty message. Bet failures pass the message plus false. Anything else
        // passes the message only while in the foreground.
        if ("1005".equals(error)) {
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("code", error);
            bundle.putString("requestCode", requestCode);
            msg.setData(bundle);
            msg.what = MSG_ERROR;
            msg.sendToTarget();
        } else {
            errorMessageHandler.setProgressDialog(progressDialog);
            errorMessageHandler.setContext(this);
            errorMessageHandler.setListener(this);

            if ("2009".equals(error) || liveDataRequestCode.equals(requestCode) || detailRequestCode.equals(requestCode)) {
                errorMessageHandler.sendErrorMessage(tag, error, "", requestCode);
            } else if (betRequestCode.equals(requestCode)) {
                errorMessageHandler.sendErrorMessage(tag, error, message, requestCode, false);
            } else {
                errorMessageHandler.sendErrorMessage(tag, error, !isForeground ? "" : message, requestCode);
            }
        }
    }


    /**
     * 刷新用户中心信息
     */
    final void refreshUserAccount() {
        // Needs a logged-in user with stored data. The result arrives through onProgress under
        // userInfoRequestCode and updates the bottom layout and the popup.
        if (userManager.isLoggedIn()) {
            if (userManager.loadUser() != null) {
                configPresenter.loadConfig(userManager.loadUser().getUserNo(), userInfoRequestCode);
            }
        }
    }


    private void showMarketMessage(BaseBean bean) {
        // The messages are bound to the bottom text view before the marquee layout is shown.
        AppUtil.bindRollingMessages(context, bean, instantGuessBottomLayout.getMarketMessageText());

        //绑定数据后再显示跑马灯
        instantGuessBottomLayout.setMarketLayoutShow();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // From here on, generic errors are sent without a message.
        isForeground = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterListeners();
    }


    private void unregisterListeners() {
        // Detaches this activity from each service and releases it. The countdown is then stopped
        // by its thread id and this callback removed.
        guessRequestService.unregister(this);
        guessRequestService.release();
        betService.unregister(this);
        betService.release();
        configPresenter.unregister(this);
        configPresenter.release();

        countdownPresenter.stopByThreadId(countTimeRequestCode);
        countdownPresenter.removeItem(this);
    }


    private void bindAgainstData(AgainstDataBean data) {
        List<View> headerViews = new ArrayList<>();
        // Builds up to three chart headers, one per non-null section, in the order home/away,
        // recent result, recent tech. Only the home/away chart gets the neutral flag. A null
        // result throws, and the caller's catch leaves needLoadTabs set.
        if (data.getHomeAway() != null) {
            AnalysisChartTransverseLayout homeAwayLayout = new AnalysisChartTransverseLayout(appContext);
            homeAwayLayout.setNeutralFlag(data.getNeutrality());
            homeAwayLayout.setContentData(data.getHomeAway());
            headerViews.add(homeAwayLayout);
        }


        if (data.getRecentResult() != null) {
            AnalysisChartTransverseLayout recentResultLayout = new AnalysisChartTransverseLayout(appContext);
            recentResultLayout.setContentData(data.getRecentResult());
            headerViews.add(recentResultLayout);
        }


        if (data.getRecentTech() != null) {
            AnalysisChartTransverseLayout recentTechLayout = new AnalysisChartTransverseLayout(appContext);
            recentTechLayout.setContentData(data.getRecentTech());
            headerViews.add(recentTechLayout);
        }

        againstLayout.setEventKey(lotteryId, instantGuessBean.getMatchNum());
        againstLayout.setHeaderData(headerViews);
        againstLayout.setAgainstData(data);
    }

    private void bindMatchData(MatchDataBean data) {
        List<View> headerViews = new ArrayList<>();
        if (data.getSpf() != null) {
            AnalysisChartColumnLayout spfLayout = new AnalysisChartColumnLayout(appContext);
            // Each chart title is the league name plus a fixed suffix. The spf and goal sections
            // use column charts; the third section uses a transverse chart.
            data.getSpf().setChartTitle(data.getLeagueName() + "胜、平、负");
            spfLayout.setContentData(data.getSpf());
            headerViews.add(spfLayout);
        }

        if (data.getGoal() != null) {
            AnalysisChartColumnLayout goalLayout = new AnalysisChartColumnLayout(appContext);
            data.getGoal().setChartTitle(data.getLeagueName() + "场均进球数");
            goalLayout.setContentData(data.getGoal());
            headerViews.add(goalLayout);
        }

        if (data.getOther() != null) {
            AnalysisChartTransverseLayout goalLayout = new AnalysisChartTransverseLayout(appContext);
            data.getOther().setChartTitle(data.getLeagueName() + "最常见赛果");
            goalLayout.setContentData(data.getOther());
            headerViews.add(goalLayout);
        }

        matchLayout.setEventKey(lotteryId, instantGuessBean.getMatchNum());
        matchLayout.setHeaderData(headerViews);
        matchLayout.setData(data);
    }

    private void bindOddsData(AnalysisOddsBean data) {
        // A null result empties the odds page; otherwise it is bound with lotteryId and the match
        // number.
        if (data == null) {
            oddsLayout.setHeaderData(null);
            oddsLayout.setData(null);
        } else {
            oddsLayout.setEventKey(lotteryId, instantGuessBean.getMatchNum());
            oddsLayout.setData(data, instantGuessBean.getMatchNum(), lotteryId);
        }
    }

    private void onPlanPageReset() {
    }

    private void onInfoPageReset() {
    }

    public void showPlayerPopup(View view, boolean isHome, Player info) {
        // The previous popup is dismissed before a new one is built, so only one is open at a
        // time.
        if (playerInfoPopup != null) {
            playerInfoPopup.dismiss();
        }

        playerInfoPopup = new PlayerInfoPopup(appContext);

        playerInfoPopup.showPlayer(info);
        playerInfoPopup.showAt(view, isHome);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String idArray) {
        try {
            // Every success ends the refresh animation and the progress dialog before dispatching
            // on the request code.
            mRefreshLayout.refreshComplete();
            AppUtil.dismissProgressDialog(progressDialog);

            //详情接口返回数据
            if (detailRequestCode.equals(idArray)) {
                onDetailResult((ReturnBean) baseBean);

            } else if (betRequestCode.equals(idArray)) {
                //注单投注
                onBetSuccess((ReturnBean) baseBean);
                // After a bet succeeds, combined-mode selections are cleared and fresh detail is
                // requested.
                clearSelections();
            } else if (!TextUtils.isEmpty(idArray) && idArray.equals(orderDetailRequestCode)) {
                openBetOrderDetail();
            } else if (userInfoRequestCode.equals(idArray)) {
                //用户中心的余额
                if (userManager.isLoggedIn()) {
                    // The account result is stored into the loaded user and saved. The bottom
                    // layout and the popup then read the updated user.
                    userBean = userManager.loadUser();
                    UserAccountBean bean = JsonUtils.parseObject(((ReturnBean) baseBean).getResult(), UserAccountBean.class);
                    userBean.setUserAccountBean(bean);
                    userManager.saveUser(userBean);
                    instantGuessBottomLayout.updateBottomValue(userManager);
                    instantGuessPopWindow.setUserUtils(userManager);
                }
            } else if (liveDataRequestCode.equals(idArray)) {
                //更新表头信息和实况列表
                onLiveResult((ReturnBean) baseBean);
            } else if (marqueeRequestCode.equals(idArray)) {
                //跑马灯消息
                showMarketMessage(baseBean);
            } else if (againstRequestCode.equals(idArray)) {
                //对阵
                bindAgainstData(JsonUtils.parseObject(((ReturnBean) baseBean).getResult(), AgainstDataBean.class));
                // Clears the flag at currentTab, the tab current when the result arrives, not
                // necessarily the one that asked.
                needLoadTabs[currentTab] = false;
            } else if (matchRequestCode.equals(idArray)) {
                //赛事
                bindMatchData(JsonUtils.parseObject(((ReturnBean) baseBean).getResult(), MatchDataBean.class));
                needLoadTabs[currentTab] = false;
            } else if (oddsRequestCode.equals(idArray)) {
                //赔率
                bindOddsData(JsonUtils.parseObject(((ReturnBean) baseBean).getResult(), AnalysisOddsBean.class));
                needLoadTabs[currentTab] = false;
            } else if (planRequestCode.equals(idArray)) {
                //方案
                AnalysisExpertPlan eData = JsonUtils.parseObject(((ReturnBean) baseBean).getResult(), AnalysisExpertPlan.class);
                // A null plan result keeps the previous page total.
                planPageCount = eData == null ? planPageCount : eData.getPageCount();
                // isLoadingMore is passed before being cleared, so the layout knows whether this
                // page came from loadNextPage.
                recommendPlanLayout.setPlanData(eData, isLoadingMore);

                if (isLoadingMore) {
                    isLoadingMore = false;
                }

                needLoadTabs[currentTab] = false;
            } else if (teamInfoRequestCode.equals(idArray)) {
                //情报
                AnalysisTeamInfoBean infoData = JsonUtils.parseObject(((ReturnBean) baseBean).getResult(), AnalysisTeamInfoBean.class);
                infoLayout.setInfoData(infoData);
                needLoadTabs[currentTab] = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> listBean, String idArray) {
    }

    @Override
    public void errorCode_ERROR(String code, String message, String errorTxt, String idArray) {
        // Failures also end the refresh animation.
        try {
            mRefreshLayout.refreshComplete();

            // Detail failure clears both odds lists, hides the list behind a waiting message and
            // closes popups. In football single mode it also hides the full/half filter.
            if (detailRequestCode.equals(idArray)) {
                if (fullOddsLists != null) {
                    fullOddsLists.clear();
                }

                if (halfOddsLists != null) {
                    halfOddsLists.clear();
                }

                playListViews[0].setVisibility(View.GONE);
                noDataLayouts[0].setVisibility(View.VISIBLE);

                slidingViewLayout.setVisibility(View.VISIBLE);

                //足球单关模式下，有上下半场切换
                if ("football".equals(guessType) && (danCadeType == true ? true : false))
                    matchFilterGroups[0].setVisibility(View.GONE);

                noDataTexts[0].setText("竞猜信息获取中，请稍后");
                dismissPopups();
            } else if (betRequestCode.equals(idArray)) {
                //注单投注
                progressDialog = null;
                // Resetting the flag allows another submission, and the popup shows the failure
                // text.
                betRequestDone = true;
                instantGuessPopWindow.betFail(errorTxt, message);
            } else if (liveDataRequestCode.equals(idArray)) {
                //请求失败时也更新表头信息和实况列表
                onLiveResult((ReturnBean) null);
            } else if (againstRequestCode.equals(idArray)) {
                //对阵
                againstLayout.setHeaderData(null);
                againstLayout.setAgainstData(null);
            } else if (matchRequestCode.equals(idArray)) {
                //赛事
                matchLayout.setHeaderData(null);
                matchLayout.setData(null);
            } else if (oddsRequestCode.equals(idArray)) {
                //赔率
                oddsLayout.setHeaderData(null);
                oddsLayout.setData(null);
            } else if (planRequestCode.equals(idArray)) {
                //方案
                recommendPlanLayout.setNoDataView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the services.
        return this;
    }

    @Override
    public void onUpdateDownCountTime(long countTime, String threadId) {
        // Ticks from other countdowns are ignored. The value travels as a Long in obj, and -1
        // marks the end.
        if (countTimeRequestCode.equals(threadId)) {
            Message msg = handler.obtainMessage();
            msg.obj = countTime;

            if (countTime == -1L) {
                msg.what = MSG_COUNT_END;
            } else {
                msg.what = MSG_COUNT_TICK;
            }

            msg.sendToTarget();
        }
    }

    @Override
    public void onPrimary(ReturnBean primary, String requestCode) {
        // Only bet results are forwarded; other primary results are dropped.
        if (betRequestCode.equals(requestCode)) {
            resultHandler.sendBean(primary, requestCode, "single");
        }
    }

    @Override
    public void onSecondary(ReturnBean secondary, String requestCode) {
        // Only the current order-detail query is forwarded.
        if (!TextUtils.isEmpty(requestCode) && requestCode.equals(orderDetailRequestCode)) {
            resultHandler.sendBean(secondary, requestCode, "single");
        }
    }

    @Override
    public void onProgress(ReturnBean progressResult, String requestCode) {
        // Only the user-info result is forwarded.
        if (userInfoRequestCode.equals(requestCode)) {
            resultHandler.sendBean(progressResult, requestCode, "single");
        }
    }

    @Override
    public void onItemLoaded(ReturnBean progressResult, String requestCode) {

    }

    @Override
    public void onItemClicked(ReturnBean returnBean, String s, int index) {

    }

    @Override
    public void onItemSelected(ReturnBean returnBean, String s) {
        // Every selected item is forwarded, with its string as the request code.
        resultHandler.sendBean(returnBean, s, "single");
    }

    @Override
    public void onItemRendered(BaseBean baseBean, ReturnBean returnBean, LinearLayout linearLayout, ImageView imageView, String s) {

    }

    @Override
    public void onItemUpdated(ReturnBean returnBean, String s) {

    }

    private void setupListScrollListeners() {
        // Gives page 0 and page 1 separate scroll listener types, replacing the
        // DetailScrollListener set in setupPlayLists when called after it.
        playListViews[0].setOnScrollListener(new FirstListScrollListener(this));
        playListViews[1].setOnScrollListener(new SecondListScrollListener(this));
    }

}
