/*
 * Shows the order-confirmation summary in one of three sections held in ViewStubs: activity-money
 * purchase, gold-coin purchase or cash purchase. initBetInforLayout stores the bet, managers and
 * popup, loads the user, works out the cash balance and the order amount, then lets initBetLayout
 * inflate and fill one section. The computed values orderAmount, banlance, lackGoldMoney and the
 * recharge strings are shared fields that later getters, checkGoldLimit and the coupon methods
 * read, so initBetInforLayout has to run first. In the cash section, clicks on the coupon row
 * either open the coupon web page or show a notice popup.
 */
package com.ralnerix.instantguess.component.goldlottery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtil;
import util.LotteryTypeUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.BaseOrderConfirmActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import app.popup.CommonPopWindow;

import java.text.DecimalFormat;

/**
 * 根据彩种标识符选择性初始化不同界面对象
 */
public class OrderConfirmView extends LinearLayout implements View.OnClickListener{
	
	/**
	 * Set by initBetInforLayout; when true, the cash recharge row is hidden the first time the
	 * cash section is inflated.
	 */
	private boolean isFromOrderConfirm = true;
	//是金币彩种
	private boolean isGoldLottery;
	//当前的彩种号
	private String lotNo;
	//内容传递区
	private BetAndGiftPojo betInfo;
	//当前登录人信息
	private UserBean userBean;
	private UserManager userUtils;
	private LotteryManager lotteryManager;
	//当前登录人余额
	private double banlance;
	//当前登录人金币余额
	private double goldBanlance;
	/**
	 * Order total, computed in getUserData; the cash and activity sections show it in yuan and the
	 * gold section compares it with coins.
	 */
	private double orderAmount;
	//当前金币差
	private double lackGoldMoney;
	
	private TextView cashLotteryNameView;
	private ImageView cashLotteryNameImage;
	private TextView cashOrderAmountView;
	
	/*优惠券*/
	private ImageView cashCounponArrowView;
	private TextView cashCounponMessageView;
	private ImageView cashNoCounponUseView;
	/*该优惠券的可用张数*/
	private int couponCount = 0;
	
	private TextView cashBalanceDeductionView;
	private TextView cashRechargeAmountView;
	private TextView cashBatchCodeShow;
	private RelativeLayout cashRechargeLayout;
	
	private TextView actionLotteryNameView;
	private TextView actionOrderAmountView;
	private TextView actionBalanceDeductionView;
	private TextView actionBatchCodeShow;
	private TextView balanceAmount;
	private RelativeLayout balance_layout;
	private RelativeLayout exchange_view_layout;
	private RelativeLayout gold_balance_view_layout;
	private ImageView balance_arrow_down;
	
	
	private TextView orderGoldAmount;
	private TextView gold_balance_amount;
	private TextView exchange_amount;
	private TextView gold_exchange_amount;
	private TextView recharge_count;
	private TextView recharge_exchange_amount;
	/**
	 * Whole yuan to recharge to cover lackGoldMoney.
	 */
	private double rechargeMoney;
	
	private RelativeLayout cashCounponLayout;
	
	/* 审批充值金额,元*/
	private String directionChargeAmount = "";
	/* 需要的充值金额,元*/
	private String rechargeAmount;
	
	/**
	 * Each stub is inflated lazily, and only the one that initBetLayout picks.
	 */
	private ViewStub cashBetInfoLayout;
	private ViewStub actionBetInfoLayout;
	private ViewStub goldBetInfoLayout;
	
	private View cashBetInfoView; //现金购买金额界面
	private View actionBetInfoView; //活动金币购买金额界面
	private View goldBetInfoView; //金币购买金额界面
	
	CommonPopWindow commonPopWindow;
	private LinearLayout parentLayout;

	/*优惠券界面的跳转请求码*/
	private int resultCode = 1001;
	
	private Context mContext;
	
	/**
	 * Inflates the shared layout into this view and looks up the three stubs, which stay
	 * uninflated until a section is chosen.
	 */
	public OrderConfirmView(Context context) {
		super(context);
	    ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
	    		.inflate(R.layout.order_confirm_info_layout,this);
	    
	    parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
	    cashBetInfoLayout = (ViewStub) findViewById(R.id.cashBetInfoLayout);
	    actionBetInfoLayout = (ViewStub) findViewById(R.id.actionBetInfoLayout);
	    goldBetInfoLayout = (ViewStub) findViewById(R.id.goldBetInfoLayout);
		mContext = context;

	}

	public OrderConfirmView(Context context, AttributeSet attrs) {
		super(context, attrs);
	    ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
	    		.inflate(R.layout.order_confirm_info_layout,this);
	    
	    parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
	    cashBetInfoLayout = (ViewStub) findViewById(R.id.cashBetInfoLayout);
	    actionBetInfoLayout = (ViewStub) findViewById(R.id.actionBetInfoLayout);
	    goldBetInfoLayout = (ViewStub) findViewById(R.id.goldBetInfoLayout);
		mContext = context;

	}
	
	/**
	 * Must be called before the setters and getters, which read the fields stored here; any
	 * exception, such as an unparsable amount, is printed and swallowed, so the view can be left
	 * partly filled.
	 */
	public void initBetInforLayout(BetAndGiftPojo betInfo, LotteryManager lotteryManager,UserManager userUtils,
						boolean isGoldLottery, CommonPopWindow pw, boolean isFromConfirmOrder) {
		try {
			this.betInfo = betInfo;
			this.lotteryManager = lotteryManager;
			this.userUtils = userUtils;
			this.isGoldLottery = isGoldLottery ;
			this.commonPopWindow = pw;
			this.isFromOrderConfirm = isFromConfirmOrder;
			lotNo = betInfo.getLotno();
			userBean = this.userUtils.loadUser();
			// getUserData has to come before initBetLayout because every section formats
			// orderAmount and banlance.
			getUserData();	
			this.initBetLayout();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The activity-money check comes first, so an activity purchase shows the activity section
	 * even when isGoldLottery is true.
	 */
	public void initBetLayout() {
		if (betInfo.isLotteryMoneyBuy()) {
			initActionBetInfoView();
			this.setActionBetInfo(); //设置活动金币购买信息
		} else if (isGoldLottery) {
			initGoldBetInfoView();
			this.setGoldBetInfo();
		} else {
			initCashBetInfoView();
			this.setCashBetInfo();
		}
	}
	
	private void setNormalOrderAmount() {
		try {
			// The carts (JCOrdersActivity, JcLqOrderActivity, PrizeOptimizationActivity) put the
			// amount in whole yuan / gold; it is multiplied by the batch count, with an empty batch
			// count read as 1; for example, an amount of "2" with batch "3" gives 6.0. For a chase
			// order (info present) the amount is already the total.
			if (TextUtils.isEmpty(betInfo.getInfo())) {  // 除去追号以外的订单
				String batchnum = TextUtils.isEmpty(betInfo.getBatchnum()) ? "1" : betInfo.getBatchnum();
				double lottery_price = Double.valueOf(betInfo.getAmount());
				// A batch count that is not an integer, such as "1.5", makes Integer.valueOf
				// throw; the exception is caught and orderAmount keeps its previous value, which
				// is 0 if it was never set.
				orderAmount = Integer.valueOf(batchnum) * lottery_price;
			} else { // 追号
				// A non-empty info field marks a chase order, so the batch count is ignored here.
				orderAmount = Double.valueOf(betInfo.getAmount());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Used when a chase meal is present; the amount is divided by 100, so "1200" gives 12.0.
	 */
	private void setChaseNumTaocaoAmount() {
		try {
			// 推单追号、淘草根参与合买（按倍数）。
			orderAmount = Double.valueOf(betInfo.getOrderAmount())/100;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps an empty balance or "-" to "0" so Double.valueOf does not throw; any other non-numeric
	 * text still throws.
	 */
	private String checkBalance(String data) {
		return (TextUtils.isEmpty(data) || "-".equals(data)) ? "0" : data;
	}
	
	private void getUserData() {
		// The cash balance is read here for every section; the gold balance is read only later, in
		// setGoldBetInfo.
		banlance = Double.valueOf(checkBalance(userBean.getUserAccountBean().getBalance()));
		if (!TextUtils.isEmpty(betInfo.getChaseNumMeal())) {
			setChaseNumTaocaoAmount();
		} else {
			setNormalOrderAmount();
		}
	}
	
	protected void initCashBetInfoView() {
		try {
			if (cashBetInfoView == null) {
				// Once a ViewStub is inflated it leaves its parent, and inflating it again would
				// throw, so this guard keeps a repeat call safe; the findViewById calls that
				// follow search the inflated children through this view.
				if (cashBetInfoLayout.getParent() != null) {
					cashBetInfoView = cashBetInfoLayout.inflate();
				}
				cashLotteryNameView = (TextView) findViewById(R.id.cashLotteryNameView);
				cashLotteryNameImage = (ImageView) findViewById(R.id.cashLotteryNameImage);
				cashOrderAmountView = (TextView) findViewById(R.id.cashOrderAmountView);
				cashCounponMessageView = (TextView) findViewById(R.id.cashCounponMessageView);
				cashBalanceDeductionView = (TextView) findViewById(R.id.cashBalanceDeductionView);
				cashRechargeAmountView = (TextView) findViewById(R.id.cashRechargeAmountView);
				cashBatchCodeShow = (TextView) findViewById(R.id.cashBatchCodeShow);
			
				cashCounponLayout = (RelativeLayout) findViewById(R.id.cashCounponLayout);
				
				cashCounponArrowView = (ImageView) findViewById(R.id.cashCounponArrowView);
				cashNoCounponUseView = (ImageView) findViewById(R.id.cashNoCounponUseView);
				cashRechargeLayout = (RelativeLayout) findViewById(R.id.cashRechargeLayout);
				if (isFromOrderConfirm) {
					cashRechargeLayout.setVisibility(View.GONE);
				} else {
					cashRechargeLayout.setVisibility(View.VISIBLE);
				}
			}
			// After inflation, ViewStub.setVisibility is passed on to the inflated view, which
			// lets a section hidden by setDefaultState be shown again.
			cashBetInfoLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void initActionBetInfoView() {
		try {
			if (actionBetInfoView == null) {
				if (actionBetInfoLayout.getParent() != null) {
					actionBetInfoView = actionBetInfoLayout.inflate();
				}
				actionLotteryNameView = (TextView) findViewById(R.id.actionLotteryNameView);
				actionOrderAmountView = (TextView) findViewById(R.id.actionOrderAmountView);
				actionBalanceDeductionView = (TextView) findViewById(R.id.actionBalanceDeductionView);
				actionBatchCodeShow = (TextView) findViewById(R.id.actionBatchCodeShow);
			}
			actionBetInfoLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void initGoldBetInfoView() {
		try {
			if (goldBetInfoView == null) {
				if (goldBetInfoLayout.getParent() != null) {
					goldBetInfoView = goldBetInfoLayout.inflate();
				}
				orderGoldAmount = (TextView) findViewById(R.id.orderGoldAmount);
				balanceAmount = (TextView) findViewById(R.id.balanceAmount);
				gold_balance_amount = (TextView) findViewById(R.id.gold_balance_amount);
				exchange_amount = (TextView) findViewById(R.id.exchange_amount);
				gold_exchange_amount = (TextView) findViewById(R.id.gold_exchange_amount);
				recharge_count = (TextView) findViewById(R.id.recharge_count);
				recharge_exchange_amount = (TextView) findViewById(R.id.recharge_exchange_amount);
				balance_layout = (RelativeLayout) findViewById(R.id.balance_layout);
				exchange_view_layout = (RelativeLayout) findViewById(R.id.exchange_view_layout);
				gold_balance_view_layout = (RelativeLayout) findViewById(R.id.gold_balance_view_layout);
				balance_arrow_down = (ImageView) findViewById(R.id.balance_arrow_down);
			}
			goldBetInfoLayout.setVisibility(View.VISIBLE);
			// The balance row toggles the gold-balance and exchange detail rows in onClick.
			balance_layout.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setCashBetInfo() {
		try {
			DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
			cashLotteryNameView.setText(checkString(lotteryManager.getSportCategoryName(lotNo)));
			cashLotteryNameImage.setImageResource(lotteryManager.getLotteryIcon(lotNo));
			// An orderAmount of 6 is shown as "6.00元".
			cashOrderAmountView.setText(decimalFormat.format(orderAmount) + "元");
			// Both helpers return "——" if their calculation throws.
			cashBalanceDeductionView.setText((String.valueOf(calculationBalanceDeduction(banlance))) + "元"); //计算出需要扣除的余额
			cashRechargeAmountView.setText((String.valueOf(calculationChargeAmount(banlance)) + "元"));    //计算出所需的充值金额
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A non-empty betMessage takes priority over the count; the count is stored either way because
	 * onClick uses it to choose between the popup and the coupon page. The cash section has to be
	 * inflated first, since this method reads its views.
	 */
	public void setCounponMessage(int couponCount, String betMessage) {
		this.couponCount = couponCount;
		if (!TextUtils.isEmpty(betMessage)) {
			cashCounponMessageView.setText(betMessage);
			cashCounponMessageView.setTextColor(mContext.getResources()
					.getColor(R.color.order_confirm_counpon_use_num_text_color));
		} else if (couponCount <= 0) {
			cashNoCounponUseView.setVisibility(View.VISIBLE);
			cashCounponArrowView.setVisibility(View.GONE);
			cashCounponMessageView.setText("暂无可用优惠券");
			cashCounponMessageView.setTextColor(mContext.getResources()
					.getColor(R.color.order_confirm_no_counpon_use_text_color));
		} else {
			cashCounponArrowView.setVisibility(View.VISIBLE);
			cashNoCounponUseView.setVisibility(View.GONE);
			cashCounponMessageView.setText("可用" + couponCount + "张");
			cashCounponMessageView.setTextColor(mContext.getResources()
					.getColor(R.color.order_confirm_info_name_text_color));
		}
	}
	
	/**
	 * 审批跳转时所用<br>
	 * 不能选择优惠券
	 */
	public void setCounponMessageForDirection() {
		// Only shows the coupon that was already chosen, and disables the row so it cannot be
		// changed.
		if (!TextUtils.isEmpty(betInfo.getCouponId())) {
			cashCounponLayout.setEnabled(false);
			cashCounponLayout.setVisibility(View.VISIBLE);
			cashCounponArrowView.setVisibility(View.GONE);
			cashCounponMessageView.setText(betInfo.getCouponMessage());
		} else {
			cashCounponLayout.setVisibility(View.GONE);
		}
		cashNoCounponUseView.setVisibility(View.GONE);
	}
	
	public void setCouponLayoutClick() {
		// The click handler is attached only for non-gold lotteries.
		if (!isGoldLottery) {
			cashCounponLayout.setOnClickListener(this);
		}
	}
	
	public void setCouponLayoutEnable(boolean b) {
		cashCounponLayout.setEnabled(b);
	}
	
	public void hideCouponLayout() {
		cashCounponLayout.setVisibility(View.GONE);
	}
	
	private void setActionBetInfo() {
		try {
			DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
			actionLotteryNameView.setText(checkString(lotteryManager.getSportCategoryName(lotNo)));
			actionOrderAmountView.setText(decimalFormat.format(orderAmount) + "元");
			// For activity purchases the deduction shown equals the full order amount.
			actionBalanceDeductionView.setText(decimalFormat.format(orderAmount) + "元");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void setGoldBetInfo() {
		try {
			String goldBalance = userBean.getUserAccountBean().getGoldBalance();
			goldBanlance = Double.valueOf(checkBalance(goldBalance)); // 获取金币余额
			DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
			orderGoldAmount.setText(decimalFormat.format(orderAmount) + "金币");
			// The cash balance is converted at 100 coins per yuan and added to the gold balance;
			// for example, banlance 1.5 and gold 20 give "170.00金币".
			balanceAmount.setText(decimalFormat.format(banlance * 100 + goldBanlance) + "金币");
			gold_balance_amount.setText(goldBalance+"金币");
			exchange_amount.setText(banlance+"元");
			gold_exchange_amount.setText("(可兑换" +decimalFormat.format(banlance * 100) + "金币)");
			
			//缺少金币数
			lackGoldMoney = orderAmount - goldBanlance - (banlance * 100); // 所需金币数
			lackGoldMoney = (lackGoldMoney ) > 0 ? (lackGoldMoney ) : 0;
			//缺少充值金额 ，元
			rechargeMoney = getRechangeMoney(lackGoldMoney);
			rechargeMoney = ( rechargeMoney > 0 ) ? rechargeMoney : 0;
			recharge_count.setText(rechargeMoney + "元");
			recharge_exchange_amount.setText("(可兑换" +decimalFormat.format(rechargeMoney * 100) + "金币)");

			
			
			// 审批、充值余额所需要的共计金额，元
			directionChargeAmount = "" + decimalFormat.format(getRechangeMoney(lackGoldMoney) + banlance);
			// 添加充值所需金额
			rechargeAmount = "" + rechargeMoney;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Examples with a valid coupon worth 3: balance 10 and order 8 give "5.00"; balance 5 and
	 * order 8 give a debit of 8 ≥ 8, so "5.00"; balance 3 and order 8 give a debit of 6 < 8, so
	 * the whole balance, "3.00", is deducted; a coupon worth more than the order gives "0.00".
	 */
	private String calculationBalanceDeduction(double banlance) {
		String balanceDeduction = null;
		try {
			DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
			if (banlance >= orderAmount) {  //在余额足够的情况下，判断是否使用了优惠券
				if (AppUtil.isValidCoupon(betInfo)) { //如果使用了优惠券
					double remainder = orderAmount - Double.valueOf(betInfo.getArgument());
					if(remainder >= 0) {
						balanceDeduction = decimalFormat.format(remainder);
					} else {
						balanceDeduction = "0.00";
					}
				} else {
					balanceDeduction = decimalFormat.format(orderAmount);
				}
			} else {                      //余额不足的情况下，判断是否使用了优惠券，同时判断是否在优惠券抵用范围内
				if (AppUtil.isValidCoupon(betInfo)) {
					double debit = banlance + Double.valueOf(betInfo.getArgument());
					if (debit >= orderAmount) {
						double remainder = orderAmount - Double.valueOf(betInfo.getArgument());
						if (remainder >= 0) {
							balanceDeduction = decimalFormat.format(remainder);
						} else {
							balanceDeduction = "0.00";
						}
					} else {
						balanceDeduction = decimalFormat.format(banlance);
					}
				} else {
					balanceDeduction  = decimalFormat.format(banlance);  //扣除全部余额
				}
			}
		} catch (Exception e) {
			balanceDeduction = "——";
			e.printStackTrace();
		}
		return balanceDeduction;
	}
	
	/**
	 * The local rechargeAmount shadows the field; the field receives the unformatted value, such
	 * as "2.0", which getRechargeAmount returns, while the formatted string is displayed. The
	 * coupon test here uses a strict >, whereas calculationBalanceDeduction uses >=.
	 */
	private String calculationChargeAmount(double banlance) {
		String rechargeAmount = null;
		try {
			DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
			if(banlance >= orderAmount) {  //如果不用充值就直接返回0值。
				this.rechargeAmount = "0";
				rechargeAmount = "0.00";
			} else {
				double needAmount = 0;
				if (AppUtil.isValidCoupon(betInfo)) { //如果使用了优惠券，那么只用充值部分未使用的项
					double debit = banlance + Double.valueOf(betInfo.getArgument());
					if (debit > orderAmount) {       //余额加优惠券抵用金额大于订单金额时，直接返回0值
						this.rechargeAmount = "0";
						return "0.00";
					} else {						 //充值金额 = 订单金额 - 余额 - 优惠券抵用金额
						needAmount = AppUtil.subtractAll(orderAmount, banlance, Double.valueOf(betInfo.getArgument()));
						// Only amounts below 1 are rounded up, so 0.3 becomes 1.0 while 2.5 stays
						// 2.5.
						if(!(needAmount >= 1)) {
							needAmount = Math.ceil(needAmount);
						}
						this.rechargeAmount = "" + needAmount;
						rechargeAmount = decimalFormat.format(needAmount);
					}
				} else {
					needAmount = AppUtil.subtract2(orderAmount, banlance);
					if(!(needAmount >= 1)) {
						needAmount = Math.ceil(needAmount);
					}
					this.rechargeAmount = "" + needAmount;
					rechargeAmount = decimalFormat.format(needAmount);
				}
			}
		} catch (Exception e) {
			rechargeAmount = "——";
			e.printStackTrace();
		}
		return rechargeAmount;
	}

	/**
	 * -1 means no limit has been received yet, which makes checkGoldLimit block; an unparsable
	 * string passed to setGoldExchangeLimit leaves it at -1.
	 */
	private double exchangeLimitAmt = -1;
	public void setGoldExchangeLimit(String lmt){
		try {
			exchangeLimitAmt = Double.valueOf(lmt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true to block the order after showing a toast; it always returns false for non-gold
	 * lotteries.
	 */
	public boolean checkGoldLimit() {
		if (!isGoldLottery) {
			 return false;
		}
		
		double rechange = getRechangeMoney(lackGoldMoney);
		rechange= (rechange > 0) ? rechange : 0;
		double rechangeTmp = getRechangeMoney(rechange);
		// When no coins are missing, both values are 0 and the user is asked to bet again.
		if (lackGoldMoney == 0 && rechangeTmp == 0) {
			ToastUtils.showToast(mContext, "您的账户余额发生变化，请重新投注.");
			return true;
		}

		if (exchangeLimitAmt == -1) {
			ToastUtils.showToast(mContext, "可用额度加载中");
			return true;
		}

		// The limit is in yuan and is compared with missing coins divided by 100; for example, 250
		// missing coins need 2.5, so a limit of 2 blocks the order.
		if (exchangeLimitAmt < ((lackGoldMoney) / 100)) {
			ToastUtils.showToast(mContext, "可用额度不足");
			return true;
		}
		
		return false;
	}
	
	/**
	 * Converts coins to whole yuan, rounding up: 150 gives 2.0 and 0 gives 0.
	 */
	private double getRechangeMoney(double lackGoldMoney2) {
		return Math.ceil((lackGoldMoney2) / 100);
	}
	
	public double getOrderAmount() {
		return orderAmount;
	}
	
	/**
	 * Stays "" unless setGoldBetInfo has run.
	 */
	public String getDirectionChargeAmount() {
		return directionChargeAmount;
	}
	
	/**
	 * Stays null until setGoldBetInfo or calculationChargeAmount assigns it.
	 */
	public String getRechargeAmount() {
		return rechargeAmount;
	}
	
	/**
	 * 审批方案初始化为隐藏状态
	 */
	public void setDefaultState() {
		// Hides all three sections; the init method for the chosen section makes it visible again.
		cashBetInfoLayout.setVisibility(View.GONE);
		actionBetInfoLayout.setVisibility(View.GONE);
		goldBetInfoLayout.setVisibility(View.GONE);
		
	}
	
	private String checkString(String data) {
		return TextUtils.isEmpty(data) ? "——" : data;
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// A coupon-row click shows the popup when couponCount is 0 or less, otherwise opens the
		// coupon page.
		if (id == R.id.cashCounponLayout) { 
			if (couponCount <= 0) { //当前没有可用的优惠券
				creatNoCounponUsePopWindow();
			} else {
				getUserCounpon();
			}
		} else if (id == R.id.balance_layout) {
			// The two detail rows always toggle together, and the arrow icon changes to match.
			if (gold_balance_view_layout.getVisibility() == View.VISIBLE) {
				gold_balance_view_layout.setVisibility(View.GONE);
				exchange_view_layout.setVisibility(View.GONE);
				balance_arrow_down.setBackgroundResource(R.drawable.comm_arrow_down1);
			} else {
				gold_balance_view_layout.setVisibility(View.VISIBLE);
				exchange_view_layout.setVisibility(View.VISIBLE);
				balance_arrow_down.setBackgroundResource(R.drawable.comm_arrow_up1);
			}
		}
	}
	
	/**
	 * 用户跳转优惠券界面的Url
	 */
	private String installUrl() {
		// The coupon id comes from a BaseOrderConfirmActivity host; any other host sends an empty
		// id.
		String from = "";
		if (mContext instanceof BaseOrderConfirmActivity) {
			from = ((BaseOrderConfirmActivity)mContext).getCouponId();
		} else if (mContext instanceof RechargeActivity) {
			from = "";
		}
		// orderAmount is appended using double's default string form, so 6 appears as "6.0".
		String couponUseUrl = AppConfig.couponUseUrl + "&couponId="
				+ from + "&lotNo=" + LotteryTypeUtils.convertLotNo(lotNo) + "&moneyPart=" + orderAmount
				+ "&trackType=" + betInfo.getIsChase();
		return couponUseUrl;
	}

	/**
	 * 跳转到优惠券使用界面
	 */
	private void getUserCounpon() {
		try {
			Intent intent = new Intent(mContext, ActionDetailActivity.class);
			intent.putExtra("couponBetCode", betInfo.getBet_code());
			intent.putExtra("linkUrl", installUrl());
			((Activity)mContext).startActivityForResult(intent, resultCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void creatNoCounponUsePopWindow() {
		commonPopWindow.setShowCancel(false);
		commonPopWindow.reset();
		commonPopWindow.setContent("温馨提示", "订单金额不符合优惠券使用条件或暂无该彩种可用优惠券。");
		commonPopWindow.show(parentLayout);
		commonPopWindow.setConfirmText("我知道了");
		// The confirm listener receives this view.
		commonPopWindow.setOnConfirmListener(new OrderConfirmViewListener(this));
		
	}
	
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	
	/**
	 * 获取优惠券金额(元)
	 */
	public String getCouponAmount() {
		DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
		// Returns "" when there is no valid coupon; otherwise returns the smaller of the coupon
		// value and orderAmount, so a coupon worth 10 on an order of 6 gives "6.00".
		return AppUtil.isValidCoupon(betInfo) 
				? (Double.valueOf(betInfo.getArgument()) < orderAmount)
				? decimalFormat.format(Double.valueOf(betInfo.getArgument())) : decimalFormat.format(orderAmount) : "";
	}
}
