/*
 * Runs a tabbed screen of live matches on which the user picks odds and places bets. Each tab's
 * fragment is built by a subclass through addFragment and shown in a ViewPager. The fragment on
 * the current tab holds the selection map, which this activity reads back to build the list of bet
 * items. Service responses are passed to resultHandler under tag strings, and errorCode_SUCCESS
 * and errorCode_ERROR branch on those tags. A countdown refreshes the open bet popup.
 * betInfomationTool keeps the bet parameters and a copy of the selection, which restoreBetState
 * reads back.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.BetResultListener;
import app.callback.DualResultListener;
import app.callback.ProgressListener;

import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;

import app.countdown.CountdownPresenter;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import app.popup.CommonPopWindow;

import storage.PreferenceStore;

import events.MatchEventListener;

import presenter.BetService;
import presenter.ConfigPresenter;
import presenter.ConfigResourceService;
import presenter.GuessRequestService;

import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;
import util.PopupManager;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.order.BetOrderDetailActivity;
import com.ralnerix.instantguess.activity.order.BetRecordActivity;
import com.ralnerix.instantguess.component.InstantGuessPopup;
import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessBottomLayout;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessPopWindow;
import com.ralnerix.instantguess.component.gunqiu.LeagueFilterPopWindow;
import com.ralnerix.instantguess.data.BetInfomationTool;
import com.ralnerix.instantguess.fragment.gunqiu.InstantGuessAllFragment;
import com.ralnerix.instantguess.fragment.gunqiu.InstantGuessBaseFragment;
import com.ralnerix.instantguess.fragment.gunqiu.InstantGuessCareFragment;
import com.ralnerix.instantguess.fragment.gunqiu.InstantGuessHotFragment;
import com.ralnerix.instantguess.manager.GuideConfig;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.BetSuccessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

//即时猜基类ACtivity
public abstract class InstantGuessCadeBaseActivity extends
		BaseFragmentActivity implements View.OnClickListener, MatchEventListener,
		ResultCallback, CountDownCallback, ErrorCallback, DualResultListener,
		BetResultListener, ProgressListener {
	/**
	 * Runs the countdown (start, stop, tick) and is also handed to the bottom layout and the bet
	 * popup; onDestroy stops its countdown by countTimeRequestCode.
	 */
	@Inject
	private CountdownPresenter commonService;
	/**
	 * Confirm dialog used on exit, also handed to every fragment as its controller;
	 * dismissAnyPopup closes it last in its priority order.
	 */
	@Inject
	private CommonPopWindow dialogHelper;
	/**
	 * Requests user info under userInfoTag; its progress and error callbacks are bound to this
	 * activity in bindServices and released in onDestroy.
	 */
	@Inject
	private ConfigPresenter listService;
	/**
	 * Never called here; it is only handed to each fragment as its request manager.
	 */
	@Inject
	private GuessRequestService userInfoService;
	/**
	 * Sends bets and order-detail queries; responses come back through onPrimary and onSecondary,
	 * and errors through the ErrorCallback it is given.
	 */
	@Inject
	private BetService betService;
	@Inject
	private GuideConfig messageManager;
	/**
	 * Loads the scrolling-message config under tabTag; the success branch for that tag shows the
	 * messages.
	 */
	@Inject
	private ConfigResourceService configResourceService;
	/**
	 * Fragments available to subclasses; only those passed to addFragment become pager pages.
	 */
	@Inject
	protected InstantGuessAllFragment allFragment;
	@Inject
	protected InstantGuessHotFragment hotFragment;
	@Inject
	protected InstantGuessCareFragment careFragment;
	@Inject
	private PopupManager shareService;
	/**
	 * Shows the help drop-down anchored on helpBtn.
	 */
	@Inject
	private InstantGuessPopup helpService;
	/**
	 * Passed to fragments as their date helper.
	 */
	@Inject
	private BetUtils analysisService;
	/**
	 * Shared with the bottom layout, the bet popup and every fragment.
	 */
	@Inject
	private LotteryManager lotteryManager;
	/**
	 * Preference store shared with the bottom layout, the bet popup and every fragment.
	 */
	@Inject
	private PreferenceStore shellRW;
	/**
	 * Reports errors from errorCallBack and is also handed to each fragment.
	 */
	@Inject
	private ErrorMessageHandler errorHandler;
	/**
	 * Source of login state and the stored user, which errorCode_SUCCESS writes back after
	 * refreshing account data.
	 */
	@Inject
	private UserManager userUtils;
	/**
	 * Holds the bet request parameters and a copy of the selection, so they outlive a trip to
	 * another activity; onDestroy resets both to empty.
	 */
	@Inject
	protected BetInfomationTool betInfomationTool;

	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;
	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;
	@BindView(R.id.helpBtn)
	LinearLayout helpBtn;
	/**
	 * Badge that setGuanZhuCount controls.
	 */
	@BindView(R.id.guanZhuEventNumbers)
	TextView guanZhuEventNumbers;
	@BindView(R.id.childSlidingTabLayout)
	SlidingTabLayout childSlidingTabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.filterIconView)
	ImageView filterIconView;
	/**
	 * Anchor view below which the league filter popup opens.
	 */
	@BindView(R.id.divideLineView)
	ImageView divideLineView;
	@BindView(R.id.filterTextView)
	TextView filterTextView;
	@BindView(R.id.parentLayout)
	RelativeLayout parentLayout;
	/**
	 * Disabled while the filter popup is open, so a second tap cannot open it again.
	 */
	@BindView(R.id.filterlayout)
	LinearLayout filterlayout;
	@BindView(R.id.guanZhuLayout)
	LinearLayout guanZhuLayout;
	/**
	 * Bottom bar with balance, selected-match count and market messages; initBottomLayout must
	 * configure it before it is used.
	 */
	@BindView(R.id.instantGuessBottomLayout)
	protected InstantGuessBottomLayout instantGuessBottomLayout;
	/**
	 * Bet popup opened by onOddsSelected; the countdown and the bet results update it.
	 */
	@BindView(R.id.instantGuessPopWindow)
	protected InstantGuessPopWindow instantGuessPopWindow;

	/**
	 * Alias of this activity. startBetLogin and submitBet cast it to ErrorCallback, which works
	 * because this class implements that interface.
	 */
	Context context = this;
	/**
	 * Indexed by page position in TabPagerAdapter, so it needs at least as many entries as
	 * fragments has; otherwise getPageTitle throws.
	 */
	protected String[] tabTitles = { "全部", "热门", "关注" };
	private TabPagerAdapter pagerAdapter;
	/**
	 * List order fixes page order, and currentIndex indexes into it.
	 */
	ArrayList<InstantGuessBaseFragment> fragments = new ArrayList<InstantGuessBaseFragment>();
	int currentIndex = 0;
	/**
	 * List indices, zero-based, used only by onPause: football reloads index 2, the third
	 * fragment; other sports reload index 1.
	 */
	protected final static int TAB_INDEX_1 = 1;
	protected final static int TAB_INDEX_2 = 2;
	protected final static int TAB_INDEX_3 = 3;

	/**
	 * Receives results from the service callbacks through sendBean; this activity is registered as
	 * its ResultCallback.
	 */
	private ResultHandler resultHandler = new ResultHandler(this);
	/**
	 * Tag that marks user-info requests and responses, so onProgress and errorCode_SUCCESS can
	 * tell them apart from other traffic.
	 */
	private String userInfoTag = "InstantUserInfo";
	private UserBean currentUser;
	/**
	 * Tag of the config load whose success shows market messages.
	 */
	private String tabTag = "InstantGuessTabActivity";
	protected String countTimeRequestCode = "countTimeRequestCode";
	protected LeagueFilterPopWindow filterHelper = new LeagueFilterPopWindow();
	/**
	 * Read from the intent, true by default. When true, the selection-sync methods return early,
	 * the countdown runs, and fillBetParams adds the batch code.
	 */
	protected boolean danCadeType = true;
	/**
	 * readIntentExtras replaces this with getStringExtra, which gives null when the extra is
	 * absent; "football".equals(null) is false, so a missing extra takes the non-football
	 * branches.
	 */
	protected String guessType = "football";
	/**
	 * Tag for bet submission, matched in onPrimary, errorCode_SUCCESS, errorCode_ERROR and
	 * errorCallBack.
	 */
	protected String betRequestCode = "InstantGuessInfoRequestCoed";
	/**
	 * Set in startBetLogin; it is null before the first order query, which is why the comparisons
	 * with it check it for empty first.
	 */
	protected String betOrderTag;
	/**
	 * Parsed from the bet code in placeBet and sent by fillBetParams as the amount string.
	 */
	protected int betMultiple;
	protected String betOrderId;
	protected String betTypeName;
	/**
	 * Acts as a gate. submitBet sends only while it is true and sets it false; bet success or bet
	 * error sets it true again, so only one bet is in flight at a time.
	 */
	protected boolean loginRequired = true;
	/**
	 * Receives countdown messages: what 1 when the remaining time is -1, what 2 otherwise, with
	 * the millis in obj.
	 */
	protected Handler countDownHandler = new ActivityHandler(this);
	protected ProgressDialog progressDialog = null;
	private List<BetInfoBean> betInfoList = new ArrayList<BetInfoBean>();
	/**
	 * onOddsSelected sets lotNo from the current fragment, and placeBet overwrites it with a fixed
	 * value for each sport.
	 */
	protected String batchCode, lotNo;
	/**
	 * Outer key is a match key, day plus teamId. Inner keys are comma-separated strings with at
	 * least two parts, which buildBetInfoList and restoreBetState split.
	 */
	public Map<String, TreeMap<String, OddsBean>> selectedStateMap = new TreeMap<String, TreeMap<String, OddsBean>>();
	protected InstantGuessBean currentBean;
	protected int selectedRow;
	protected int selectedColumn;
	protected String selectedLabel;
	/**
	 * An empty currentMatchKey means no match is tracked, so onCountDownTick skips refreshing the
	 * popup header.
	 */
	protected String currentMatchKey = "", currentHandicap;

	/**
	 * 从page中读取参数， 处理参数， 进行初始化
	 */
	private void readIntentExtras() {
		// Must run before initBottomLayout and initFragments, which read danCadeType and
		// guessType.
		Intent intent = getIntent();
		danCadeType = intent.getBooleanExtra("danCadeType", true);
		guessType = intent.getStringExtra("guessType");
		// Stored user, null when none is saved.
		currentUser = userUtils.loadUser();
	}

	/**
	 * Must fill fragments through addFragment before initViewPager, because the adapter's page
	 * count is fragments.size().
	 */
	public abstract void initFragments();

	@Override
	protected void initView() {
		centerTopTitle.setText("即时竞猜");
		commonBackBtn.setVisibility(View.VISIBLE);
		commonBackBtn.setOnClickListener(this);
		helpBtn.setOnClickListener(this);
		readIntentExtras();
		initBottomLayout();
		initFragments();
		initViewPager();
		bindServices();
	}

	private void adjustGuanZhuWeight() {
		if ("basketball".equals(guessType)) {
			LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) guanZhuLayout
					.getLayoutParams();
			layoutParams.weight = 0.5f;
			guanZhuLayout.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Listeners are registered before the first requests go out, so the first responses already
	 * have a receiver.
	 */
	private void bindServices() {
		listService.setProgressListener(this);
		listService.setErrorCallback(this);
		configResourceService.setResultListener(this);
		betService.setDualResultListener(this);
		betService.register(this);
		commonService.setCallback(this);
		filterlayout.setOnClickListener(this);
		refreshBottomValue();
		loadTabData();
		startCountDown();
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshBottomValue();
	}

	/**
	 * The offscreen limit of 2 keeps pages up to two away from the current one alive, which covers
	 * all three tabs.
	 */
	private void initViewPager() {
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		childSlidingTabLayout.setViewPager(viewPager);
		childSlidingTabLayout.setOnTabSelectListener(this);
		childSlidingTabLayout.setCurrentTab(currentIndex);
		viewPager.setOffscreenPageLimit(2);
		addTabPageListener();
	}

	/**
	 * Runs before initFragments, so fragments is still empty here; syncSelectedTeams returns at
	 * its empty check when danCadeType is false, and at once when it is true.
	 */
	private void initBottomLayout() {
		instantGuessBottomLayout.setCommonService(commonService);
		instantGuessBottomLayout.setShellRW(shellRW);
		instantGuessBottomLayout.setInstantGuessPopWindow(instantGuessPopWindow);
		instantGuessBottomLayout.updateBottomValue(userUtils);
		instantGuessBottomLayout.setGuessType(guessType);
		instantGuessBottomLayout.setDanCadeType(danCadeType);
		instantGuessBottomLayout.setLotteryManager(lotteryManager);
		instantGuessBottomLayout.setParentLayout(parentLayout);
		instantGuessBottomLayout.setAnalysisEvent("jsjc_hqjd","Gq_zjmjcjl");
		syncSelectedTeams();
	}

	/**
	 * Gives each fragment the sport, mode and shared helpers before it is appended; the append
	 * order is its page position.
	 */
	protected void addFragment(InstantGuessBaseFragment baseFragment, int id) {
		baseFragment.setReloadOnError(true);
		baseFragment.setSportType(guessType);
		baseFragment.setAgainstMode(danCadeType);
		baseFragment.setRequestManager(userInfoService);
		baseFragment.setManager(lotteryManager);
		baseFragment.setStorage(shellRW);
		baseFragment.setDateHelper(analysisService);
		baseFragment.setErrorHandler(errorHandler);
		baseFragment.setConfig(userUtils);
		baseFragment.setController(dialogHelper);
		fragments.add(baseFragment);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.instant_guess_zq_main_layout;
	}

	/**
	 * Does nothing unless a user is logged in and stored. The fresh account data comes back under
	 * userInfoTag through onProgress, and errorCode_SUCCESS applies it.
	 */
	public void refreshBottomValue() {
		if (userUtils.isLoggedIn()) {
			if (userUtils.loadUser() != null) {
				instantGuessBottomLayout.updateBottomValue(userUtils);
				listService.requestUserInfo(userUtils.loadUser().getUserNo(),
						userInfoTag);
			}
		}
	}

	/**
	 * stopAll first keeps a restart from leaving older countdowns running. Inside this branch
	 * danCadeType is true, so football passes 5 and every other sport passes 60.
	 */
	protected void startCountDown() {
		if (danCadeType) {
			commonService.stopAll();
			commonService.setTickEnabled(true);
			if ("football".equals(guessType)) {
				commonService.startCountdown(
						danCadeType == true ? 5 : 60,
						countTimeRequestCode);
			} else {
				commonService.startCountdown(60, countTimeRequestCode);
			}
		}
	}

	/**
	 * The response arrives under tabTag and becomes the rolling market messages.
	 */
	public void loadTabData() {
		configResourceService.loadConfig("AppGqListScrollbar", tabTag);
	}

	/**
	 * Binds the rolling messages to the bottom bar's text view and then makes the market area
	 * visible.
	 */
	private void showMarketMessage(BaseBean result) {
		AppUtil.bindRollingMessages(context, result,
				instantGuessBottomLayout.getMarketMessageText());
		instantGuessBottomLayout.setMarketLayoutShow();
	}

	/**
	 * Reloads only the visible tab's fragment; an empty list returns at once, and any exception is
	 * printed, not thrown.
	 */
	public void refreshCurrentFragment() {
		try {
			if (fragments.size() == 0) {
				return;
			}
			if (fragments.get(currentIndex) != null) {
				fragments.get(currentIndex).loadData();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the visible fragment's data, with the same empty guard and exception handling.
	 */
	public void refreshCurrentFragmentData() {
		try {
			if (fragments.size() == 0) {
				return;
			}
			if (fragments.get(currentIndex) != null) {
				fragments.get(currentIndex).loadData();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Skipped when danCadeType is true. Otherwise the fragment redraws its selection state, then
	 * syncSelectedTeams pulls its map back and rebuilds the bet list.
	 */
	public void refreshSelectedState() {
		try {
			if (danCadeType) {
				return;
			}
			if (fragments.size() == 0) {
				return;
			}
			if (fragments.get(currentIndex) != null) {
				fragments.get(currentIndex).notifyDataChanged();
				syncSelectedTeams();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Has no guard: fragments must hold an entry at currentIndex, or the get throws.
	 */
	public List<List<InstantGuessBean>> getCurrentFragmentMatches() {
		return fragments.get(currentIndex).getMatches();
	}

	/**
	 * Clears the bet list and the map, gives the empty map to the fragment, clears every odds'
	 * selected flags, then refreshes so the bottom count drops to 0.
	 */
	public void clearSelectedOdds() {
		try {
			if (danCadeType) {
				return;
			}
			betInfoList.clear();
			selectedStateMap.clear();
			fragments.get(currentIndex).setOddsMap(selectedStateMap);
			List<List<InstantGuessBean>> AllMatches = fragments.get(
					currentIndex).getMatches();
			for (int i = 0; i < AllMatches.size(); i++) {
				List<InstantGuessBean> matches = AllMatches.get(i);
				for (int j = 0; j < matches.size(); j++) {
					OddsBean oddsBean = matches.get(j).getOdds();
					if (oddsBean != null) {
						oddsBean.clearSelectedState();
					}
				}
			}
			refreshSelectedState();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setBetInfoList(List<BetInfoBean> betInfoList) {
		this.betInfoList = betInfoList;
	}

	/**
	 * Removes the match by key only; the bottom count and bet list are not updated until the next
	 * syncSelectedTeams.
	 */
	public void removeSelectedTeam(String selectedKey) {
		if (selectedStateMap.containsKey(selectedKey)) {
			selectedStateMap.remove(selectedKey);
		}
	}

	/**
	 * The current fragment owns the selection. Its map is read, counted by match (not by odds) for
	 * the bottom bar, turned into bet items from a key-sorted copy, and set back on the fragment.
	 */
	public void syncSelectedTeams() {
		if (danCadeType) {
			return;
		}
		if (fragments.size() == 0) {
			return;
		}
		if (fragments.get(currentIndex) == null) {
			return;
		}
		selectedStateMap = fragments.get(currentIndex).getOddsMap();
		instantGuessBottomLayout.setSelectTeamNum(selectedStateMap.size());
		buildBetInfoList(AppUtil.sortByKey(selectedStateMap));
		fragments.get(currentIndex).setOddsMap(selectedStateMap);
	}

	public List<BetInfoBean> getBetInfoList() {
		return betInfoList;
	}

	/**
	 * Walks the matches in display order and makes one BetInfoBean per selected match. Its odds
	 * are merged into a HashMap under a derived key: for lot numbers 3026, 3003 and 3007 the key
	 * is getScore() plus the second part of the inner key, otherwise the handicap, or the lot
	 * number when the handicap is empty. Odds with the same derived key collapse into one, the
	 * later kept.
	 */
	private void buildBetInfoList(Map<String, TreeMap<String, OddsBean>> selectedStateMap) {
		if (selectedStateMap == null) {
			return;
		}
		List<BetInfoBean> betInfoList = new ArrayList<BetInfoBean>();
		List<List<InstantGuessBean>> AllMatches = fragments.get(currentIndex)
				.getMatches();
		for (int i = 0; i < AllMatches.size(); i++) {
			List<InstantGuessBean> matches = AllMatches.get(i);
			for (int j = 0; j < matches.size(); j++) {
				InstantGuessBean matchBean = matches.get(j);
				String mKey = matchBean.getDay() + matchBean.getTeamId();
				OddsBean oddsBean = matchBean.getOdds();
				if (selectedStateMap.containsKey(mKey)) {
					Map<String, OddsBean> temMap = selectedStateMap.get(mKey);
					BetInfoBean betInfoBean = new BetInfoBean();// 赛事信息
					betInfoBean.setInstantGuessBean(matchBean);
					List<OddsBean> betList = new ArrayList<OddsBean>();
					Map<String, OddsBean> temMap2 = new HashMap<String, OddsBean>();
					for (String oKey : temMap.keySet()) {
						// An inner key needs at least one comma; without one the split gives a
						// single element and ary[1] throws.
						String[] ary = oKey.split(",");
						String score = ary[1];
						OddsBean oBean = temMap.get(oKey);
						String key;
						if ("3026".equals(oBean.getLotNo()) || "3003".equals(oBean.getLotNo()) || "3007".equals(oBean.getLotNo())) {
							key = oBean.getScore() + score;
						} else {
							key = oBean.getHandicap();
							if (TextUtils.isEmpty(key)) {
								key = oBean.getLotNo();
							}
						}
						temMap2.put(key, oBean);
					}

					// betList follows HashMap iteration order, not the selection order.
					for (String tKey : temMap2.keySet()) {
						betList.add(temMap2.get(tKey));
					}
					betInfoBean.setBeanList(betList);
					betInfoList.add(betInfoBean);
				}
			}
		}
		// The field is replaced only after the whole list is built, so a throw part-way leaves the
		// previous list in place.
		this.betInfoList = betInfoList;

	}

	/**
	 * Toggles the league filter: closes it if it is open, otherwise opens it for the current
	 * fragment. It opens only if the fragment has non-empty filter text and a league list. While
	 * open, filterlayout is disabled and the label and icon are highlighted.
	 */
	public void dismissFilterPopup() {
		if (filterHelper == null) {
			return;
		}
		if (filterHelper.isShowing()) {
			filterHelper.dismiss();
		} else {
			InstantGuessBaseFragment instantGuessBaseFragment = fragments.get(currentIndex);
			if (TextUtils.isEmpty(instantGuessBaseFragment.getLeagueFilter()) || instantGuessBaseFragment.getLeagueList() == null) {
				return;
			}
			filterHelper.setLeagueText(instantGuessBaseFragment.getLeagueFilter());
			filterHelper.setSelectedLeagues(instantGuessBaseFragment.getLeagueList());
			filterHelper.showFilter(context, divideLineView);
			filterlayout.setEnabled(false);
			filterHelper.setOutsideTouchable(true);
			filterHelper.setListener(new FilterPopListener(this, instantGuessBaseFragment));
			filterTextView.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
			filterIconView.setBackgroundResource(R.drawable.instant_selector_click_icon);
		}
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so EnableFilterRunnable runs 200 ms
	 * later on that thread.
	 */
	final void postDelayedCheck() {
		new Handler().postDelayed(new EnableFilterRunnable(this), 200);
	}

	/**
	 * Closes only the filter popup and leaves the bet popup and the dialog alone.
	 */
	protected void dismissAnyPopupFilter() {
		try {
			if (filterHelper != null && filterHelper.isShowing()) {
				filterHelper.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes at most one popup per call, in priority order: filter, then bet popup, then dialog.
	 * Returns true if one was closed, so back presses peel off one layer at a time.
	 */
	public boolean dismissAnyPopup() {
		try {
			if (filterHelper != null && filterHelper.isShowing()) {
				filterHelper.dismiss();
				return true;
			}
			if (instantGuessPopWindow != null && instantGuessPopWindow.isShowing()) {
				instantGuessPopWindow.dissmiss();
				return true;
			}
			if (dialogHelper != null && dialogHelper.isShowing()) {
				dialogHelper.dismiss();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Stores references, not copies, so later changes to these collections also show in
	 * betInfomationTool.
	 */
	public void saveBetState() {
		betInfomationTool.setBetInfoBeanList(betInfoList);
		betInfomationTool.setSelectedStateMap(selectedStateMap);
	}

	/**
	 * On confirm, FinishCallback receives this activity; the remind flag is passed to the dialog
	 * before it is shown.
	 */
	private void showConfirmDialog(String title, String message,
			String sureButtonText, boolean isRemind) {
		dialogHelper.setRemind(isRemind);
		dialogHelper.setContent(title, message);
		dialogHelper.show(parentLayout);
		dialogHelper.setSureButtonText(sureButtonText);
		dialogHelper.setCallback(new FinishCallback(this));
	}

	/**
	 * Hides the badge for every count; the non-zero branch also clears its text.
	 */
	public void setGuanZhuCount(int guanZhuEventsNum) {
		if (guanZhuEventsNum == 0) {
			guanZhuEventNumbers.setVisibility(View.GONE);
		} else {
			guanZhuEventNumbers.setVisibility(View.GONE);
			guanZhuEventNumbers.setText("");
		}
	}

	/**
	 * An open popup is closed first. With no selection the back action may go ahead; otherwise a
	 * confirm dialog is shown and the back action is consumed.
	 */
	public boolean handleBackPressed() {
		if (dismissAnyPopup()) {
			return true;
		} else if (selectedStateMap == null || selectedStateMap.size() == 0) {
			return false;
		}
		showConfirmDialog("温馨提示", "退出将清空购物车", "退出", true);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			try {
				if (handleBackPressed()) {
					// Returning without calling super skips the default back handling, which would
					// finish the activity.
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Serves pages straight from the fragments list, with titles from tabTitles at the same
	 * position.
	 */
	private class TabPagerAdapter extends FragmentPagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}

	/**
	 * Selections do not carry across tabs: the shared map and list are emptied in place, the new
	 * fragment gets that empty map, has reload-on-error turned off, and reloads its data.
	 */
	final void switchTab(int pos) {
		try {
			currentIndex = pos;
			selectedStateMap.clear();
			betInfoList.clear();
			fragments.get(currentIndex).setReloadOnError(false);
			fragments.get(currentIndex).setOddsMap(selectedStateMap);
			fragments.get(currentIndex).loadData();
			refreshSelectedState();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addTabPageListener() {
		childSlidingTabLayout
				.addSlidingViewPageChangeListener(new TabSelectListener(this));
	}

	/**
	 * Branches on the response tag: user info updates the stored account and both views; tabTag
	 * shows market messages; the bet tag handles success and clears the selection; the order tag
	 * opens the order detail page.
	 */
	@Override
	public void errorCode_SUCCESS(BaseBean result, String tag) {
		try {
			if (userInfoTag.equals(tag)) {
				if (userUtils.isLoggedIn()) {
					currentUser = userUtils.loadUser();
					// The response result is JSON parsed into a UserAccountBean and attached to
					// the freshly loaded user before it is saved.
					UserAccountBean accountBean = JsonUtils.fromJson(
							((ReturnBean) result).getResult(),
							UserAccountBean.class);
					currentUser.setUserAccountBean(accountBean);
					userUtils.saveUser(currentUser);
					instantGuessPopWindow.setUserUtils(userUtils);
					instantGuessBottomLayout.updateBottomValue(userUtils);
				}
			} else if (tabTag.equals(tag)) {
				showMarketMessage(result);
			} else if (betRequestCode.equals(tag)) {
				onBetSuccess((ReturnBean) result);
				clearSelectedOdds();
			} else if (!TextUtils.isEmpty(tag) && tag.equals(betOrderTag)) {
				openBetOrderDetail();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> result, String tag) {

	}

	/**
	 * On a bet error, clearing the dialog and reopening the loginRequired gate lets the user
	 * submit again; the popup shows the message and code.
	 */
	@Override
	public void errorCode_ERROR(String desc, String code, String msg,
			String tag) {
		try {
			if (betRequestCode.equals(tag)) {
				progressDialog = null;
				loginRequired = true;
				instantGuessPopWindow.betFail(msg, code);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onTabSelect(int position) {

	}

	@Override
	public void onTabReselect(int position) {

	}

	@Override
	public void onProgress(ReturnBean result, String req) {
		if (userInfoTag.equals(req)) {
			resultHandler.sendBean(result, req, "single");
		}
	}

	@Override
	public void errorCallBack(String desc, String code, String msg, String tag) {
		errorHandler.setProgressDialog(progressDialog);
		errorHandler.setContext(this);
		errorHandler.setListener(this);
		if ("2009".equals(code)) {
			errorHandler.sendErrorMessage(desc, code, "", tag);
		} else {
			if (betRequestCode.equals(tag)) {
				errorHandler.sendErrorMessage(desc, code, msg, tag, false);
			} else {
				errorHandler.sendErrorMessage(desc, code, msg, tag);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (fragments.size() == 0) {
				return;
			}
			int currpos = 1;
			if ("football".equals(guessType)) {
				currpos = TAB_INDEX_2;
			} else {
				currpos = TAB_INDEX_1;
			}
			if (fragments.get(currpos) != null) {
				fragments.get(currpos).loadData();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			listService.removeItem(this);
			listService.clearCallback();
			commonService.stopByThreadId(countTimeRequestCode);
			commonService.removeItem(this);
			betService.unregister(this);
			betService.clearCallback();
			betInfomationTool.setBetInfoBeanList(new ArrayList<BetInfoBean>());
			betInfomationTool.setSelectedStateMap(new HashMap());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onBetResult(ReturnBean result, String req) {
		resultHandler.sendBean(result, req, "single");
	}

	@Override
	public void onUpdateDownCountTime(long millis, String requestCode) {
		if (countTimeRequestCode.equals(requestCode)) {
			Message message = countDownHandler.obtainMessage();
			message.obj = millis;
			if (millis == -1) {
				message.what = 1;
			} else {
				message.what = 2;
			}
			message.sendToTarget();
		}
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.helpBtn:
				helpService.showDropDown(context, helpBtn, "football");
				break;
			case R.id.commonBackBtn:
				if (handleBackPressed()) {
				} else {
					finish();
				}
				break;
			case R.id.filterlayout:
				dismissFilterPopup();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The order is required: lotNo and currentBean must be set before updateCurrentOdds builds the
	 * tracking key, and the popup is given its helpers before createWindow and the header data.
	 */
	public void onOddsSelected(int row, int column, String oddsLabel, OddsBean obj) {
		selectedRow = row;
		selectedColumn = column;
		selectedLabel = oddsLabel;
		lotNo = fragments.get(currentIndex).getLotType();
		currentBean = fragments.get(currentIndex).getMatch(row, column);
		updateCurrentOdds(obj);
		instantGuessPopWindow.setUserUtils(userUtils);
		instantGuessPopWindow.setShellRW(shellRW);
		instantGuessPopWindow.setLotteryManager(lotteryManager);
		instantGuessPopWindow.setCommonService(commonService);
		instantGuessPopWindow.setDanCadeType(danCadeType);
		instantGuessPopWindow.createWindow(parentLayout, context, guessType);
		instantGuessPopWindow.setAgainstTopData(currentBean, lotNo, oddsLabel);
		PopWindowListener popWindowListener = new PopWindowListener(this);
		instantGuessPopWindow.addInstantGuessPopWindow(popWindowListener);
	}

	/**
	 * Clearing the key and handicap stops onCountDownTick from re-reading the header.
	 */
	public void resetSelection() {
		try {
			currentMatchKey = "";
			currentHandicap = "";
			fragments.get(currentIndex).notifyDataChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The tag is the order id plus a fixed suffix. onSecondary forwards only responses with this
	 * tag, and for it errorCode_SUCCESS opens the order detail page.
	 */
	public void startBetLogin() {
		try {
			betOrderTag = betOrderId + "InstantGuessTabActivity";
			betService.setErrorCallback((ErrorCallback) context);
			betService.queryOrderDetail(betOrderId, betOrderTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets lotNo from the sport, overriding the value from the fragment. Example: betCode "3"
	 * gives betMultiple 3; a non-numeric code throws NumberFormatException, which is caught, so
	 * nothing is sent.
	 */
	public void placeBet(String betCode, String betCode1, String factor, int betMoneyTotal, String betNumText, String pwd) {
		try {
			if ("football".equals(guessType)) {
				lotNo = "3011";
			} else {
				lotNo = "3005";
			}
			betMultiple = Integer.valueOf(betCode);
			betInfomationTool.setAmt(betMoneyTotal);
			placeBetAndSubmit(betNumText, betCode1, factor, true, pwd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The match key is the day text followed by the teamId text. The handicap is recorded only for
	 * lot numbers 3020, 3021, 3032 and 3031; any other lot number keeps the previous
	 * currentHandicap.
	 */
	protected void updateCurrentOdds(OddsBean obj) {
		try {
			currentMatchKey = currentBean.getDay() + currentBean.getTeamId();
			if ("3020".equals(lotNo) || "3021".equals(lotNo) || "3032".equals(lotNo) || "3031".equals(lotNo)) {
				currentHandicap = obj.getHandicap();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works only while the bet popup is showing. The bean is looked up again on each tick so the
	 * header follows reloaded match data.
	 */
	public void onCountDownTick(long millis) {
		try {
			if (instantGuessPopWindow != null && instantGuessPopWindow.isShowing()) {
				instantGuessPopWindow.setCountTimeShow(millis);
				if (!TextUtils.isEmpty(currentMatchKey)) {
					currentBean = findCurrentBean();
					if (currentBean != null) {
						instantGuessPopWindow.setAgainstTopData(currentBean, lotNo, selectedLabel);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Matches on the day-plus-teamId key, and also on the handicap for the four lot numbers. If a
	 * handicap is needed but empty, it returns null without closing the popup. If no match is
	 * found, it closes the bet popup and returns null.
	 */
	protected InstantGuessBean findCurrentBean() {
		try {
			List<List<InstantGuessBean>> AllMatches = fragments.get(currentIndex).getMatches();
			for (int i = 0; i < AllMatches.size(); i++) {
				List<InstantGuessBean> matches = AllMatches.get(i);
				for (int j = 0; j < matches.size(); j++) {
					InstantGuessBean matchBean = matches.get(j);
					String mKey = matchBean.getDay() + matchBean.getTeamId();
					if ("3020".equals(lotNo) || "3021".equals(lotNo) || "3032".equals(lotNo) || "3031".equals(lotNo)) {
						if (TextUtils.isEmpty(currentHandicap)) {
							return null;
						}
						if (currentMatchKey.equals(mKey) && currentHandicap.equals(matchBean.getOdds().getHandicap())) {
							return matchBean;
						}
					} else {
						if (currentMatchKey.equals(mKey)) {
							return matchBean;
						}
					}
				}
			}
			instantGuessPopWindow.dissmiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The result comes back to onActivityResult with request code 1001.
	 */
	public void openLoginActivity() {
		Intent loginIntent = new Intent(context, UserLoginActivity.class);
		startActivityForResult(loginIntent, 1001);
	}

	/**
	 * Fills betInfomationTool first; submitBet sends it only while the loginRequired gate is open.
	 */
	public void placeBetAndSubmit(String betNumText, String betCode, String factor, boolean isRemind, String pwdTex) {
		try {
			fillBetParams(betNumText, betCode, factor, isRemind, pwdTex);
			submitBet();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the selection saved in betInfomationTool. An empty map clears every odds' flags.
	 * Otherwise each inner key is split into lot number, handicap and an optional third part
	 * (empty when missing); when an odds' lot number equals the first part and its handicap equals
	 * the third, the saved flags are merged into it. The fragment then gets the map, is refreshed
	 * and reloads.
	 */
	private void restoreBetState() {
		betInfoList = betInfomationTool.getBetInfoBeanList();
		selectedStateMap = betInfomationTool.getSelectedStateMap();
		List<List<InstantGuessBean>> AllMatches = getCurrentFragmentMatches();
		if (selectedStateMap.size() == 0) {
			for (int i = 0; i < AllMatches.size(); i++) {
				List<InstantGuessBean> matches = AllMatches.get(i);
				for (int j = 0; j < matches.size(); j++) {
					OddsBean oddsBean = matches.get(j).getOdds();
					if (oddsBean != null) {
						oddsBean.clearSelectedState();
					}
				}
			}
		} else {
			for (int i = 0; i < AllMatches.size(); i++) {
				List<InstantGuessBean> matches = AllMatches.get(i);
				for (int j = 0; j < matches.size(); j++) {
					InstantGuessBean matchBean = matches.get(j);
					OddsBean oddsBean = matchBean.getOdds();
					String mKey = matchBean.getDay() + matchBean.getTeamId();
					Map<String, OddsBean> temMap2 = new TreeMap<String, OddsBean>();
					Map<String, OddsBean> temMap3 = new HashMap<String, OddsBean>();
					if (selectedStateMap.containsKey(mKey)) {
						Map<String, OddsBean> temMap = selectedStateMap.get(mKey);
						for (String oKey : temMap.keySet()) {
							Map<String, Boolean> temSelectedMap = oddsBean.getSelectedStateMap();
							OddsBean oBean = temMap.get(oKey);
							String lotNo = oKey.split(",")[0];
							String handicap = oKey.split(",")[1];
							String score = "";
							if (oKey.split(",").length == 3) {
								score = oKey.split(",")[2];
							}
							if (oddsBean.getLotNo().equals(lotNo) && oddsBean.getHandicap().equals(score)) {
								temSelectedMap.putAll(oBean.getSelectedStateMap());
								oddsBean.setSelectedStateMap(temSelectedMap);
								temMap3.put(oKey, oBean);
							}
						}
					}
				}
			}
		}
		fragments.get(currentIndex).setOddsMap(selectedStateMap);
		refreshSelectedState();
		fragments.get(currentIndex).loadData();
	}

	/**
	 * Only a logged-in RESULT_OK with code 103 opens the bet record; code 102 does nothing; a
	 * cancel with code 101 restores the saved bet state.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (resultCode == RESULT_OK && userUtils.isLoggedIn()) {
				if (requestCode == 102) {
				} else if (requestCode == 103) {
					Intent intent = new Intent(context, BetRecordActivity.class);
					context.startActivity(intent);
				}
			} else if (resultCode == RESULT_CANCELED && requestCode == 101) {
				restoreBetState();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The amount is betMultiple as text, and lotmulti falls back to it when factor is empty.
	 * Example: betMultiple 3 with an empty factor sends amount "3" and lotmulti "3". isRemind maps
	 * to prize-optimize "1" or "0".
	 */
	protected void fillBetParams(String betNumText, String betCode, String factor, boolean isRemind, String pwdTex) {
		betInfomationTool.setLotno(lotNo);
		betInfomationTool.setPredictMoney(betNumText);
		betInfomationTool.setBet_code(betCode);
		String amount = betMultiple + "";
		betInfomationTool.setAmount(amount);
		betInfomationTool.setPrizeOptimizeType(isRemind ? "1": "0");
		if (!TextUtils.isEmpty(factor)) {
			betInfomationTool.setLotmulti(factor);
		} else {
			betInfomationTool.setLotmulti(amount);
		}
		if (danCadeType) {
			betInfomationTool.setBatchcode(batchCode);
		}
		betInfomationTool.setPayPwd(pwdTex);
	}

	/**
	 * Closing the gate before sending blocks double submission until the success or error path
	 * opens it again.
	 */
	public void submitBet() {
		if (loginRequired) {
			if (betInfomationTool != null) {
				loginRequired = false;
				betService.setErrorCallback((ErrorCallback) context);
				betService.sendBet(betInfomationTool, betRequestCode);
			}
		}
	}

	/**
	 * Reopens the gate, then reads the order id and type name used later by openBetOrderDetail,
	 * and refreshes the balance.
	 */
	protected void onBetSuccess(ReturnBean result) {
		loginRequired = true;
		BetSuccessBean successData = JsonUtils.fromJson(result.getResult(),BetSuccessBean.class);
		betOrderId = successData.getId();
		betTypeName = successData.getBetTypeName();
		instantGuessPopWindow.betSuccess(betOrderId, result.getToast(), successData.getStateMemo());
		refreshBottomValue();
	}

	/**
	 * The bet popup is closed first, then the detail page opens with the order id and type name
	 * from the last bet success.
	 */
	protected void openBetOrderDetail() {
		instantGuessPopWindow.dissmiss();
		Intent openIntent = new Intent();
		openIntent.setClass(context, BetOrderDetailActivity.class);
		openIntent.putExtra("betTypeName", betTypeName);
		openIntent.putExtra("orderId", betOrderId);
		startActivity(openIntent);
	}

	/**
	 * Passes only bet submission responses to resultHandler.
	 */
	@Override
	public void onPrimary(ReturnBean result, String requestCode) {
		if (betRequestCode.equals(requestCode)) {
			resultHandler.sendBean(result, requestCode, "single");
		}
	}

	@Override
	public void onSecondary(ReturnBean result, String requestCode) {
		if (!TextUtils.isEmpty(requestCode) && requestCode.equals(betOrderTag)) {
			resultHandler.sendBean(result, requestCode, "single");
		}
	}

	/**
	 * The returned layout is the anchor for the bet popup and the confirm dialog.
	 */
	public RelativeLayout getParentLayout() {
		return parentLayout;
	}

	public UserManager getUserUtils() {
		return userUtils;
	}

}
