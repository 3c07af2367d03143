/*
 * Shows the detail screen for one bet order and keeps it refreshed. readIntentExtras settles
 * orderId and lotNo from the intent beans, sets the title and bottom buttons, and fills
 * orderTransmitBean. bindBetMessages then hands the same bean instances to the title, middle and
 * bottom custom views. refreshLotteryData asks lotteryService for the order; the answer comes back
 * through updateBetDetail or onBetFailed, is posted to handler, parsed into orderDetailBean and
 * pushed into all three views. Two one-shot 60-second countdowns, tagged activityTag and
 * countdownRequestNo, trigger later work. Every listener registered in initConfig is removed again
 * in onDestroy.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.RequestApi;

import app.analysis2.BettingManager;

import app.callback.CountdownListener;
import app.callback.OrderListener;

import app.against.HeMaiListener;

import app.lottery.presenter.JoinDetailPresenter;

import app.lottery.BetDataListener;

import app.popup.CommonPopWindow;

import prefs.Preferences;

import presenter.BetQueryPresenter;
import presenter.CommonService;

import util.BetUtils;
import util.JsonUtils;
import util.LogUtils;
import util.LotteryTypeUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.DataLoader;
import com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailBottomCustomView;
import com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailMiddleCustomView;
import com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailTitleCustomView;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;
import com.ralnerix.instantguess.model.order.AccountDetailQureyBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;
import com.ralnerix.instantguess.model.order.OrderDetailMatchScoreBean;
import com.ralnerix.instantguess.model.order.OrderTransmitBean;
import com.ralnerix.instantguess.model.order.TrackListDetailBean;
import com.ralnerix.instantguess.model.order.TrackQueryBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import roboguice.inject.InjectView;

/**
 * One instance is registered with the betting, join, bet-query and countdown services. Of the
 * service callbacks overridden below, only updateBetDetail, onBetFailed and onCountdown do any
 * work; the rest have empty bodies.
 */
public class MoneyDetailCommonActivity extends BaseActivity implements View.OnClickListener, CountdownListener,
		OrderListener, BetDataListener, HeMaiListener {
	@InjectView(R.id.orderDetailTitleCustomView)
	private GoldOrderDetailTitleCustomView orderTitleView;
	@InjectView(R.id.orderDetailMiddleCustomView)
	private GoldOrderDetailMiddleCustomView orderMiddleView;
	@InjectView(R.id.orderDetailBottomCustomView)
	private GoldOrderDetailBottomCustomView orderBottomView;
	@InjectView(R.id.backFinishBtn)
	private Button backFinishButton;
	@InjectView(R.id.topSelectBtn)
	private TextView topSelectButton;
	@InjectView(R.id.topImageViewUp)
	private ImageView topImageUp;
	@InjectView(R.id.topTitleText)
	private TextView topTitleText;
	@InjectView(R.id.topCenterLayout)
	private RelativeLayout topCenterLayout;
	@InjectView(R.id.topCenterTitle)
	private TextView topCenterTitle;
	@InjectView(R.id.imageTopTexture)
	private ImageView topTextureImage;
	@InjectView(R.id.bottomBarLayout)
	private RelativeLayout bottomBarLayout;
	@InjectView(R.id.pullToRefreshView)
	private SmoothRefreshLayout refreshLayout;
	@InjectView(R.id.oneSelfBetBtn)
	private TextView oneSelfBetButton;
	@InjectView(R.id.backBetBtn)
	private TextView backBetButton;
	@InjectView(R.id.parentLayout)
	private RelativeLayout parentLayout;


	/**
	 * Decides whether the "buy this number again" path is available, through isEnabled, and places
	 * that bet in placeSameBet.
	 */
	@Inject
	private CurrentSameBuy currentSameBuy;
	@Inject
	private JoinDetailPresenter joinService;
	@Inject
	private LotteryManager lotteryManager;
	@Inject
	private BettingManager lotteryService;
	@Inject
	private BetQueryPresenter moneyTradeService;
	@Inject
	private NumberBasket numberBasket;
	@Inject
	private RequestApi httpCommonInterfance;
	@Inject
	private BetUtils publicMethod;
	@Inject
	private ActivityStackManager qmcActivityManager;
	@Inject
	private Preferences shellRW;
	@Inject
	private UserManager userUtils;
	@Inject
	private CommonPopWindow commonPopWindow;
	@Inject
	CommonService commonService;
	/**
	 * These three come straight from intent extras and any of them can be null; bindBetMessages
	 * passes them to the views unchanged.
	 */
	private BetQueryBean betQueryBean;
	private ReturnBean returnBean;
	private TrackListDetailBean trackListDetailBean;
	/**
	 * Only handleOrderDetail and applyOrderDetail assign this field, so it stays null until the
	 * first detail response has been handled.
	 */
	private OrderDetailBean orderDetailBean;
	/**
	 * Created eagerly so that a single instance is filled by fillOrderTransmit and shared by all
	 * three views. readIntentExtras runs before bindBetMessages, so the views receive it already
	 * filled.
	 */
	private OrderTransmitBean orderTransmitBean = new OrderTransmitBean();
	
	DataLoader dataLoader;

	private String lotteryCategory = "";
	private String pendingText = "";
	private String cachedText = "";

	/**
	 * handler dispatches on these codes: onCountdown sends MSG_TAG_DONE and MSG_COUNTDOWN_REQUEST,
	 * updateBetDetail sends MSG_BET_DETAIL and onBetFailed sends MSG_BET_RESULT.
	 */
	private static final int MSG_TAG_DONE = 1;
	private static final int MSG_BET_DETAIL = 3;
	private static final int MSG_BET_RESULT = 4;
	
	private static final int MSG_COUNTDOWN_REQUEST = 5;


	/**
	 * Tag of the countdown started in checkMatchStates. When onCountdown reports -1 for this tag,
	 * the order detail is fetched again.
	 */
	String countdownRequestNo = "gunQiuTimeCountRequestNo";

	private boolean lotteryMoneyBuy;

	private boolean goldLottery = true;
	private boolean machineSelection = false;
	protected boolean preSelected = false;

	private String currencyUnit = "元";

	private String matchIds = "";

	/**
	 * Tag of the countdown started once live scores have loaded. It is also the tag passed to
	 * stopCountdown in onDestroy.
	 */
	String activityTag = MoneyDetailCommonActivity.class.getSimpleName();

	/**
	 * orderId and lotNo start from their own extras. applyBetQuery and then loadTrackDetailIds may
	 * overwrite them, so a track bean, applied last, wins.
	 */
	private String orderId = "", turnDirection = "";
	private String lotNo = "";
	private String batchCode;
	/**
	 * Set to true by checkMatchScoresFinished or checkMatchStates; nothing in this class sets it
	 * back to false.
	 */
	boolean allMatchesFinished = false;
	int pendingCount;
	/**
	 * Shared gate for both countdown starts, in MatchIdFetchTask and in checkMatchStates.
	 * Whichever starts a timer first clears it, so at most one of the two timers is ever started
	 * per activity instance.
	 */
	private boolean shouldCheckCountdown = true;

	/**
	 * Fetches the order detail on a background thread and applies it on the UI thread. The String
	 * parameters are ignored; the request uses the orderId, goldLottery and lotteryMoneyBuy
	 * fields.
	 */
	class OrderDetailFetchTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			return requestOrderDetail((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			handleOrderDetailResult((ReturnBean) result);
		}

		protected void handleOrderDetailResult(ReturnBean result) {
			super.onPostExecute(result);
			// A null result from a failed request or parse is dropped, so the views keep whatever
			// they showed before.
			if (result != null) handleOrderDetail(result);
		}

		protected ReturnBean requestOrderDetail(String... params) {
			ReturnBean returnBean = null;
			try {

				// Any network or JSON exception is logged here and the method returns null.
				String responseBetDetail = httpCommonInterfance.getBetOrderDetail(orderId, goldLottery, lotteryMoneyBuy);

				returnBean = JsonUtils.fromJson(responseBetDetail, ReturnBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnBean;
		}
	}

	class CommentSubmitTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			return submitComment((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			showCommentResult((ReturnBean) result);
		}

		protected void showCommentResult(ReturnBean result) {
			super.onPostExecute(result);

			if (result != null) {
				if ("0000".equals(result.getErrorCode())) {
					ToastUtils.show(MoneyDetailCommonActivity.this, "评论成功，请在荐单详情中查看");
				} else {
					ToastUtils.show(MoneyDetailCommonActivity.this, "推荐理由失败:" + result.getMessage());
				}

			}
		}

		protected ReturnBean submitComment(String... params) {
			ReturnBean returnBean = null;
			try {
				returnBean = JsonUtils.fromJson("", ReturnBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnBean;
		}

	}

	/**
	 * Loads live scores for the comma-joined match id string in params[0] and passes them to the
	 * middle view.
	 */
	class MatchIdFetchTask extends AsyncTask {
		@Override
		protected Object doInBackground(Object... params) {
			return requestMatchIds((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			handleMatchResult((ReturnBean) result);
		}

		protected void handleMatchResult(ReturnBean result) {

			// When result is null, getErrorCode throws and the catch below logs it, so on that
			// pass the countdown is not started either.
			try {

				if ("0000".equals(result.getErrorCode())) {
					orderMiddleView.setJcZqCurrestScoreListData(result);
				}

				// The first successful pass starts a one-shot 60-second timer tagged activityTag.
				// When it ends, onCountdown posts MSG_TAG_DONE. Clearing the shared flag also
				// stops checkMatchStates from starting its own timer.
				if (shouldCheckCountdown) {

					commonService.setRepeat(false);
					commonService.startCountdown(60L, activityTag);
					shouldCheckCountdown = false;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		protected ReturnBean requestMatchIds(String... params) {
			String responseBetDetail = httpCommonInterfance.getMatchScoreLive(params[0]);

			return JsonUtils.fromJson(responseBetDetail, ReturnBean.class);
		}
	}

	@Override
	protected int getContentView() {
		return R.layout.personal_cash_query_common_detail;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	@Override
	protected void initConfig() {
		try {
			readIntentExtras();
			initViews();
			bindBetMessages();
			// Runs after updateBottomBar, which readIntentExtras calls, so a preselected order
			// always ends with the bar hidden. handleOrderDetail repeats this after every load.
			hideBottomBarIfPreSelected();
			lotteryService.addItem(this);
			joinService.addItem(this);
			moneyTradeService.addListener(this);
			refreshLotteryData();
			commonService.addCountdownListener(this);
			qmcActivityManager.pushActivity(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void bindBetMessages() {
		orderTitleView.initBetMessage(publicMethod, lotteryManager, betQueryBean, returnBean, trackListDetailBean,
				orderTransmitBean);
		orderMiddleView.initBetMessage(publicMethod, betQueryBean, returnBean, trackListDetailBean, shellRW,
				orderTransmitBean);
		orderBottomView.initBetMessage(betQueryBean, returnBean, trackListDetailBean, shellRW, orderTransmitBean);
	}

	private void fillOrderTransmit() {
		orderTransmitBean.setTurnDirection(turnDirection);
		orderTransmitBean.setGoldLottery(goldLottery);
		orderTransmitBean.setLotNo(lotNo);
		orderTransmitBean.setLotteryMoneyBuy(lotteryMoneyBuy);
		orderTransmitBean.setMachineSelection(machineSelection);
		orderTransmitBean.setOrderId(orderId);
		orderTransmitBean.setBatchCode(batchCode);
	}

	/**
	 * applyBetQuery runs before loadTrackDetailIds, so when both beans are present the track
	 * bean's id and lotNo win: a bet bean with id "A" and a track bean with id "B" give orderId
	 * "B". The bar, the transmit bean and the title are set up only after that, so they see the
	 * final lotNo.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		betQueryBean = intent.getParcelableExtra("betQueryBean");
		returnBean = intent.getParcelableExtra("ReturnBean");
		// goldLottery is true when the extra is missing, while the other boolean extras default to
		// false.
		goldLottery = intent.getBooleanExtra("goldLottery", true);
		machineSelection = intent.getBooleanExtra("isMachineSelection", false);
		trackListDetailBean = intent.getParcelableExtra("TrackListDetailBean");
		lotteryMoneyBuy = intent.getBooleanExtra("isLotteryMoneyBuy", false);
		turnDirection = intent.getStringExtra("turnDirection");
		orderId = getIntent().getStringExtra("orderId");
		lotNo = getIntent().getStringExtra("lotNo");
		batchCode = getIntent().getStringExtra("Batchcode");
		preSelected = intent.getBooleanExtra("isPreSelected", false);

		applyBetQuery(betQueryBean);
		applyReturnBean(returnBean);
		loadTrackDetailIds();
		updateBottomBar();
		fillOrderTransmit();
		updateTitleText();

	}

	/**
	 * True only when turnDirection equals "zhuiHaoBet" and lotNo is one of the listed codes or
	 * falls in one of the LotteryTypeUtils groups. A null turnDirection yields false because
	 * equals is called on the literal.
	 */
	private boolean isZhuiHaoLottery() {
		return "zhuiHaoBet".equals(turnDirection)
				&& ("2007".equals(lotNo) || "2006".equals(lotNo) || "2801".equals(lotNo) || "2802".equals(lotNo)
						|| "1001".equals(lotNo) || "2001".equals(lotNo) || "2803".equals(lotNo)
						|| "2804".equals(lotNo) || "2806".equals(lotNo) || "2805".equals(lotNo)
						|| LotteryTypeUtils.isHighFrequency(lotNo) || "1002".equals(lotNo)
						|| LotteryTypeUtils.isQuickLottery(lotNo)
						|| LotteryTypeUtils.isProvincialLottery(lotNo));

	}

	private void showContinueBuyText() {
		if (canBuySameNumber()) {
			oneSelfBetButton.setText("继续买此号");
		}
	}

	/**
	 * && binds tighter than ||, so this is either isZhuiHaoLottery alone, or all of:
	 * currentSameBuy enabled, not gold, not lotteryMoneyBuy, and lotNo in the same code list. For
	 * example, a "zhuiHaoBet" order with lotNo "1001" and goldLottery true still returns true
	 * through the first operand.
	 */
	private boolean canBuySameNumber() {
		return isZhuiHaoLottery() || currentSameBuy.isEnabled() && !goldLottery && !lotteryMoneyBuy
				&& ("2007".equals(lotNo) || "2006".equals(lotNo) || "2801".equals(lotNo) || "2802".equals(lotNo)
						|| "1001".equals(lotNo) || "2001".equals(lotNo) || "2803".equals(lotNo) || "2804"
							.equals(lotNo)
						|| "2806".equals(lotNo) || "2805".equals(lotNo) || LotteryTypeUtils.isHighFrequency(lotNo)
						|| "1002".equals(lotNo) || LotteryTypeUtils.isQuickLottery(lotNo) || LotteryTypeUtils
						.isProvincialLottery(lotNo));
	}

	private void hideBottomBarIfPreSelected() {
		try {
			if (preSelected) {
				bottomBarLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Read as (isZhuiHaoLottery && !goldLottery) || not "zhuiHaoBet". The bar is therefore hidden
	 * only for "zhuiHaoBet" orders that are gold or whose lotNo is outside the list. Inside the
	 * branch, lotteryMoneyBuy is checked before goldLottery.
	 */
	private void updateBottomBar() {
		if (isZhuiHaoLottery() && !goldLottery || !"zhuiHaoBet".equals(turnDirection)) {
			if (lotteryMoneyBuy) {
				applyLotteryMoneyBuy();
			} else if (goldLottery) {
				setupGqButtons();
			} else {
				setupNormalBetButtons();
			}
		} else {
			bottomBarLayout.setVisibility(View.GONE);
		}
	}

	private void applyLotteryMoneyBuy() {
		setupBetButtonText();
	}

	/**
	 * For instant-guess lottery codes, the "gqSwitch" preference under "addInfo" must equal "1" to
	 * show a single continue button; a missing preference gives the default and hides the whole
	 * bar. The last line runs on every path and sets the text of oneSelfBetButton even when that
	 * button was just hidden.
	 */
	private void setupGqButtons() {
		if (LotteryTypeUtils.isInstantGuess(lotNo)) {
			if (shellRW.getString("addInfo", "gqSwitch", "").equals("1")) {
				backBetButton.setBackgroundResource(R.drawable.comm_btn_short_new);
				backBetButton.setText("继续竞猜");
				oneSelfBetButton.setVisibility(View.GONE);
			} else {
				bottomBarLayout.setVisibility(View.GONE);
			}
		} else {
			backBetButton.setText("继续竞猜");
			oneSelfBetButton.setText("竞猜记录");
		}
		oneSelfBetButton.setText("竞猜记录");
	}

	/**
	 * Sports and welfare lottery codes show both buttons. showContinueBuyText relabels
	 * oneSelfBetButton only when canBuySameNumber holds. Any other code shows only the continue
	 * button.
	 */
	private void setupNormalBetButtons() {
		if (LotteryTypeUtils.isSportsLottery(lotNo) || LotteryTypeUtils.isWelfareLottery(lotNo)) {
			oneSelfBetButton.setVisibility(View.VISIBLE);
			showContinueBuyText();
			setupBetButtonText();
		} else {
			backBetButton.setBackgroundResource(R.drawable.comm_btn_short_new);
			backBetButton.setText("继续投注");
			oneSelfBetButton.setVisibility(View.GONE);
		}
	}

	/**
	 * lotteryCategory is set only for jczq and jclq and otherwise keeps its previous value. Codes
	 * outside the three named groups get a label built from lotteryManager's name for lotNo plus
	 * "投注".
	 */
	private void setupBetButtonText() {
		backBetButton.setBackgroundResource(R.drawable.common_btn_clear_new);
		if (LotteryTypeUtils.isJczq(lotNo)) {
			backBetButton.setText("竞足投注");
			lotteryCategory = "jczq";
		} else if (LotteryTypeUtils.isJclq(lotNo)) {
			backBetButton.setText("竞彩篮球投注");
			lotteryCategory = "jclq";
		} else if (LotteryTypeUtils.isBjdc(lotNo)) {
			backBetButton.setText("北京单场投注");
		} else {
			backBetButton.setText(lotteryManager.getLotteryName(lotNo, goldLottery) + "投注");
		}
	}

	private void loadTrackDetailIds() {
		if (trackListDetailBean != null) {
			orderId = trackListDetailBean.getId();
			lotNo = trackListDetailBean.getLotNo();
		}
	}

	private void applyBetQuery(BetQueryBean bean) {
		if (bean != null) {
			orderId = bean.getId();
			lotNo = bean.getLotteryType();
		}
	}

	void applyReturnBean(ReturnBean bean) {
	}

	/**
	 * Also runs on every onResume, so coming back to the screen reloads the order; the answer
	 * arrives through updateBetDetail.
	 */
	final void refreshLotteryData() {
		lotteryService.loadBetDetailByType(orderId, goldLottery, lotteryMoneyBuy, orderId);
	}

	/**
	 * Undoes each registration made in initConfig. Of the two countdown tags, only activityTag is
	 * stopped here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		commonService.stopCountdown(activityTag);
		commonService.removeCountdownListener(this);
		lotteryService.removeItem(this);
		moneyTradeService.removeListener(this);
		joinService.removeItem(this);
		qmcActivityManager.removeActivity(this);
	}

	private void initViews() {
		topImageUp.setVisibility(View.GONE);
		topTitleText.setVisibility(View.GONE);
		topTextureImage.setVisibility(View.GONE);
		topCenterLayout.setVisibility(View.VISIBLE);
		topCenterTitle.setVisibility(View.VISIBLE);
		topSelectButton.setVisibility(View.GONE);
		bindClickListeners();
		initRefreshLayout();
	}

	private void updateTitleText() {
		if (LotteryTypeUtils.isInstantGuess(lotNo)) {
			topCenterTitle.setText("即时竞猜详情");
		} else {
			topCenterTitle.setText("竞猜详情");
		}
	}

	/**
	 * refreshComplete at the end resets the layout so it starts out not refreshing.
	 */
	private void initRefreshLayout() {
		refreshLayout.setDisableRefresh(false);
		refreshLayout.setEnableOverScroll(false);
		refreshLayout.setEnableKeepRefreshView(true);
		refreshLayout.setDisableWhenAnotherDirectionMove(true);

		QmcRefreshHeader qmcRefreshHeader = new QmcRefreshHeader(this);
		refreshLayout.setHeaderView(qmcRefreshHeader);
		refreshLayout.setOnRefreshListener(new MoneyDetailRefreshListener(this));
		refreshLayout.refreshComplete();
	}

	final void finishRefresh() {
		refreshLayout.refreshComplete();
	}

	private void bindClickListeners() {
		backFinishButton.setOnClickListener(this);
		backBetButton.setOnClickListener(this);
		oneSelfBetButton.setOnClickListener(this);
	}

	public void back() {
		this.finish();
	}

	private void openMoneyDetail() {
		Intent intent = new Intent();
		intent.setClass(this, MoneyDetailActivity.class);
		intent.putExtra("goldLottery", goldLottery);
		startActivity(intent);
	}

	/**
	 * Closes the screen only when returnBean is present, the order is not a machine selection and
	 * the same-number buy is unavailable; otherwise it calls openLotteryMain.
	 */
	private void onBackBetClicked() {
		if (returnBean != null && !machineSelection && !canBuySameNumber()) {
			this.finish();
		} else {
			openLotteryMain();
		}
	}

	/**
	 * Checked in priority order: same-number buy, then closing when betQueryBean is present, then
	 * the bet record page for lottery-money buys, and the money detail list otherwise.
	 */
	private void onOneSelfBetClicked() {
		if (canBuySameNumber()) {
			placeSameBet();
		} else if (betQueryBean != null) {
			this.finish();
		} else if (lotteryMoneyBuy) {
			openBetRecordQuery();
		} else {
			openMoneyDetail();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backFinishBtn:
			back();
			break;
		case R.id.backBetBtn:
			onBackBetClicked();
			break;
		case R.id.oneSelfBetBtn:
			onOneSelfBetClicked();
			break;
		}
	}

	public void logStateMemo() {
		LogUtils.debug("orderDetailBean", "StateMemo :" + orderDetailBean.getStateMemo());
	}

	private void loadWithCode(String code) {

		dataLoader.load(new MoneyDetailInputCallback(this, code));

	}

	/**
	 * The empty string passed here is ignored by the task, which reads orderId from the field.
	 */
	public void fetchOrderDetail() {

		new OrderDetailFetchTask().execute(new String[]{""});

	}

	public void onPopCancel() {


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { // 回调函数

		super.onActivityResult(requestCode, resultCode, data);

		try {
			// A null data Intent or missing extras makes this line throw, and the catch logs it.
			// The screen closes only when the "GameReplay" extra is true, resultCode is RESULT_OK
			// and requestCode is 10000.
			if (data.getExtras().getBoolean("GameReplay")) {
				if (resultCode == RESULT_OK && requestCode == 10000) {
					finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The shared commonPopWindow is reconfigured completely on every call, so settings from an
	 * earlier popup do not carry over.
	 */
	public void showPopWindow(String title, String content, String buttonText, boolean hasConfirmButton) {
		commonPopWindow.setConfirmVisible(hasConfirmButton);
		commonPopWindow.setContent(title, content);
		commonPopWindow.setParentView(parentLayout);
		commonPopWindow.setButtonText(buttonText);
		commonPopWindow.setOnPopClickListener(new MoneyDetailDialogListener(this));
		commonPopWindow.show();
	}

	/**
	 * The "channel" value under "addInfo" is appended to AppConfig.freeBuyRecordUrl, and
	 * h5ControlTitle=true is added after it.
	 */
	private void openBetRecordQuery() {
		Intent intent = new Intent(this, ActionDetailActivity.class);

		intent.putExtra("linkUrl", AppConfig.freeBuyRecordUrl + "&channel="
				+ shellRW.getString("addInfo", "channel", "") + "&h5ControlTitle=true");
		intent.putExtra("actionTitle", "投注记录查询");

		startActivity(intent);
	}

	/**
	 * Only jczq and jclq codes get a target class. For any other lotNo the component stays null
	 * and nothing is started. isGoldForCash is always the opposite of goldLottery.
	 */
	private void openLotteryMain() {
		Intent intent = new Intent();

		if (LotteryTypeUtils.isJczq(lotNo)) {
			intent.setClass(this, ZqMainActivity.class);

		} else if (LotteryTypeUtils.isJclq(lotNo)) {
			intent.setClass(this, BasketBallActivity.class);

		}
		if (goldLottery) {
			intent.putExtra("goldLottery", true);
			intent.putExtra("isGoldForCash", false);

		} else {
			intent.putExtra("goldLottery", false);
			intent.putExtra("isGoldForCash", true);
		}
		if (intent.getComponent() != null) {
			startActivity(intent);
		}

	}

	/**
	 * Needs orderDetailBean. Before the first detail has loaded, the call throws, the catch logs
	 * it and no bet is placed.
	 */
	private void placeSameBet() {

		try {
			currentSameBuy.buySameNumber(lotNo, orderDetailBean.getOriginalBetCode(), orderDetailBean.getZhushu(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateLotteryCountDown(CurrentBatchCodeBean currentBatchCodeBean, int issueSaleState, String lotNoType) {

	}

	@Override
	public void updateBettingData(String orderId, ReturnBean returnBean, String lotteryType) {
	}

	@Override
	public void updateBatchCode(CurrentBatchCodeBean currentBatchCode, String lotteryType) {
	}

	@Override
	public void updateLotteryHistory(List<PrizeInfoBean> beans, String memo, String lotteryTypeResult) {
	}

	/**
	 * The service can report other orders, so a callback is acted on only when its orderId matches
	 * this screen's. The work is posted to handler, which was created with the activity and so
	 * updates the views on the main thread.
	 */
	@Override
	public void updateBetDetail(ReturnBean returnBean, String orderId) {

		if (!TextUtils.isEmpty(orderId) && orderId.equals(this.orderId)) {
			Message msg = handler.obtainMessage();
			msg.obj = returnBean;
			msg.what = MSG_BET_DETAIL;
			msg.sendToTarget();
		}

	}

	@Override
	public void updateZhuiBettingData(String orderId, ReturnBean returnBean) {

	}

	@Override
	public void onHeMaiLoaded(List<HeMaiInfoBean> beans, ReturnBean bean) {

	}

	@Override
	public void onJoinDetailLoaded(JoinDetatilBean joinDetatilBean, String orderId) {

	}

	@Override
	public void onHeMaiError(ReturnBean bean) {

	}

	@Override
	public void onBetListLoaded(List<BetQueryBean> betQueryBean, ReturnBean bean, String goldLotteryStr) {

	}

	@Override
	public void onBetDetailLoaded(List<BetQueryBean> betQueryBean, ReturnBean bean, String flag) {

	}

	@Override
	public void onTrackListLoaded(List<TrackQueryBean> trackQueryBeans, ReturnBean bean, String goldLotteryStr) {

	}

	@Override
	public void onAccountDetailLoaded(List<AccountDetailQureyBean> beans, ReturnBean bean, String goldLotteryStr) {

	}

	/**
	 * If this.orderId is null, equals throws and the catch logs it. A match is routed to
	 * applyOrderDetail, which refreshes the views but does not re-check the bottom bar.
	 */
	@Override
	public void onBetFailed(ReturnBean returnBean, String orderId) {

		try {

			if (this.orderId.equals(orderId)) {
				Message msg = handler.obtainMessage();
				msg.obj = returnBean;
				msg.what = MSG_BET_RESULT;
				msg.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onTrackDetailLoaded(List<TrackListDetailBean> beans, ReturnBean bean, String odrId) {

	}

	@Override
	public void onAccountFailed(ReturnBean bean, String orderId) {

	}

	@Override
	public void onTrackFailed(ReturnBean returnBean, String orderId) {
	}

	/**
	 * Created in a field initializer, so the no-argument Handler binds to the looper of the thread
	 * that builds the activity. MoneyDetailRefreshHandler is constructed anew for each
	 * MSG_TAG_DONE.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_TAG_DONE:
				new MoneyDetailRefreshHandler(MoneyDetailCommonActivity.this).handleMessage(msg);
				break;
			case MSG_BET_DETAIL:
				handleOrderDetail((ReturnBean) msg.obj);
				break;
			case MSG_BET_RESULT:
				applyOrderDetail((ReturnBean) msg.obj);
				break;

			case MSG_COUNTDOWN_REQUEST:

				fetchOrderDetail();

				break;
			}

		}
	};

	/**
	 * Parses the result string into orderDetailBean and pushes it into all three views. The
	 * preSelected check is repeated afterwards.
	 */
	private void handleOrderDetail(ReturnBean retBean) {

		orderDetailBean = JsonUtils.fromJson(retBean.getResult(), OrderDetailBean.class);

		orderTitleView.setOrderDetailMessage(orderDetailBean);
		orderMiddleView.setOrderDetailMessage(orderDetailBean);
		orderBottomView.setOrderDetailMessage(orderDetailBean);

		refreshLayout.scrollBy(0, 0);

		hideBottomBarIfPreSelected();
	}
	
	private void applyOrderDetail(ReturnBean retBean) {

		orderDetailBean = JsonUtils.fromJson(retBean.getResult(), OrderDetailBean.class);
		
		orderTitleView.setOrderDetailMessage(orderDetailBean);
		orderMiddleView.setOrderDetailMessage(orderDetailBean);
		orderBottomView.setOrderDetailMessage(orderDetailBean);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshLotteryData();

		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);

	}

	/**
	 * Counts entries whose state is "4" or "10" and sets the flag when all of them match. An empty
	 * list gives 0 == 0 and counts as finished. With states 4, 10 and 2 the count is 2 of 3, so
	 * the flag is left unchanged.
	 */
	public void checkMatchScoresFinished(List<OrderDetailMatchScoreBean> matchScoreBeans) {

		int finishCount = 0;

		for (int i = 0; i < matchScoreBeans.size(); i++) {

			if (("4".equals(matchScoreBeans.get(i).getState()) || "10".equals(matchScoreBeans.get(i).getState()))) {
				finishCount++;
			}
		}

		if (finishCount == matchScoreBeans.size()) {

			allMatchesFinished = true;
		}

	}

	/**
	 * Only for jczq. It rebuilds matchIds from day plus teamId for each bet, separated by commas:
	 * ("d1","t1") and ("d2","t2") give "d1t1,d2t2". It then requests live scores, and an empty
	 * list produces no request.
	 */
	public void buildMatchIds(List<OrderDetailBetListBean> betListBeans) {

		if (LotteryTypeUtils.isJczq(lotNo)) {

			matchIds = "";

			for (int i = 0; i < betListBeans.size(); i++) {

				appendMatchId(betListBeans.get(i).getDay(), betListBeans.get(i).getTeamId());

				if (i != betListBeans.size() - 1) {
					matchIds += ",";
				}
			}

			loadMatchDetails();
		}

	}

	private void appendMatchId(String day, String teamId) {
		String mId = day + teamId;
		matchIds += mId;
	}

	/**
	 * Skips the request when matchIds is empty.
	 */
	final void loadMatchDetails() {
		if (!TextUtils.isEmpty(matchIds)) {
			new MatchIdFetchTask().execute(new String[]{matchIds, "1"});
		}
	}

	/**
	 * Only the end of a timer, reported as second == -1, does anything. The tag decides the
	 * action: activityTag hands off to MoneyDetailRefreshHandler, countdownRequestNo refetches the
	 * order detail. Other ticks and unknown tags are ignored.
	 */
	@Override
	public void onCountdown(long second, String batchCode) {
		Message msg = handler.obtainMessage();
		msg.obj = second;

		if (activityTag.equals(batchCode)) {
			if (second == -1) {
				msg.what = MSG_TAG_DONE;
				msg.sendToTarget();
			}
		}else if(countdownRequestNo.equals(batchCode)){
			if(second == -1){
				msg.what = MSG_COUNTDOWN_REQUEST;
				msg.sendToTarget();
			}
		}
	}

	/**
	 * Counts bets whose match state is "4", "6", "7" or "8"; an empty list counts as all done.
	 * Otherwise, if the shared flag is still set, a one-shot 60-second timer tagged
	 * countdownRequestNo is started, and its end triggers fetchOrderDetail through onCountdown.
	 */
	public void checkMatchStates(List<OrderDetailBetListBean> betListBeans) {

		int doneCount = 0;

		for (int i = 0; i < betListBeans.size(); i++) {

			String status = betListBeans.get(i).getMatchState();

			if ("4".equals(status) || "6".equals(status) || "7".equals(status) || "8".equals(status)) {
				doneCount++;
			}
		}

		if (doneCount == betListBeans.size()) {
			allMatchesFinished = true;
		}

		else {
			if (shouldCheckCountdown) {

				commonService.setRepeat(false);
				commonService.startCountdown(60L, countdownRequestNo);
				shouldCheckCountdown = false;
			}

		}
	}

	public void onInputResult(String string) {

	}

}
