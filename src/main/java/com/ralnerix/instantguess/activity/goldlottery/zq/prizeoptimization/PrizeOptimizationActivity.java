/*
 * Lets the user spread a football bet's stake over its single combinations, choose how the stake
 * is weighted, and submit the bet paid in cash, lottery money or gold coins. On start it reads the
 * chosen matches, prize option lists and bet object from injected holders and intent extras. It
 * builds the combination beans on a background AsyncTask, then lists them with a predicted prize
 * range. Paying checks login first. Gold bets then go through a balance and password path, while
 * cash bets request user info and, once that answers, go on to order confirmation or recharge. The
 * canRequest and idle flags keep a single request in flight, and every callback is told apart by
 * its string tag.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analysis.LoadStateListener;
import app.analysis2.BettingManager;
import app.analysis2.RecordLoader;
import app.adapter.Adapter;
import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import app.lottery.BetDataListener;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;
import storage.PreferenceStore;
import api.RequestApi;
import presenter.ConfigPresenter;
import util.BetUtils;
import util.AppUtil;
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
import com.ralnerix.instantguess.component.PayPasswordDialog;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.GoldOrderCashDialog;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;
import com.ralnerix.instantguess.util.lottery.football.PrizeOptimizer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;

public class PrizeOptimizationActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback,
		ProgressListener, LoadStateListener, BetDataListener {
	/**
	 * Loads records for goldLimitTag; it is registered in initConfig and released in onDestroy.
	 */
	@Inject
	private RecordLoader goldConfigService;
	@InjectView(R.id.buy_jc_prize_layout)
	public RelativeLayout buyJcPrizeLayout;
	/** 购彩编码 */
	public BetAndGiftPojo betAndGiftPojo;
	/**
	 * Chosen matches taken from JCAddViewMiss; a successful bet clears their selection state and
	 * empties this list.
	 */
	private List<JCAgainstDataBean> betList;
	@InjectView(R.id.backFinishBtn)
	private Button backFinishBtn;
	@Inject
	private CommonPopWindow commonPopWindow;
	/** 右上角选择 */
	@InjectView(R.id.topSelectBtn)
	private TextView topSelectBtn;
	/** 右上角箭头 */
	@InjectView(R.id.topImageViewUp)
	private ImageView topImageViewUp;
	@InjectView(R.id.topTitleText)
	private TextView topTitleText;
	@InjectView(R.id.topSelectImg)
	private ImageView topSelectImg;
	@InjectView(R.id.topCenterLayout)
	private RelativeLayout topCenterLayout;

	/**
	 * Injected but not called in this class.
	 */
	@Inject
	private RequestApi httpCommonInterfance;
	/** 标题 */
	@InjectView(R.id.topCenterTitle)
	private TextView topCenterTitle;
	@InjectView(R.id.buy_jc_older_team_listview)
	private ListView olderTeamListView;
	/** 最大奖金列表 */
	private List<Map<String, Map<Integer, List<String>>>> maxPrizeOptList;
	/** 最小奖金列表 */
	private List<Map<String, Map<Integer, List<String>>>> minPrizeOptList;
	/** 最小奖金组合 */
	private List<List<Map<Integer, List<JCPrizeOptimizationBean>>>> minPrizeGroups;
	/** 最大奖金组合 */
	private List<List<Map<Integer, List<JCPrizeOptimizationBean>>>> maxPrizeGroups;
	@InjectView(R.id.prizeRadioGroup)
	private RadioGroup prizeRadioGroup;
	@InjectView(R.id.averageOptimization)
	private RadioButton averageOptBtn;
	@InjectView(R.id.hotOptimization)
	private RadioButton hotOptBtn;
	@InjectView(R.id.coldOptimization)
	private RadioButton coldOptBtn;
	/**
	 * Places bets; it is registered for callbacks only between onResume and onPause, so bet
	 * results are delivered while the screen is in front.
	 */
	@Inject
	private BettingManager lotteryService;
	@Inject
	private JCAddViewMiss mJCAddViewMiss;
	@Inject
	private NumberBasket numberBasket;
	@InjectView(R.id.progressLayout)
	private LinearLayout progressLayout;
	@InjectView(R.id.betAmountEdit)
	EditText betAmountEdit;
	@Inject
	private BetUtils publicMethod;
	@InjectView(R.id.betAmountAddBtn)
	private TextView betAmountAddBtn;
	@Inject
	private ActivityStackManager qmcActivityManager;
	@InjectView(R.id.betAmountSubBtn)
	private TextView betAmountSubBtn;
	@InjectView(R.id.prizeOptPayBtn)
	private TextView prizeOptPayBtn;
	@Inject
	private PreferenceStore shellRW;
	@InjectView(R.id.prizeOptJoinBtn)
	private TextView prizeOptJoinBtn;
	@InjectView(R.id.prizeOptInfoText)
	private TextView prizeOptInfoText;
	@Inject
	UserBean userBean;
	@Inject
	private ConfigPresenter userCenterService;
	@Inject
	UserManager userUtils;
	@InjectView(R.id.prizeOptTextView)
	private TextView prizeOptTextView;
	@InjectView(R.id.unitTextView)
	private TextView unitTextView;
	@InjectView(R.id.promptTextView)
	private TextView promptTextView;
	/** 选择的array */
	private ArrayList<Integer> selectedIds;
	/** 彩种编码 */
	private String lotNo = "";
	/** 总投注金额 */
	long amount = 0;
	/** 倍数 */
	private int beiShu = 1;
	/** 是否为单关 */
	private boolean isDanGuan = false;
	/**
	 * Set to true by setBetAmount; it is never read in this class.
	 */
	boolean amountEdited = false;
	/** 优化类型，1平均，2主押低赔，3主拼高赔 */
	int optimizeMode = 1;
	/**
	 * Replaced by a new list in calculateOptimization on the worker thread, then passed to the
	 * adapter in onPostExecute; every note in a bean costs 2 units.
	 */
	List<JCPrizeOptimizationBean> optimizeBeans = new ArrayList<JCPrizeOptimizationBean>();
	/** 回调 */
	private ResultHandler callbackHelper = new ResultHandler(this);
	/** 当前登录用户账号 */
	private String userNo = "";
	/** 购彩密码确认框 */
	PayPasswordDialog balanceDialog = null;
	/** 免密设置的阀值 */
	private long freeThreshold = 600;
	/**
	 * The task tags below route results in errorCode_SUCCESS and errorCallBack; a response
	 * carrying any other tag is ignored there.
	 */
	private String userInfoTag = "PrizeOptimizationActivityUserInfo";
	String betInfoTag = "PrizeOptimizationBetInfoRequestCoed";
	private String betSitesTag = "PrizeOptimizationBetSitesInfoRequestCoed";
	/** 网络请求标志，请求成功或失败后方允许下次请求 */
	boolean canRequest = true;
	/** 支付密码 */
	String encPassword = "";
	/** 投注单位 */
	String unitName = "元";
	private boolean isOnlyDanGuan = false;
	/** 理论奖金范围文本 */
	private String predictText = "";
	/** 获取金币买彩上限 */
	String goldLimitTag = "GoldExchangeLimit";
	/** 网络请求是否执行完成 */
	boolean idle = true;
	/** 金币赛投注时，弹出购彩确认框 */
	GoldOrderCashDialog goldOptimizeDialog = null;

	@Override
	protected int getContentView() {
		return R.layout.buy_jc_prize_optimization_layout;
	}

	@Override
	protected void initConfig() {
		// The order matters: betAndGiftPojo must be loaded before readIntent, which reads its gold
		// flag. readIntent must run before initViews and the adapter, which use amount, unitName
		// and lotNo. The adapter must exist before the task, whose onPostExecute calls it. An
		// exception at any step skips every step after it, including the listener registrations.
		try {
			betList = mJCAddViewMiss.getBetList();
			maxPrizeOptList = mJCAddViewMiss.getMaxPrizeOptList();
			minPrizeOptList = mJCAddViewMiss.getMinPrizeOptList();
			betAndGiftPojo = numberBasket.getBetPojo();
			readIntent();
			initViews();
			adapter = new Adapter(this, optimizeBeans, lotNo, true, this, betAndGiftPojo.isGoldLottery());
			olderTeamListView.setAdapter(adapter);
			new PrizeOptimizationTask().execute(true);
			showPromptByMode(1);
			setRadioListener();
			bindClickListeners();
			addAmountWatcher();
			loadUserNo();
			disableOptionsIfNeeded();
			// Registers for results (ProgressListener) and for errors (ErrorCallback).
			userCenterService.addListener((ProgressListener) this);
			userCenterService.setErrorCallback(this);
			qmcActivityManager.pushActivity(this);
			goldConfigService.addItem((LoadStateListener) this);
			goldConfigService.setCallback(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		// Shows the intent amount; because the watcher is added later in initConfig, this setText
		// does not reach it.
		betAmountEdit.setText("" + amount);
		topSelectBtn.setVisibility(View.GONE);
		topImageViewUp.setVisibility(View.GONE);
		topTitleText.setVisibility(View.GONE);
		topSelectImg.setVisibility(View.VISIBLE);
		topCenterLayout.setVisibility(View.VISIBLE);
		topCenterTitle.setText("奖金优化");
		unitTextView.setText(unitName);
		// optimizeBeans is still empty here, so the summary uses amount / 2 notes.
		updateSummary(amount);
		balanceDialog = new PayPasswordDialog(this);
	}

	private void readIntent() {
		Intent intent = getIntent();
		selectedIds = intent.getIntegerArrayListExtra("selects");
		lotNo = intent.getStringExtra("lotno");
		amount = intent.getLongExtra("amount", 0);
		beiShu = intent.getIntExtra("beiShu", 1);
		isDanGuan = intent.getBooleanExtra("isDanGuan", false);
		isOnlyDanGuan = intent.getBooleanExtra("isOnlyDanGuan", false);
		// Gold bets are counted in coins, and the pay button reads as a guess submission.
		if (betAndGiftPojo.isGoldLottery()) {
			unitName = "金币";
			prizeOptPayBtn.setText("提交竞猜");
		} else {
			unitName = "元";
		}
	}

	private void bindClickListeners() {
		betAmountSubBtn.setOnClickListener(this);
		betAmountAddBtn.setOnClickListener(this);
		prizeOptPayBtn.setOnClickListener(this);
		prizeOptJoinBtn.setOnClickListener(this);
		backFinishBtn.setOnClickListener(this);
		topSelectImg.setOnClickListener(this);
	}

	private void addAmountWatcher() {
		betAmountEdit.addTextChangedListener(new PrizeAmountWatcher(this));
	}

	private void setRadioListener() {
		prizeRadioGroup.setOnCheckedChangeListener(new OptimizationModeListener(this));
	}

	/**
	 * Mode 1 is even, 2 favours low odds, 3 favours high odds; any other value leaves the prompt
	 * unchanged.
	 */
	void showPromptByMode(int mode) {
		if (mode == 1) {
			promptTextView.setText("奖金平均，盈利一致");
		} else if (mode == 2) {
			promptTextView.setText("主押低赔，风险更小");
		} else if (mode == 3) {
			promptTextView.setText("主拼高赔，收益更大");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		lotteryService.removeItem(this);
		lotteryService.clearCallback();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the account on every resume. This request does not clear canRequest, so when
		// it answers, errorCode_SUCCESS only updates the account and does not go on to payment.
		if (userUtils.isLoggedIn()) {
			requestUserInfo(userNo);
		}
		lotteryService.addItem((BetDataListener) this);
		lotteryService.setCallback(this);
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.backFinishBtn:
					finish();
					break;
				case R.id.topSelectImg:
					openRuleDetail();
					break;
				case R.id.prizeOptPayBtn:
					// checkCouponAmount must accept the total cost and batch number before the bet
					// flow starts.
					if (publicMethod.checkCouponAmount(this, betAndGiftPojo, getTotalCost() + "", betAndGiftPojo.getBatchnum())) {
						submitBet();
					}
					break;
				case R.id.betAmountSubBtn:
					adjustBetAmount(false);
					break;
				case R.id.betAmountAddBtn:
					adjustBetAmount(true);
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openRuleDetail() {
		Intent intent = new Intent(PrizeOptimizationActivity.this, ActionDetailActivity.class);
		if (betAndGiftPojo.isGoldLottery()) {
			// Gold bets open the same rule page with "&isGold=true" added.
			intent.putExtra("linkUrl", AppConfig.ruleUrl + "&isGold=true");
		} else {
			intent.putExtra("linkUrl", AppConfig.ruleUrl);
		}
		intent.putExtra("title", "规则说明");
		startActivity(intent);
	}

	private void adjustBetAmount(boolean increase) {
		// Keeps the amount on even steps of one note (2 units). An odd value moves to the nearest
		// even value in that direction, so 7 becomes 8 or 6. An even value moves by 2, so 8
		// becomes 10 or 6. Decreasing never goes below 0. setText also fires the attached text
		// watcher.
		long current = getBetAmount();
		if (increase) {
			if (current % 2 > 0) {
				current += 1;
			} else {
				current += 2;
			}
		} else {
			if (current % 2 > 0) {
				if (current >= 1)
					current -= 1;
			} else {
				if (current >= 2)
					current -= 2;
			}
		}
		betAmountEdit.setText("" + current);
	}

	/**
	 * Used by other classes to set the amount. It marks the amount as edited and redraws the
	 * summary and prize range right away.
	 */
	public void setBetAmount(long value) {
		amountEdited = true;
		betAmountEdit.setText("" + value);
		updateSummary(value);
	}

	/**
	 * 根据优化方式进行优化
	 */
	private void applyOptimization() {
		// Mode 1 passes the note count (amount / 2), while modes 2 and 3 pass the raw amount and
		// the bean count and differ only in the final flag. Any other mode value changes nothing.
		switch (optimizeMode) {
			case 1:
				// 平均
				PrizeOptimizer.assignStakeAmounts(getBetAmount() / 2, optimizeBeans);
				break;
			case 2:
				// 主押低赔
				PrizeOptimizer.allocateStakes(getBetAmount(), optimizeBeans.size(), optimizeBeans, false);
				break;
			case 3:
				// 主拼高赔
				PrizeOptimizer.allocateStakes(getBetAmount(), optimizeBeans.size(), optimizeBeans, true);
				break;
		}
	}

	/**
	 * 根据投注内容禁用奖金优化选项
	 */
	private void disableOptionsIfNeeded() {
		// For single-match bets, hot and cold weighting stays only when one match is chosen. For
		// pass bets it stays only when one pass type is chosen and that index plus 1 (only-single)
		// or 2 equals the match count. For example, index 1 with 3 matches gives 1 + 2 = 3, so the
		// options stay. selectedIds must not be empty here, or get(0) throws.
		if (isDanGuan) {
			if (betList != null && betList.size() > 1) {
				disableOptimizationButtons();
			}
		} else {
			if (selectedIds != null
					&& (selectedIds.size() > 1 || selectedIds.get(0) + (isOnlyDanGuan ? 1 : 2) != betList.size())) {
				disableOptimizationButtons();
			}
		}
	}

	/**
	 * Only hot and cold are disabled; the average option stays available.
	 */
	private void disableOptimizationButtons() {
		coldOptBtn.setClickable(false);
		coldOptBtn.setBackgroundResource(R.drawable.sliding_right_off);
		coldOptBtn.setTextColor(getResources().getColor(R.color.gray_little_color));
		hotOptBtn.setClickable(false);
		hotOptBtn.setBackgroundResource(R.drawable.sliding_middle_prize_off);
		hotOptBtn.setTextColor(getResources().getColor(R.color.gray_little_color));
	}

	public long getBetAmount() {
		// Returns 1 when the field is empty. Text that is not a number, or does not fit in an int,
		// is caught and also gives 1.
		String text = betAmountEdit.getText().toString();
		long result = 1;
		try {
			if (!TextUtils.isEmpty(text)) {
				result = Integer.valueOf(text);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onProgress(ReturnBean data, String taskName) {
		// Forwarded to callbackHelper with its task tag; the same tags are matched in
		// errorCode_SUCCESS.
		callbackHelper.sendBean(data, taskName, "single");
	}

	void calculateOptimization(boolean isFirstTime) {
		try {
			// The first run builds the beans and prize groups from the matches; a later run only
			// reweights the existing beans with applyOptimization.
			if (isFirstTime) {
				List<List<List<String>>> selectionGroups;
				ArrayList<Integer> selectedIndices;
				// A single-match bet is treated as pass index 0.
				if (isDanGuan) {
					optimizeBeans = PrizeOptimizer.buildSingleBets(betList, lotNo);
					selectedIndices = new ArrayList<Integer>();
					selectedIndices.add(0);
				} else {
					optimizeBeans = PrizeOptimizer
							.buildMultipleBets(betList, selectedIds, lotNo, isOnlyDanGuan);
					selectedIndices = selectedIds;
				}
				// For lottery "3011", maximum groups come from the max option list with covered
				// selections removed, and minimum groups are built as well. Other lotteries build
				// keys from the matches, and minPrizeGroups is left unset, since buildPredictText
				// reads it only for "3011".
				if("3011".equals(lotNo)){
					selectionGroups = PrizeOptimizer.removeCoveredSelections(maxPrizeOptList);
					minPrizeGroups = PrizeOptimizer.buildPrizeGroups(PrizeOptimizer.collectSelectionGroups(minPrizeOptList),
							selectedIndices, isOnlyDanGuan, optimizeBeans);
				}else{
					selectionGroups = PrizeOptimizer.buildSelectionKeys(betList);
				}
				maxPrizeGroups = PrizeOptimizer.buildPrizeGroups(selectionGroups, selectedIndices, isOnlyDanGuan, optimizeBeans);
				// A multiple above 1 spreads amount / 2 notes evenly over the beans on the first
				// run.
				if (beiShu > 1) {
					PrizeOptimizer.assignStakeAmounts(amount / 2, optimizeBeans);
				}
			} else {
				applyOptimization();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void updateZhuShu(long zhuShu) {
		// Gives every bean the same note count and recomputes its prize from its selection and
		// odds, formatted and parsed back to a double. notifyDataSetChanged must be called on the
		// UI thread.
		for (int i = 0; i < optimizeBeans.size(); i++) {
			JCPrizeOptimizationBean bean = optimizeBeans.get(i);
			bean.setZhuShu(zhuShu);
			bean.setPrize(Double.valueOf(BetUtils.formatPrice(BetUtils.capAmountByType(bean.getSelect(),
					bean.getOdds().doubleValue()))));
		}
		adapter.notifyDataSetChanged();
	}

	void updateSummary(long count) {
		try {
			StringBuffer buffer = new StringBuffer();
			// Each note costs 2, so count / 2 is the note count. If that is below the bean count,
			// the bean count is shown instead, with twice that as the total. For example, with 3
			// beans and count 4: 4 / 2 = 2 < 3, so the text reads "3注 共6". The total and unit are
			// coloured through HTML spans.
			if (count / 2 < optimizeBeans.size()) {
				buffer.append(optimizeBeans.size());
				buffer.append("注");
				buffer.append(BetUtils.colorText(" 共", "#f0af15"));
				buffer.append(BetUtils.colorText(Long.toString(optimizeBeans.size() * 2), "#f0af15"));
			} else {
				buffer.append(count / 2);
				buffer.append("注");
				buffer.append(BetUtils.colorText(" 共", "#f0af15"));
				buffer.append(BetUtils.colorText(Long.toString(count), "#f0af15"));
			}
			buffer.append(BetUtils.colorText(unitName, "#f0af15"));
			prizeOptInfoText.setText(Html.fromHtml(buffer.toString()));
			// Also refreshes the prize range, which updates predictText for the next bet request.
			refreshPrizeText();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：返回投注总金额（实际支付金额）
	 */
	public long getTotalCost() {
		// Sums the notes of all beans and doubles the result; for example, beans with 3 and 2
		// notes cost 10. Any exception gives 0.
		long total = 0;
		try {
			for (int i = 0; i < optimizeBeans.size(); i++) {
				JCPrizeOptimizationBean bean = optimizeBeans.get(i);
				total += bean.getZhuShu();
			}
			total *= 2;// 注数转换为投注金额，每注2
		} catch (Exception e) {
			e.printStackTrace();
			total = 0;
		}
		return total;
	}

	/**
	 * <li>功能描述：加载免密阀值
	 */
	private void loadFreeThreshold() {
		try {
			// If the stored text cannot be parsed, the error is caught and the previous threshold
			// is kept.
			if (shellRW.getString("userInfo", "currentFreeSetting", "5000") != null) {
				freeThreshold = Long.valueOf(shellRW.getString("userInfo",
						"currentFreeSetting", "5000"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：提交投注
	 */
	private void submitBet() {
		try {
			loadFreeThreshold();
			userNo = shellRW.getString("userInfo", "userno", "");
			String hasPayPwd = shellRW.getString("userInfo", "hasPayPwd", "");
			// If the user is not logged in, the login screen opens for request 1001, and
			// onActivityResult resumes the flow.
			if (!userUtils.isLoggedIn()) {
				startActivityForResult(new Intent(this, UserLoginActivity.class), 1001);
			} else {
				if (betAndGiftPojo.isGoldLottery()) {
					// Gold bets at or above the threshold need a bound pay password ("1"); below
					// it, or with a password, checkGoldAndBet continues.
					if (!"1".equals(hasPayPwd) && getTotalCost() >= freeThreshold) {
						showTip("提示", "为保证您账户的安全性，请先绑定支付密码。");
					} else {
						checkGoldAndBet();
					}
				} else {
					// canRequest blocks a second user-info request until its answer, errorCallBack or
					// result 1000 resets it.
					if (canRequest) {
						canRequest = false;
						// 先获取用户信息
						requestUserInfo(userNo);
					}
					if (betAndGiftPojo.isGoldLottery() || betAndGiftPojo.isLotteryMoneyBuy()) {
						return;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：投注密码确认面板
	 */
	private void showBalanceDialog() {
		try {
			String balance = userBean.getUserAccountBean().getBalance();
			// The label and the "--" shown for an empty balance both depend on the payment unit.
			// The password entry is limited to 8 characters.
			balanceDialog.setPayHint(betAndGiftPojo.isGoldLottery() ? "金币余额：" : "账户余额：");
			balanceDialog.show();
			balanceDialog.setAmountText(getTotalCost() + unitName, "",
					TextUtils.isEmpty(balance) ? "--" + unitName : balance + unitName, "");
			balanceDialog.setMaxLength(8);
			// 对话框回调接口，支付密码确认方法回调
			balanceDialog.setListener(new DialogCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：根据用户编码查询用户信息
	 */
	void requestUserInfo(String userNo) {
		// Every request stores its dialog in the shared progressDialog field, so a newer dialog
		// replaces the reference to an older one.
		progressDialog = AppUtil.showProgressDialog(this, true);
		userCenterService.loadConfig(userNo, userInfoTag);
	}

	/**
	 * <li>功能描述：更新本地保存的用户账户信息
	 */
	private void updateUserAccount(final ReturnBean data) {
		try {
			// Reloads the stored user, replaces its account with the one parsed from the response,
			// and saves it. userBean is assigned even when it is null.
			userBean = userUtils.loadUser();
			if (userBean != null) {
				UserAccountBean account = JsonUtils.parseObject(data.getResult(),
						UserAccountBean.class);
				userBean.setUserAccountBean(account);
				// 将最新数据保存至本地
				userUtils.saveUser(userBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：检查余额是否够支付，跳转到确认订单界面
	 */
	private void checkBalanceAndPay() {
		try {
			// The request is filled first, so the bet object is complete before it is handed over
			// to order confirmation.
			fillBetRequest(false);
			String balance = userBean.getUserAccountBean().getBalance();
			if (betAndGiftPojo.isLotteryMoneyBuy()) {// 彩金购买，直接跳转确认订单
				goToOrderConfirm();
			} else if (publicMethod.validateCouponUsage(betAndGiftPojo, balance, getTotalCost() + "")) {
				// 跳转订单确认页面
				goToOrderConfirm();
			} else {
				goRecharge();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void goToOrderConfirm() {
		try {
			// The bet object is passed through the injected NumberBasket rather than the intent.
			// Result 1000 finishes this screen on success in onActivityResult.
			numberBasket.setBetPojo(betAndGiftPojo);
			Intent intent = new Intent();
			intent.setClass(this, OrderConfirmActivity.class);
			intent.putExtra("isTurnZhuiHao", false);
			intent.putExtra("turnDirection", "puTongBet");
			intent.putExtra("isDirectionPay", true);
			intent.putExtra("goldLottery", betAndGiftPojo.isGoldLottery());
			startActivityForResult(intent, 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：组织投注请求对象
	 */
	void fillBetRequest(boolean fromNumberChoose) {
		// Each bean becomes lotNo + "1" + getStringOff() + "-" + code + "_" + notes, followed by
		// "^!". Only the final "!" is cut, so the code ends with "^". The multiple is fixed at 1
		// because the stake is carried in each bean's notes. optimizeBeans must not be empty, or
		// substring(0, -1) throws. The password is copied only when fromNumberChoose is true.
		if (TextUtils.isEmpty(userNo)) {
			loadUserNo();
		}
		betAndGiftPojo.setUserno(userNo);
		betAndGiftPojo.setLotno(lotNo);
		betAndGiftPojo.setBettype("bet");
		StringBuffer buffer = new StringBuffer();
		String betPrefix = lotNo + "1";
		for (int i = 0; i < optimizeBeans.size(); i++) {
			JCPrizeOptimizationBean bean = optimizeBeans.get(i);
			buffer.append(betPrefix).append(bean.getStringOff()).append("-")
					.append(bean.getCode()).append("_").append(bean.getZhuShu()).append("^!");
		}
		String betCode = buffer.substring(0, buffer.length() - 1);
		betAndGiftPojo.setLotmulti("1");// 投注倍数
		betAndGiftPojo.setBet_code(betCode);
		betAndGiftPojo.setAmount(getTotalCost() + "");
		betAndGiftPojo.setIsSellWays("1");
		betAndGiftPojo.setBatchnum("1");
		betAndGiftPojo.setOneBeiMoney("2");
		betAndGiftPojo.setPrizeOptimizeType("1");
		betAndGiftPojo.setPredictMoney(predictText);
		if (fromNumberChoose) {
			betAndGiftPojo.setEncPassword(encPassword);
		}
	}

	private void loadUserNo() {
		userNo = shellRW.getString("userInfo", "userno", "");
	}

	/**
	 * <li>功能描述：判断投注金额是否低于免密阀值
	 */
	private boolean isBalanceInsufficient() {
		// True when the total cost is below the free-password threshold; callers use this to skip
		// the password step.
		return getTotalCost() < freeThreshold;
	}

	/**
	 * <li>功能描述：提示提示窗口
	 * 
	 * @param title
	 *            标题
	 * @param text
	 *            内容
	 */
	private void showTip(String title, String text) {
		// The popup's reaction is handled by OptimizationActionCallback, which receives this
		// activity.
		commonPopWindow.setShowTitle(true);
		commonPopWindow.setShowCancel(true);
		commonPopWindow.setContent(title, text);
		commonPopWindow.showAt(buyJcPrizeLayout);
		commonPopWindow.setCallback(new OptimizationActionCallback(
				this));
	}

	final void goBindPayInfo() {
		Intent intent = new Intent(PrizeOptimizationActivity.this,
				BindPayInfoActivity.class);
		startActivity(intent);
	}

	final void submitBetRequest(boolean fromNumberChoose) {
		try {
			// Does nothing while another request is in flight or after a successful bet has set
			// betAndGiftPojo to null. The result comes back under betInfoTag.
			if (canRequest && betAndGiftPojo != null) {
				progressDialog = AppUtil.showProgressDialog(this, true);
				canRequest = false;
				fillBetRequest(fromNumberChoose);
				lotteryService.placeBet(betAndGiftPojo, betAndGiftPojo.isGoldLottery(), betInfoTag);
				if (betAndGiftPojo.isGoldLottery() || betAndGiftPojo.isLotteryMoneyBuy()) {
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String joinMatchDays() {
		// Joins day + team id for each match, separated by commas and without repeats. Adding a
		// leading comma to text lets the first entry match the ",x," check too. For example, A1,
		// B2, A1 gives "A1,B2". betList must not be empty, or substring(0, -1) throws.
		String text = "";
		for (JCAgainstDataBean bean : betList) {
			String string = bean.getDay() + bean.getTeamId();
			if (!("," + text).contains("," + string + ",")) {
				text += string + ",";
			}
		}
		return text.substring(0, text.length() - 1);
	}

	@Override
	public void errorCallBack(String code, String errcode, String des, String taskName) {
		// Only a user-info error lets the pay button request again; every error, including this
		// one, is then handled by BetResultRunnable on the UI thread.
		if (userInfoTag.equals(taskName)) {
			canRequest = true;
		}
		runOnUiThread(new BetResultRunnable(this, taskName, errcode, des));
	}

	/**
	 * <li>功能描述：判断金币买彩账户余额是否足够
	 * 
	 * @param goldBalance
	 *            金币余额
	 * @param faceValue
	 *            面额
	 */
	boolean hasEnoughBalance(String goldBalance, String faceValue) {
		// Returns true only for gold bets where the coin balance times 100 plus the face value
		// covers the total cost. For example, a balance of 1.5 and a face value of 20 give 170.
		// Parse failures return false.
		boolean result = false;
		try {
			if (betAndGiftPojo.isGoldLottery()) {// 金币买彩面额加余额足够时返回true
				double totalBalance = Double.valueOf(goldBalance) * 100 + Double.valueOf(faceValue);
				if (totalBalance >= Double.valueOf(getTotalCost())) {
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * <li>功能描述：跳转到金币充值界面
	 */
	private void goRechargeGold() {
		ToastUtils.show(context, "toGoldRecharge");
	}

	/**
	 * <li>功能描述：跳转到充值界面
	 */
	private void goRecharge() {
		Intent intent = new Intent(PrizeOptimizationActivity.this, RechargeActivity.class);
		// A valid coupon lowers the amount shown for recharge. Because the amount is a double, the
		// text reads like "15.0元" for a cost of 20 and a coupon of 5.
		double orderAmount = getTotalCost();
		if (AppUtil.isValidCoupon(betAndGiftPojo)) {// 存在可使用的优惠券时候，优惠券面额与投注总额进行比较
			orderAmount -= betAndGiftPojo.getArgument();
			intent.putExtra("couponAmount", betAndGiftPojo.getArgument() + unitName);
		}
		intent.putExtra("orderAmount", orderAmount + unitName);
		intent.putExtra("isDirectionPay", true);
		intent.putExtra("goldLottery", betAndGiftPojo.isGoldLottery());
		intent.putExtra("turnDirection", "puTongBet");
		startActivityForResult(intent, 1000);
	}

	@Override
	public void updateLotteryCountDown(CurrentBatchCodeBean arg0, int arg1, String arg2) {
	}

	@Override
	public void updateBettingData(String code, ReturnBean data, String taskName) {
		// Bet results are forwarded to callbackHelper with their tag, like the other result
		// callbacks.
		callbackHelper.sendBean(data, taskName, "single");
	}

	@Override
	public void updateBatchCode(CurrentBatchCodeBean data, String taskName) {
	}

	@Override
	public void updateLotteryHistory(List<PrizeInfoBean> arg0, String arg1, String arg2) {
	}

	@Override
	public void updateBetDetail(ReturnBean arg0, String arg1) {
	}

	@Override
	public void updateZhuiBettingData(String arg0, ReturnBean arg1) {
	}

	Adapter adapter;
	ProgressDialog progressDialog;

	@Override
	public void errorCode_SUCCESS(BaseBean bean, String taskName) {
		try {
			// For a user-info answer, the dialog closes and the account is saved. Only a cash flow
			// started by the pay button or by returning from login (which clears canRequest) goes
			// on to payment.
			if (userInfoTag.equals(taskName)) {// 获取用户信息
				AppUtil.dismissProgressDialog(progressDialog);
				progressDialog = null;
				// 更新用户账户信息
				updateUserAccount((ReturnBean) bean);
				if (!canRequest && !betAndGiftPojo.isGoldLottery()) {
					canRequest = true;
					checkBalanceAndPay();// 现金下注：用户信息返回后去确认订单
				}

			} else if (betInfoTag.equals(taskName)) {
				AppUtil.dismissProgressDialog(progressDialog);
				progressDialog = null;
				// After a successful bet, the chosen matches are cleared so the selection does not
				// carry over.
				if (betList != null) {
					for (int i = 0; i < betList.size(); i++) {
						JCAgainstDataBean data = betList.get(i);
						data.clearSelectedState();
					}
					betList.clear();
				}
				// 投注成功,跳转到投注成功界面
				showBetSuccess((ReturnBean) bean);

				betAndGiftPojo = null;
				setResult(RESULT_OK);
				this.finish();

			} else if (goldLimitTag.equals(taskName)) {
				handleGoldConfig((ReturnBean) bean);
				AppUtil.dismissProgressDialog(progressDialog);
				progressDialog = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void showBetSuccess(ReturnBean bean) {
		Intent intent = new Intent(PrizeOptimizationActivity.this, BetSuccessActivity.class);
		intent.putExtra("Lotno", lotNo);
		// The order id and message are read from the JSON result string.
		intent.putExtra("orderId", JsonUtils.getValue("id", bean.getResult()));
		intent.putExtra("orderMessage", JsonUtils.getValue("orderMessage", bean.getResult()));
		intent.putExtra("turnDirection", "puTongBet");
		intent.putExtra("goldLottery", betAndGiftPojo.isGoldLottery());
		intent.putExtra("isLotteryMoneyBuy", betAndGiftPojo.isLotteryMoneyBuy());
		startActivity(intent);
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> beans, String taskName) {
	}

	@Override
	public void errorCode_ERROR(String code, String errcode, String des, String taskName) {
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the listeners added in initConfig; lotteryService was already dropped in
		// onPause.
		userCenterService.removeCallback(this);
		userCenterService.release();
		goldConfigService.removeItem(this);
		goldConfigService.clearCallback();
		qmcActivityManager.removeActivity(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {
			// Back from login: the user number is reloaded and, for cash bets, the same user-info
			// step as submitBet runs.
			if (requestCode == 1001) {
				loadUserNo();
				if (!betAndGiftPojo.isGoldLottery()) {
					if (canRequest) {
						canRequest = false;
						requestUserInfo(userNo);
					}
					if (betAndGiftPojo.isGoldLottery() || betAndGiftPojo.isLotteryMoneyBuy()) {
						return;
					}
				}
			} else if (requestCode == 1000) {
				setResult(RESULT_OK);
				finish();
			}
		}
		// Returning from request 1000 resets both flags even when the result is not OK, so the
		// user can pay again.
		if (requestCode == 1000) {
			idle = true;
			canRequest = true;
		}
	}

	@Override
	public void onLoadSuccess(ReturnBean data, String requestTag) {
	}

	@Override
	public void onLoadError(ReturnBean data, String requestTag) {
		callbackHelper.sendBean(data, requestTag, "single");
	}

	/**
	 * <li>功能描述：获取金币买彩上限
	 */
	private void requestGoldConfig() {
		// Guarded by idle so only one gold-limit request runs at a time; its result is handled
		// under goldLimitTag.
		if (idle) {
			progressDialog = AppUtil.showProgressDialog(this, true);
			idle = false;
			goldConfigService.loadRecordsWithTag(userUtils.loadUser().getUserNo(), goldLimitTag);
		}
	}

	/**
	 * <li>功能描述：处理金币系统配置
	 */
	private void handleGoldConfig(ReturnBean data) {
	}

	/**
	 * <li>功能描述：投注时先判断金币赛用户金币余额是否充足
	 */
	private void checkGoldAndBet() {
		try {
			// deficient is the total cost minus the coin balance. When it is 0 or less, a cost
			// below the threshold submits straight away and any other cost asks for the pay
			// password. A positive value fills the request and opens the gold purchase page
			// instead.
			UserBean user = userUtils.loadUser();
			String balance = user.getUserAccountBean().getGold();
			double deficient = getTotalCost()
					- Double.valueOf(balance);
			if (deficient <= 0) {// 金币余额大于等于总投注金额时投注
				if (isBalanceInsufficient()) {
					submitBetRequest(false);
				} else {
					showBalanceDialog();
				}
			} else {// 提示余额不足，去金币充值
				AppUtil.showMessage(this, "可用余额不足");
				fillBetRequest(false);
				openRechargeLink();

			}
			idle = true;
		} catch (Exception e) {
			idle = true;
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：跳转到立即购买界面
	 */
	final void openRechargeLink() {
		Intent buyGoldIntent = new Intent(context, ActionDetailActivity.class);
		buyGoldIntent.putExtra("linkUrl", AppConfig.buyGoldUrl);
		startActivity(buyGoldIntent);
	}

	/**
	 * <li>功能描述：展示金币赛优化后投注单
	 */
	private void showOptimizeDialog(double goldBalance, double goldChargeAmt, double totalPay,
			double payType) {
		// The dialog is created once and reused. When the charge is larger than the balance, it
		// shows the exchange limit (balance / 100); otherwise the threshold chooses between
		// password-free and password payment.
		if (goldOptimizeDialog == null) {
			goldOptimizeDialog = new GoldOrderCashDialog(this);
		}
		if (goldChargeAmt > goldBalance) {
			goldOptimizeDialog.showExchangeLimit(goldChargeAmt, goldBalance / 100);
		} else {
			if (isBalanceInsufficient()) {// 小于免密阀值，免密支付
				goldOptimizeDialog.showExchangePay(payType, totalPay, goldChargeAmt);

			} else {// 大于免密阀值，正常支付
				goldOptimizeDialog.showPwdPay(payType, totalPay, goldChargeAmt);
			}
		}
		goldOptimizeDialog.show();
		goldOptimizeDialog.setPayCallback(new PurchaseCallback(this));
	}

	/**
	 * <li>功能描述：提交投注
	 */
	public void submitGoldBet(String payType, boolean fromNumberChoose) {
		// Converts the coin shortfall to a charge amount. Example: a cost of 150 with a gold
		// balance of 20.5 gives 129.5; ceilToYuan rounds it up to 130 and divides it to 1.3;
		// multiplying by 100 with BigDecimal gives 130, which is sent as an int. The result
		// arrives under betInfoTag.
		if (canRequest) {
			progressDialog = AppUtil.showProgressDialog(this, true);
			canRequest = false;
			UserBean user = userUtils.loadUser();
			double goldBet = getTotalCost()
					- Double.valueOf(user.getUserAccountBean().getGoldBalance());
			// 向上取整后换算
			goldBet = ceilToYuan(goldBet);
			BigDecimal a = new BigDecimal(Double.toString(goldBet));
			BigDecimal b = new BigDecimal(Double.toString(100.D));
			double goldFaceValue = a.multiply(b).doubleValue();
			encPassword = payType;
			fillBetRequest(fromNumberChoose);
			betAndGiftPojo.setGolgChargeAmt("" + (int) goldFaceValue);
			lotteryService.placeBet(betAndGiftPojo, true, betInfoTag);
		}

	}

	/**
	 * <li>功能描述：进位至整数元
	 */
	private double ceilToYuan(double goldBet) {
		// Rounds up before dividing by 100, so any fraction counts as a whole unit; for example,
		// 129.5 becomes 1.3.
		return Math.ceil(goldBet) / 100;
	}

	/**
	 * <li>功能描述：刷新奖金说明文本
	 */
	final void refreshPrizeText() {
		try {
			String text = "理论奖金:" + buildPredictText();
			prizeOptTextView.setText(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <li>功能描述：生成并刷新最大最小可赢奖金提示文本
	 */
	private String buildPredictText() {
		// For "3011", the minimum comes from minPrizeGroups; other lotteries compute it from the
		// beans. The result is also kept in predictText, which fillBetRequest sends as the
		// predicted prize. Any exception leaves the result empty.
		String result = "";
		try {
			StringBuffer buffer = new StringBuffer();
			String minPrizeText;
			if("3011".equals(lotNo)){
				 minPrizeText = PrizeOptimizer.calculateMinPrizeFromGroups(minPrizeGroups,
						(List<Integer>) selectedIds, isOnlyDanGuan);
			}else{
				minPrizeText = PrizeOptimizer.calculateMinPrize(optimizeBeans, selectedIds,
						isOnlyDanGuan);
			}

			String maxPrizeText = PrizeOptimizer.calculateMaxPrize(maxPrizeGroups);
			predictText = buffer.append(minPrizeText).append(unitName).append("~")
					.append(maxPrizeText).append(unitName).toString();
			result = predictText;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The list is hidden behind the progress layout while calculateOptimization runs off the UI
	 * thread. Then the new bean list is given to the adapter and the prize text is refreshed on
	 * the UI thread. params[0] is the first-run flag.
	 */
	class PrizeOptimizationTask extends AsyncTask<Boolean, String, String> {
		@Override
		protected String doInBackground(Boolean... params) {
			try {
				calculateOptimization(params[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			progressLayout.setVisibility(View.GONE);
			olderTeamListView.setVisibility(View.VISIBLE);
			adapter.setData(optimizeBeans);
			refreshPrizeText();
		}

		@Override
		protected void onPreExecute() {
			olderTeamListView.setVisibility(View.GONE);
			progressLayout.setVisibility(View.VISIBLE);
		}
	}
}
