/*
 * Shows football matches on tabs, keeps the user's selected matches, and passes them to
 * JCOrdersActivity. A further tab pages through a hemai list. Presenters report results and errors
 * through the callback methods here. Those methods only wrap the data in Messages for
 * MessageHandler, which makes every list and layout change. Each tab's match data is cached per
 * mode (dan-guan or normal), filtered by play index and league, and drawn by the subclass in
 * loadAgainstPage. A countdown started on resume and stopped on pause reloads the current tab
 * quietly each time it expires.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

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

import adapter.BetListAdapter;
import app.adapter.HeMaiListAdapter;
import app.against.AgainstListener;
import app.against.DetailFailureListener;
import app.against.HeMaiListener;
import api.RequestApi;
import app.callbacks.ErrorCallback;
import app.callback.BetResultListener;
import app.callback.CountdownListener;
import app.callback.ItemListener;
import app.lottery.presenter.JcAgainstPresenter;
import app.lottery.presenter.JoinDetailPresenter;
import app.lottery.presenter.SubscribePresenter;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;
import presenter.CommonService;
import presenter.ConfigResourceService;
import presenter.JczAnalysisPresenter;
import storage.PreferenceStore;
import util.AppUtil;
import util.BetUtils;
import util.DataStatisticAgent;
import util.FootballPrizeCalculator;
import util.JsonUtils;
import util.LogUtils;
import util.LotteryTypeUtils;
import util.NetworkUtils;
import util.PopupManager;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.ReplayCallback;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.NoNetView;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.jc.BetBottomLayout;
import com.ralnerix.instantguess.component.goldlottery.jc.CommonJCLotteryTopLayout;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.GoldLotteryManager;
import com.ralnerix.instantguess.manager.GuideConfig;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.analysis.AgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.JcAddAwardBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;
import com.ralnerix.instantguess.util.lottery.football.AgainstDataMerger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter callback interfaces itself, so the presenters registered in initData
 * call back into this activity; each addItem or add-listener call made there has a matching remove
 * in onDestroy.
 */
public abstract class JCBaseActivity extends BaseActivity implements ResultCallback,ErrorCallback,CountdownListener, BetResultListener,
		ItemListener,AgainstListener, DetailFailureListener, HeMaiListener, PinnedHeaderExpandableListView.HeaderUpdateListener,
		PullRefreshLoadListView.LoadMoreListener {

	/**
	 * Bundle key under which onJcAgainstLoaded passes the league names string on to
	 * handleAgainstResult.
	 */
	public static String leaguesKey = "leagues";
	/**联赛筛选列表*/
	public static List<String> selectedLeagues = new ArrayList<String>();
	protected JcAddAwardBean addAwardBean;
	private ImageView goldLotteryImage;
	public RelativeLayout rootLayout;
	protected LinearLayout parentLayout;
	protected RelativeLayout heMaiMainLayout;
	protected SlidingView slidingView = new SlidingView(JCBaseActivity.this);
	protected CommonJCLotteryTopLayout topLayout;
	protected BetBottomLayout betBottomLayout;
	protected NoviceGuidanceView noviceGuidanceView;
	protected List<View> pageViews = new ArrayList<>();
	protected PullRefreshLoadListView heMaiListView;
	protected CommonDefaultPageLayout noHeMaiLayout;
	protected LayoutInflater inflater = null;
	protected Context context = this;
	protected JCBaseActivity activity = this;
	/**
	 * Titles for the two match pages that initPageViews builds; they are passed to the sliding
	 * view together with pageViews.
	 */
	protected String[] tabTitles = { "热门比赛",
			"全部比赛"};
	protected String lastLotNo;
	protected String lotNo;
	protected View placeholderView;
	/**
	 * Holds the league names string from the last response, indexed by tab.
	 */
	protected String[] leagueNames = new String[3];
	protected final String errorCodeKey = "error_code";
	/**
	 * Indexed by playIndex, not by tab; a null slot means nothing is selected, so hasSelectedBets
	 * returns false and putOrderExtras returns without adding extras.
	 */
	protected BetListAdapter[] againstAdapters = new BetListAdapter[11];
	/** 胆管 与 普通投注缓存 */
	protected Map<Integer, List<List<JCAgainstDataBean>>> danGuanCache = new HashMap<Integer, List<List<JCAgainstDataBean>>>();
	/**
	 * Both caches map tab 0 to 2 to that tab's grouped matches; initCacheMaps fills each key with
	 * an empty list so that refreshAgainstList can refill it in place.
	 */
	protected Map<Integer, List<List<JCAgainstDataBean>>> normalCache = new HashMap<Integer, List<List<JCAgainstDataBean>>>();
	/** 当选中比赛后存放在储存这里 */
	protected List<JCAgainstDataBean> selectedBets = new ArrayList<JCAgainstDataBean>();
	/**
	 * Chooses between the dan-guan and normal request type, cache and validation rules throughout
	 * the class.
	 */
	protected boolean isDanGuan = false;
	protected final String danGuanType = "01";
	protected final String normalType = "02";
	
	/**
	 * Request tags compared with the type argument in errorCallBack and with the requestCode in
	 * onItemRendered to route replies.
	 */
	protected final String joinRequestCode = "1001";
	public final String analysisRequestCode = "1002";
	
	/**
	 * Created together with the activity, so its messages are handled on the thread that built the
	 * activity.
	 */
	protected MessageHandler messageHandler = new MessageHandler();
	protected ProgressDialog progressDialog = null;
	/**
	 * Hemai paging state: pageNo is the page to request, totalPages comes from onHeMaiLoaded, and
	 * loadingMore tells the handler whether to append or replace.
	 */
	protected int pageNo=1;
	protected int totalPages = 0;
	protected List<HeMaiInfoBean> heMaiList = new ArrayList<HeMaiInfoBean>();
	protected final int normalTabIndex = 1;
	protected final int mixedTabIndex = 4;
	protected final int doubleTabIndex = 2;
	protected final int tripleTabIndex = 3;
	protected final int fiveTabIndex = 5;
	protected final int sixTabIndex = 6;
	/**
	 * Set false by showHeMaiTab after its first load, so returning to the hemai tab does not load
	 * again automatically.
	 */
	protected boolean firstLoad = true;
	protected boolean loadingMore = false;
	/**
	 * One flag per tab 0 to 3. Each stays true until a successful response fills that tab, and it
	 * decides between the no-network view and the all-empty layout.
	 */
	protected boolean[] tabNeedsLoad = { true, true, true,true};
	protected String[] lotNos = null;
	protected int currentTab = 0;

	/**
	 * Each array has three slots, but initPageViews fills only indexes 0 and 1.
	 */
	protected PullToRefreshView[] pullRefreshViews = new PullToRefreshView[3];
	protected PinnedHeaderExpandableListView[] tabExpandableLists = new PinnedHeaderExpandableListView[3];
	/** 当选择的不是与选页面没有投注的默认显示 */
	protected CommonDefaultPageLayout[] tabNoBetLayouts = new CommonDefaultPageLayout[3];
	/** 当全不选页面没有投注的默认显示 */
    protected CommonDefaultPageLayout[] tabAllNoBetLayouts = new CommonDefaultPageLayout[3];
	/**
	 * Bet type code sent with each match request, indexed by the current tab: tab 0 sends "1", tab
	 * 2 sends "2", and tabs 1 and 3 send an empty string.
	 */
	protected String[] betTypeCodes = new String[] { "1", "", "2", "" };
	protected boolean exitChecked = true;
	protected String channelCode = "";
	protected String progressKey = "progress";
	protected String sortOrder = "DESC";
	protected String[] tabTitlesByMode = null;
	/**
	 * Index into againstAdapters and lotNos; it starts at 8.
	 */
	protected int playIndex = 8;
	
	protected ResultHandler guideHelper = new ResultHandler(this);
	/**
	 * Message code for the periodic reload that onCountdown posts.
	 */
	private static final int REFRESH_INTERVAL_CODE = 7;
	
	@Inject protected SubscribePresenter jcUserConfigureService;
	@Inject protected JoinDetailPresenter joinService;
	
	@Inject protected HeMaiListAdapter mAdapter;
	@Inject protected LotteryManager lotteryManager;
	@Inject protected ConfigResourceService configResourceService;
	@Inject protected BetUtils publicMethod;
	@Inject protected CommonPopWindow commonPopWindow;
	@Inject public JcAgainstPresenter mAgainstDataService;
	@Inject protected PreferenceStore shellRW;
	@Inject protected UserManager userUtils;
	@Inject private ActivityStackManager qmcActivityManager;
	@Inject private GuideConfig noviceGuidConfig;
	@Inject private JczAnalysisPresenter zqAnalysisDataService;
	@Inject private PopupManager qmcPopWindowUtil;
	@Inject protected ReplayCallback gameBetCopy;
	@Inject private GoldLotteryManager goldLotteryManager;
	@Inject private CommonService commonService;
	@Inject protected JCAddViewMiss mJCAddViewMiss;
	@Inject private RequestApi httpCommonInterfance;
	@Inject private NumberBasket numberBasket;
	/**
	 * Query string that initTabIndex reads for a tabIndex value; when it is empty the screen
	 * starts on tab 1.
	 */
	protected String tabIndexParam = "";
	protected int selectedEventIndex = 0;
	protected String couponMessage = "";
	protected boolean lotteryMoneyBuy = false;
	/** 投注及赠送的彩金优惠券信息里有用户投注或使用优惠券投注的彩种编码 */
	public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
	protected boolean hasPendingBet = false;
	protected boolean goldLottery = true;
	protected boolean showGuideFlag = false;
	boolean isAutoShow =true;
	protected boolean canAutoRefresh = false;
	protected boolean isLoadingHeMai = false;
	
	protected String userConfigKey = "jcUserConfigureServiceCode";
	protected boolean isOpenedFromBack = false;
	protected String addAwardRequestCode = "betAddAwardRequestCode";
	private String countdownRequestCode = "JCBaseActivityDownCountTimeRequestCode";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caches must exist before any result arrives, because refreshAgainstList reads them.
		initCacheMaps();
		numberBasket.setBetAndGift(betAndGift);
		publicMethod.applyCouponFromIntent(betAndGift,getIntent());
		couponMessage = publicMethod.getCouponMessage(getIntent());
		// Defaults to true when the intent lacks the extra; the value is copied into betAndGift
		// and later picks statistics codes and order extras.
		goldLottery = getIntent().getBooleanExtra("goldLottery", true);
		betAndGift.setGoldLottery(goldLottery);
		lotteryMoneyBuy = publicMethod.hasLotteryMoneyFlag(getIntent());
		// Balanced by removeActivity in onDestroy.
		qmcActivityManager.pushActivity(this);	
		loadAddAwardIcon();
	}
	
	/**
	 * Requests the top-right add-award icon config under addAwardRequestCode; any exception is
	 * printed and ignored, so onCreate still finishes.
	 */
	protected void loadAddAwardIcon(){
		try {
			configResourceService.loadConfig("AgainstTopRightAddAwardIconZq", addAwardRequestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates an empty list for keys 0, 1 and 2 in both caches, so later lookups for those tabs
	 * never return null.
	 */
	private void initCacheMaps() {
		List<List<JCAgainstDataBean>> normalTmp;
		List<List<JCAgainstDataBean>> danGuanTmp;
		for (int i = 0; i < 3; i++) {
			normalTmp = new ArrayList<List<JCAgainstDataBean>>();
			danGuanTmp = new ArrayList<List<JCAgainstDataBean>>();
			normalCache.put(i, normalTmp);
			danGuanCache.put(i, danGuanTmp);
		}
	}

	/**
	 * Starts the novice guide only in normal mode and only when the current play's lottery code is
	 * "3011"; it runs after each successful match load.
	 */
	private void showGuideIfNeeded() {
		if (!isDanGuan && "3011".equals(lotNos[playIndex])) {
			noviceGuidanceView.initGuid(rootLayout, topLayout.getHelpBtn(),
					shellRW, noviceGuidConfig.jczqGuideLayouts,
					noviceGuidConfig.jczqGuideKey, noviceGuidConfig.jczqGuideType);
		}
	}

	/**
	 * Scrolls the current tab's list back to its first item before it resets the guide; does
	 * nothing in dan-guan mode.
	 */
	public void resetGuide() {
		if (!isDanGuan) {
			tabExpandableLists[currentTab].setSelection(0);
			noviceGuidanceView.resetGuid(rootLayout, topLayout.getHelpBtn(),
					shellRW, noviceGuidConfig.jczqGuideLayouts, noviceGuidConfig.jczqGuideType);
		}
	}

	/**
	 * The layouts are built first because initTabIndex may set the top title or request data, and
	 * updateTeamNum writes to the bottom layout. Any exception stops the remaining steps and is
	 * only printed.
	 */
	protected void initData() {
		try {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			initLayouts();
			configResourceService.addBetResultListener(this);
			mAgainstDataService.addItem(this);
			mAgainstDataService.setCallback(this);
			joinService.addItem(this);
			joinService.setCallback(this);
			jcUserConfigureService.addItem(this);
			initTabIndex();
			onInitViews();
			initAnalysisListeners();
			updateTeamNum(0);
			onInitExtra();
			commonService.addCountdownListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hook for subclasses; it runs after the team count is reset and before the countdown listener
	 * is registered.
	 */
	protected void onInitExtra() {
	}

	protected void initAnalysisListeners() {
		zqAnalysisDataService.addItem(this);
		zqAnalysisDataService.setCallback(this);
	}

	/**
	 * Starts on tab 1. A tabIndex value parsed from tabIndexParam overrides that: 3 opens the
	 * hemai tab, 0 requests tab 0 data at once, and a non-numeric value keeps tab 1 because the
	 * parse error is caught.
	 */
	private void initTabIndex() {
		/** Tab定位的几种情况 */
		currentTab = 1;
		if (tabIndexParam != null && !"".equals(tabIndexParam.trim())) {
			String index = publicMethod
					.getQueryParam(tabIndexParam, "tabIndex");
			try {
				if (!TextUtils.isEmpty(index))
					currentTab = Integer.valueOf(index);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		slidingView.setCurrentPage(currentTab);
		// Tab 1 and any other value load nothing here; their data comes from the request that
		// onResume sends.
		if (currentTab == 3) {
			showHeMaiTab();
		} else if (currentTab == 0) {
			requestAgainstData(true);
		}
	}

	protected void onInitViews() {
	}

	/**
	 * Picks one of three fixed codes: the gold-lottery flag is checked first, then the
	 * lottery-money flag decides between the other two.
	 */
	private String getLotNo() {
		String lotNo = "";
		if (goldLottery) { // 金彩
			lotNo = "10000000";
		} else {
			if (lotteryMoneyBuy) {
				lotNo = "100000";
			} else {
				lotNo = "10000";
			}
		}
		return lotNo;
	}

	/**
	 * Reads lotNo, tabTitlesByMode[0], parentLayout and preSelected, so the subclass must set
	 * these before initData; clicks on the top layout go to TopLayoutListener.
	 */
	protected void initTopLayout() {
		topLayout = (CommonJCLotteryTopLayout) findViewById(R.id.commonLotteryTopLayout);
		topLayout.setLotNo(lotNo);
		topLayout.setDanGuan(isDanGuan);
		topLayout.setTitle(tabTitlesByMode[0]);
		topLayout.setLotteryManager(lotteryManager);
		topLayout.setGoldLotteryManager(goldLotteryManager);
		topLayout.setGoldLottery(goldLottery, playIndex);
		topLayout.setLotteryMoneyBuy(lotteryMoneyBuy);
		topLayout.setSlidingView(slidingView);
		topLayout.setParentLayout(parentLayout);
		topLayout.setPreSelected(preSelected);
		topLayout.addCommonTopViewClickListener(new TopLayoutListener(this));
	}

	/**
	 * Clears the selected state of every match in every group of the adapter for the given play
	 * index but leaves the adapter's selected list alone; a null adapter is skipped.
	 */
	final void clearSelectedStates(int playIndex) {
		try {
			if (againstAdapters[playIndex] != null) {
				List<List<JCAgainstDataBean>> groups = againstAdapters[playIndex].getGroups();
				for (int i = 0; i < groups.size(); i++) {
					for (JCAgainstDataBean bean : groups.get(i)) {
						bean.clearSelectedState();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With selections present it only sets up the exit confirmation. Otherwise an open popup is
	 * handled first, and only when no popup is showing are the shared miss lists cleared and the
	 * activity finished.
	 */
	final void handleBack(boolean exit) {
		try {
			exitChecked = false;
			if (hasSelectedBets()) {
				showExitDialog(getResources().getString(R.string.toast_exit_title),getResources().
						getString(preSelected ? R.string.preselected_jc_alert_exit: R.string.buy_jc_alert_exit),
						"退出", "取消");
			} else {
				if (qmcPopWindowUtil.isAnyPopupShowing()) {
					qmcPopWindowUtil.handleLocation("jczq");
				} else {
					if (mJCAddViewMiss.getBetList() != null) {
                        mJCAddViewMiss.getBetList().clear();
                    }
					if (mJCAddViewMiss.getList() != null) {
                        mJCAddViewMiss.getList().clear();
                    }
					// Opens the main screen first only when a bet is pending and the caller asked
					// for a real exit; onKeyDown passes false.
					if (hasPendingBet && exit) {
                        BetUtils.openMainActivity(this);
                    }
					finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 界面底部布局
	private void initBottomLayout() {
        // The extra-time notice below is shown only outside preselected mode.
        goldLotteryImage = (ImageView) findViewById(R.id.goldLotteryImage);
		betBottomLayout = (BetBottomLayout) findViewById(R.id.bottomLayout);
		betBottomLayout.setHideBottomTishiLayout();
		betBottomLayout.setAmountShowState(View.GONE);
		betBottomLayout.setTiShiLayoutBg(lotNo);
		betBottomLayout.setLotNo(lotNo);
		if(!preSelected )betBottomLayout.setMessageShow("开奖不包含加时赛及点球大战",-1);
		betBottomLayout.addBetBottomLayoutClickListener(new BetBottomListener(this));
	}
			
	// 加载对阵页面数据
	final void requestAgainstData(boolean needLoadDialog) {
		try {
			// Without network, the error view replaces the tab only while that tab has no data; a
			// tab that has already loaded still sends the request. The mode picks type "01" or
			// "02", and the tab goes as a string, so tab 2 in normal mode sends "02", "2" and bet
			// type "2".
			if (!NetworkUtils.isNetworkAvailable(context) && tabNeedsLoad[currentTab]) {
				showNetworkErrorView();
			} else {
				if (needLoadDialog) {
					progressDialog = AppUtil.showProgressDialog(this, true);
				}
				if (isDanGuan) {
					mAgainstDataService.loadJcAgainst(channelCode,
							danGuanType, "" + currentTab,
							betTypeCodes[currentTab]);// 加载数据
				} else {
					mAgainstDataService.loadJcAgainst(channelCode,
							normalType, "" + currentTab,
							betTypeCodes[currentTab]);// 加载数据
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 初始化界面布局
	private void initLayouts() {
		// Page views must exist before the sliding view is set up, and the top and bottom layouts
		// are looked up last.
		initPageViews();
		initSlidingView();
		initTopLayout();
		initBottomLayout();
	}

	/**
	 * Builds the tab headers from tabTitles over pageViews, so initPageViews must run first.
	 */
	private void initSlidingView() {
		slidingView.setupTabs(tabTitles, pageViews, parentLayout, 15,getResources().getColor(R.color.slidingView_title_color));
		initSlidingListener();
		slidingView.setTitleHeight(40F);
		slidingView.setTitleBackground(R.drawable.slidingview_title_bg);
	}

	/**
	 * Builds the two match pages, one layout each. Every list gets a 50dp blank footer and a
	 * refresh listener, and the pages are added to pageViews in tab order.
	 */
	private void initPageViews() {
		for (int i = 0; i < 2; i++) {
			pullRefreshViews[i] = (PullToRefreshView) inflater
					.inflate(R.layout.buy_jczq_bet_layout, null);
			tabExpandableLists[i] = (PinnedHeaderExpandableListView) pullRefreshViews[i]
					.findViewById(R.id.buy_ruyi_guess_group_list);
			tabNoBetLayouts[i] = (CommonDefaultPageLayout) pullRefreshViews[i]
					.findViewById(R.id.noBetDataLayout);
			tabNoBetLayouts[i].setNoBetDataLayoutShow(
					R.drawable.football_defult,
					context.getResources().getString(
							R.string.new_bet_no_data_show_this));
			tabAllNoBetLayouts[i] = (CommonDefaultPageLayout)pullRefreshViews[i].findViewById(R.id.allNoBetDataLayout);
			tabAllNoBetLayouts[i].setNoBetDataLayoutShow(R.drawable.football_defult, context.getResources().getString(R.string.all_bet_no_data_show_this));
			pullRefreshViews[i].setOnHeaderRefreshListener(new RefreshListener(this));
			TextView footView = new TextView(context);
			footView.setHeight(publicMethod.dpToPx(50, context));
			tabExpandableLists[i].addFooterView(footView);
			pullRefreshViews[i].onHeaderRefreshComplete();
			pageViews.add(pullRefreshViews[i]);
		}
	}

	/**
	 * Rebuilds the current tab's refresh container so the list and both empty layouts stay
	 * attached, then lays the no-network view over it at full size and hides the list;
	 * RemoveViewCallback receives the error view.
	 */
	private void showNetworkErrorView() {
		try {
			NoNetView noNetView = new NoNetView(context);
			View netWorkErrorView = noNetView
					.createView(context);
			pullRefreshViews[currentTab].removeAllViews();
			pullRefreshViews[currentTab].addHeaderView();

			pullRefreshViews[currentTab]
					.addView(tabExpandableLists[currentTab]);
			pullRefreshViews[currentTab].addView(tabNoBetLayouts[currentTab]);
            pullRefreshViews[currentTab].addView(tabAllNoBetLayouts[currentTab]);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			pullRefreshViews[currentTab].addView(netWorkErrorView,
					layoutParams);
			tabExpandableLists[currentTab].setVisibility(View.GONE);
			noNetView.setListener(new RemoveViewCallback(this,netWorkErrorView));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ends the pull-to-refresh animation on the current tab and sets the last-updated text to the
	 * device's locale time.
	 */
	private void onRefreshDone() {
		pullRefreshViews[currentTab].onHeaderRefreshComplete();
		pullRefreshViews[currentTab].setLastUpdated(new Date().toLocaleString());
	}

	/**
	 * Builds the hemai page and makes this activity its refresh and load-more listener. It empties
	 * the shared adapter before attaching it, then adds the page to pageViews.
	 */
	private void initHeMaiView() {
		View view = inflater.inflate(R.layout.buy_jczq_hemai_layout, null);
		heMaiListView = (PullRefreshLoadListView) view
				.findViewById(R.id.joinListView);
		noHeMaiLayout = (CommonDefaultPageLayout) view.findViewById(R.id.noHeMaiDataLayout);
		noHeMaiLayout.setNoBetDataLayoutShow(R.drawable.currency_defult, context.getResources().
				getString(R.string.no_data_show_hemai));
		heMaiMainLayout = (RelativeLayout) view
				.findViewById(R.id.heMaiMainlayout);
		heMaiListView.setXListViewListener(this);
		heMaiListView.setPullLoadEnable(true);
		clearHeMaiAdapter();
		heMaiListView.setAdapter(mAdapter);
		pageViews.add(view);
		onHeMaiReady();
	}

	/**
	 * Same pattern as showNetworkErrorView for the hemai page: the list and the error view are
	 * re-added, and both the list and its empty layout are hidden.
	 */
	private void showHeMaiNetworkError() {
		try {
			NoNetView noNetView = new NoNetView(context);
			View netWorkErrorView = noNetView
					.createView(context);
			heMaiMainLayout.removeAllViews();
			heMaiMainLayout.addView(heMaiListView);
			heMaiMainLayout.addView(netWorkErrorView);
			heMaiListView.setVisibility(View.GONE);
			noHeMaiLayout.setVisibility(View.GONE);
            noNetView.setListener(new ClearViewCallback(this,netWorkErrorView));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initSlidingListener() {
		slidingView.setPageListener(new MatchPageListener(this));
	}

	/**
	 * Hides the analysis panel on every match in the current tab's adapter; if there is no
	 * adapter, the catch block handles it.
	 */
	final void clearAnalysisVisibility() {
		try {
			List<List<JCAgainstDataBean>> groups = ((BetListAdapter) tabExpandableLists[currentTab].getExpandableListAdapter()).getGroups();
			for (int i = 0; i < groups.size(); i++) {
				List<JCAgainstDataBean> list = groups.get(i);
				for (JCAgainstDataBean bean : list) {
					bean.setShowAnalysisLayout(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the current play's selections before switching. Tabs 0 to 2 redraw from cache when
	 * already loaded and then always fetch fresh data; tab 3 shows the hemai list. index must be 0
	 * to 3 because it also indexes the statistics code arrays.
	 */
	protected void switchTab(int index) {
		clearSelectedBets();
		currentTab = index;
		switch (index) {
		case 0:
		case 1:
		case 2:
			if (!tabNeedsLoad[currentTab]) {
				loadAgainstPage(playIndex, false,true);
			}
			requestAgainstData(true);
            topLayout.setEventFilterIconState(View.VISIBLE);
            break;
		case 3:
			showHeMaiTab();
			break;
		default:
			break;
		}
		if (goldLottery) {
			DataStatisticAgent.trackPageEnd(this, hotLotCodes[index]);
		} else {
			DataStatisticAgent.trackPageEnd(this, normalLotCodes[index]);
		}
	}

	/**
	 * Tab 3 hides the bet bar and uses the second mode title; every other tab shows the bar and
	 * the first title.
	 */
	final void updateBottomForTab(int index) {
		if (index == 3) {
			betBottomLayout.setBetBottomShowState(View.GONE);
			topLayout.setTitle(tabTitlesByMode[1]);
		} else {
			betBottomLayout.setBetBottomShowState(View.VISIBLE);
			topLayout.setTitle(tabTitlesByMode[0]);
		}
	}

	/**
	 * Loads the first hemai page only once, while the list is still empty. It stores lotNo as
	 * lastLotNo, which loadHeMai sends as the lottery filter.
	 */
	private void showHeMaiTab() {
		topLayout.setTitle(tabTitlesByMode[1]);
		if ((heMaiList == null || heMaiList.size() == 0) && firstLoad) {
			firstLoad = false;
			lastLotNo = lotNo;
			loadHeMai();
		}
        topLayout.setEventFilterIconState(View.GONE);
    }

	/**
	 * Request 1005 with at least one league chosen redraws the page with league filtering and
	 * stores the returned selectedEventIndex (default 0). Request 1000 reloads the hemai list.
	 * Results other than RESULT_OK change nothing here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 1005 && selectedLeagues.size() > 0) {
				loadAgainstPage(playIndex, true,true);
				if (data != null) {
					selectedEventIndex = data.getIntExtra("selectedEventIndex",0);
				}
			} else {
				if (requestCode == 1000) {
					loadHeMai();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Always false in dan-guan mode or for the play code "3014". Any exception also yields false.
	 */
	private boolean hasEnoughMatches() {
		try {
			if (isDanGuan || "3014".equals(lotNos[playIndex])) {
				return false;
			} else {
				// Otherwise the prize calculator checks the selected matches; submitBet and
				// updateTeamNum use the result to allow a one-match order in normal mode.
				return FootballPrizeCalculator.isJcSingleValid(againstAdapters[playIndex].getSelectedMatches());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Cases: 0 selected shows a warning. 1 selected in normal mode opens orders as dan-guan with
	 * supportDanFromGuo only if hasEnoughMatches, and warns otherwise. Any other count opens
	 * orders in the current mode.
	 */
	final void submitBet() {
		try {
			int selectedCount = againstAdapters[playIndex].getSelectedMatches().size();
			if (selectedCount == 0) {
				ToastUtils.showWarning(context,"请先选择比赛");
			} else if (!isDanGuan && selectedCount < 2) {
				if (hasEnoughMatches()) {
					openOrders(true, true);
				} else {
					ToastUtils.showWarning(context, "请至少选择两场比赛！");
				}
			} else if (isDanGuan && selectedCount < 1) {
				ToastUtils.showWarning(context, "请至少选择一场比赛！");
			} else {
				openOrders(isDanGuan,false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openOrders(boolean isDanGuan,boolean supportDanFromGuo) {
		Intent intent = new Intent(context, JCOrdersActivity.class);
		putOrderExtras(intent, isDanGuan,supportDanFromGuo);
		startActivity(intent);
	}

	/**
	 * Stores the cleaned selection list in mJCAddViewMiss for the orders screen and fills the
	 * intent extras; it returns without extras when there is no adapter for playIndex.
	 */
	private void putOrderExtras(Intent intent, boolean isDanGuan,boolean supportDanFromGuo) {
		try {
			if (againstAdapters[playIndex] == null) {
                return;
            }

			List<JCAgainstDataBean> list = BetUtils.removeEmptySelections(againstAdapters[playIndex].getSelectedMatches());
			mJCAddViewMiss.setList(list);
			// Plays 0 and 4 ask the adapter whether dan is supported; every other play allows it.
			boolean showDan = playIndex == 0 || playIndex == 4 ?
                    againstAdapters[playIndex].supportsDan()
                    : true;
            int size = againstAdapters[playIndex].getSelectedMatches().size();
			int max = againstAdapters[playIndex].getTeamLimit();
			intent.putExtra("jc_play_is_show_dan", showDan);
			// Capped at the adapter's team limit: with a limit of 8, 12 selected sends 8 and 5
			// selected sends 5.
			intent.putExtra("jc_play_max_team_flag", size > max ? max : size);
			intent.putExtra("jc_play_index", playIndex);
			intent.putExtra("jc_play_lotno", lotNos[playIndex]);
			intent.putExtra("jc_play_is_dan_guan", isDanGuan);
			intent.putExtra("isLotteryMoneyBuy", lotteryMoneyBuy);
			intent.putExtra("isGoldLottery", goldLottery);
			intent.putExtra("couponMessage", couponMessage);
			intent.putExtra("isSupportDanFromGuo", supportDanFromGuo);
			intent.putExtra("isPreSelected", preSelected);
			numberBasket.setBetAndGift(betAndGift);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the current tab's cache for the active mode is missing or empty, and in
	 * that case it also starts a request with a progress dialog.
	 */
	protected boolean isCacheEmpty() {
		boolean isEmpty;
		if (isDanGuan) {
			if (danGuanCache.get(currentTab) == null
					|| danGuanCache.get(currentTab).size() == 0) {
				isEmpty = true;
				requestAgainstData(true);
			} else {
				isEmpty = false;
			}
		} else {
			if (normalCache.get(currentTab) == null
					|| normalCache.get(currentTab).size() == 0) {
				isEmpty = true;
				requestAgainstData(true);
			} else {
				isEmpty = false;
			}

		}
		return isEmpty;
	}

	/**
	 * Redraws the adapter, then re-syncs the selection list from its groups when the changed match
	 * is one of the selected ones.
	 */
	public void onSelectionChanged(JCAgainstDataBean bean) {
		try {
			if (againstAdapters[playIndex] != null) {
				againstAdapters[playIndex].notifyDataSetChanged();
			}
			if (againstAdapters[playIndex].getSelectedMatches().contains(bean)) {
				updateSelectedList(againstAdapters[playIndex].getGroups());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Refreshes the bet bar count from the adapter, re-registers for the countdown ticks
			// that onPause removed, restarts the countdown and reloads the current tab with a
			// dialog.
			if (againstAdapters[playIndex] != null) {
				againstAdapters[playIndex].notifyDataSetChanged();
				if (againstAdapters[playIndex].getSelectedMatches() != null) {
					updateTeamNum(againstAdapters[playIndex]
							.getSelectedMatches().size());
				}
			}
			commonService.addCountdownListener(this);
			refreshCommonService();
			requestAgainstData(true); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops the countdown and unregisters, so no periodic reload runs while the screen is hidden.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try {
			commonService.stopCountdown();
			commonService.removeCountdownListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears each selected match's state, empties the adapter's selected list in place, redraws
	 * and resets the bar text; when nothing is selected it does nothing.
	 */
	protected void clearSelectedBets() {
		try {
			if (againstAdapters[playIndex] != null) {
				List<JCAgainstDataBean> matchs = againstAdapters[playIndex].getSelectedMatches();
				if (matchs != null && matchs.size() > 0) {
					for (JCAgainstDataBean bean : matchs) {
						bean.clearSelectedState();
					}
					matchs.clear();
					againstAdapters[playIndex].notifyDataSetChanged();
					updateTeamNum(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the adapter's getSelectedCount, not the size of getSelectedMatches.
	 */
	final boolean hasSelectedBets() {
		return againstAdapters[playIndex] != null && againstAdapters[playIndex].getSelectedCount() > 0;
	}

	/**
	 * Only wraps the result in a what=1 message for MessageHandler. The last argument is parsed
	 * into arg1, and a non-numeric value throws, is printed, and the result is dropped.
	 */
	@Override
	public void onJcAgainstLoaded(List<List<JCAgainstDataBean>> list,
			String leagueNames, String errorCode, String lotNoString) {
		try {
			Message msg = messageHandler.obtainMessage();
			msg.obj = list;
			Bundle data = new Bundle();
			data.putString(errorCodeKey, errorCode);
			data.putString(leaguesKey, leagueNames);
			msg.setData(data);
			msg.what = 1;
			msg.arg1 = Integer.valueOf(lotNoString);
			messageHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onLqTeamsLoaded(List<List<LqTeamsInfo>> list, String leagueNames,String errorCode, String lotNoString) {
	}

	/**
	 * Acts only on error code "0000": shows the list, refills the cache, marks the tab loaded and
	 * requests the subscribe config with the logged-in user's number or an empty string, then may
	 * start the guide. The leagues string is stored for the tab whatever the code.
	 */
	private void handleAgainstResult(Message msg) {
		try {
			Bundle data = msg.getData();
			String errorCode = data.getString(errorCodeKey);
			leagueNames[currentTab] = data.getString(leaguesKey);
			if ("0000".equals(errorCode)) {
				tabExpandableLists[currentTab].setVisibility(View.VISIBLE);
				List<List<JCAgainstDataBean>> againstData = (List<List<JCAgainstDataBean>>) msg.obj;
				if (againstData != null) {
					refreshAgainstList(againstData);
					tabNeedsLoad[currentTab] = false;
					String userNo = userUtils.isLoggedIn() ?userUtils.loadUser().getUserNo() : "";
					jcUserConfigureService.loadSubscribe(userConfigKey, userNo, "jczq");
				}
				showGuideIfNeeded();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the contents of the cached list in place, so the map keeps the same list object,
	 * then asks the subclass to draw with league filtering when any league is selected.
	 */
	private void refreshAgainstList(List<List<JCAgainstDataBean>> againstData) {
		List<List<JCAgainstDataBean>> tmpArray = null;
		if (isDanGuan) {
			tmpArray = danGuanCache.get(currentTab);
		} else {
			tmpArray = normalCache.get(currentTab);
		}
		if (tmpArray != null) {
			tmpArray.clear();
			tmpArray.addAll(againstData);
			if (selectedLeagues.size() > 0) {
				loadAgainstPage(playIndex, true,false);
			} else {
				loadAgainstPage(playIndex, false,false);
			}
		}
	}

	/**
	 * Skipped when there is no adapter or the tab has not loaded yet. Otherwise the merger is
	 * given the new and the adapter's current groups, and whatever selectedBets then holds
	 * replaces the adapter's selected list in place, so references to that list stay valid.
	 */
	protected void updateSelectedList(List<List<JCAgainstDataBean>> newGroups) {
        try {
            if (againstAdapters[playIndex] == null || tabNeedsLoad[currentTab])
                return;
            List<JCAgainstDataBean> selectedCache = againstAdapters[playIndex]
                    .getSelectedMatches();
            List<List<JCAgainstDataBean>> oldGroups = againstAdapters[playIndex]
                    .getGroups();
            selectedBets.clear();
            AgainstDataMerger.copySelectionState(newGroups, oldGroups,
                    selectedBets, gameBetCopy);
            selectedCache.clear();
            selectedCache.addAll(selectedBets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Cases: 0 shows the choose prompt. 1 in normal mode shows the one-match text only if
	 * hasEnoughMatches, and the two-match prompt otherwise. 11 shows the ten-match maximum text. 5
	 * shows "已选择5场比赛".
	 */
	public void updateTeamNum(int count) {
		if (count == 0) {
			betBottomLayout.setTeamNum("请先选择比赛");
		} else if (!isDanGuan && count < 2) {
			if (hasEnoughMatches()) {
				betBottomLayout.setTeamNum("已选1场比赛，1场也能投");
			} else {
				betBottomLayout.setTeamNum("请至少选择两场比赛");
			}
		} else if (isDanGuan && count < 1) {
			betBottomLayout.setTeamNum("请至少选择1场比赛");
		} else {
			if (count > 10) {
				betBottomLayout.setTeamNum("最多选择10场比赛");
			} else {
				betBottomLayout.setTeamNum("已选择" + count + "场比赛");
			}
		}
	}

	/**
	 * Empties the channel string on betAndGift during teardown.
	 */
	private void clearChannel() {
		if (betAndGift != null) {
			betAndGift.setChannelStr("");
		}
	}

	/**
	 * Undoes each registration made in onCreate and initData and stops the presenters' work. It
	 * also clears the shared league filter and the hemai adapter, and resets the basket's isFromJd
	 * flag when its bet is a jczq lottery.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			commonService.stopCountdown();
			commonService.removeCountdownListener(this);
			mAgainstDataService.removeItem(this);
			mAgainstDataService.stopAll();
			configResourceService.removeBetResultListener(this);
			joinService.removeItem(this);
			joinService.stopAll();
			jcUserConfigureService.removeItem(this);
			zqAnalysisDataService.removeItem(this);
			zqAnalysisDataService.stopAll();
			qmcActivityManager.removeActivity(this);
			selectedLeagues.clear();
            clearHeMaiAdapter();
			clearChannel();
			if (numberBasket.getBetAndGift() != null && numberBasket.getBetAndGift().isFromJd() && LotteryTypeUtils.isJczqLottery(numberBasket.getBetAndGift().getLotno())) {
				numberBasket.getBetAndGift().setIsFromJd(false);
			}
			if (mJCAddViewMiss != null) {
				mJCAddViewMiss.clearList();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Empties the adapter's backing list; the adapter is not redrawn here.
     */
    private void clearHeMaiAdapter(){
        if (mAdapter != null) mAdapter.getHeMaiInfos().clear();
    }

	/**
	 * Draws the match page for play index flag. clearLeague turns league filtering on;
	 * isClickSelect is true for tab switches and filter results and false for fresh data.
	 */
	protected abstract void loadAgainstPage(int flag, boolean clearLeague,boolean isClickSelect);
	
	/**
	 * Requests ten items of page pageNo for lastLotNo with the progress key and sort order, tagged
	 * joinRequestCode so that errors go to case 3; without network the hemai error view is shown
	 * instead.
	 */
	final void loadHeMai() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			showHeMaiNetworkError();
		} else {
			progressDialog = AppUtil.showProgressDialog(this, true);
			joinService.loadHeMaiList(Integer.toString(pageNo),"10",lastLotNo,progressKey,sortOrder,joinRequestCode);
		}
	}

	// 是预留位置
	private void onHeMaiReady() {
	}

	// 刷新
	@Override
	public void onRefreshRequested() {
		// Pull-to-refresh restarts paging at page 1, and the handler then clears the adapter
		// before it adds the results.
		pageNo = 1;
		loadHeMai();
	}

	// 加载更多
	@Override
	public void onLoadMoreRequested() {
		// Example: with totalPages 3, pageNo 2 moves to 3 and loads; at pageNo 3 the indicators
		// stop and the last-page toast shows. totalPages stays 0 until a response reports it, so
		// load-more never advances before then.
		loadingMore = true;
		if (pageNo < totalPages) {
			pageNo++;
			loadHeMai();
		} else {
			loadingMore = false;
			stopListRefresh();
			ToastUtils.showToast(this, "已至尾页");
		}
	}

	// 停止Xlistview的加载框
	private void stopListRefresh() {
		heMaiListView.stopRefresh();
		heMaiListView.stopLoadMore();
		heMaiListView.setRefreshTime(AppUtil.formatDateTime(new Date(System
				.currentTimeMillis())));
	}

	/**
	 * Shows a dialog and passes the match, the layout to fill, the play index and the day and team
	 * id joined into one string to the analysis presenter.
	 */
	public void showAnalysis(JCAgainstDataBean bean, LinearLayout analysisLayout,String playIndex) {
		String during = bean.getDay()+bean.getTeamId();
		progressDialog = AppUtil.showProgressDialog(this, true);
		zqAnalysisDataService.loadJczAnalysis(bean, analysisLayout, null,
				playIndex, AppConfig.typeSix, during,true);
	}

	/**
	 * Maps a failure to a handler code: type "0", "1" or "2" gives 4 with the return code,
	 * joinRequestCode gives 3, analysisRequestCode gives 5, and return code "9999" gives 6. Any
	 * other case leaves what at 0, which matches no case, so only the dialog dismissal in finally
	 * runs.
	 */
	@Override
	public void errorCallBack(String errorType, String returnCode,String message, String type) {
		try {
			LogUtils.log("MSG", "msg = " + message + "requestCode = " + type);
			Message msg = messageHandler.obtainMessage();
			Bundle data = new Bundle();
			data.putString("message", message);
			msg.setData(data);
			if ("0".equals(type) || "1".equals(type) || "2".equals(type)) {
				msg.what = 4;
				data.putString(errorCodeKey, returnCode);
			} else if (joinRequestCode.equals(type)) {
				msg.what = 3;
			} else if (analysisRequestCode.equals(type)) {
				msg.what = 5;
			} else if ("9999".equals(returnCode)) {
				msg.what = 6;
			}
			msg.setData(data);
			msg.sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Consumes every key by returning true; back goes through handleBack with exit false instead
	 * of the default finish.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack(false);
		}
		return true;
	}
	
	/**
	 * Only sets up the shared popup with its texts, parent and a BackPressCallback; cancel and
	 * touches outside the popup are allowed.
	 */
	final void showExitDialog(String title, String message, String ok,
			String cancel) {
		commonPopWindow.setCancelable(true);
		commonPopWindow.setOutsideTouchable(true);
		commonPopWindow.setContent(title, message);
		commonPopWindow.setParentView(rootLayout);
		commonPopWindow.setConfirmText(ok);
		commonPopWindow.setCancelText(cancel);
		commonPopWindow.setCallback(new BackPressCallback(this));
	}

	/**
	 * totalPages is parsed when the response has it, and a parse failure keeps the old value. The
	 * list then goes to the handler as what 2 even when it is null.
	 */
	@Override
	public void onHeMaiLoaded(List<HeMaiInfoBean> list, ReturnBean returnBean) {
		try {
			if (returnBean != null
					&& !TextUtils.isEmpty(returnBean.getTotalPage()))
				totalPages = Integer.valueOf(returnBean.getTotalPage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Message msg = messageHandler.obtainMessage();
		msg.obj = list;
		msg.what = 2;
		msg.sendToTarget();
	}

	/**
	 * Makes all UI changes for network results, and its finally block dismisses the progress
	 * dialog whichever case ran.
	 */
	private class MessageHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				switch (msg.what) {
				case 1:
					// Drops match results whose arg1 is not the visible tab index.
					if (msg.arg1 != currentTab)
						break;
					handleAgainstResult(msg);
					onRefreshDone();
					AppUtil.dismissProgressDialog(progressDialog);
					break;
				case 2:
					if (msg.obj != null && !"".equals(msg.obj)) {
						heMaiListView.setVisibility(View.VISIBLE);
						noHeMaiLayout.setVisibility(View.GONE);
						// A fresh load empties the old list; after that the field is replaced by
						// the page just received.
						if (!loadingMore) {
							heMaiList.clear();
						}
						heMaiList = (List<HeMaiInfoBean>) msg.obj;
						// Page 1 replaces the adapter's items; later pages are appended.
						if (pageNo == 1) {
							mAdapter.getHeMaiInfos().clear();
						}
						mAdapter.getHeMaiInfos().addAll(heMaiList);
						mAdapter.notifyDataSetChanged();
						loadingMore = false;
						stopListRefresh();
					}
					break;
				case 3:
					String heMaiMessage = msg.getData().getString("message");
					ToastUtils.showToast(context, heMaiMessage);
					stopListRefresh();
					heMaiListView.setVisibility(View.GONE);
					noHeMaiLayout.setVisibility(View.VISIBLE);
					break;
				case 4:
					pullRefreshViews[currentTab].stopAll();
					Bundle bundle = msg.getData();
					String betErrorMessage = bundle.getString("message");
					String errorCode = bundle.getString(errorCodeKey);
					/**判断用户刷新之后获取不到数据，显示公用的无数据页面*/
					if ("1001".equals(errorCode) || "0".equals(errorCode)) {
                        // Only a tab that has never loaded switches to the all-empty layout; a
                        // loaded tab keeps its old list visible.
                        if (tabNeedsLoad[currentTab]){
                                tabAllNoBetLayouts[currentTab].setVisibility(View.VISIBLE);
                                tabNoBetLayouts[currentTab].setVisibility(View.GONE);
                                tabExpandableLists[currentTab].setVisibility(View.GONE);
                        }
                    }
					onRefreshDone();
					ToastUtils.showWarning(context, betErrorMessage);
					break;
				case 5:
					String message = msg.getData().getString("message");
					LogUtils.log("MSG", "msg = " + message);
					ToastUtils.showWarning(context, message);
					break;
				case 6: {
					try {
						String noContentMessage = msg.getData().getString("message");
						ToastUtils.showWarning(context, noContentMessage);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				// On countdown expiry it restarts the countdown and then reloads quietly without a
				// dialog, which repeats the refresh each time the countdown expires.
				case REFRESH_INTERVAL_CODE:
					refreshCommonService();
					requestAgainstData(false);
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				AppUtil.dismissProgressDialog(progressDialog);
			}
		}
	}

	@Override
	public void onHeMaiError(ReturnBean returnBean) {

	}

	@Override
	public void onJoinDetailLoaded(JoinDetatilBean joinDetatilBean,	String isFollow) {
	}

	/**
	 * Builds a new grouped list and leaves the input unchanged. Each match is kept by a
	 * play-specific test plus the league filter, empty groups are dropped, and the selection list
	 * is re-synced against the result. A null input returns an empty list without re-syncing.
	 */
	protected List<List<JCAgainstDataBean>> filterAgainstList(List<List<JCAgainstDataBean>> againstList, int index,boolean isSelectLeague) {
		List<List<JCAgainstDataBean>> newList = new ArrayList<List<JCAgainstDataBean>>();
		if (againstList != null) {
			for (int i = 0; i < againstList.size(); i++) {
				List<JCAgainstDataBean> group = new ArrayList<JCAgainstDataBean>();
				List<JCAgainstDataBean> tmp = againstList.get(i);
				if (tmp != null) {
					for (int j = 0; j < tmp.size(); j++) {
						JCAgainstDataBean bean = tmp.get(j);
						// Plays 0 and 4 keep a match if either of its two data sets shows; plays 8
						// and 9 keep it unless isHideHunItem is true for the play; other plays use
						// the single data test.
						if(index==0||index==4){
							if((bean.isShowData(index, 0)||bean.isShowData(index, 1))&&filterByLeague(bean, isSelectLeague))group.add(bean);
						}else if(index == 8 || index == 9){
							if( filterByLeague(bean, isSelectLeague) && !bean.isHideHunItem(index))group.add(bean);
						}else{
							if(filterByLeague(bean, isSelectLeague)&&bean.isShowData(index, -1))group.add(bean);
						}
					}
					if (group.size() > 0) {
						try {
							// A stored sort of "jczqhot" sorts by hot and then by end time.
							// Collections.sort is stable, so end time becomes the main order and
							// hot order breaks ties; a read or sort failure keeps the server
							// order.
							String sortType = shellRW.getString("lottery_play_cache", "jczqsort",
									"jczqdef");
							if ("jczqhot".equals(sortType)) {
								Collections.sort(group, new HotComparator(this));
								Collections.sort(group, new EndTimeComparator(this));
							}
						}catch (Exception e){
							e.printStackTrace();
						}

						// Play 9 is then sorted with SortFlagComparator, which replaces any
						// earlier order except among ties.
						if(index==9)Collections.sort(group, new SortFlagComparator(this));
						newList.add(group);
					}
				}
			}
			updateSelectedList(newList);
		}
		return newList;
	}
	
	/**
	 * When the flag is false every match passes untouched. When it is true, a match passes only if
	 * its league is in selectedLeagues; a match that fails also loses its selected state and is
	 * removed from the adapter's selected list.
	 */
	private boolean filterByLeague(JCAgainstDataBean bean,boolean isAlleagaves){
		boolean match = true;
		if(isAlleagaves){
			match = true;
		}else{
			if(isAlleagaves){
				match = false;
			}
			return match;
		}
		if (selectedLeagues.contains(bean.getLeague())) {
			match = true;
		} else {
			match = false;
			bean.clearSelectedState();
			if (againstAdapters[playIndex] != null
					&& againstAdapters[playIndex].getSelectedMatches() != null
					&& againstAdapters[playIndex].getSelectedMatches()
							.contains(bean)) {
				againstAdapters[playIndex].getSelectedMatches().remove(bean);
			}
		}
		if (isAlleagaves) {
			if (match)
				match = true;
			else
				match = false;
		}
		return match;
	}
	

	// 更改布局显示状态
	protected boolean updateTabEmptyState(
			List<List<JCAgainstDataBean>> filteredList) {
		// Returns true when the filtered list is empty. Then an all-empty layout that is already
		// visible, as set by handler case 4, stays shown; otherwise the plain no-bet layout shows.
		// A non-empty list shows the list and hides both layouts.
		boolean empty = false;
		if (filteredList.size() > 0) {
			tabNoBetLayouts[currentTab].setVisibility(View.GONE);
            tabAllNoBetLayouts[currentTab].setVisibility(View.GONE);
            tabExpandableLists[currentTab].setVisibility(View.VISIBLE);
		} else {
            if (tabAllNoBetLayouts[currentTab].getVisibility() == View.VISIBLE) {
                tabNoBetLayouts[currentTab].setVisibility(View.GONE);
                tabAllNoBetLayouts[currentTab].setVisibility(View.VISIBLE);
            } else {
                tabNoBetLayouts[currentTab].setVisibility(View.VISIBLE);
                tabAllNoBetLayouts[currentTab].setVisibility(View.GONE);
            }
            tabExpandableLists[currentTab].setVisibility(View.GONE);
			empty = true;
		}
		return empty;
	}

	@Override
	public void onItemRendered(BaseBean rendereBaseBean, ReturnBean returnBean,LinearLayout parentView, ImageView imageLoading,String requestCode) {
		// Acts only on analysis replies for a match bean: the JSON result is parsed, converted and
		// stored on the bean, and ShowAnalysisRunnable shows the panel on the UI thread.
		if (analysisRequestCode.equals(requestCode)&& rendereBaseBean instanceof JCAgainstDataBean) {
			JCAgainstDataBean bean = (JCAgainstDataBean) rendereBaseBean;
			AgainstDataBean temp = JsonUtils.parseObject(returnBean.getResult(),AgainstDataBean.class);
			bean.analysisInfo = BetUtils.toAnalysisBean(temp);
			if (rendereBaseBean != null) {
				runOnUiThread(new ShowAnalysisRunnable(this, bean, parentView));
			}
		}
	}

	/**
	 * Inflates one match item that fills the width and wraps its height.
	 */
	@Override
	public View createItemView() {
		ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.buy_jczq_new_item_layout, null);
		container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return container;
	}

	/**
	 * Fills the pinned header from the group's first match with the formatted day, the week, the
	 * match count and a label, so a group of 6 shows 6. The arrow points up when the group is
	 * expanded, and tab 3 is skipped.
	 */
	@Override
    public void updateGroupHeader(View view, int groupPosition) {
		try {
            if (currentTab != 3) {
                BetListAdapter adapter = (BetListAdapter) tabExpandableLists[currentTab]
                        .getExpandableListAdapter();
                if (adapter != null) {
                    List<JCAgainstDataBean> infos = (List<JCAgainstDataBean>) adapter
                            .getGroup(groupPosition);
                    if (infos != null && infos.size() != 0) {
                        TextView dateTex = (TextView) view
                                .findViewById(R.id.buy_jc_textview);
                        ImageView titleIcon = (ImageView) view
                                .findViewById(R.id.buy_jczq_title_icon);
                        if (tabExpandableLists[currentTab].isGroupExpanded(groupPosition))
                            titleIcon
                                    .setImageResource(R.drawable.buy_jczq_title_up);
                        else {
                            titleIcon
                                    .setImageResource(R.drawable.buy_jczq_title_down);
                        }

                        dateTex.setText(new StringBuffer()
                                        .append(BetUtils
                                                .formatDate(infos.get(0)
                                                        .getDay())).append("  ")
                                        .append(infos.get(0).getWeek()).append("  ")
                                        .append(infos.size())
                                        .append(context
                                                .getString(R.string.jc_main_btn_text))
                                        .toString());
                    }
                }
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each time the window gains focus, shows the jczq alert unless another popup is already open.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		try {
			super.onWindowFocusChanged(hasFocus);
			showQmcPopup(hasFocus);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showQmcPopup(boolean hasFocus) {
		if (hasFocus && !qmcPopWindowUtil.isAnyPopupShowing()) {
			qmcPopWindowUtil.showAlert(context, rootLayout,"jczq");
		}
	}

	/**
	 * Stops the current countdown first, then enables it and starts it again with 40 under
	 * countdownRequestCode; onCountdown reacts only to that code.
	 */
	protected void refreshCommonService() {
		commonService.stopCountdown();
		commonService.setCountdownEnabled(true);
		commonService.startCountdown(40, countdownRequestCode);
	}
	
	/**
	 * Only a time of -1 for this request code posts the reload message; every other value and
	 * every other request code is ignored.
	 */
	@Override
	public void onCountdown(long time, String requestId) { // 40秒刷新页面
		if (countdownRequestCode.equals(requestId) && time == -1) {
            Message msg = messageHandler.obtainMessage();
            msg.obj = time;
            msg.what = REFRESH_INTERVAL_CODE;
            msg.sendToTarget();
        }
	}

	private String[] sortKeys = new String[] { "Hot", "All", "High_SA" };
	/**
	 * Statistics page codes indexed by tab 0 to 3 for switchTab; the second array is used in
	 * gold-lottery mode and the first otherwise.
	 */
	private String[] normalLotCodes = new String[] { "jczq_rm", "jczq_qb", "jczq_gzj", "jczq_hm" };
	private String[] hotLotCodes = new String[] { "jbpjczq_rm", "jbpjczq_qb", "jbpjczq_gzj", "jbpjczq_hm" };
	/**
	 * When true, initBottomLayout skips the extra-time notice and handleBack uses the preselected
	 * exit text.
	 */
	protected boolean preSelected = false;

}
