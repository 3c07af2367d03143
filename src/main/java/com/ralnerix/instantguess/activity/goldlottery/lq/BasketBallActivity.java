/*
 * Drives the basketball match-selection screen. It requests match lists for the current list tab
 * and stores them per tab, in separate single-match and parlay maps. It then filters them by
 * league and play type and shows them through one of ten adapters, chosen by the play slot in
 * currentTab. Presenter callbacks are packed into Message objects and handled by ResultHandler,
 * which drops match replies for a tab that is no longer current and dismisses the progress dialog
 * after every message. The current adapter's selected-team list is the bet selection: the bottom
 * bar text, the exit confirmation and the order screen opened by onBetClick all read it. A
 * countdown started in onResume triggers a silent reload each time it ends, and onPause and
 * onDestroy undo the callbacks registered during setup.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.against.AgainstListener;
import app.against.DetailFailureListener;
import app.against.HeMaiListener;
import app.adapter.HeMaiListAdapter;
import analysis.AnalysisPresenter;
import app.callback.BetResultListener;
import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;
import presenter.ConfigResourceService;
import app.countdown.CountdownPresenter;
import app.lottery.LqAgainstListener;
import lqadapter.AgainstAdapter;
import lqadapter.HandicapAdapter;
import lqadapter.MixedAdapter;
import lqadapter.ScoreDiffAdapter;
import lqadapter.TotalAdapter;
import lqadapter.WinLoseAdapter;
import app.popup.CommonPopWindow;
import app.lottery.presenter.JcAgainstPresenter;
import app.lottery.presenter.JoinDetailPresenter;
import app.lottery.presenter.SubscribePresenter;
import app.messages.ResultCallback;
import result.ResultDispatcher;
import storage.PreferenceStore;

import util.AppUtil;
import util.BetUtils;
import util.FootballPrizeCalculator;
import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;
import util.QmcPopWindowUtil;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.NoNetView;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.jc.BetBottomLayout;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.component.goldlottery.lq.LqLotteryTopLayout;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.component.refeshlistview.ExpandPullRefreshLoadListView;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.GoldLotteryManager;
import com.ralnerix.instantguess.manager.GuideConfig;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserUtils;
import com.ralnerix.instantguess.model.goldlottery.JcAddAwardBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcLqAddView;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;
import com.ralnerix.instantguess.model.goldlottery.zq.ZqAwardBean;
import com.ralnerix.instantguess.util.lottery.football.AgainstDataMerger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;

/**
 * Implements the listener interface of each injected presenter it registers with, so one instance
 * receives match lists, group-buy pages, analysis results, countdown ticks and errors; the
 * registrations made in initConfig, initDataAndListeners and onResume are undone in onDestroy.
 */
public class BasketBallActivity extends BaseActivity implements ResultCallback, CountDownCallback, ErrorCallback, BetResultListener, LqAgainstListener, AgainstListener, DetailFailureListener, HeMaiListener, PinnedHeaderExpandableListView.HeaderUpdateListener, ExpandPullRefreshLoadListView.LoadListener {
    /**
     * Bundle key under which onLqTeamsLoaded stores the league string that handleLoadResult copies
     * into leagueNames.
     */
    private static String leagueBundleKey = "leagues";
    /**
     * Static, so every instance of this screen shares one league filter. When it is non-empty,
     * fillTabList and onActivityResult reselect the slot with isClear true, and isLeagueSelected
     * then hides and deselects matches whose league is not in it; initDataAndListeners empties it
     * during setup.
     */
    public static List<String> selectedLeagues = new ArrayList<>();
    protected JcAddAwardBean addAwardBean;
    private BetBottomLayout bottomLayout;
    @InjectView(R.id.goldLotteryImage)
    private ImageView goldLotteryImage;
    ProgressDialog progressDialog;
    private PinnedHeaderExpandableListView expandableListView;
    private CommonDefaultPageLayout noBetDataLayout;
    RelativeLayout emptyLayout;
    private ImageView headerIconLeft;
    private ImageView headerIconRight;
    protected String lotNo;
    /**
     * Single-match mode flag: when true, data comes from danDataMap, play slots 5 to 9 are used
     * and one selected match is enough to bet; when false, the parlay map and slots 0 to 4 are
     * used.
     */
    private boolean isDanGuan = false;
    @Inject
    private QmcPopWindowUtil qmcPopWindowUtil;
    @InjectView(R.id.buy_jc_main_framelayout)
    private RelativeLayout mainFrameLayout;
    @Inject
    protected CommonPopWindow commonPopWindow;
    protected final String singleGuanCode = "01";
    protected final String mixedGuanCode = "02";
    protected final String defaultCode = "1001";
    /**
     * Set by initTitles to the defaultTitles array itself, not a copy, so every write to titles[0]
     * also changes defaultTitles; index 0 titles the match list and index 1 the group-buy list.
     */
    String[] titles = null;
    @Inject
    private UserUtils userUtils;
    LqLotteryTopLayout topLayout;
    @Inject
    private GoldLotteryManager goldLotteryManager;
    private String[] defaultTitles = {"混合过关", "全部合买"};
    PullToRefreshView refreshView;
    SlidingView slidingView = new SlidingView(this);
    private String[] slidingTitles = {"全部", "高中奖", "合买"};
    private List<View> slidingViews = new ArrayList<>();
    private LayoutInflater layoutInflater = null;
    /**
     * League string from the last match reply, stored by handleLoadResult at index tabIndex; it
     * has one entry for each of list tabs 0 and 1.
     */
    protected String[] leagueNames = new String[2];
    /**
     * List tab chosen through switchTab: 0 and 1 show match lists, 2 the group-buy list. It keys
     * danDataMap and chuanDataMap, is sent as the request code of each match load, and decides in
     * ResultHandler whether a returned list is still wanted.
     */
    protected int tabIndex = 0;
    /**
     * Read from the result intent of request 1005 in onActivityResult.
     */
    protected int selectedEventIndex = 0;
    protected String searchText = "";
    protected ResultDispatcher dataHelper = new ResultDispatcher(this);
    /**
     * One adapter per play slot, indexed by currentTab. Slots 0 to 4 hold parlay adapters and 5 to
     * 9 single-match ones, each group in the order HandicapAdapter, TotalAdapter,
     * ScoreDiffAdapter, WinLoseAdapter, MixedAdapter. selectTab creates each slot once and refills
     * it afterwards.
     */
    AgainstAdapter[] matchAdapters = new AgainstAdapter[10];
    /**
     * Page of the group-buy list to request next; onRefresh resets it to 1, and onLoadMore
     * advances it while it is below totalPages, which onHeMaiLoaded parses from each reply.
     */
    protected int pageNo = 1;
    protected int totalPages = 0;
    /**
     * Holds only the last group-buy page received, because ResultHandler replaces it with each
     * page; the adapter's own list is where the pages accumulate.
     */
    protected List<HeMaiInfoBean> heMaiList = new ArrayList<>();
    protected ResultHandler handler = new ResultHandler();
    protected final int indexOne = 1;
    protected final int indexFour = 4;
    protected final int indexTwo = 2;
    protected final int indexThree = 3;
    protected final int indexFive = 5;
    protected final int indexSix = 6;
    /**
     * One-shot gate for onDanTabSelected: the first visit to tab 2 with an empty group-buy list
     * clears it and sends a request, and later visits rely on refresh and load-more.
     */
    protected boolean needLoad = true;
    /**
     * Passed unchanged, together with sortOrder, with each group-buy request in loadMatchList.
     */
    protected String loadingType = "progress";
    protected String sortOrder = "DESC";
    /**
     * Set by onLoadMore; while it is false, ResultHandler clears heMaiList before replacing it. It
     * is reset after each page arrives or when no page is left.
     */
    protected boolean loadingMore = false;
    /**
     * Play slot index into matchAdapters and lotNos. It starts at 4, the mixed parlay slot, and
     * readIntentFlags moves it to 9, the mixed single-match slot, in single-match mode.
     */
    protected int currentTab = 4;
    /**
     * Per list tab, true until that tab's first match load returns, either with code 0000 in
     * handleLoadResult or as an error in ResultHandler. While true, loadData shows the offline
     * view when there is no network, and slot 4 may switch itself to single mode. Once false,
     * mergeSelectedTeams carries selections into new lists. resetGoldForCash sets every entry back
     * to true.
     */
    protected boolean[] tabLoaded = {true, true, true};
    public String analysisRequestCode = "mLqAnalysisRequestCode";
    @Inject
    private BetUtils publicMethod;
    private boolean isGoldForCash = false;
    @Inject
    private GuideConfig noviceGuidConfig;
    @Inject
    private PreferenceStore shellRW;
    @Inject
    private ActivityStackManager qmcActivityManager;
    String lotteryType = "";
    /**
     * Play code sent as jc_play_lotno for each slot. Slot i and slot i+5 share a code, and the
     * code matches the one given to the adapter that selectTab builds for that slot.
     */
    protected String[] lotNos = {"3001", "3002", "3003", "3004", "3005", "3001", "3002", "3003", "3004", "3005"};
    private static final int PLAY_INDEX_LIMIT = 7;
    protected boolean canExit = true;
    @Inject
    private AnalysisPresenter analysisDataService;
    @Inject
    private JoinDetailPresenter joinService;
    @Inject
    protected HeMaiListAdapter mAdapter;
    @InjectView(R.id.noviceGuidanceView)
    protected NoviceGuidanceView noviceGuidanceView;
    protected RelativeLayout containerLayout;
    protected PullRefreshLoadListView listView;
    /**
     * Path used for match requests; setAgainstUrl chooses it from isGoldLottery.
     */
    private String againstUrl = "jclq";
    /**
     * Extra parameter for each list tab, sent as the last argument of every match request.
     */
    private String[] againstParams = {"", "2", ""};
    private final String errorCodeKey = "error_code";
    @Inject
    Context mContext;
    @InjectView(R.id.buyMainLayout)
    public LinearLayout buyMainLayout;
    /**
     * Stored match lists per list tab, for single-match mode here and parlay mode on the next
     * line. initTabLists gives tabs 0 and 1 an empty list each, and fillTabList refills those same
     * list objects in place.
     */
    private Map<Integer, List<List<LqTeamsInfo>>> danDataMap = new HashMap<>();
    private Map<Integer, List<List<LqTeamsInfo>>> chuanDataMap = new HashMap<>();
    private boolean isLotteryMoneyBuy = false;
    protected String couponMessage = "";
    protected CommonDefaultPageLayout allNoBetDataLayout;
    @Inject
    private LotteryManager lotteryManager;
    /**
     * Bet and coupon state. It is given to the number basket in initConfig and again before each
     * order screen opens, and the gold flag and coupon from each intent are applied to it.
     */
    public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
    protected boolean isTurnInApp = false;
    protected boolean isGoldLottery = true;
    @Inject
    protected SubscribePresenter jcUserConfigureService;
    protected String userConfigureRequestCode = "jcLqUserConfigureServiceCode";
    private String countDownRequestCode = "JCLQDownCountTimeRequestCode";
    @Inject
    private ConfigResourceService configResourceService;
    @Inject
    private JcAgainstPresenter mAgainstDataService;
    @Inject
    private NumberBasket numberBasket;
    @Inject
    private JcLqAddView jcLqAddView;
    @Inject
    private CountdownPresenter commonService;
    /**
     * Scratch list reused by mergeSelectedTeams to rebuild the selection.
     */
    private List<LqTeamsInfo> tempTeams = new ArrayList<>();
    private String addAwardRequestCode = "betAddAwardRequestCode";
    protected boolean isPreSelected = false;

    @Override
    protected int getContentView() {
        return R.layout.buy_lq_main_layout;
    }

    @Override
    protected void initConfig() {
        // Order matters here. Intent flags are read before initTitles so the single-match title is
        // chosen, and the per-tab lists exist before the first load. isGoldLottery is set before
        // setAgainstUrl and initViews read it, and the bars built by initViews exist before
        // initDataAndListeners updates the bottom bar. Any exception is printed, and the remaining
        // steps are skipped.
        try {
            this.layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
            // Registers betAndGift with the injected basket before its gold flag and coupon are
            // set further down.
            this.numberBasket.add(this.betAndGift);
            readIntentFlags();
            initTabLists();
            initTitles();
            // Read before initViews, which passes it to the top bar; it is also sent to each
            // adapter and to the order screen.
            this.isLotteryMoneyBuy = this.publicMethod.hasLotteryMoneyFlag(getIntent());
            this.isGoldLottery = getIntent().getBooleanExtra("goldLottery", true);
            this.betAndGift.setGoldLottery(this.isGoldLottery);
            setAgainstUrl();
            initViews();
            loadAddAwardConfig();
            initDataAndListeners();
            // Checked by onExitRequested together with its openMain argument to decide whether the
            // main screen opens before finishing.
            this.isTurnInApp = getIntent().getBooleanExtra("isTurnInApp", false);
            this.publicMethod.applyCouponFromIntent(this.betAndGift, getIntent());
            this.couponMessage = this.publicMethod.getCouponMessage(getIntent());
            // Registered here and again in onResume; onPause and onDestroy remove it.
            this.commonService.addCountDownCallback(this);
            this.qmcActivityManager.pushActivity(this);
            onInitFinished();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void readIntentFlags() {
        Intent intent = getIntent();
        this.isDanGuan = intent.getBooleanExtra("isDanGuan", false);
        this.isPreSelected = getIntent().getBooleanExtra("isPreSelected", false);
        readTurnBean(intent);
        // Slot 9 holds the mixed single-match adapter, so single mode starts there instead of the
        // default slot 4. The check follows readTurnBean, so a deep-link point can still change
        // the mode.
        if (this.isDanGuan) {
            this.currentTab = 9;
        }
    }

    private void readTurnBean(Intent intent) {
        try {
            String host = AppUtil.getChannelId(this.context) + "://";
            TurnPageBean turnBean = (TurnPageBean) intent.getParcelableExtra("turnBean");
            if (turnBean != null) {
                if ((host + "basketballGoldDan").equals(turnBean.getPoint())) {
                    this.isDanGuan = true;
                } else if ((host + "basketballGoldChuan").equals(turnBean.getPoint())) {
                    this.isDanGuan = false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gold and non-gold lotteries use different match request paths. Both initConfig and
     * onNewIntent call this, because the goldLottery extra can differ between intents.
     */
    private void setAgainstUrl() {
        if (this.isGoldLottery) {
            this.againstUrl = "race/jclq/gold/against3";
        } else {
            this.againstUrl = "jclq/against?";
        }
    }

    private void loadAddAwardConfig() {
        try {
            // Asks for the add-award icon config; errorCode_SUCCESS matches the reply on
            // addAwardRequestCode and hands it to applyAddAward.
            this.configResourceService.loadConfig("AgainstTopRightAddAwardIconLq", this.addAwardRequestCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // The old selection is cleared first, because the reopened screen may get different
            // gold, coupon or preselect settings. Unlike initConfig, this keeps the stored match
            // data, the listeners and isDanGuan; resetGoldForCash returns to mixed parlay only
            // when isGoldForCash is set.
            clearSelection();
            this.couponMessage = this.publicMethod.getCouponMessage(intent);
            this.isLotteryMoneyBuy = this.publicMethod.hasLotteryMoneyFlag(intent);
            this.isTurnInApp = intent.getBooleanExtra("isTurnInApp", false);
            this.publicMethod.applyCouponFromIntent(this.betAndGift, intent);
            this.isGoldLottery = intent.getBooleanExtra("goldLottery", true);
            this.isGoldForCash = intent.getBooleanExtra("isGoldForCash", false);
            this.isPreSelected = intent.getBooleanExtra("isPreSelected", false);
            this.betAndGift.setGoldLottery(this.isGoldLottery);
            setAgainstUrl();
            loadAddAwardConfig();
            onInitFinished();
            initTopLayout();
            this.topLayout.setFirst(true);
            onPostInit();
            resetGoldForCash();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void resetGoldForCash() {
        try {
            // Only for a gold-for-cash intent. It returns to slot 4 in parlay mode, restores the
            // mixed parlay title, marks every list tab as not yet loaded, and reloads list tab 0
            // through switchTab.
            if (this.isGoldForCash) {
                this.currentTab = 4;
                this.isDanGuan = false;
                this.titles[0] = "混合过关";
                this.topLayout.setTitle(this.titles[0]);
                this.topLayout.setGoldLottery(this.isGoldLottery, this.currentTab);
                for (int i = 0; i < this.tabLoaded.length; i++) {
                    this.tabLoaded[i] = true;
                }
                switchTab(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void initDataAndListeners() {
        try {
            this.layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
            // Builds the list views before any load, because the reply handling writes into
            // expandableListView and the empty-state layouts.
            initContentView();
            this.configResourceService.addBetResultListener(this);
            this.mAgainstDataService.setCallback(this);
            this.mAgainstDataService.addItem(this);
            this.joinService.setCallback(this);
            this.joinService.addItem(this);
            this.jcUserConfigureService.addItem(this);
            registerAnalysisListeners();
            // Starts the first load for list tab 0; the reply comes back through onLqTeamsLoaded
            // and ResultHandler.
            resetTabAndLoad();
            updateTeamCountText(0);
            // Empties the shared league filter, which may hold values from an earlier instance, so
            // the first list is not filtered by league.
            selectedLeagues.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Connects this activity to the analysis presenter, whose replies arrive in
     * onLqAgainstRendered and errorCallBack.
     */
    protected void registerAnalysisListeners() {
        this.analysisDataService.setCallback(this);
        this.analysisDataService.addItem(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Redraws the current slot's rows and recounts its selection so the bottom bar matches
            // the adapter. It then restarts the countdown and reloads with a progress dialog.
            if (this.matchAdapters[this.currentTab] != null) {
                this.matchAdapters[this.currentTab].notifyDataSetChanged();
                if (this.matchAdapters[this.currentTab].getSelectedTeams() != null) {
                    updateTeamCountText(this.matchAdapters[this.currentTab].getSelectedTeams().size());
                }
            }
            this.commonService.addCountDownCallback(this);
            startCountDown();
            loadData(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown and removes its callback, so no silent reload is posted while the
        // screen is paused; onResume restores both.
        this.commonService.stopAll();
        this.commonService.removeItem(this);
    }

    /**
     * Empty hook run at the end of initConfig and onNewIntent.
     */
    protected void onInitFinished() {
    }

    private String getLotteryTypeCode() {
        if (this.isGoldLottery) {
            return "10001000";
        }
        if (this.isLotteryMoneyBuy) {
            return "100010";
        }
        return "10001";
    }

    private void resetTabAndLoad() {
        this.tabIndex = 0;
        loadData(true);
    }

    private void initTitles() {
        this.lotteryType = "jclq";
        this.lotNo = this.lotteryType;
        this.titles = this.defaultTitles;
        // Because titles shares the defaultTitles array, the single-match title written here stays
        // in that array.
        if (this.isDanGuan) {
            this.titles[0] = "混合单关";
        }
    }

    private void initViews() {
        initTopLayout();
        initBottomLayout();
        onPostInit();
    }

    private void onPostInit() {
    }

    private void initContentView() {
        initListView();
    }

    private void initTopLayout() {
        // Also called from onNewIntent to push the new gold, lottery-money and preselect flags
        // into the top bar; a click listener is added on every call.
        this.topLayout = (LqLotteryTopLayout) findViewById(R.id.commonLotteryTopLayout);
        this.topLayout.setLotNo(this.lotNo);
        this.topLayout.setDanGuan(this.isDanGuan);
        this.topLayout.setTitle(this.titles[0]);
        this.topLayout.setLotteryManager(this.lotteryManager);
        this.topLayout.setGoldLotteryManager(this.goldLotteryManager);
        this.topLayout.setGoldLottery(this.isGoldLottery, this.currentTab);
        this.topLayout.setIsLotteryMoneyBuy(this.isLotteryMoneyBuy);
        this.topLayout.setPreSelected(this.isPreSelected);
        this.topLayout.setParentLayout(this.mainFrameLayout);
        this.topLayout.addCommonTopViewClickListener(new BasketBallTopListener(this));
    }

    private void initBottomLayout() {
        this.bottomLayout = (BetBottomLayout) findViewById(R.id.bottomLayout);
        this.bottomLayout.setHideBottomTishiLayout();
        this.bottomLayout.setAmountShowState(8);
        this.bottomLayout.setTiShiLayoutBg(this.lotNo);
        this.bottomLayout.addBetBottomLayoutClickListener(new BetClearListener(this));
    }

    final void onBetClick() {
        try {
            // Reads the current slot's selection count. With none, a tip is shown. With one match
            // in parlay mode, the order screen opens in single-match mode with isSupportDanFromGuo
            // set if canBetWithOneMatch allows it; otherwise a tip asks for two matches. Any other
            // count opens the order screen in the current mode.
            int len = this.matchAdapters[this.currentTab].getSelectedTeams().size();
            if (len == 0) {
                ToastUtils.showTip(this.mContext, "请先选择比赛");
            } else if (len <= 1 && !this.isDanGuan) {
                if (canBetWithOneMatch()) {
                    openOrderActivity(true, true);
                } else {
                    ToastUtils.showTip(this.mContext, "请至少选择两场比赛！");
                }
            } else if (len >= 1 || !this.isDanGuan) {
                openOrderActivity(this.isDanGuan, false);
            } else {
                ToastUtils.showTip(this, "请至少选择一场比赛！");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openOrderActivity(boolean isDanGuan, boolean isSupportDanFromGuo) {
        Intent intent = new Intent(this.mContext, JcLqOrderActivity.class);
        putOrderExtras(intent, isDanGuan, isSupportDanFromGuo);
        startActivity(intent);
    }

    /**
     * Fills the order screen's extras only when the current slot has an adapter; otherwise the
     * screen starts with none.
     */
    private void putOrderExtras(Intent intent, boolean isDanGuan, boolean isSupportDanFromGuo) {
        try {
            if (this.matchAdapters[this.currentTab] != null) {
                // The current selection is passed through BetUtils.removeEmptyLqSelections, and
                // the returned list is handed to the injected jcLqAddView.
                List<LqTeamsInfo> list = BetUtils.removeEmptyLqSelections(this.matchAdapters[this.currentTab].getSelectedTeams());
                this.jcLqAddView.setList(list);
                // The dan flag is true only for parlay slots 0 to 3, so it is false for the mixed
                // slot and for every single-match slot.
                boolean isShowDan = this.currentTab <= 3;
                int maxTeamCount = this.matchAdapters[this.currentTab].getSelectedTeams().size();
                int totalCount = this.matchAdapters[this.currentTab].getMaxTeamCount();
                intent.putExtra("jc_play_is_show_dan", isShowDan);
                // Sends the smaller of the selected count and the adapter's maximum. For example,
                // 3 selected with a maximum of 8 sends 3, and 12 selected with a maximum of 8
                // sends 8.
                if (maxTeamCount <= totalCount) {
                    totalCount = maxTeamCount;
                }
                intent.putExtra("jc_play_max_team_flag", totalCount);
                intent.putExtra("jc_play_index", this.currentTab);
                intent.putExtra("jc_play_lotno", this.lotNos[this.currentTab]);
                intent.putExtra("jc_play_is_dan_guan", isDanGuan);
                intent.putExtra("isLotteryMoneyBuy", this.isLotteryMoneyBuy);
                intent.putExtra("couponMessage", this.couponMessage);
                intent.putExtra("isSupportDanFromGuo", isSupportDanFromGuo);
                intent.putExtra("isPreSelected", this.isPreSelected);
                // betAndGift is added to the basket again just before the order screen starts.
                this.numberBasket.add(this.betAndGift);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * keyCode 4 is KeyEvent.KEYCODE_BACK. true is returned for the back key, so the default back
     * handling never runs and leaving goes only through onExitRequested.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            try {
                onExitRequested(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupSlidingView() {
        this.slidingView.setup(this.slidingTitles, this.slidingViews, this.buyMainLayout, 15, getResources().getColor(R.color.slidingView_title_color));
        setupSlidingListener();
        this.slidingView.setTitleHeight(40.0f);
        this.slidingView.setTitleBackground(R.drawable.slidingview_title_bg);
    }

    private void setupSlidingListener() {
        this.slidingView.setListener(new TabSwitchListener(this));
    }

    void switchTab(int index) {
        // The current slot's selections are cleared first so they do not carry over to another
        // list tab.
        clearSelection();
        this.tabIndex = index;
        switch (index) {
            case 0:
            case 1:
                // Tabs 0 and 1 share the match list. If the new tab has loaded before, the current
                // slot is first redrawn from its stored list with every group expanded; then a
                // fresh request is sent with a progress dialog.
                if (!this.tabLoaded[this.tabIndex]) {
                    selectTab(this.currentTab, false, true);
                }
                loadData(true);
                this.topLayout.setTitle(this.titles[0]);
                this.topLayout.setEventFilterIconState(0);
                return;
            // Tab 2 is the group-buy list.
            case 2:
                onDanTabSelected();
                return;
            default:
                return;
        }
    }

    /**
     * For tab 2 the bet bar state is set to 8 and the title to titles[1]; every other tab sets
     * state 0 and titles[0].
     */
    void updateTabTitle(int index) {
        if (index == 2) {
            this.bottomLayout.setBetBottomShowState(8);
            this.topLayout.setTitle(this.titles[1]);
            return;
        }
        this.bottomLayout.setBetBottomShowState(0);
        this.topLayout.setTitle(this.titles[0]);
    }

    private void initListView() {
        // Inflated without a parent and added to buyMainLayout at the end, with match-parent (-1)
        // layout params in both directions.
        this.refreshView = (PullToRefreshView) this.layoutInflater.inflate(R.layout.buy_jczq_bet_layout, (ViewGroup) null);
        this.expandableListView = (PinnedHeaderExpandableListView) this.refreshView.findViewById(R.id.buy_ruyi_guess_group_list);
        this.noBetDataLayout = (CommonDefaultPageLayout) this.refreshView.findViewById(R.id.noBetDataLayout);
        this.noBetDataLayout.setNoBetDataLayoutShow(R.drawable.basketball_defult, this.mContext.getResources().getString(R.string.new_bet_no_data_show_this));
        this.allNoBetDataLayout = (CommonDefaultPageLayout) this.refreshView.findViewById(R.id.allNoBetDataLayout);
        this.allNoBetDataLayout.setNoBetDataLayoutShow(R.drawable.basketball_defult, this.mContext.getResources().getString(R.string.all_bet_no_data_show_this));
        this.refreshView.setOnHeaderRefreshListener(new PullRefreshListener(this));
        // Adds a blank footer 50dp tall below the last group of the list.
        TextView textView = new TextView(this.mContext);
        BetUtils betUtils = this.publicMethod;
        textView.setHeight(BetUtils.dpToPx(50.0f, this.context));
        this.expandableListView.addFooterView(textView);
        this.refreshView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.buyMainLayout.addView(this.refreshView);
    }

    private void onPreLoad() {
    }

    private void onPostLoad() {
    }

    void loadData(boolean isShowDialog) {
        try {
            // The offline view is shown only for a tab whose first load has not returned yet. Once
            // tabLoaded is false, the request is sent even without network.
            if (!NetworkUtils.isNetworkAvailable(this.mContext) && this.tabLoaded[this.tabIndex]) {
                showNoNetworkView();
            } else {
                if (isShowDialog) {
                    this.progressDialog = AppUtil.showProgressDialog(this, true);
                }
                // The mode code, 01 or 02, asks for single-match or parlay data. The tab index
                // doubles as the request code, which onLqTeamsLoaded places in msg.arg1 so
                // ResultHandler can discard a reply for a tab the user has left.
                if (this.isDanGuan) {
                    this.mAgainstDataService.loadLqTeams(this.againstUrl, "01", "" + this.tabIndex, this.againstParams[this.tabIndex]);
                } else {
                    this.mAgainstDataService.loadLqTeams(this.againstUrl, "02", "" + this.tabIndex, this.againstParams[this.tabIndex]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showNoNetworkView() {
        NoNetView noNetView = new NoNetView(this.mContext);
        View noView = noNetView.createView(this.mContext);
        // Rebuilds the refresh view's children: the header, the list, both empty layouts, and
        // finally the offline view filling the area. The list is then hidden, and
        // RemoveTopViewListener receives the offline view.
        this.refreshView.removeAllViews();
        this.refreshView.addHeaderView();
        this.refreshView.addView(this.expandableListView);
        this.refreshView.addView(this.noBetDataLayout);
        this.refreshView.addView(this.allNoBetDataLayout);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        this.refreshView.addView(noView, params);
        this.expandableListView.setVisibility(8);
        noNetView.setListener(new RemoveTopViewListener(this, noView));
    }

    private void onDanTabSelected() {
        this.topLayout.setTitle(this.titles[1]);
        // Loads group-buy data only on a visit where the list is empty and needLoad is still set;
        // needLoad is cleared before the request, so later visits do not repeat it.
        if ((this.heMaiList == null || this.heMaiList.size() == 0) && this.needLoad) {
            this.needLoad = false;
            loadMatchList();
        }
        this.topLayout.setEventFilterIconState(8);
    }

    final void loadMatchList() {
        // The progress dialog is shown before the network check and dismissed right away when
        // offline. Otherwise page pageNo is requested with 10 rows, and the reply comes through
        // onHeMaiLoaded. The last argument, 1001, is the request code that errorCallBack maps to
        // message 3.
        this.progressDialog = AppUtil.showProgressDialog(this, true);
        if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
            AppUtil.dismissProgressDialog(this.progressDialog);
            showNoNetworkLayout();
            return;
        }
        this.joinService.loadHeMaiList(Integer.toString(this.pageNo), "10", this.lotteryType, this.loadingType, this.sortOrder, "1001");
    }

    /**
     * Adds the offline view to containerLayout and hides both the list and its empty layout;
     * RemoveBottomViewListener gets the added view.
     */
    private void showNoNetworkLayout() {
        NoNetView noNetView = new NoNetView(this.mContext);
        View noNetView2 = noNetView.createView(this.mContext);
        this.containerLayout.addView(noNetView2);
        this.listView.setVisibility(8);
        this.emptyLayout.setVisibility(8);
        noNetView.setListener(new RemoveBottomViewListener(this, noNetView2));
    }

    /**
     * Returns true after starting a load when the stored list for the current mode and list tab is
     * missing or empty. selectTab then stops, and fillTabList runs it again when the reply
     * arrives. A non-empty list returns false with no request.
     */
    protected boolean needsReload() {
        if (!this.isDanGuan) {
            if (this.chuanDataMap.get(Integer.valueOf(this.tabIndex)) != null && this.chuanDataMap.get(Integer.valueOf(this.tabIndex)).size() != 0) {
                return false;
            }
            loadData(true);
            return true;
        }
        if (this.danDataMap.get(Integer.valueOf(this.tabIndex)) != null && this.danDataMap.get(Integer.valueOf(this.tabIndex)).size() != 0) {
            return false;
        }
        loadData(true);
        return true;
    }

    /**
     * With isClear false, every match passes. With isClear true, a match passes only if its league
     * is in selectedLeagues. A match that fails also has its selection state cleared and is
     * removed from the current slot's selected list, so a hidden match cannot stay in the bet.
     */
    private boolean isLeagueSelected(LqTeamsInfo teamInfo, boolean isClear) {
        boolean isShow;
        if (isClear) {
            isShow = selectedLeagues.contains(teamInfo.getLeague());
            if (!isShow) {
                teamInfo.clearSelectedState();
                if (this.matchAdapters[this.currentTab] != null && this.matchAdapters[this.currentTab].getSelectedTeams() != null && this.matchAdapters[this.currentTab].getSelectedTeams().contains(teamInfo)) {
                    this.matchAdapters[this.currentTab].getSelectedTeams().remove(teamInfo);
                }
            }
        } else {
            isShow = !isClear;
        }
        return isShow;
    }

    /**
     * Builds a new day-grouped list from the stored one. Mixed slots 4 and 9 keep matches that
     * pass the league check and for which isHideHunItem(slot) is false; other slots keep matches
     * that pass the league check and isShowData(slot, -1). Groups left empty are dropped, so with
     * only league L selected, [[A of L, B], [C]] becomes [[A]]. A null input gives an empty list.
     */
    protected List<List<LqTeamsInfo>> filterMatches(List<List<LqTeamsInfo>> listDatas, int tabIndex, boolean isClear) {
        List<List<LqTeamsInfo>> result = new ArrayList<>();
        if (listDatas != null) {
            for (int i = 0; i < listDatas.size(); i++) {
                List<LqTeamsInfo> showList = new ArrayList<>();
                List<LqTeamsInfo> items = listDatas.get(i);
                if (items != null) {
                    for (int j = 0; j < items.size(); j++) {
                        LqTeamsInfo teamInfo = items.get(j);
                        if (tabIndex == 4 || tabIndex == 9) {
                            if (isLeagueSelected(teamInfo, isClear)) {
                                boolean isHide = teamInfo.isHideHunItem(tabIndex);
                                if (!isHide) {
                                    showList.add(teamInfo);
                                }
                            }
                        } else if (isLeagueSelected(teamInfo, isClear) && teamInfo.isShowData(tabIndex, -1)) {
                            showList.add(teamInfo);
                        }
                    }
                    if (showList.size() > 0) {
                        result.add(showList);
                    }
                }
            }
            mergeSelectedTeams(result);
        }
        return result;
    }

    /**
     * Only for parlay mode on list tab 0. When the filtered list is one group holding one match,
     * it shows a toast whose last word depends on isPreSelected.
     */
    private boolean showRemainingOneNotice(List<List<LqTeamsInfo>> result) {
        boolean show = false;
        if (!this.isDanGuan && this.tabIndex == 0 && result != null && result.size() == 1 && result.get(0) != null && result.get(0).size() == 1) {
            show = true;
            ToastUtils.showToastWithDuration(this.mContext, "剩余1场比赛，过关无法完成" + (this.isPreSelected ? "预选" : "投注"), 0);
        }
        return show;
    }

    /**
     * Checked for slot 4 on a tab's first load. If exactly one match remains, or the parlay filter
     * leaves nothing while the single-match filter of the same data finds matches, the screen
     * moves to slot 9 in single mode and updates the title and top bar. It then copies the parlay
     * list into the single-match map through fillTabList, which draws slot 9. Returns true so the
     * caller stops drawing slot 4.
     */
    private boolean switchToDanIfNeeded(List<List<LqTeamsInfo>> result) {
        try {
            if (!this.isDanGuan && result != null) {
                if (result.size() == 1 && result.get(0) != null && result.get(0).size() == 1) {
                    this.isDanGuan = true;
                    this.currentTab = 9;
                    this.titles[0] = "混合单关";
                    this.topLayout.setTitle(this.titles[0]);
                    this.topLayout.setDanGuan(this.isDanGuan);
                    this.topLayout.setGoldLottery(this.isGoldLottery, this.currentTab);
                    fillTabList(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)));
                    updateTeamCountText(0);
                    ToastUtils.showToastWithDuration(this.mContext, "剩余比赛无法组成串关，自动切换至单关", 0);
                    return true;
                } else if (shouldSwitchToDan(result)) {
                    this.isDanGuan = true;
                    this.currentTab = 9;
                    this.titles[0] = "混合单关";
                    this.topLayout.setTitle(this.titles[0]);
                    this.topLayout.setDanGuan(this.isDanGuan);
                    this.topLayout.setGoldLottery(this.isGoldLottery, this.currentTab);
                    fillTabList(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)));
                    updateTeamCountText(0);
                    ToastUtils.showToastWithDuration(this.mContext, "剩余比赛无法组成串关，自动切换至单关", 0);
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Only considered when the parlay result holds no matches. The parlay data is then filtered as
     * slot 9 with isClear false, which lets every league pass, and any match found means single
     * mode has something to show.
     */
    private boolean shouldSwitchToDan(List<List<LqTeamsInfo>> result) {
        if (!isEmptyMatchList(result)) {
            return false;
        }
        List<List<LqTeamsInfo>> listItems = filterMatches(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)), 9, false);
        return !isEmptyMatchList(listItems);
    }

    /**
     * Counts the groups that are non-null and non-empty: [[], null] gives 0 and so true, and [[],
     * [A]] gives 1 and so false.
     */
    private boolean isEmptyMatchList(List<List<LqTeamsInfo>> result) {
        if (result.size() == 0) {
            return true;
        }
        int count = 0;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i) != null && result.get(i).size() != 0) {
                count++;
            }
        }
        return count == 0;
    }

    /**
     * Returns true when there is nothing to show, and selectTab then stops. A non-empty list shows
     * the list and hides both empty layouts. An empty one hides the list and keeps the all-data
     * empty layout if an earlier load error made it visible; otherwise it shows the plain empty
     * layout. Visibility 0 is View.VISIBLE and 8 is View.GONE.
     */
    protected boolean updateEmptyViews(List<List<LqTeamsInfo>> result) {
        if (result.size() > 0) {
            this.noBetDataLayout.setVisibility(8);
            this.allNoBetDataLayout.setVisibility(8);
            this.expandableListView.setVisibility(0);
            return false;
        } else if (this.allNoBetDataLayout.getVisibility() == 0) {
            this.noBetDataLayout.setVisibility(8);
            this.allNoBetDataLayout.setVisibility(0);
            this.expandableListView.setVisibility(8);
            return true;
        } else {
            this.noBetDataLayout.setVisibility(0);
            this.allNoBetDataLayout.setVisibility(8);
            this.expandableListView.setVisibility(8);
            return true;
        }
    }

    /**
     * Draws play slot tabIndex (0 to 9). This parameter is the slot; the stored list is still
     * picked by the field this.tabIndex. Each case sets isDanGuan to match its map, and stops
     * early when needsReload starts a load or the filtered list is empty. Otherwise it creates the
     * slot's adapter once or refills it, and the shared steps after the switch run.
     */
    public void selectTab(int tabIndex, boolean isClear, boolean isExpand) {
        try {
            this.currentTab = tabIndex;
            switch (tabIndex) {
                case 0:
                    this.isDanGuan = false;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result = filterMatches(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    showRemainingOneNotice(result);
                    if (updateEmptyViews(result)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new HandicapAdapter(this.mContext, result, "3001");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result);
                        break;
                    }
                case 1:
                    this.isDanGuan = false;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result2 = filterMatches(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    showRemainingOneNotice(result2);
                    if (updateEmptyViews(result2)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new TotalAdapter(this.mContext, result2, "3002");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result2);
                        break;
                    }
                case 2:
                    this.isDanGuan = false;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result3 = filterMatches(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    showRemainingOneNotice(result3);
                    if (updateEmptyViews(result3)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new ScoreDiffAdapter(this.mContext, result3, "3003");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result3);
                        break;
                    }
                case 3:
                    this.isDanGuan = false;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result4 = filterMatches(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    showRemainingOneNotice(result4);
                    if (updateEmptyViews(result4)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new WinLoseAdapter(this.mContext, result4, "3004");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result4);
                        break;
                    }
                case 4:
                    this.isDanGuan = false;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result5 = filterMatches(this.chuanDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    // Only slot 4 can move itself to single mode, and only while the tab is still
                    // marked as not loaded.
                    if (this.tabLoaded[this.tabIndex] && switchToDanIfNeeded(result5)) {
                        return;
                    }
                    showRemainingOneNotice(result5);
                    if (updateEmptyViews(result5)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new MixedAdapter(this.mContext, result5, "3005", false);
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result5);
                        break;
                    }
                case 5:
                    this.isDanGuan = true;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result6 = filterMatches(this.danDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    if (updateEmptyViews(result6)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new HandicapAdapter(this.mContext, result6, "3001");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result6);
                        break;
                    }
                case 6:
                    this.isDanGuan = true;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result7 = filterMatches(this.danDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    if (updateEmptyViews(result7)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new TotalAdapter(this.mContext, result7, "3002");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result7);
                        break;
                    }
                case 7:
                    this.isDanGuan = true;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result8 = filterMatches(this.danDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    if (updateEmptyViews(result8)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new ScoreDiffAdapter(this.mContext, result8, "3003");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result8);
                        break;
                    }
                case 8:
                    this.isDanGuan = true;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result9 = filterMatches(this.danDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    if (updateEmptyViews(result9)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new WinLoseAdapter(this.mContext, result9, "3004");
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result9);
                        break;
                    }
                case 9:
                    this.isDanGuan = true;
                    if (needsReload()) {
                        return;
                    }
                    List<List<LqTeamsInfo>> result10 = filterMatches(this.danDataMap.get(Integer.valueOf(this.tabIndex)), tabIndex, isClear);
                    if (updateEmptyViews(result10)) {
                        return;
                    } else if (this.matchAdapters[tabIndex] == null) {
                        this.matchAdapters[tabIndex] = new MixedAdapter(this.mContext, result10, "3005", true);
                        break;
                    } else {
                        this.matchAdapters[tabIndex].setData(result10);
                        break;
                    }
                default:
                    break;
            }
            // Shared steps: the adapter gets the current mode and gold flags. It is attached if
            // the list shows a different adapter, otherwise just redrawn, and then
            // AgainstDataMerger.removeLqMissing is given its groups and selection.
            this.matchAdapters[tabIndex].setDanMode(this.isDanGuan);
            this.matchAdapters[tabIndex].setGoldFlags(this.isGoldLottery, this.isLotteryMoneyBuy);
            boolean isNew = false;
            if (this.expandableListView.getExpandableListAdapter() != this.matchAdapters[tabIndex]) {
                this.expandableListView.setAdapter(this.matchAdapters[tabIndex]);
                isNew = true;
            } else {
                this.matchAdapters[tabIndex].notifyDataSetChanged();
            }
            AgainstDataMerger.removeLqMissing(this.matchAdapters[tabIndex].getGroups(), this.matchAdapters[tabIndex].getSelectedTeams());
            // Every group is expanded when the adapter was just attached or the caller asked for
            // it. A redraw that keeps the same adapter with isExpand false leaves the groups as
            // they were.
            if (isNew || isExpand) {
                for (int i = 0; i < this.matchAdapters[tabIndex].getGroupCount(); i++) {
                    this.expandableListView.expandGroup(i);
                }
            }
            this.expandableListView.setOnHeaderUpdateListener(this);
            this.matchAdapters[tabIndex].setPreferenceStore(this.shellRW);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private List<List<LqTeamsInfo>> buildDemoMatches() {
        List<List<LqTeamsInfo>> listHeads = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            List<LqTeamsInfo> listItems = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                LqTeamsInfo teamInfo = new LqTeamsInfo();
                teamInfo.setDay("20150113");
                teamInfo.setWeek("周二");
                listItems.add(teamInfo);
            }
            listHeads.add(listItems);
        }
        return listHeads;
    }

    /**
     * Three outcomes, in order. With a selection, a confirmation dialog is configured, using the
     * preselect wording when isPreSelected. Otherwise, if a popup is showing, handleLocation is
     * called instead of leaving. Otherwise the screen finishes, opening the main screen first only
     * when isTurnInApp and openMain are both true.
     */
    void onExitRequested(boolean openMain) {
        this.canExit = false;
        if (hasSelectedMatches()) {
            showConfirmDialog(getResources().getString(R.string.toast_exit_title), getResources().getString(this.isPreSelected ? R.string.preselected_jc_alert_exit : R.string.buy_jc_alert_exit), "退出", "取消");
        } else if (this.qmcPopWindowUtil.isAnyPopupShowing()) {
            this.qmcPopWindowUtil.handleLocation("jclq");
        } else {
            if (this.isTurnInApp && openMain) {
                BetUtils.openMainActivity(this);
            }
            finish();
        }
    }

    /**
     * The left button carries the confirm text and the right one the cancel text;
     * ExitDialogListener receives the taps.
     */
    void showConfirmDialog(String title, String content, String confirm, String cancel) {
        this.commonPopWindow.setCancelable(true);
        this.commonPopWindow.setCanceledOnTouchOutside(true);
        this.commonPopWindow.setTitleAndMessage(title, content);
        this.commonPopWindow.setParentView(this.mainFrameLayout);
        this.commonPopWindow.setLeftButton(confirm);
        this.commonPopWindow.setRightButton(cancel);
        this.commonPopWindow.setActionListener(new ExitDialogListener(this));
    }

    /**
     * Clears the state of every selected match in the current slot, empties the selection list
     * itself, then redraws and resets the bottom bar. Nothing happens, not even the bar reset,
     * when there is no adapter or nothing is selected.
     */
    protected void clearSelection() {
        try {
            if (this.matchAdapters[this.currentTab] != null) {
                List<LqTeamsInfo> selected = this.matchAdapters[this.currentTab].getSelectedTeams();
                if (selected != null && selected.size() > 0) {
                    for (LqTeamsInfo info : selected) {
                        info.clearSelectedState();
                    }
                    selected.clear();
                    this.matchAdapters[this.currentTab].notifyDataSetChanged();
                    updateTeamCountText(0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void clearTabSelection(int tabIndex) {
        try {
            if (this.matchAdapters[tabIndex] != null) {
                List<List<LqTeamsInfo>> listHeads = this.matchAdapters[tabIndex].getGroups();
                for (int i = 0; i < listHeads.size(); i++) {
                    List<LqTeamsInfo> listItems = listHeads.get(i);
                    for (LqTeamsInfo teamInfo : listItems) {
                        teamInfo.clearSelectedState();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * False when the current slot has no adapter yet.
     */
    final boolean hasSelectedMatches() {
        return this.matchAdapters[this.currentTab] != null && this.matchAdapters[this.currentTab].getSelectedCount() > 0;
    }

    /**
     * Refreshing the group-buy list restarts from page 1, so ResultHandler clears the adapter's
     * earlier pages when the reply arrives.
     */
    @Override
    public void onRefresh() {
        this.pageNo = 1;
        loadMatchList();
    }

    public void refreshAdapter() {
        if (this.matchAdapters[this.currentTab] != null) {
            this.matchAdapters[this.currentTab].notifyDataSetChanged();
        }
    }

    /**
     * Passes a checkbox change to the current adapter only when the play code fits its type: 3003
     * goes to ScoreDiffAdapter and 3005 to MixedAdapter. Other codes, or an adapter of another
     * type, are ignored.
     */
    public void onCheckBoxChanged(QmcCheckBox checkBox, LqTeamsInfo teamInfo, String playCode) {
        try {
            if ("3003".equals(playCode)) {
                if (this.matchAdapters[this.currentTab] instanceof ScoreDiffAdapter) {
                    ((ScoreDiffAdapter) this.matchAdapters[this.currentTab]).onCheckChanged(checkBox, teamInfo);
                }
            } else if ("3005".equals(playCode) && (this.matchAdapters[this.currentTab] instanceof MixedAdapter)) {
                ((MixedAdapter) this.matchAdapters[this.currentTab]).onCheckChanged(checkBox, teamInfo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the next page while pageNo is below totalPages. With totalPages 3, calls fetch
     * pages 2 and 3; a further call at page 3 stops the spinners and shows a last-page toast.
     */
    @Override
    public void onLoadMore() {
        this.loadingMore = true;
        if (this.pageNo < this.totalPages) {
            this.pageNo++;
            loadMatchList();
            return;
        }
        this.loadingMore = false;
        stopRefreshing();
        ToastUtils.showToast(this, "已至尾页");
    }

    /**
     * Ends both the refresh and load-more states of the group-buy list and sets the current time
     * as the refresh time.
     */
    private void stopRefreshing() {
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
        this.listView.setRefreshTime(AppUtil.formatDateTime(new Date(System.currentTimeMillis())));
    }

    /**
     * Picks the bottom-bar text from the count. Zero asks for a selection. One in parlay mode says
     * one match is enough if canBetWithOneMatch allows it, otherwise asks for two. More than 10
     * shows the limit of 10. Any other count, such as 3, is shown as the number selected.
     */
    public void updateTeamCountText(int len) {
        if (len == 0) {
            this.bottomLayout.setTeamNum("请先选择比赛");
        } else if (!this.isDanGuan && len < 2) {
            if (canBetWithOneMatch()) {
                this.bottomLayout.setTeamNum("已选1场比赛，1场也能投");
            } else {
                this.bottomLayout.setTeamNum("请至少选择两场比赛");
            }
        } else if (this.isDanGuan && len < 1) {
            this.bottomLayout.setTeamNum("请至少选择1场比赛");
        } else if (len > 10) {
            this.bottomLayout.setTeamNum("最多选择10场比赛");
        } else {
            this.bottomLayout.setTeamNum("已选择" + len + "场比赛");
        }
    }

    /**
     * Always false in single-match mode. In parlay mode the current selection is checked by
     * FootballPrizeCalculator.isLqSingleValid, and any exception also gives false.
     */
    private boolean canBetWithOneMatch() {
        boolean canBet = false;
        try {
            if (!this.isDanGuan) {
                canBet = FootballPrizeCalculator.isLqSingleValid(this.matchAdapters[this.currentTab].getSelectedTeams());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return canBet;
    }

    /**
     * Runs for a match reply that ResultHandler found current. The league string is stored even
     * when the code is not 0000. Only 0000 with a non-null list refills the tab, marks it loaded,
     * requests the user's subscription data (with an empty user number when logged out) and offers
     * the novice guide. The tab is marked loaded after fillTabList, so that first draw still
     * treats it as unloaded.
     */
    private void handleLoadResult(Message msg) {
        try {
            Bundle bundle = msg.getData();
            String code = bundle.getString(this.errorCodeKey);
            this.leagueNames[this.tabIndex] = bundle.getString(leagueBundleKey);
            if ("0000".equals(code)) {
                this.expandableListView.setVisibility(0);
                List<List<LqTeamsInfo>> items = (List) msg.obj;
                if (items != null) {
                    fillTabList(items);
                    this.tabLoaded[this.tabIndex] = false;
                    String userNo = "";
                    if (this.userUtils.isLoggedIn().booleanValue()) {
                        userNo = this.userUtils.loadUser().getUserNo();
                    }
                    this.jcUserConfigureService.loadSubscribe(this.userConfigureRequestCode, userNo, "jclq");
                    showNoviceGuide();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates an empty list for list tabs 0 and 1 in each map; fillTabList skips any tab without
     * an entry, and tab 2 has none.
     */
    private void initTabLists() {
        for (int i = 0; i < 2; i++) {
            List<List<LqTeamsInfo>> data1 = new ArrayList<>();
            List<List<LqTeamsInfo>> data2 = new ArrayList<>();
            this.chuanDataMap.put(Integer.valueOf(i), data1);
            this.danDataMap.put(Integer.valueOf(i), data2);
        }
    }

    /**
     * Copies the reply into the stored list of the current mode, keeping the same list object, and
     * then redraws the current slot. The league filter is applied with isClear true only when
     * selectedLeagues is non-empty.
     */
    private void fillTabList(List<List<LqTeamsInfo>> items) {
        List<List<LqTeamsInfo>> tabList = null;
        if (this.isDanGuan) {
            tabList = this.danDataMap.get(Integer.valueOf(this.tabIndex));
        } else {
            tabList = this.chuanDataMap.get(Integer.valueOf(this.tabIndex));
        }
        if (tabList != null) {
            tabList.clear();
            tabList.addAll(items);
            if (selectedLeagues.size() > 0) {
                selectTab(this.currentTab, true, false);
            } else {
                selectTab(this.currentTab, false, false);
            }
        }
    }

    /**
     * Ends the pull-to-refresh state of the match list and shows the current time as the last
     * update.
     */
    private void finishRefresh() {
        this.refreshView.onHeaderRefreshComplete();
        this.refreshView.setLastUpdated(new Date().toLocaleString());
    }

    /**
     * This method and onBetResult both hand the reply to dataHelper, which was created with this
     * activity, using the mode string single.
     */
    @Override
    public void onDetailFailed(ReturnBean nbean, String requestCode) {
        this.dataHelper.sendBean(nbean, requestCode, "single");
    }

    @Override
    public void onBetResult(ReturnBean nbean, String requestCode) {
        this.dataHelper.sendBean(nbean, requestCode, "single");
    }

    /**
     * Only the first parsed entry is kept, and the top bar gets it if it has been built. An empty
     * list changes nothing, and a parse exception is printed and ignored.
     */
    private void applyAddAward(ReturnBean nbean) {
        try {
            List<JcAddAwardBean> list = JsonUtils.parseList(nbean.getResult(), JcAddAwardBean.class);
            if (list.size() > 0) {
                this.addAwardBean = list.get(0);
                if (this.topLayout != null) {
                    this.topLayout.setJcAddAwardBean(this.addAwardBean);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks supported awards on the stored list for the current mode and tab. A team matches when
     * its day followed by its team id equals the award's event id; for example, day X1 with team
     * id 07 matches event X107. Each non-null award is checked against every team, and exceptions
     * reach the catch in errorCode_SUCCESS.
     */
    private void applyAwardSupport(ReturnBean bean) {
        List<ZqAwardBean> awards = JsonUtils.parseList(bean.getResult(), ZqAwardBean.class);
        if (awards != null) {
            List<List<LqTeamsInfo>> matches = null;
            if (this.isDanGuan) {
                matches = this.danDataMap.get(Integer.valueOf(this.tabIndex));
            } else {
                matches = this.chuanDataMap.get(Integer.valueOf(this.tabIndex));
            }
            if (matches != null) {
                for (int i = 0; i < awards.size(); i++) {
                    ZqAwardBean awardBean = awards.get(i);
                    if (awardBean != null) {
                        for (int j = 0; j < matches.size(); j++) {
                            List<LqTeamsInfo> teams = matches.get(j);
                            if (teams != null) {
                                for (int k = 0; k < teams.size(); k++) {
                                    LqTeamsInfo teamInfo = teams.get(k);
                                    String eventCode = teamInfo.getDay() + teamInfo.getTeamId();
                                    if (awardBean.getEventId().equals(eventCode)) {
                                        teamInfo.setSupportAwards(awardBean.getShowLocation());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Offered only in parlay mode, outside preselection, when the current slot's code is 3005. The
     * guide gets shellRW plus the guide layouts, key and type from noviceGuidConfig, and
     * GuidanceFinishListener is attached afterwards.
     */
    private void showNoviceGuide() {
        if (!this.isDanGuan && !this.isPreSelected && "3005".equals(this.lotNos[this.currentTab])) {
            this.noviceGuidanceView.initGuid(this.mainFrameLayout, null, this.shellRW, this.noviceGuidConfig.jclqGuideLayouts, this.noviceGuidConfig.jclqGuideKey, this.noviceGuidConfig.jclqGuideType);
            this.noviceGuidanceView.addNoviceGuidanceListener(new GuidanceFinishListener(this));
        }
    }

    /**
     * Uses the same mode and slot check, but without the preselect test; the list scrolls to its
     * first row before the guide is reset.
     */
    public void resetNoviceGuide() {
        if (!this.isDanGuan && "3005".equals(this.lotNos[this.currentTab])) {
            this.expandableListView.setSelection(0);
            this.noviceGuidanceView.resetGuid(this.mainFrameLayout, null, this.shellRW, this.noviceGuidConfig.jclqGuideLayouts, this.noviceGuidConfig.jclqGuideType);
        }
    }

    /**
     * Configures the shared popup with a fixed title, notice text and single button, anchored to
     * mainFrameLayout.
     */
    final void showWarningDialog() {
        this.publicMethod.configurePopup(this.commonPopWindow, this.mainFrameLayout, true, "温馨提示", "竞彩官方会因对阵球队实力发生变化，而调整“让分”及“大小分”指数。提交时页面显示的指数仅供参考，实际算奖以出票指数为准！", "确定");
    }

    /**
     * Routes replies by request code: the subscription reply goes to applyAwardSupport and the
     * add-award config to applyAddAward; other codes are ignored.
     */
    @Override
    public void errorCode_SUCCESS(BaseBean bean, String requestCode) {
        try {
            if (this.userConfigureRequestCode.equals(requestCode)) {
                applyAwardSupport((ReturnBean) bean);
            } else if (this.addAwardRequestCode.equals(requestCode)) {
                applyAddAward((ReturnBean) bean);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String requestCode) {
    }

    @Override
    public void errorCode_ERROR(String source, String errorCode, String message, String requestCode) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Undoes each registration made in initConfig, initDataAndListeners and onResume, stops the
     * countdown and removes this activity from the stack manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.commonService.stopAll();
        this.commonService.removeItem(this);
        this.configResourceService.removeBetResultListener(this);
        this.mAgainstDataService.removeItem(this);
        this.mAgainstDataService.clearCallback();
        this.joinService.removeItem(this);
        this.joinService.clearCallback();
        this.jcUserConfigureService.removeItem(this);
        this.analysisDataService.removeItem(this);
        this.analysisDataService.clearCallback();
        this.qmcActivityManager.removeActivity(this);
    }

    /**
     * totalPages is parsed from the reply when present; a non-numeric value is printed and the old
     * count kept. The page list is then posted as message 2 for ResultHandler.
     */
    @Override
    public void onHeMaiLoaded(List<HeMaiInfoBean> heMaiList, ReturnBean nbean) {
        try {
            if (nbean != null && !TextUtils.isEmpty(nbean.getTotalPage())) {
                this.totalPages = Integer.valueOf(nbean.getTotalPage()).intValue();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Message msg = this.handler.obtainMessage();
        msg.obj = heMaiList;
        msg.what = 2;
        msg.sendToTarget();
    }

    @Override
    public void onJoinDetailLoaded(JoinDetatilBean joinInfoBean, String requestCode) {
    }

    @Override
    public void onHeMaiError(ReturnBean nbean) {
    }

    /**
     * Maps the failing request to a message. Codes 0 and 1, the list-tab request codes from
     * loadData, give message 4 with the error code added. 1001, the group-buy request, gives 3;
     * the analysis code gives 5; otherwise error code 9999 gives 6. Any other failure posts
     * message 0, which only dismisses the progress dialog.
     */
    @Override
    public void errorCallBack(String source, String errorCode, String message, String requestCode) {
        try {
            Message msg = this.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            msg.setData(bundle);
            if ("0".equals(requestCode) || "1".equals(requestCode)) {
                msg.what = 4;
                bundle.putString(this.errorCodeKey, errorCode);
            } else if ("1001".equals(requestCode)) {
                msg.what = 3;
            } else if (this.analysisRequestCode.equals(requestCode)) {
                msg.what = 5;
            } else if ("9999".equals(errorCode)) {
                msg.what = 6;
            }
            msg.setData(bundle);
            msg.sendToTarget();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onJcAgainstLoaded(List<List<JCAgainstDataBean>> items, String errorCode, String errorMsg, String requestCode) {
    }

    /**
     * Packs the reply for ResultHandler: the list in obj, the error code and league in the bundle,
     * and the request code as arg1. The request code is the list tab sent by loadData; a
     * non-numeric one throws, and the reply is dropped.
     */
    @Override
    public void onLqTeamsLoaded(List<List<LqTeamsInfo>> items, String league, String errorCode, String requestCode) {
        try {
            Message msg = this.handler.obtainMessage();
            msg.obj = items;
            Bundle bundle = new Bundle();
            bundle.putString(this.errorCodeKey, errorCode);
            bundle.putString(leagueBundleKey, league);
            msg.setData(bundle);
            msg.what = 1;
            msg.arg1 = Integer.valueOf(requestCode).intValue();
            this.handler.sendMessage(msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * -1 is RESULT_OK. Request 1005 redraws the current slot with the league filter applied and
     * every group expanded when selectedLeagues is non-empty, then reads selectedEventIndex;
     * request 1000 reloads the group-buy list. Every result still reaches the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            if (requestCode == 1005 && selectedLeagues.size() > 0) {
                selectTab(this.currentTab, true, true);
                if (data != null) {
                    this.selectedEventIndex = data.getIntExtra("selectedEventIndex", 0);
                }
            } else if (requestCode == 1000) {
                loadMatchList();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests analysis for one match, keyed by day plus team id, behind a progress dialog that
     * onLqAgainstRendered or the handler's error message dismisses.
     */
    public void startAnalysis(LqTeamsInfo teamInfo, LinearLayout parentLayout, String playCode) {
        String code = teamInfo.getDay() + teamInfo.getTeamId();
        LogUtils.debug("tag", "aa" + code);
        this.progressDialog = AppUtil.showProgressDialog(this, true);
        this.analysisDataService.loadAgainst(teamInfo, parentLayout, playCode, code, true);
    }

    @Override
    public void onAnalysisLoaded(BaseBean baseBean, String playCode) {
    }

    /**
     * Accepts only replies for analysisRequestCode whose bean is an LqTeamsInfo. The analysis, the
     * league id and a season id taken from the reply's getMatchTime value are stored on that
     * match. AnalysisRunnable then runs on the UI thread with the parent layout.
     */
    @Override
    public void onLqAgainstRendered(BaseBean teamInfo, LqAgainstBean analysisInfo, LinearLayout parentLayout, String requestCode) {
        if (this.analysisRequestCode.equals(requestCode) && (teamInfo instanceof LqTeamsInfo)) {
            LqTeamsInfo itemData = (LqTeamsInfo) teamInfo;
            AppUtil.dismissProgressDialog(this.progressDialog);
            itemData.lqAnalysisInfo = analysisInfo;
            String leagueId = analysisInfo.getValue().getLeagueId();
            String seasonId = analysisInfo.getValue().getMatchTime();
            itemData.setLeagueId(leagueId);
            itemData.setSeasonId(seasonId);
            runOnUiThread(new AnalysisRunnable(this, itemData, parentLayout));
        }
    }

    @Override
    public void onAnalysisClicked(BaseBean baseBean, String playCode, int supportWay) {
    }

    /**
     * Pinned header view for the match list, full width and content height; updateHeader fills it
     * in.
     */
    @Override
    public View createItemView() {
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.buy_jczq_new_item_layout, (ViewGroup) null);
        header.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return header;
    }

    /**
     * Skipped on list tab 2. For the first visible group, it shows an up arrow when the group is
     * expanded and a down arrow otherwise. The text joins the first match's formatted day, its
     * week and the group's match count, separated by two spaces; a group of 3 ends with 3 followed
     * by the jc_main_btn_text string.
     */
    @Override
    public void updateHeader(View headerView, int firstVisibleGroupPos) {
        try {
            if (this.tabIndex != 2) {
                AgainstAdapter adapter = (AgainstAdapter) this.expandableListView.getExpandableListAdapter();
                if (adapter != null) {
                    List<LqTeamsInfo> listItems = (List) adapter.getGroup(firstVisibleGroupPos);
                    if (listItems != null && listItems.size() != 0) {
                        ImageView imgTitle = (ImageView) headerView.findViewById(R.id.buy_jczq_title_icon);
                        if (this.expandableListView.isGroupExpanded(firstVisibleGroupPos)) {
                            imgTitle.setImageResource(R.drawable.buy_jczq_title_up);
                        } else {
                            imgTitle.setImageResource(R.drawable.buy_jczq_title_down);
                        }
                        TextView textView = (TextView) headerView.findViewById(R.id.buy_jc_textview);
                        StringBuffer buf = new StringBuffer();
                        buf.append(BetUtils.formatDate(listItems.get(0).getDay()));
                        buf.append("  ");
                        buf.append(listItems.get(0).getWeek());
                        buf.append("  ");
                        buf.append(listItems.size());
                        buf.append(this.mContext.getString(R.string.jc_main_btn_text));
                        textView.setText(buf.toString());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            super.onWindowFocusChanged(hasFocus);
            showPopOnFocus(hasFocus);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each time the window gains focus while no popup is showing, the popup helper shows its alert
     * for jclq.
     */
    private void showPopOnFocus(boolean hasFocus) {
        if (hasFocus && !this.qmcPopWindowUtil.isAnyPopupShowing()) {
            this.qmcPopWindowUtil.showAlert(this, this.mainFrameLayout, "jclq");
        }
    }

    @Override
    public void onAnalysisFailed(BaseBean baseBean, String requestCode) {
    }

    /**
     * Acts only when this screen's countdown reports -1. Message 7 then restarts the countdown and
     * reloads the matches without a dialog, which gives a repeating silent refresh.
     */
    @Override
    public void onUpdateDownCountTime(long downCountTime, String requestCode) {
        if (this.countDownRequestCode.equals(requestCode) && downCountTime == -1) {
            Message msg = this.handler.obtainMessage();
            msg.obj = Long.valueOf(downCountTime);
            msg.what = 7;
            msg.sendToTarget();
        }
    }

    /**
     * Stops every countdown the presenter runs, so only this screen's timer is left, then starts
     * one with 40 and countDownRequestCode; onUpdateDownCountTime receives its updates.
     */
    protected void startCountDown() {
        this.commonService.stopAll();
        this.commonService.setTickEnabled(true);
        this.commonService.startCountdown(40L, this.countDownRequestCode);
    }

    /**
     * Clears the analysis-panel flag on every match of the adapter now attached to the list; no
     * redraw is triggered here.
     */
    final void clearAnalysisLayouts() {
        try {
            AgainstAdapter adapter = (AgainstAdapter) this.expandableListView.getExpandableListAdapter();
            List<List<LqTeamsInfo>> listHeads = adapter.getGroups();
            for (int i = 0; i < listHeads.size(); i++) {
                List<LqTeamsInfo> listItems = listHeads.get(i);
                for (LqTeamsInfo teamInfo : listItems) {
                    teamInfo.setShowAnalysisLayout(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only when the current slot has an adapter and the tab's first load has returned.
     * AgainstDataMerger.copyLqSelectionState gets the new filtered list, the adapter's current
     * groups and the emptied scratch list. The list returned by getSelectedTeams is then emptied
     * and refilled from the scratch list rather than reassigned.
     */
    protected void mergeSelectedTeams(List<List<LqTeamsInfo>> oldList) {
        try {
            if (this.matchAdapters[this.currentTab] != null && !this.tabLoaded[this.tabIndex]) {
                List<LqTeamsInfo> selectedTeams = this.matchAdapters[this.currentTab].getSelectedTeams();
                List<List<LqTeamsInfo>> tabList = this.matchAdapters[this.currentTab].getGroups();
                this.tempTeams.clear();
                AgainstDataMerger.copyLqSelectionState(oldList, tabList, this.tempTeams);
                selectedTeams.clear();
                selectedTeams.addAll(this.tempTeams);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the messages the callbacks post: 1 match list, 2 group-buy page, 3 group-buy error,
     * 4 match load error, 5 analysis error, 6 error code 9999, 7 countdown end. The finally block
     * dismisses the progress dialog after every message.
     */
    private class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1:
                        // A reply whose arg1 is not the current list tab is ignored, so a late
                        // reply for a tab the user has left cannot replace the shown list.
                        if (msg.arg1 == BasketBallActivity.this.tabIndex) {
                            BasketBallActivity.this.handleLoadResult(msg);
                            BasketBallActivity.this.finishRefresh();
                            AppUtil.dismissProgressDialog(BasketBallActivity.this.progressDialog);
                            return;
                        }
                        return;
                    case 2:
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            BasketBallActivity.this.listView.setVisibility(0);
                            BasketBallActivity.this.emptyLayout.setVisibility(8);
                            // A load that is not load-more clears heMaiList before the new page
                            // replaces it. The adapter's list is cleared only for page 1, so
                            // load-more appends while a refresh starts over.
                            if (!BasketBallActivity.this.loadingMore) {
                                BasketBallActivity.this.heMaiList.clear();
                            }
                            BasketBallActivity.this.heMaiList = (List) msg.obj;
                            if (BasketBallActivity.this.pageNo == 1) {
                                BasketBallActivity.this.mAdapter.getHeMaiInfos().clear();
                            }
                            BasketBallActivity.this.mAdapter.getHeMaiInfos().addAll(BasketBallActivity.this.heMaiList);
                            BasketBallActivity.this.mAdapter.notifyDataSetChanged();
                            BasketBallActivity.this.loadingMore = false;
                            BasketBallActivity.this.stopRefreshing();
                            return;
                        }
                        return;
                    // The group-buy load failed: shows the message, stops the spinners and swaps
                    // the list for its empty layout.
                    case 3:
                        String str = msg.getData().getString("message");
                        ToastUtils.showToast(BasketBallActivity.this, str);
                        BasketBallActivity.this.stopRefreshing();
                        BasketBallActivity.this.listView.setVisibility(8);
                        BasketBallActivity.this.emptyLayout.setVisibility(0);
                        return;
                    case 4:
                        // A failed match load also marks the tab as loaded, so later offline calls
                        // to loadData send requests instead of showing the offline view. Error
                        // codes 1001 and 0 show the all-data empty layout, which updateEmptyViews
                        // then keeps for later empty lists.
                        BasketBallActivity.this.tabLoaded[BasketBallActivity.this.tabIndex] = false;
                        Bundle bundle = msg.getData();
                        String message = bundle.getString("message");
                        String code = bundle.getString("error_code");
                        if ("1001".equals(code) || "0".equals(code)) {
                            BasketBallActivity.this.allNoBetDataLayout.setVisibility(0);
                            BasketBallActivity.this.noBetDataLayout.setVisibility(8);
                            BasketBallActivity.this.expandableListView.setVisibility(8);
                        }
                        BasketBallActivity.this.finishRefresh();
                        ToastUtils.showToast(BasketBallActivity.this, message);
                        return;
                    case 5:
                        String str2 = msg.getData().getString("message");
                        ToastUtils.showToast(BasketBallActivity.this, str2);
                        return;
                    case 6:
                        try {
                            String str3 = msg.getData().getString("message");
                            ToastUtils.showTip(BasketBallActivity.this.mContext, str3);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    case 7:
                        // The countdown ended: start the next one and refresh without a dialog.
                        BasketBallActivity.this.startCountDown();
                        BasketBallActivity.this.loadData(false);
                        return;
                    default:
                        return;
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            } finally {
                // Runs for every message, including ignored stale replies and the unmatched case
                // 0.
                AppUtil.dismissProgressDialog(BasketBallActivity.this.progressDialog);
            }
        }
    }
}
