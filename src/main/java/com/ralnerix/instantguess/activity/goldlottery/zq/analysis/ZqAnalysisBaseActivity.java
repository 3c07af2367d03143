/*
 * Match analysis screen: it reads the event and lottery ids from the intent, builds the collapsing
 * header and pull-to-refresh views, and routes loads to the tab layouts by currentTab. Loads go to
 * the injected JczAnalysisPresenter under tags such as againstDataRequest or liveDataRequest.
 * Results return through errorCode_SUCCESS, which ends the refresh, and errorCode_ERROR, which
 * also clears the failed tag's layout. Live scores are polled: a CommonService countdown calls
 * onCountdown, which posts to PollHandler, which re-arms the countdown and calls reloadLive.
 * onCreate registers the activity with the presenter and timer, and onDestroy unregisters it.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.CountdownListener;
import app.callback.ItemListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import storage.PreferenceStore;

import presenter.CommonService;
import presenter.JczAnalysisPresenter;

import util.AppUtil;
import util.BetUtils;
import util.DataStatisticAgent;
import util.DensityUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.analysis.AnalysisAgainstContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisMatchContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisOuPeiContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisProfitAndLossLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisWebLiveLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisWebNeiCanLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisYaPanContentLayout;
import com.ralnerix.instantguess.component.analysis.PlayerInfoPopup;
import com.ralnerix.instantguess.component.analysis.ScrollHeaderHelper;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.analysis.AgainstDataBean;
import com.ralnerix.instantguess.model.analysis.Player;

import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 足球分析-基础页
 */
public class ZqAnalysisBaseActivity extends RoboActivity implements View.OnClickListener, ResultCallback,
		ErrorCallback, CountdownListener, ItemListener {

	//----------------------------------------------------------------
	// >> Inner Members
	//----------------------------------------------------------------
	protected ResultHandler dataCallbackHelper = new ResultHandler(this);
	/**
	 * Drives the live-score polling countdown and calls back onCountdown, since registerCallbacks
	 * adds this activity as its listener.
	 */
	protected CommonService liveRefreshTimer = new CommonService();
	/**
	 * 上下文
	 */
	protected Context context = this;
	/**
	 * 加载等待提示框
	 */
	protected ProgressDialog progressDialog;
	/**
	 * 布局填充器
	 */
	protected LayoutInflater inflater;
	/**
	 * 左右滑动 ViewPage 控件
	 */
	protected SlidingView slidingView = new SlidingView(this);
	protected boolean isRefreshing = false;
	private boolean isTabLoading = false;
	protected String mfKey = "";
	protected String matchKey = "";
	private String pendingKey = "";
	/**
	 * One first-load flag per page, indexed by currentTab; the seven entries cover positions 0 to
	 * 6 and all start true. While an entry stays true, selecting its page shows a progress dialog
	 * and calls the loader with true.
	 */
	protected boolean[] tabLoaded = { true, true, true, true, true, true, true };
	protected boolean autoRefresh = true;
	/**
	 * 直播比分轮询请求的 key
	 */
	protected String liveRequestKey = "ScoreLiveListRequest";
	protected String lotteryKey = "";

	protected String matchKeyAlt = "";
	protected String eventId = "";

	protected String lotteryId = "";
	protected String radarId = "";
	protected String eventKey = ""; // eventKey 用于打点统计使用

	/**
	 * 当前tab位置
	 */
	protected int currentTab = 0;
	/**
	 * Read by AppBarOffsetListener; while false, pull-to-refresh stays disabled at every app bar
	 * offset.
	 */
	protected boolean refreshEnabled = true;

	/**
	 * 是否从彩票模块进入
	 */
	protected boolean isFromLottery;
	/**
	 * Null means the against data is not held yet; loadAgainstData with first true requests it
	 * only in that case.
	 */
	protected AgainstDataBean againstData;

	//----------------------------------------------------------------
	// >> Inner Modules
	//----------------------------------------------------------------

	protected ScrollHeaderHelper scrollHeaderHelper;

	//----------------------------------------------------------------
	// >> View Members
	//----------------------------------------------------------------

	@InjectView(R.id.parentLayout)
    protected FrameLayout parentLayout;

	@InjectView(R.id.topView)
    protected RelativeLayout topView;

	@InjectView(R.id.backFinishBtn)
    protected Button backFinishButton;

	@InjectView(R.id.analysisContentLayout)
    protected LinearLayout analysisContentLayout;

	@InjectView(R.id.analysis_title)
    protected TextView analysisTitle;

	/**
	 * 主队队标
	 */
	@InjectView(R.id.hometeam_icon)
    protected ImageView homeTeamIcon;
	/**
	 * 主队名称
	 */
	@InjectView(R.id.home_team_name)
    protected TextView homeTeamName;
	/**
	 * 主队排名
	 */
	@InjectView(R.id.home_team_ranking)
    protected TextView homeTeamRanking;

	/**
	 * 客队队标
	 */
	@InjectView(R.id.guest_team_icon)
    protected ImageView guestTeamIcon;
	/**
	 * 客队名称
	 */
	@InjectView(R.id.guest_team_name)
    protected TextView guestTeamName;
	/**
	 * 客队排名
	 */
	@InjectView(R.id.guest_team_ranking)
    protected TextView guestTeamRanking;

	@InjectView(R.id.tv_vs)
    protected TextView vsText;

	/**
	 * 本局时间
	 */
	@InjectView(R.id.game_time)
    protected TextView gameTime;

	@InjectView(R.id.game_group)
    protected TextView gameGroup;

	/**
	 * Set in initViews rather than injected, so it is null until onCreate reaches that step.
	 */
	protected SmoothRefreshLayout refreshLayout;

	protected AnalysisAgainstContentLayout againstLayout;

	@Inject
	protected BetUtils publicMethod;

	protected AnalysisMatchContentLayout matchLayout;

	@Inject
	protected ActivityStackManager qmcActivityManager;

	@Inject
	protected ErrorMessageHandler qmcErrorHandler;

	protected AnalysisOuPeiContentLayout ouPeiLayout;
	protected AnalysisYaPanContentLayout yaPanLayout;
	@Inject
	protected PreferenceStore sharedPreferences;

	protected AnalysisProfitAndLossLayout profitLossLayout;
    protected AnalysisWebLiveLayout webLiveLayout;
    protected AnalysisWebNeiCanLayout webNeiCanLayout;
	protected NestedScrollView scrollView;
	@Inject
	private JczAnalysisPresenter zqAnalysisDataService;

	/**
	 * 球员信息弹框
	 */
	protected PlayerInfoPopup playerPopup;
	/**
	 * Read by HeaderPositionListener, which repositions it on every pull.
	 */
	View moveHeader;
	private AppBarLayout appBarLayout;

	//----------------------------------------------------------------
	// >> Private Members
	//----------------------------------------------------------------
	private int extraIndex;

	/**
	 * Built during construction with Handler's no-argument constructor, so it is bound to that
	 * thread's looper; onCountdown posts through it so that each poll runs there.
	 */
	private Handler pollHandler = new PollHandler(this);

	//----------------------------------------------------------------
	// >> Lifecycle Methods
	//----------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose findViewById calls would otherwise return
		// null.
		setContentView(R.layout.analysis_zq_base_layout);
		try {
			// Registers first so the presenter and timer know this activity before any load is
			// started.
			registerCallbacks();
			inflater = LayoutInflater.from(this);
			readIntentExtras();
			initViews();
			// 压入栈
			qmcActivityManager.pushActivity(this);
		} catch (Exception e) {
			// An exception in the try block is printed and the later steps are skipped, including
			// the push onto the activity stack.
			e.printStackTrace();
		}
	}

	private void initViews() {
		appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
		moveHeader = findViewById(R.id.move_header);
		refreshLayout = (SmoothRefreshLayout) findViewById(R.id.refresh_layout);
		scrollView = (NestedScrollView) findViewById(R.id.analysis_scroll_view);
		// Refresh starts enabled; AppBarOffsetListener then toggles it on every offset change.
		refreshLayout.setDisableRefresh(false);
		refreshLayout.setEnableOverScroll(false);
		refreshLayout.setEnableKeepRefreshView(true);
		refreshLayout.setDisableWhenAnotherDirectionMove(true);// 不松手，快速切换viewpage不会触发刷新
		QmcRefreshHeader header = new QmcRefreshHeader(this);
		header.setPadding(0, DensityUtils.dpToPx(this, 5.0F), 0, DensityUtils.dpToPx(this, 5.0F));
		refreshLayout.setHeaderView(header);
		refreshLayout.setEnableOverScroll(false);
		refreshLayout.setEnableKeepRefreshView(true);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		// Base Y of move_header, captured once it is laid out. HeaderPositionListener adds the pull offset to it.
		moveHeader.post(new Runnable() {
			@Override
			public void run() {
				final float y1 = moveHeader.getY();
				refreshLayout.addOnUIPositionChangedListener(new HeaderPositionListener(ZqAnalysisBaseActivity.this, y1));
			}
		});
		// The helper receives every app bar offset through AppBarOffsetListener.
		scrollHeaderHelper = ScrollHeaderHelper.create(this, moveHeader,
				context.getResources().getDimensionPixelOffset(R.dimen.scroll_header_height));

		// The helper and the fade listener share the scroll_header_height dimension, so the title
		// is fully faded once the bar has moved by that height.
		final int totalScrollRange = context.getResources().getDimensionPixelOffset(R.dimen.scroll_header_height);
		appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, totalScrollRange));
	}

	/**
	 * Pull-to-refresh entry point. Tab 0 and positions past 5 end the refresh right away. Tabs 1
	 * to 5 wait for errorCode_SUCCESS or errorCode_ERROR to end it. Tab 2 forces a fresh against-data request.
	 * Tabs 1, 3, 4 and 5 request it only while againstData is null.
	 */
	void reloadCurrentTab() {
		switch (currentTab) {
			case 0:
				reloadLive();
                webLiveLayout.reLoadUrl();
				refreshLayout.refreshComplete();
				break;
			case 1:
				loadMatchTab(true);
				loadAgainstData(true, true);
				break;
			case 2:
				loadAgainstData(false, true);
				break;
			case 3:
				loadOuPeiTab(true);
				loadAgainstData(true, true);
				break;
			case 4:
				loadYaPanTab(true);
				loadAgainstData(true, true);
				break;
			case 5:
				loadProfitLossTab(true);
				loadAgainstData(true, true);
				break;
			// Positions other than 0..5 request nothing, so the refresh is completed here.
			default:
				refreshLayout.refreshComplete();
				break;
		}
	}

	/**
	 * Called by page 2 and by the against record and lineup sub-tabs to show a dialog and force a
	 * fresh against-data request.
	 */
	protected void showLoadingDialog(boolean isFirstload) {

		this.progressDialog = AppUtil.showProgressDialog(this.context, true);
		// The head-to-head page's data; isFirstload skips the cache.
		loadAgainstData(false, isFirstload);
	}

	/**
	 * Pairs with onDestroy, which removes this activity from the same presenter and timer.
	 */
	private void registerCallbacks() {
		zqAnalysisDataService.addItem(this);
		zqAnalysisDataService.setCallback(this);
		liveRefreshTimer.addListener(this);
	}

	protected void readIntentExtras() {
		this.eventId = getIntent().getStringExtra("event");
		this.lotteryId = getIntent().getStringExtra("lottId");
		mfKey = getIntent().getStringExtra("mfKey");
		radarId = getIntent().getStringExtra("radarId");
		// Char and string concatenation: lotteryId 90 and eventId 123 give 90,123; a missing extra
		// comes back null and appears as the text null.
		eventKey = this.lotteryId + ',' + this.eventId;
		// A missing extra defaults to true.
		isFromLottery = getIntent().getBooleanExtra("isFromLottery", true);
	}

	/**
	 * Attaches SlidingPageListener, which maps each page selection to its loader.
	 */
	protected void initSlidingView() {
		slidingView.setListener(new SlidingPageListener(this));
	}

	/**
	 * Both branches show a progress dialog, but only a first load requests the live score; the
	 * dialog is handed to webLiveLayout together with the ids and the lottery-entry flag.
	 */
	protected void loadLiveTab() {
		if (tabLoaded[currentTab]) {
			progressDialog = AppUtil.showProgressDialog(context, true);
			reloadLive();
		} else {
			progressDialog = AppUtil.showProgressDialog(context, true);
		}
		webLiveLayout.setProgressLoading(progressDialog);
		webLiveLayout.setEventKey(lotteryId, eventId, radarId, isFromLottery);
		webLiveLayout.showWebLive();

		againstLayout.getScroll();
		matchLayout.getScroll();
		ouPeiLayout.getScroll();
		yaPanLayout.getScroll();
		scrollView.scrollTo(0, 0);
		loadAgainstData(true, true);

		// The statistics event differs by entry path: Jc_liaoqiu from the lottery module, Jc_zhibo
		// otherwise.
		if (isFromLottery) {
			DataStatisticAgent.trackEventWithLabel(context, "Jc_liaoqiu", eventKey);
		} else {
			DataStatisticAgent.trackEventWithLabel(context, "Jc_zhibo", eventKey);
		}
	}

	/**
	 * Unlike loadLiveTab, no dialog is created when the flag is false, so webNeiCanLayout receives
	 * whatever progressDialog already holds, possibly null.
	 */
	protected void loadNeiCanTab() {
		if (tabLoaded[currentTab]) {
			progressDialog = AppUtil.showProgressDialog(context, true);
		}
		webNeiCanLayout.setProgressLoading(progressDialog);
		webNeiCanLayout.setEventKey(lotteryId, mfKey);
		webNeiCanLayout.showWebShow();

		againstLayout.getScroll();
		matchLayout.getScroll();
		ouPeiLayout.getScroll();
		yaPanLayout.getScroll();
		scrollView.scrollTo(0, 0);
		DataStatisticAgent.trackEventWithLabel(context, "Jc_neican", eventKey);
	}

	/**
	 * Requests the live score (match/scoreLive). Both pull-to-refresh on tab 0 and every poll tick
	 * call it.
	 */
	protected void reloadLive() {
		zqAnalysisDataService.loadJczLive("liveDataRequest", eventId);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backFinishBtn:
				back();
				break;

			default:
				break;
		}
	}


	/**
	 * The back action first closes an open player popup; only when none is showing does it finish
	 * the activity.
	 */
	protected void back() {
		if (playerPopup != null && playerPopup.isShowing()) {
			playerPopup.dismiss();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
		}

		return false;
	}

	/**
	 * With first true the request depends on againstData being null; with first false it is always
	 * sent, and local is passed through to the presenter. Example: (true, true) with data held
	 * sends nothing, while (false, true) always sends againstDataRequest.
	 */
	protected void loadAgainstData(boolean first, boolean local) {
		if (first) {
			if (againstData == null) {
				zqAnalysisDataService.loadJczAnalysisCache("againstDataRequest", lotteryId, eventId, local);
			}
		} else {
			zqAnalysisDataService.loadJczAnalysisCache("againstDataRequest", lotteryId, eventId, local);
		}
	}

	/**
	 * Empty here, as are the other three tab loaders below, so calls do real work only through an
	 * override.
	 */
	protected void loadMatchTab(boolean first) {
	}

	protected void loadOuPeiTab(boolean first) {
	}

	protected void loadYaPanTab(boolean first) {
	}

	protected void loadProfitLossTab(boolean first) {
	}

	@Override
	public void onCountdown(long remainSeconds, String requestId) {
		// Empty or null ids are ignored; only the live poll key posts a message, and other ids
		// fall through silently.
		if (TextUtils.isEmpty(requestId)) {
			return;
		} else if (liveRequestKey.equals(requestId)) {
			pollHandler.obtainMessage().sendToTarget();
		}
	}

	@Override
	public void onItemSelected(ReturnBean args, String tag) {
		// Selected and loaded items both go to the result handler, tagged single.
		dataCallbackHelper.sendBean(args, tag, "single");
	}

	@Override
	public void onItemRendered(BaseBean bean, ReturnBean dataInfo, LinearLayout layout, ImageView view, String tag) {

	}

	@Override
	public void onItemLoaded(ReturnBean args, String tag) {
		dataCallbackHelper.sendBean(args, tag, "single");
	}

	@Override
	public void onItemUpdated(ReturnBean args, String tag) {

	}

	@Override
	public void onItemClicked(ReturnBean args, String tag, int index) {
	}

	@Override
	public void errorCode_SUCCESS(BaseBean bean, String tag) {
		// Ends the refresh whatever the tag, so the first successful response of a reload ends the
		// spinner even if another request is still pending.
		refreshLayout.refreshComplete();
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> beanList, String tag) {
	}

	@Override
	public void errorCallBack(String eventType, String errorCode, String errorInfo, String tag) {
		// Hands the current dialog, and this activity as listener and context, to the shared error
		// handler before sending, so the handler acts on this screen; progressDialog may still be
		// null here.
		qmcErrorHandler.setProgressDialog(progressDialog);
		qmcErrorHandler.setListener(this);
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.sendErrorMessage(eventType, errorCode, errorInfo, tag);
	}

	@Override
	public void errorCode_ERROR(String eventType, String errorCode, String errorInfo, String tag) {
		refreshLayout.refreshComplete();
		// Clears only the layout whose request failed.
		clearTabData(tag);
	}

	/**
	 * Unknown tags and liveDataRequest change nothing; profitLossRequest passes the ids along with
	 * the null data.
	 */
	private void clearTabData(String tag) {
		if ("againstDataRequest".equals(tag)) {// 交战记录
			againstLayout.setHeaderData(null);
			againstLayout.setAgainstData(null);
		} else if ("liveDataRequest".equals(tag)) {// 文字直播
		} else if ("matchDataRequest".equals(tag)) {// 对阵详情
			matchLayout.setHeaderData(null);
			matchLayout.setData(null);
		} else if ("ouPeiDataRequest".equals(tag)) {// 欧赔数据
			ouPeiLayout.setHeaderData(null);
			ouPeiLayout.setData(null);
		} else if ("yaPanDataRequest".equals(tag)) {// 亚盘数据
		    yaPanLayout.setHeaderData(null);
		    yaPanLayout.setData(null);
		} else if ("profitLossRequest".equals(tag)) {// 胜负盈亏
			profitLossLayout.setData(null, lotteryId, eventId);
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the recordFilter preference so a later visit starts without it.
		sharedPreferences.remove("recordFilter");
		// The countdown is stopped before the listener is removed, which ends the poll loop that
		// PollHandler re-arms.
		liveRefreshTimer.stopCountdown(liveRequestKey);
		liveRefreshTimer.removeListener(this);
		zqAnalysisDataService.removeItem(this);
		// Then the presenter drops this activity and stops its requests, and the activity leaves
		// the stack.
		zqAnalysisDataService.stopAll();
		qmcActivityManager.removeActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	public void showPlayerPopup(View anchorView, boolean isGuest, Player player) {
		// Dismisses any earlier popup and builds a new one on each call, so only the latest player
		// is shown.
		if (playerPopup != null) {
			playerPopup.dismiss();
		}

		playerPopup = new PlayerInfoPopup(context);
		playerPopup.showPlayer(player);
		playerPopup.showAt(anchorView, isGuest);
	}

}
