/*
 * Drives the order screen for a list of picked matches: it shows the picks, lets the user choose a
 * pass type and a multiple, and turns them into a bet held in betPojo. Tapping the ok button runs
 * login, note-count, amount and coupon checks, then takes one of three paths. A preselect is
 * posted through SubmitBetTask. A gold bet is checked against the stored gold balance and then
 * placed directly or after a password dialog. A cash bet first refetches user info and continues
 * in proceedPayment. LqBetCalculator owns the pass type, note count, amounts and bet codes, and
 * fillBetDetail copies them into betPojo just before each request. Service replies come back
 * through errorCode_SUCCESS and errorCallBack, matched by tag strings, while the canRequest flag
 * allows only one user-info or bet request at a time.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.UserCenterService;

import util.AppUtil;
import util.BetUtils;
import util.DataStatisticAgent;
import util.FootballPrizeCalculator;
import util.JsonUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity;
import com.ralnerix.instantguess.activity.goldlottery.OrderConfirmActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.personal.BindPayInfoActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.PayPasswordDialog;
import com.ralnerix.instantguess.component.goldlottery.GoldOrderCashDialog;
import com.ralnerix.instantguess.component.goldlottery.lq.LqBetCalculator;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcLqAddView;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import app.popup.CommonPopWindow;
import app.messages.ResultHandler;
import app.messages.ResultCallback;
import app.callbacks.ErrorCallback;
import app.callback.ProgressListener;
import app.analysis.LoadStateListener;
import app.analysis2.RecordLoader;
import app.analysis2.BettingManager;
import app.lottery.BetDataListener;
import api.RequestApi;
import control.PopupController;
import adapter.OrderAdapter;
import adapter.DanOrderAdapter;
import storage.PreferenceStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * Implements the listener and callback interfaces so that the betting, user-center and record
 * services can all report back to this one activity; errorCode_SUCCESS tells the replies apart by
 * their tag argument.
 */
public class JcLqOrderActivity extends BaseActivity implements OnClickListener, PopupController.PopupListener, ResultCallback, ErrorCallback, ProgressListener, LoadStateListener, BetDataListener, LqTeamSelector.LqTeamSelectorCallback {

	@InjectView(R.id.buy_jc_older_main_layout)
	public RelativeLayout mainLayout;
	@InjectView(R.id.jc_older_dirider_center)
	private View centerDivider;

	@InjectView(R.id.topImageViewUp)
	private ImageView topArrow;
	@Inject
	private CommonPopWindow commonPopWindow;
	@InjectView(R.id.topSelectBtn)
	private TextView topSelectText;
	@InjectView(R.id.backFinishBtn)
	private Button backButton;
	@InjectView(R.id.topTitleText)
	private TextView topTitleView;
	@InjectView(R.id.container_all_kind)
	private RelativeLayout allKindContainer;
	@Inject
	private RecordLoader goldConfigService;
	@InjectView(R.id.topCenterLayout)
	private RelativeLayout topCenterLayout;
	@Inject
	private RequestApi httpCommonInterfance;
	@InjectView(R.id.topCenterTitle)
	private TextView topCenterTitle;
	@InjectView(R.id.buy_jc_older_info)
	private TextView infoText;
	@Inject
	private JcLqAddView jcLqAddView;
	@InjectView(R.id.buy_jc_older_beishu_edit)
	TextView multipleEdit;
	@InjectView(R.id.buy_jc_older_add_team)
	private LinearLayout addTeamLayout;
	@Inject
	private LotteryManager lotteryManager;
	@Inject
	private BettingManager lotteryService;
	@InjectView(R.id.buy_jc_older_delete_team)
	private LinearLayout deleteTeamLayout;
	@Inject
	Context mContext;
	@InjectView(R.id.buy_jc_older_guoguan)
	private LinearLayout guoguanLayout;
	@Inject
	private NumberBasket numberBasket;
	@InjectView(R.id.buy_jc_older_show_guoguan_layout)
	private RelativeLayout showGuoguanLayout;
	@InjectView(R.id.buy_jc_older_play_select_layout)
	private LinearLayout playSelectLayout;
	@Inject
	private BetUtils publicMethod;
	@InjectView(R.id.buy_jc_older_guoguan_text)
	private TextView guoguanText;
	@Inject
	private ActivityStackManager qmcActivityManager;
	@InjectView(R.id.buy_jc_older_guoguan_icon)
	private ImageView guoguanIcon;
	@InjectView(R.id.buy_jc_older_team_listview)
	private ListView teamListView;
	@Inject
	private PreferenceStore shellRW;
	@InjectView(R.id.buy_jc_older_ok_btn)
	private TextView okButton;
	@InjectView(R.id.beishuLayout)
	private RelativeLayout beishuLayout;
	@Inject
	UserBean userBean;
	@Inject
	private UserCenterService userCenterService;
	@Inject
	UserManager userUtils;
	@InjectView(R.id.emptyView)
	private View emptyOverlay;
	@InjectView(R.id.couponLayout)
	private LinearLayout couponLayout;
	@InjectView(R.id.couponMessage)
	private TextView couponMessageView;
	@InjectView(R.id.lotteryBetSites)
	private ImageView betSitesIcon;
	@InjectView(R.id.buy_jc_older_prize_info)
	private TextView prizeInfoText;

	/**
	 * Replies from updateBettingData, onProgress and onLoadError are not handled inline; they are
	 * passed to this handler with the "single" marker.
	 */
	private ResultHandler resultHandler = new ResultHandler(this);

	private PopupController popupController;

	private OrderAdapter teamAdapter;
	/**
	 * Read from the intent in readIntentExtras; passed to the order adapter to decide whether dan
	 * controls are offered, and overridden at runtime by shouldResetDan.
	 */
	private boolean showDan = true;
	/**
	 * Starts as the intent value and is later recomputed in notifyChanged as the number of teams
	 * with selections, capped by getMaxTeamCount.
	 */
	private int maxTeamFlag = 0;
	private int playIndex = 0;
	String lotno;
	/**
	 * Cached pass-type view from lqBetCalculator; it stays null in single-pass mode and is set
	 * back to null by resetGuoguanPanel so the next toggle builds it again.
	 */
	private View betListView = null;
	/**
	 * True when only single-match betting is allowed; it switches bet-code selection, validation
	 * and the pass-type label throughout.
	 */
	private boolean danGuan = false;

	ProgressDialog loadingDialog;
	/**
	 * Filled from the same intent extra as lotno, so the two always hold the same value after
	 * readIntentExtras.
	 */
	private String lotteryCode = "";
	LqBetCalculator lqBetCalculator;


	BetAndGiftPojo betPojo;

	PayPasswordDialog balanceDialog = null;
	private String userNo = "";

	/**
	 * The three tag strings mark which request a service reply belongs to; errorCode_SUCCESS and
	 * errorCallBack compare against them.
	 */
	private String userInfoTag = "PersonalCenterActivityUserInfo";
	String betInfoRequestTag = "JCLQBetInfoRequestCoed";
	private String betSitesRequestTag = "JCLQBetSitesInfoRequestCoed";
	/**
	 * Set from the calculator in fillBetDetail and from getBetTotal in handleGoldSubmit; the top
	 * select button checks it against the min and max amounts.
	 */
	private long betAmount = 0;
	/**
	 * Bets whose total is strictly below this limit skip the password step; loadFreeLimit replaces
	 * the initial 600 with the stored setting, which defaults to 5000.
	 */
	private long freeLimit = 600;
	String encPassword = "";
	/**
	 * Appended to every amount shown; readIntentExtras switches it to the gold unit for gold bets.
	 */
	private String currencyUnit = "元";

	boolean isPayFlow = false;
	boolean isLoginFlow = false;

	/**
	 * Gate for the user-info and bet requests: it is cleared before a request is sent and set
	 * again on a user-info reply or error, or when the activity that was started with code 1000
	 * returns.
	 */
	boolean canRequest = true;
	/**
	 * Set false for the keep-bet prompt and true for the clear-all prompt; both prompts reuse
	 * commonPopWindow.
	 */
	boolean exitDialogShower = true;
	private List<LqTeamsInfo> selectedTeams;
	private boolean supportDanFromGuo = false;
	String goldExchangeTag = "GoldExchangeLimit";
	boolean canRequestConfig = true;
	GoldOrderCashDialog goldAmountDialog = null;
	/**
	 * Blocks repeat preselect submits; only a failed or null reply in SubmitBetTask sets it back
	 * to true.
	 */
	boolean canSubmitPreselect = true;

	protected boolean isPreSelected = false;

	/**
	 * Kept so that initConfig can restore from it; it is assigned before super.onCreate so the
	 * value is already in place if initConfig runs inside that call.
	 */
	private Bundle savedState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		savedState = savedInstanceState;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getContentView() {
		return R.layout.buy_lq_older_layout;
	}

	@Override
	protected void initConfig() {
		try {
			restoreState(savedState);
			betPojo = numberBasket.getBetPojo();
			// Teams from jcLqAddView are deduplicated by key, so a match picked twice shows only
			// once; restoreState above has already written any saved list into jcLqAddView.
			selectedTeams = com.ralnerix.instantguess.util.lottery.football.AgainstDataMerger.deduplicateLqByKey(jcLqAddView.getList());
			// loadUserNo must come before readIntentExtras and setupViews, and betPojo must be
			// non-null here because readIntentExtras writes into it.
			loadUserNo();
			readIntentExtras();
			// The calculator has to exist before setupViews, since refreshGuoguanText and
			// refreshBetData both use it.
			lqBetCalculator = new LqBetCalculator();
			setupViews();
			refreshCouponView();

			// Registers with the three services and the activity stack; onDestroy undoes every one
			// of these registrations.
			lotteryService.addItem(this);
			lotteryService.setCallback(this);
			userCenterService.registerProgressListener(this);
			userCenterService.registerCallback(this);
			goldConfigService.addItem(this);
			goldConfigService.setCallback(this);
			qmcActivityManager.pushActivity(this);

			onServicesReady();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void restoreState(Bundle savedInstanceState) {
		try {
			if (savedInstanceState != null) {
				// Restores only when onSaveInstanceState wrote the flag; a null bean or an empty
				// team list leaves the basket and jcLqAddView untouched.
				if (savedInstanceState.getBoolean("isSaveInstance", false)) {
					betPojo = (BetAndGiftPojo) savedInstanceState.getSerializable("jclqBetAndGift");
					selectedTeams = savedInstanceState.getParcelableArrayList("jclqSelectedTeamList");
					if (betPojo != null)
						numberBasket.setBetPojo(betPojo);
					if (selectedTeams != null && selectedTeams.size() > 0)
						jcLqAddView.setList(selectedTeams);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("jclqBetAndGift", betPojo);
		outState.putBoolean("isSaveInstance", true);
		// The cast needs selectedTeams to be an ArrayList instance at runtime.
		outState.putParcelableArrayList("jclqSelectedTeamList", (ArrayList<? extends Parcelable>) selectedTeams);
		super.onSaveInstanceState(outState);
	}

	private void loadUserNo() {
		userNo = shellRW.getValue("userInfo", "userno", "");
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		// Defaults when an extra is missing: dan shown, team flag 0, single pass only, no money
		// buy and no preselect.
		showDan = intent.getBooleanExtra("jc_play_is_show_dan", true);
		maxTeamFlag = intent.getIntExtra("jc_play_max_team_flag", 0);
		playIndex = intent.getIntExtra("jc_play_index", 0);
		lotteryCode = intent.getStringExtra("jc_play_lotno");
		lotno = lotteryCode;
		danGuan = intent.getBooleanExtra("jc_play_is_dan_guan", true);
		supportDanFromGuo = intent.getBooleanExtra("isSupportDanFromGuo", false);
		boolean lotteryMoneyBuy = intent.getBooleanExtra("isLotteryMoneyBuy", false);
		isPreSelected = intent.getBooleanExtra("isPreSelected", false);
		betPojo.setLotteryMoneyBuy(lotteryMoneyBuy);
		// Gold bets switch the currency unit and relabel the ok button; cash bets keep the default
		// unit.
		if (betPojo.isGoldLottery()) {
			currencyUnit = "金币";
			okButton.setText("提交竞猜");
		} else {
			currencyUnit = "元";
		}

	}

	/**
	 * 预选时隐藏倍数栏并调整过关布局
	 */
	private void adjustGuoguanLayout() {
		// Only for preselect: the multiple row and divider are hidden, the icon is no longer
		// pinned to the bottom, and the pass-type text is shrunk and centred.
		if (isPreSelected) {
			beishuLayout.setVisibility(View.GONE);
			centerDivider.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guoguanIcon.getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			guoguanIcon.setLayoutParams(params);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guoguanText.getLayoutParams();
			layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			guoguanText.setLayoutParams(layoutParams);
			showGuoguanLayout.setGravity(Gravity.CENTER);
		}
	}

	private void refreshCouponView() {
		// An empty or null coupon message hides the coupon row; otherwise the row shows the
		// message and the top select button is hidden.
		if (TextUtils.isEmpty(betPojo.getCouponMessage())) {
			couponLayout.setVisibility(View.GONE);
		} else {
			topSelectText.setVisibility(View.GONE);
			couponLayout.setVisibility(View.VISIBLE);
			couponMessageView.setText(betPojo.getCouponMessage());
		}
	}

	private void setupViews() {
		// Order matters: listeners and multiple input first, then the adapter, then the label,
		// which reads from lqBetCalculator, then the bet data, which needs the adapter, and layout
		// tweaks last.
		initTopBarAndListeners();
		setupTeamAdapter();
		refreshGuoguanText();
		refreshBetData(false);
		adjustGuoguanLayout();
	}

	private void initTopBarAndListeners() {
		topArrow.setVisibility(View.GONE);
		topCenterLayout.setVisibility(View.VISIBLE);
		allKindContainer.setVisibility(View.GONE);
		topCenterTitle.setText(lotteryManager.getLotteryName(lotno, betPojo.isGoldLottery()) + "投注");
		// All four branches hide topSelectText; they differ only in the label given to the ok
		// button.
		if (betPojo.isLotteryMoneyBuy()) {
			topSelectText.setVisibility(View.GONE);
			okButton.setText("活动付款");
		} else if (betPojo.isGoldLottery()) {
			topSelectText.setVisibility(View.GONE);
		} else if (isPreSelected) {
			topSelectText.setVisibility(View.GONE);
			okButton.setText("确认预选");
		} else {
			topSelectText.setVisibility(View.GONE);
		}
		topSelectText.setText(R.string.digital_lottery_hemai);
		topSelectText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		addTeamLayout.setOnClickListener(this);
		deleteTeamLayout.setOnClickListener(this);
		okButton.setOnClickListener(this);
		showGuoguanLayout.setOnClickListener(this);
		beishuLayout.setOnClickListener(this);
		emptyOverlay.setOnClickListener(this);
		setupBeishuInput();
	}

	private void setupTeamAdapter() {
		// Lottery code "3005" gets DanOrderAdapter; every other code uses the base OrderAdapter
		// with the same arguments.
		if ("3005".equals(lotno)) {
			teamAdapter = new DanOrderAdapter(mContext, lotno, danGuan, showDan,supportDanFromGuo);
		} else {
			teamAdapter = new OrderAdapter(mContext, lotno, danGuan, showDan,supportDanFromGuo);
		}
		teamAdapter.setTeams(selectedTeams);
		teamListView.setAdapter(teamAdapter);
	}

	private void refreshBetData(boolean reload) {
		lqBetCalculator.setCurrencyUnit(currencyUnit);
		// Gives the calculator the team list, adapter and the info, prize and multiple views it
		// works with; reload is true only when called from notifyChanged.
		lqBetCalculator.setup(this, selectedTeams, maxTeamFlag, lotteryCode, true, teamAdapter, infoText,prizeInfoText, multipleEdit, danGuan, reload, isPreSelected);
		// The pass-type view is only fetched in multi-pass mode; in single-pass mode betListView
		// stays null.
		if (!danGuan)
			betListView = lqBetCalculator.getView();
	}

	private void refreshGuoguanText() {
		String guoguanText = "";
		// Single-pass mode shows a fixed label and makes the pass-type row unclickable; otherwise
		// the label comes from the calculator for maxTeamFlag.
		if (danGuan) {
			guoguanText = "仅支持单关";
			guoguanIcon.setVisibility(View.GONE);
			showGuoguanLayout.setClickable(false);
		} else {
			guoguanText = getString(lqBetCalculator.getGuoguanLabel(maxTeamFlag));
		}
		// The colour span covers only the value after the prefix: the prefix is 7 characters long,
		// so a 5-character value is coloured from 7 to 12.
		int start = "过关方式:  ".length();
		int end = start + guoguanText.length();
		guoguanText = "过关方式:  " + guoguanText;
		setColoredText(this.guoguanText, start, end, guoguanText, getResources().getColor(R.color.app_common_blue_text));
	}

	private void setupBeishuInput() {
		String beishu = "";
		// Gold bets start at a multiple of 10. Single-pass money buys, single-pass preselects and
		// multi-pass preselects start at 1, and every other case keeps the text already in the
		// view.
		if (betPojo.isGoldLottery()) {
			beishu = "10";
			multipleEdit.setText(beishu);
		} else {
			if (danGuan) {
				if (betPojo.isLotteryMoneyBuy() || isPreSelected) {
					beishu = "1";
					multipleEdit.setText(beishu);
				}
			} else {
				if (isPreSelected) {
					beishu = "1";
					multipleEdit.setText(beishu);
				}
			}
		}
		String beishuText = multipleEdit.getText().toString();
		// The click listener gets the starting multiple text as it stands after the defaults
		// above.
		multipleEdit.setOnClickListener(new AmountClickListener(this, beishuText));
	}

	/**
	 * 处理回退，判断是否存在有效注码
	 */
	private void handleBackPressed() {
		try {
			// An open popup is dismissed first; otherwise, if the adapter holds a valid selection,
			// the user is asked whether to keep the bet.
			if (teamAdapter != null && teamAdapter.getSelectedCount() > 0 && teamAdapter.isValid()) {
				if (commonPopWindow.getPopupWindow() != null) {
					if (commonPopWindow.getPopupWindow().isShowing()) {
						commonPopWindow.dismiss();
					}else{
						showKeepBetDialog();
					}
				}else{
					showKeepBetDialog();
				}
			} else {
					// With nothing valid to keep, the picks are cleared, the pass panel is reset
					// and only non-empty selections are handed back to jcLqAddView before
					// finishing.
					clearSelectedTeams();
					resetGuoguanPanel();
					if (selectedTeams != null) {
						// The null check covers a restore or setup that left selectedTeams unset.
						jcLqAddView.setBetList(BetUtils.removeEmptyLqSelections(selectedTeams));
					}
					finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void showKeepBetDialog() {
		exitDialogShower=false;
		String message = "是否保留当前投注?";
		if (isPreSelected) {
			message = "是否保留当前预选?";
		}
		showExitDialog(getResources().getString(R.string.toast_exit_title), message, "保留", "不保留");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backFinishBtn:
			AppUtil.hideKeyboard(v);
			handleBackPressed();
			break;
		case R.id.topSelectBtn:
			// Fills betPojo first so that betAmount holds the current total for the range check.
			fillBetDetail(false);
			int gold = 2000000;
			// Below 8 is rejected; above 200000, or 2000000 for gold, only shows the max-amount
			// toast.
			if (betAmount < 8) {
				ToastUtils.showToast(this, R.string.join_min_amount);
				break;
			}
			if (betAmount > (betPojo.isGoldLottery() ? gold : 200000))
				ToastUtils.showToast(this, betPojo.isGoldLottery() ? R.string.gold_max_amount : R.string.join_max_amount);
			break;
		case R.id.buy_jc_older_ok_btn:
			AppUtil.hideKeyboard(v);
			// Not logged in goes to login with request code 1001, which onActivityResult handles.
			if (userUtils.isLoggedIn()) {
				// The note-count limit applies to preselects as well; the amount cap and the
				// coupon check below are skipped for preselects.
				if (!checkSingleNoteLimit()) {
					break;
				}
				if (!isPreSelected) {

					double totalAmount = lqBetCalculator.getTotalAmount();
					if (totalAmount > (betPojo.isGoldLottery()? 2000000 : 200000)) {
						ToastUtils.showToast(this, betPojo.isGoldLottery() ? R.string.gold_max_amount: R.string.join_max_amount);
						break;
					}
					if (!publicMethod.checkCouponAmount(mContext, betPojo,"" + getBetTotal(), betPojo.getBatchnum())) {
						break;
					}
				}
				// When the adapter reports no valid dan state, the click does nothing at all.
				boolean danSelected = teamAdapter.isDanValid();
				if (danSelected) {
					// A bet goes ahead only with a valid pass type and at least one group; a
					// preselect is then posted directly, and any other bet starts the payment
					// flow.
					if (danSelected && isGuoguanValid() && teamAdapter.getGroupCount() != 0) {
						if (isPreSelected) {
							submitPreselect();
						} else {
							onBetConfirmed();
						}
					} else {
						// Without a valid pass type the toasts go from most to least specific: an
						// unsupported single pick, no match in single-pass mode, no pass type when
						// two or more matches are picked, else too few matches.
						if (hasUnsupportedDanChoice()) {
							ToastUtils.showToast(this, "您选择的比赛中有不支持单关的选项！");
						} else {
							if (danGuan) {
								ToastUtils.showToast(this, "请选择比赛！");
							} else {
								if (teamAdapter.getGroupCount() > 1) {
									if (teamAdapter.getSelectionCount() > 1) {
										// When no pass type has been chosen yet, the panel is
										// opened so the user can pick one right away.
										if (danSelected && "".equals(lqBetCalculator.getGuoguanSelection())) {
											toggleGuoguanPanel();
										}
										ToastUtils.showToast(this, "请选择过关方式！");
									} else {
										ToastUtils.showToast(this, "至少选择两场比赛！");

									}
								} else {
									ToastUtils.showToast(this, "至少选择两场比赛！");
								}
							}
						}
					}
				}
			} else {
				userUtils.startLogin(mContext, 1001);
			}
			break;
		case R.id.buy_jc_older_add_team:
			// Removes the teams returned by getDanTeams after clearing every dan flag, hands back
			// the remaining non-empty selections and closes this screen.
			removeSelectedTeams();
			finish();
			break;
		case R.id.buy_jc_older_delete_team:
			// The clear-all prompt appears only when something is selected, and its wording
			// depends on the preselect mode.
			if (teamAdapter.getSelectedCount() > 0) {
				exitDialogShower = true;
				showExitDialog(getResources().getString(isPreSelected ? R.string.preselected_toast_clear_title : R.string.toast_clear_title), getResources().getString(isPreSelected ? R.string.preselected_alert_clean : R.string.buy_alert_clean), "清除", "取消");
			}
			break;
		case R.id.buy_jc_older_show_guoguan_layout:
		// Tapping the dim overlay also toggles, so a tap outside the open panel closes it; nothing
		// happens in single-pass mode.
		case R.id.emptyView:
			if (!danGuan) {
				toggleGuoguanPanel();
			}
			break;
		default:
			break;
		}
	}


	/**
	 * 判断是否有不支持单关的选择
	 */
	private boolean hasUnsupportedDanChoice() {
		// True only when single picks from multi-pass are allowed, there is exactly one group, and
		// its first team has at least one selection.
		return supportDanFromGuo && teamAdapter.getGroupCount() == 1 && ((LqTeamsInfo) teamAdapter.getTeams().get(0)).selectedStateMap.size() != 0;
	}

	private boolean checkDanSelection() {
		boolean valid = false;
		try {
			// A failure in the check counts as invalid rather than letting the exception reach the
			// caller.
			valid = FootballPrizeCalculator.isLqSingleValid(teamAdapter.getTeams());
		} catch (Exception e) {
			valid = false;
			e.printStackTrace();
		}
		return valid;
	}

	/**
	 * 检查单笔注数
	 * 
	 * @return true:测试通过<br/>
	 *         false:测试失败
	 */
	private boolean checkSingleNoteLimit() {
		// Over 1000 notes is refused unless the bet is a lottery-money purchase; for example 1001
		// notes shows the limit toast and returns false.
		if (lqBetCalculator.getNoteCount() > 1000 && !betPojo.isLotteryMoneyBuy()) {
			if (isPreSelected) {
				ToastUtils.showToast(mContext, "单笔注数需≤" + 1000 + "注");
			} else {
				ToastUtils.showToast(this, "为确保出票成功，单笔注数需≤" + 1000 + "注");
			}
			return false;
		} else
			return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first closes popupController if it is open; the key is always consumed so the
			// activity never finishes here without handleBackPressed.
			if (popupController != null && popupController.isShowing()) {
				popupController.dismiss();
			} else {
				exitDialogShower = false;
				handleBackPressed();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 显示mainLayout部分中部弹出的对话框
	private void showExitDialog(String title, String message, String leftBtnText, String rightBtnText) {
		commonPopWindow.setCancelable(true);
		commonPopWindow.show(title, message);
		// The listener is replaced on every show, so the same popup can serve the keep-bet prompt
		// and the clear-all prompt.
		commonPopWindow.setContentView(mainLayout);
		commonPopWindow.setLeftText(leftBtnText);
		commonPopWindow.setRightText(rightBtnText);
		commonPopWindow.setListener(new OrderExitListener(this));
	}

	/**
	 * 清空选择项
	 */
	final void clearSelectedTeams() {
		try {
			if (selectedTeams != null) {
				// Each team's selection state is reset before the list is emptied, so the team
				// objects themselves no longer hold old picks.
				for (Iterator<LqTeamsInfo> iterator = selectedTeams.iterator(); iterator.hasNext();) {
					LqTeamsInfo temp = iterator.next();
					temp.clearSelectedState();
				}
				selectedTeams.clear();
			}
			if (teamAdapter != null) {
				// Refreshes the list so the cleared rows disappear.
				teamAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	final void removeSelectedTeams() {
		try {
			clearDanFlags();
			// After every dan flag has been cleared, the teams that getDanTeams returns are
			// removed and the remaining non-empty selections are published.
			selectedTeams.removeAll(teamAdapter.getDanTeams());
			jcLqAddView.setBetList(BetUtils.removeEmptyLqSelections(selectedTeams));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void clearDanFlags() {
		try {
			for (LqTeamsInfo item : selectedTeams) {
				item.setDan(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	void toggleGuoguanPanel() {
		try {
			// On opening, the pass-type view is built at most once and cached in betListView; for
			// "3005" the team cap is set first, because it depends on the picks made so far.
			if (guoguanLayout.getVisibility() == View.GONE) {
				if (guoguanLayout.getChildCount() == 0) {
					if (betListView == null) {
						if ("3005".equals(lotno)) {
							lqBetCalculator.setMaxTeams(getMaxTeamCount());
						}
						betListView = lqBetCalculator.getView();
					}
					guoguanLayout.addView(betListView);
				}
				guoguanLayout.setVisibility(View.VISIBLE);
				// The overlay is shown with the panel so that a tap outside it closes it through
				// onClick.
				emptyOverlay.setVisibility(View.VISIBLE);
				guoguanIcon.setImageResource(R.drawable.add_card_pull);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				playSelectLayout.setLayoutParams(params);
				guoguanText.setText("收起");
			} else {
				emptyOverlay.setVisibility(View.GONE);
				guoguanLayout.setVisibility(View.GONE);
				guoguanIcon.setImageResource(R.drawable.add_card_pull);
				// On closing, the label shows the chosen pass type, or the required hint when none
				// is chosen; both branches pin playSelectLayout to the bottom of its parent.
				String selection = lqBetCalculator.getGuoguanSelection();
				if (!TextUtils.isEmpty(selection)) {
					showGuoguanSummary(selection);
				} else {
					showRequiredHint();
				}
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				playSelectLayout.setLayoutParams(params);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showGuoguanSummary(String selection) {
		try {
			// A selection longer than 8 characters fills the whole label in colour; a shorter one
			// keeps the 7-character prefix, so a 3-character value is coloured from 7 to 10.
			if (selection.length() > 8) {
				setColoredText(guoguanText, 0, selection.length(), selection, getResources().getColor(R.color.app_common_blue_text));
			} else {
				int start = "过关方式:  ".length();
				int end = start + selection.length();
				String guoguans = "过关方式:  " + selection;
				setColoredText(guoguanText, start, end, guoguans, getResources().getColor(R.color.app_common_blue_text));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 4 when any selected state key falls in 6..17 inclusive, otherwise 8; a key of 6 or
	 * 17 therefore gives 4.
	 */
	public int getMaxTeamCount() {
		if (hasSelectedStateInRange(6, 17)) {
			return 4;
		} else {
			return 8;
		}
	}

	private boolean hasSelectedStateInRange(int from, int to) {
		boolean flag = false;
		try {
			Iterator iter = selectedTeams.iterator();
			// The labelled break ends both loops on the first match; keys are cast to Integer, and
			// a cast failure just leaves the result false.
			outter: while (iter.hasNext()) {
				LqTeamsInfo me = (LqTeamsInfo) iter.next();
				Iterator iterator = me.selectedStateMap.keySet().iterator();
				while (iterator.hasNext()) {
					Integer item = (Integer) iterator.next();
					if (item >= from && item <= to) {
						flag = true;
						break outter;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public void setColoredText(TextView targetView, int start, int end, String fulltext, int color) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(fulltext);
		// The text is set as EDITABLE so that the span stays part of the text the view holds.
		builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INTERMEDIATE);
		targetView.setText(builder, TextView.BufferType.EDITABLE);
	}

	private void showRequiredHint() {
		// The required hint is written only when the calculator has no multi-pass bet code.
		if ("".equals(lqBetCalculator.getBetCode())) {
			String requireText = "必选";
			setColoredText(guoguanText, "过关方式:  ".length(), "过关方式:  ".length() + requireText.length(), "过关方式:  " + requireText, getResources().getColor(R.color.app_common_blue_text));
		}
	}

	@Override
	public void notifyChanged() {
		if (teamAdapter!=null) {
			teamAdapter.setShowDan(shouldResetDan());
			teamAdapter.notifyDataSetChanged();
		}

		// allTeamsDan returns true when any one team is marked dan, so the recompute below runs
		// only when no team is dan.
		boolean isAllDan = allTeamsDan(selectedTeams);
		// 胆过关[单关默认不支持胆]
		if (!danGuan && !isAllDan) {
			// 大于maxTeams的选择
			maxTeamFlag = countSelectedTeams(selectedTeams);
			if (maxTeamFlag > getMaxTeamCount()) {
				maxTeamFlag = getMaxTeamCount();
			}
		}
		// The panel is reset before refreshBetData(true) so that a new pass-type view is built
		// from the updated picks.
		resetGuoguanPanel();
		if (!danGuan && !isAllDan) {
			refreshBetData(true);
			String selection = lqBetCalculator.getGuoguanSelection();
			if (!TextUtils.isEmpty(selection)) {
				showGuoguanSummary(selection);
			} else {
				showRequiredHint();
				lqBetCalculator.refreshDisplay();
			}
		} else if (!danGuan) {
			lqBetCalculator.refreshDisplay();
		}

	}

	private boolean allTeamsDan(List<LqTeamsInfo> list) {
		if (list != null) {
			// Returns true at the first team marked dan; a null or empty list gives false.
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				LqTeamsInfo temp = (LqTeamsInfo) iterator.next();
				if (temp.isDan()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Counts only the teams whose selection map is non-empty; a null list gives 0.
	 */
	private int countSelectedTeams(List<LqTeamsInfo> list) {
		int result = 0;
		if (list != null) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				LqTeamsInfo temp = (LqTeamsInfo) iterator.next();
				if (temp.selectedStateMap.size() > 0) {
					result++;
				}
			}
		}
		return result;
	}

	private boolean shouldResetDan() {
		boolean shuoldReset = true;
		// Single-pass mode or code "3005" clears every dan flag and hides dan controls; otherwise
		// dan controls stay visible.
		if (danGuan||"3005".equals(lotno)) {
			clearDanFlags();
			shuoldReset = false;
		}
		return shuoldReset;
	}

	final void resetGuoguanPanel() {
		try {
			// Resets the calculator first, then the label in multi-pass mode, then drops the
			// cached view so that the next toggle builds a fresh one.
			lqBetCalculator.reset();
			if (!danGuan) {
				resetGuoguanText();
			}
			guoguanLayout.removeAllViews();
			betListView = null;
			guoguanLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void resetGuoguanText() {
		guoguanText.setText(buildGuoguanHint());
	}

	private SpannableString buildGuoguanHint() {
		String prefix = "过关方式:";
		String suffix = "(必选)";
		String text = prefix + suffix;
		SpannableString styledText = new SpannableString(text);
		// Only the suffix is coloured: the prefix is 5 characters and the full text 9, so the span
		// runs from 5 to 9.
		styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_common_blue_text)), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return styledText;
	}

	private boolean isGuoguanValid() {
		boolean flag = true;
		// The single-from-multi mode takes priority and checks the teams directly; otherwise a
		// non-empty single or multi bet code counts as valid.
		if(supportDanFromGuo){
			flag = checkDanSelection();
		}else if (danGuan) {
			flag = !"".equals(lqBetCalculator.getDanBetCode());
		} else {
			flag = !"".equals(lqBetCalculator.getBetCode());
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == Activity.RESULT_OK) {
			// Code 1000 covers order confirm, bet success and recharge; an OK result clears the
			// picks and closes this screen.
			if (requestCode == 1000) {
				clearSelectedTeams();
				resetGuoguanPanel();
				finish();
			} else if (requestCode == 1001) {
				loadUserNo();
				// After login, gold bets only refresh the account. Cash bets clear canRequest
				// first, so that the user-info reply goes on to proceedPayment, and a request
				// already in progress stops a second one.
				if (betPojo.isGoldLottery()) {
					requestUserInfo(userNo);
				} else {
					if (!canRequest) {
						return;
					}
					canRequest = false;
					requestUserInfo(userNo);
				}

			} else if (requestCode == 2001 || requestCode == 2002) {
				requestUserInfo(userNo);
			} else {
				loadUserNo();
			}
		}
		// Whatever the result, returning from a code-1000 screen reopens both request gates.
		if (requestCode == 1000) {
			canRequestConfig = true;
			canRequest = true;
		}

	}

	private void loadFreeLimit() {
		try {
			// The stored setting is parsed as a long; a parse failure keeps the earlier freeLimit.
			if (shellRW.getValue("userInfo", "currentFreeSetting", "5000") != null) {
				freeLimit = Long.valueOf(shellRW.getValue("userInfo", "currentFreeSetting", "5000"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onBetConfirmed() {
		try {
			loadFreeLimit();
			userNo = shellRW.getValue("userInfo", "userno", "");
			String isHasPayPassWord = shellRW.getValue("userInfo", "hasPayPwd", "");
			if (!userUtils.isLoggedIn()) {
				startActivityForResult(new Intent(this, UserLoginActivity.class), 1001);
			}else{
				// Gold bets with a bound pay password go straight to handleGoldSubmit, as do
				// totals below freeLimit; anything else asks the user to bind a password first.
				if (betPojo.isGoldLottery()) {
					if ("1".equals(isHasPayPassWord)) {
						handleGoldSubmit();
					} else {
						if (getBetTotal() < freeLimit) {
							handleGoldSubmit();
						} else {
							showConfirmDialog("提示", "为保证您账户的安全性，请先绑定支付密码。");
						}
					}
				} else {
					// Cash bets fetch user info with canRequest cleared; the success reply then
					// calls proceedPayment.
					if (canRequest) {
						canRequest = false;
						requestUserInfo(userNo);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交投注
	 */
	void startSubmitBet(boolean hasEncPassWord) {
		// Returns without a request while one is running, or after a successful bet has set
		// betPojo to null.
		if (!canRequest || betPojo == null)
			return;
		loadingDialog = AppUtil.showProgressDialog(this, true);
		canRequest = false;
		fillBetDetail(hasEncPassWord);
		lotteryService.placeBet(betPojo, betPojo.isGoldLottery(), betInfoRequestTag);
	}

	/**
	 * 将投注信息填写到投注类中
	 */
	private void fillBetDetail(boolean hasEncPassWord) {
		// A missing user number is read from storage before being written into the bet.
		if (TextUtils.isEmpty(userNo))
			loadUserNo();
		String golgChargeAmt = "0";
		betPojo.setGolgChargeAmt(golgChargeAmt);
		betPojo.setUserno(userNo);
		betPojo.setLotno(lotno);
		betPojo.setBettype("bet");
		betPojo.setLotmulti("" + getMultiple());
		betPojo.setPredictMoney(lqBetCalculator.getPredictMoney());
		// Single-pass mode sends the single bet code and odds; multi-pass sends the pass-type code
		// and odds.
		if (danGuan) {
			betPojo.setBet_code(lqBetCalculator.getDanBetCode());
			betPojo.setBetOdds(lqBetCalculator.getDanBetOdds());
		} else {
			betPojo.setBet_code(lqBetCalculator.getBetCode());
			betPojo.setBetOdds(lqBetCalculator.getBetOdds());
		}
		betAmount = lqBetCalculator.getTotalAmount();
		betPojo.setAmount("" + betAmount);
		betPojo.setIsSellWays("1");
		betPojo.setBatchnum("1");
		// The per-multiple amount is notes times 2; 12 notes give "24".
		betPojo.setOneBeiMoney("" + lqBetCalculator.getNoteCount() * 2L);
		betPojo.setPredictMoney(lqBetCalculator.getPredictMoney());
		// The stored encPassword is attached only when the caller says one was entered.
		if (hasEncPassWord) {
			betPojo.setEncPassword(encPassword);
		}
	}

	private long getBetTotal() {
		long betTotal = 0l;
		try {
			// Total is notes × multiple × 2; 12 notes at multiple 10 give 240, and any failure
			// gives 0.
			betTotal = lqBetCalculator.getNoteCount() * getMultiple() * 2L;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return betTotal;
	}

	private int getMultiple() {
		int index = 0;
		try {
			// The multiple text goes through defaultToOne before parsing; if parsing fails the
			// multiple is 0, and so is the bet total.
			index = Integer.valueOf(BetUtils.defaultToOne(multipleEdit.getText().toString().trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return index;
	}

	/**
	 * 是否免密额度
	 */
	private boolean isBelowFreeLimit() {
		// Strictly below: a total equal to freeLimit still needs the password.
		return getBetTotal() < freeLimit;
	}

	/**
	 * 没有绑定支付密码对话框
	 */
	private void showConfirmDialog(String title, String message) {
		commonPopWindow.setCancelable(true);
		commonPopWindow.setMessageVisible(true);
		commonPopWindow.show(title, message);
		commonPopWindow.setContentView(mainLayout);
		// The listener attached here receives the button taps of the bind-password prompt.
		commonPopWindow.setListener(new AdLoadCallback(this));
	}

	/**
	 * 跳转至绑定支付页面
	 */
	final void startBindPayInfo() {
		Intent intent = new Intent(mContext, BindPayInfoActivity.class);
		// Code 2001 makes onActivityResult refetch user info on return.
		startActivityForResult(intent, 2001);
	}

	/**
	 * 显示支付密码对话框
	 */
	void showBalanceDialog() {
		try {
			String goldFormatted = "";
			if (betPojo.isGoldLottery()) {
				// Gold bets show the gold balance and cash bets the cash balance; an empty balance
				// is shown as "--" followed by the currency unit.
				goldFormatted = userBean.getUserAccountBean().getGoldBalance();// 余额
			} else {
				goldFormatted = userBean.getUserAccountBean().getBalance();// 余额
			}
			balanceDialog = new PayPasswordDialog(mContext);
			balanceDialog.setPayHint(betPojo.isGoldLottery() ? "金币余额：" : "账户余额：");
			balanceDialog.show();
			balanceDialog.setAmountText("" + getBetTotal() + currencyUnit, "", TextUtils.isEmpty(goldFormatted) ? ("--" + currencyUnit) : goldFormatted + currencyUnit, "");
			// Password input is capped at 8 characters.
			balanceDialog.setMaxLength(8);
			balanceDialog.setListener(new OrderPayListener(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 请求用户信息接口
	 */
	void requestUserInfo(String userNo) {
		// The progress dialog opened here is closed when errorCode_SUCCESS receives userInfoTag.
		loadingDialog = AppUtil.showProgressDialog(this, true);
		userCenterService.fetchUserInfo(userNo, userInfoTag);
	}

	private void updateUserAccount(ReturnBean returnBean) {
		// Parses the reply into a fresh account bean and saves it with the stored user; nothing
		// happens when no stored user is found.
		userBean = userUtils.loadUser();
		if (userBean != null) {
			UserAccountBean userAccountBean = JsonUtils.parseJson(returnBean.getResult(), UserAccountBean.class);
			userBean.setUserAccountBean(userAccountBean);
			userUtils.saveUser(userBean);
		}
	}

	private void proceedPayment() {
		try {
			// For a preselect only the progress dialog is closed; the preselect itself is posted
			// from onClick.
			if (isPreSelected) {
				AppUtil.dismissProgressDialog(loadingDialog);
				loadingDialog = null;
			} else {
				if (!checkSingleNoteLimit()) {
					return;
				}
				fillBetDetail(false);
				String balanceBase = userBean.getUserAccountBean().getBalance();
				// Lottery-money purchases go straight to order confirm; other bets go there only
				// when validateCouponUsage accepts the cash balance and total, and otherwise to
				// the action page.
				if (betPojo.isLotteryMoneyBuy()) {
					openOrderConfirm();
				} else {
					if (publicMethod.validateCouponUsage(betPojo,balanceBase, "" + getBetTotal())) {
						openOrderConfirm();
					} else {
						openActionDetail();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openOrderConfirm() {
		try {
			// betPojo is placed in numberBasket before the confirm screen starts with code 1000.
			numberBasket.setBetPojo(betPojo);
			Intent intent = new Intent();
			intent.setClass(this, OrderConfirmActivity.class);
			intent.putExtra("isTurnZhuiHao", false);
			intent.putExtra("turnDirection", "puTongBet");
			intent.putExtra("isDirectionPay", true);
			intent.putExtra("goldLottery", betPojo.isGoldLottery());
			startActivityForResult(intent, 1000);
			if (supportDanFromGuo) {
				DataStatisticAgent.trackPageEnd(mContext, "jlgwc_dgfk");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openBetSuccess(ReturnBean returnBean) {
		Intent betSuccessIntent = new Intent(mContext, BetSuccessActivity.class);
		betSuccessIntent.putExtra("Lotno", lotno);
		// The order id and message are read from the reply's result JSON and passed to the success
		// screen.
		betSuccessIntent.putExtra("orderId", JsonUtils.getJsonField("id", returnBean.getResult()));
		betSuccessIntent.putExtra("orderMessage", JsonUtils.getJsonField("orderMessage", returnBean.getResult()));
		if (isPreSelected) {
			betSuccessIntent.putExtra("turnDirection", "isPreSelected");
		} else {
			betSuccessIntent.putExtra("turnDirection", "puTongBet");
		}
		betSuccessIntent.putExtra("goldLottery", betPojo.isGoldLottery());
		betSuccessIntent.putExtra("isLotteryMoneyBuy", betPojo.isLotteryMoneyBuy());
		betSuccessIntent.putExtra("isPreSelected", isPreSelected);
		betSuccessIntent.setClass(mContext, BetSuccessActivity.class);
		// Started with code 1000, so an OK return clears the picks and finishes this screen.
		startActivityForResult(betSuccessIntent, 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume refetches user info when logged in; canRequest is left as it is, so the
		// reply continues to payment only if a cash confirm is already waiting.
		if (userUtils.isLoggedIn()) {
			requestUserInfo(userNo);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes each registration made in initConfig.
		lotteryService.removeItem(this);
		lotteryService.clearCallback();
		userCenterService.unregisterCallback(this);
		userCenterService.clearCallbacks();
		goldConfigService.removeItem(this);
		goldConfigService.clearCallback();
		qmcActivityManager.removeActivity(this);
	}

	@Override
	public void updateLotteryCountDown(CurrentBatchCodeBean batchCodeResultBean, int time, String tag) {

	}

	@Override
	public void updateBettingData(String tag, ReturnBean returnBean, String errorCode) {

		resultHandler.sendBean(returnBean, errorCode, "single");
	}

	@Override
	public void updateBatchCode(CurrentBatchCodeBean batchCodeResultBean, String tag) {

	}

	@Override
	public void updateLotteryHistory(List<PrizeInfoBean> openPrizeResultBeans, String orderCount, String tag) {

	}

	@Override
	public void updateBetDetail(ReturnBean returnBean, String tag) {
	}

	@Override
	public void updateZhuiBettingData(String tag, ReturnBean returnBean) {

	}

	@Override
	public void onProgress(ReturnBean returnBean, String errorCode) {
		resultHandler.sendBean(returnBean, errorCode, "single");
	}

	@Override
	public void errorCallBack(String code, String jsonString, String retrunValue, String tag) {
		// Only a failed user-info request reopens canRequest; the error is then handled on the UI
		// thread.
		if (userInfoTag.equals(tag)) {
			canRequest = true;
		}
		runOnUiThread(new BetResultRunnable(this, tag, jsonString, retrunValue, retrunValue));
	}

	boolean isGoldAffordable(String goldCount, String cashWallet) {
		boolean result = false;
		try {
			if (betPojo.isGoldLottery()) {
				double gold = Double.valueOf(goldCount) * 100;
				double cash = Double.valueOf(cashWallet);
				if (gold + cash >= Double.valueOf(betAmount)) {
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private void showTipRecharge() {
		ToastUtils.showTip(context,"toGoldRecharge");
	}

	private void openRecharge() {
		Intent intent = new Intent(this, RechargeActivity.class);
		double betAmount = lqBetCalculator.getTotalAmount();
		if (AppUtil.isValidCoupon(betPojo)) {
			betAmount -= betPojo.getArgument();
			intent.putExtra("couponAmount", betPojo.getArgument() + currencyUnit);
		}
		intent.putExtra("orderAmount", betAmount + currencyUnit);
		intent.putExtra("isDirectionPay", true);
		intent.putExtra("turnDirection", "puTongBet");
		intent.putExtra("goldLottery", betPojo.isGoldLottery());
		startActivityForResult(intent, 1000);
	}

	final void openActionDetail() {
		Intent intent = new Intent(context, ActionDetailActivity.class);
		intent.putExtra("linkUrl", AppConfig.buyGoldUrl);
		startActivityForResult(intent, 2002);
	}

	@Override
	public void errorCode_SUCCESS(BaseBean baseBean, String tag) {
		try {
			// A user-info reply updates the stored account; if a cash bet is waiting (canRequest
			// false), the gate is reopened before proceedPayment runs.
			if (userInfoTag.equals(tag)) {
				AppUtil.dismissProgressDialog(loadingDialog);
				loadingDialog = null;
				updateUserAccount((ReturnBean) baseBean);
				if (!canRequest && !betPojo.isGoldLottery()) {
					canRequest = true;
					proceedPayment();// 现金下注：用户信息返回后去确认订单
				}
			} else if (betInfoRequestTag.equals(tag)) {
				if (baseBean instanceof ReturnBean) {
					ReturnBean returnBean = (ReturnBean) baseBean;
					// After a successful bet the picks and pass panel are cleared, the success
					// screen opens and betPojo is set to null, so later submit calls return early.
					clearSelectedTeams();
					resetGuoguanPanel();
					openBetSuccess(returnBean);
					betPojo = null;
					finish();
				}
				AppUtil.dismissProgressDialog(loadingDialog);
				loadingDialog = null;
			}  else if (goldExchangeTag.equals(tag)) {
				handleGoldConfig((ReturnBean) baseBean);
				AppUtil.dismissProgressDialog(loadingDialog);
				loadingDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> beanList, String tag) {

	}

	@Override
	public void errorCode_ERROR(String errorCode, String message, String desc, String url) {

	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onConfirm(String password) {
		// The entered password goes straight into a bet request.
		requestBetWithPassword(password);
	}

	private void requestBetWithPassword(String password) {
		try {
			// Same gate as startSubmitBet; the password travels as an argument and is not written
			// into betPojo here.
			if (!canRequest || betPojo == null)
				return;
			loadingDialog = AppUtil.showProgressDialog(this, true);
			canRequest = false;
			fillBetDetail(false);
			lotteryService.fetchBetResult(betPojo, password, betSitesRequestTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onServicesReady() {

	}

	@Override
	public void onLoadSuccess(ReturnBean returnBean, String tag) {

	}

	@Override
	public void onLoadError(ReturnBean returnBean, String tag) {
		resultHandler.sendBean(returnBean, tag, "single");
	}

	private void handleGoldSubmit() {
		try {
			// Compares the bet total with the stored gold: a total of 240 against 300 gold gives
			// -60, so the bet is placed directly when 240 is below freeLimit and otherwise after
			// the password dialog.
			String goldFormatted = userUtils.loadUser().getUserAccountBean().getGold();
			double betTotal = getBetTotal();
			betAmount = getBetTotal();
			double difference = betTotal - Double.valueOf(goldFormatted);
			if (difference <= 0) {
				if (isBelowFreeLimit()) {
					startSubmitBet(false);
				} else {
					showBalanceDialog();
				}
			} else {
				// When gold falls short, the bet details are still filled in before the action
				// page opens with code 2002.
				AppUtil.showMessage(this, "可用余额不足");
				fillBetDetail(false);
				openActionDetail();
			}
			// canRequestConfig is reopened on both the normal and the exception path.
			canRequestConfig = true;
		} catch (Exception e) {
			canRequestConfig = true;
			e.printStackTrace();
		}
	}

	private void requestGoldConfig() {
		if (!canRequestConfig)
			return;
		loadingDialog = AppUtil.showProgressDialog(this, true);
		canRequestConfig = false;
		goldConfigService.loadRecordsWithTag(userUtils.loadUser().getUserNo(), goldExchangeTag);
	}

	private void handleGoldConfig(ReturnBean returnBean) {
	}

	private void showGoldDialog(double exchangeRate, double quota, double goldCount, long userGoldCount) {
		if (goldAmountDialog == null) {
			goldAmountDialog = new GoldOrderCashDialog(this);
		}
		if (quota > exchangeRate) {
			goldAmountDialog.showExchangeLimit(quota, exchangeRate / 100);
		} else {
			if (isBelowFreeLimit()) {
				goldAmountDialog.showExchangePay(userGoldCount, goldCount, quota);
			} else {
				goldAmountDialog.showPwdPay(userGoldCount, goldCount, quota);
			}
		}
		goldAmountDialog.show();
		goldAmountDialog.setPayCallback(new GoldCashListener(this));
	}

	public void submitWithPassword(String password, boolean withPin) {
		if (!canRequest)
			return;
		loadingDialog = AppUtil.showProgressDialog(this, true);
		canRequest = false;
		// The shortfall is converted with ceilToYuan and scaled by 100 through BigDecimal, which
		// avoids double rounding in the product: total 240 with 200 gold gives 40, then 0.4, then
		// 40.
		double betTotal = getBetTotal();
		double userGoldCount = Double.valueOf(userUtils.loadUser().getUserAccountBean().getGoldBalance());
		double goldCount = betTotal - userGoldCount;
		goldCount = ceilToYuan(goldCount);
		BigDecimal b1 = new BigDecimal(Double.toString(goldCount));
		BigDecimal b2 = new BigDecimal(Double.toString(100));
		double golgChargeAmt = b1.multiply(b2).doubleValue();
		encPassword = password;
		fillBetDetail(withPin);
		// The charge amount is cut to an int after fillBetDetail has set it to "0", so this value
		// replaces that default.
		betPojo.setGolgChargeAmt("" + (int) golgChargeAmt);

		lotteryService.placeBet(betPojo, betPojo.isGoldLottery(), betInfoRequestTag);
	}

	private double ceilToYuan(double goldCount) {
		// Rounds up to a whole number, then divides by 100; 40.3 becomes 41 and then 0.41.
		return Math.ceil(goldCount) / 100.0;
	}

	private void submitPreselect() {
		if (!userUtils.isLoggedIn()) {
			startActivityForResult(new Intent(this, UserLoginActivity.class), 1001);
		} else {
			fillBetDetail(false);
			betPojo.setPreSelected(isPreSelected);
			// Only one preselect submit is allowed at a time; on success the flag stays false
			// because the success screen takes over.
			if (canSubmitPreselect) {
				canSubmitPreselect = false;
				new SubmitBetTask().execute(betPojo);
			}
		}
	}

	/**
	 * doInBackground runs the network request off the main thread, and onPostExecute handles the
	 * reply on the UI thread.
	 */
	class SubmitBetTask extends AsyncTask<BetAndGiftPojo, Void, ReturnBean> {

		@Override
		protected ReturnBean doInBackground(BetAndGiftPojo... params) {
			return requestBet(params);
		}

		@Override
		protected void onPostExecute(ReturnBean returnBean) {
			handleBetResult(returnBean);
		}

		/**
		 * Any exception during the request or parsing returns null, which handleBetResult reports
		 * as a network error.
		 */
		protected ReturnBean requestBet(BetAndGiftPojo... params) {
			ReturnBean returnBean = null;
			try {
				BetAndGiftPojo betAndGiftPojo = params[0];
				String json = httpCommonInterfance.placeBet(betAndGiftPojo, betAndGiftPojo.isGoldLottery());
				returnBean = JsonUtils.parseJson(json, ReturnBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnBean;
		}

		protected void handleBetResult(ReturnBean returnBean) {
			if (returnBean == null) {
				canSubmitPreselect = true;
				ToastUtils.showToast(JcLqOrderActivity.this, "网络异常");
			} else {
				// Only error code "0000" counts as success; any other code shows the server
				// message and allows another submit.
				if (!"0000".equals(returnBean.getErrorCode())) {
					canSubmitPreselect = true;
					ToastUtils.showToast(JcLqOrderActivity.this, returnBean.getMessage());
				} else {
					openBetSuccess(returnBean);
				}
			}
		}
	}
}
