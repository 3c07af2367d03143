/*
 * Shows the confirm-and-pay screen for a lottery bet held in the shared NumberBasket and drives
 * payment in two steps. The first tap on the confirm button runs confirmBet, which checks
 * pay-password binding and the password-free limit, then submits the order through BettingManager.
 * Once the order succeeds, the returned id is stored in orderId, so the next tap calls placeBet,
 * which pays that order. Replies from BettingManager and CouponService are forwarded to
 * betResultHandler with a request code, and errorCode_SUCCESS and errorCode_ERROR then dispatch on
 * that code: orderRequestCode, couponRequestCode, or orderId. The flags canSubmit and canBet block
 * a second request while one is pending, and the listeners registered in onCreate are removed in
 * onDestroy or when the page leaves to another screen.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtil;
import util.JsonUtils;
import util.LotteryTypeUtils;
import util.PublicMethod;

import app.popup.CommonPopWindow;
import app.messages.ErrorMessageHandler;
import app.messages.ResultHandler;
import app.messages.ResultCallback;
import app.callbacks.ErrorCallback;
import app.callback.DataResultListener;
import app.lottery.BetDataListener;
import app.analysis2.BettingManager;
import services.CouponService;
import storage.PreferenceStore;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.personal.BindPayInfoActivity;
import com.ralnerix.instantguess.activity.personal.BindPayPwdActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.component.GpcEndTimeView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.PayPasswordDialog;
import com.ralnerix.instantguess.component.goldlottery.OrderConfirmLayout;
import com.ralnerix.instantguess.component.goldlottery.OrderConfirmView;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.CouponBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import java.util.List;

import roboguice.inject.InjectView;

/**
 * Implements the bet, coupon, error and countdown callbacks so that one instance can register with
 * BettingManager, CouponService, ErrorMessageHandler and GpcEndTimeView and receive all of their
 * replies.
 */
public class OrderConfirmActivity extends BaseOrderConfirmActivity implements
        View.OnClickListener, ResultCallback, ErrorCallback, DataResultListener,
        BetDataListener, GpcEndTimeView.EndTimeDismissListener {
    @InjectView(R.id.container_all_kind)
    private RelativeLayout containerAllKind; // 标题所包含的其它布局轮廓
    @InjectView(R.id.topCenterLayout)
    private RelativeLayout topCenterLayout; // 标题居中的部分
    @InjectView(R.id.topCenterTitle)
    private TextView topCenterTitle; // 标题居中部分-标题名称
    @InjectView(R.id.topSelectBtn)
    private TextView topSelectBtn;
    @InjectView(R.id.topSelectImg)
    private ImageView topSelectImg;
    @InjectView(R.id.orderConfirmView)
    private OrderConfirmView orderConfirmView;// 内容显示部分页面布局
    @InjectView(R.id.confirmBetBtn)
    OrderConfirmLayout confirmBetBtn;// 确认按钮
    @InjectView(R.id.parentLayout)
    RelativeLayout parentLayout; // 页面布局
    @InjectView(R.id.backFinishBtn)
    private Button backFinishBtn;// 返回选号页面
    @InjectView(R.id.endTimeView)
    private GpcEndTimeView endTimeView; // 截止时间
    @Inject
    private LotteryManager lotteryManager;
    @Inject
    CommonPopWindow commonPopWindow; // 警告对话框
    @Inject
    private BettingManager lotteryService; // 发送投注订单
    @Inject
    private CouponService couponService; // 优惠券查询
    @Inject
    private PublicMethod publicMethod;
    /**
     * Read from numberBasket in onCreate and again in refreshBetData; submitBet does nothing when
     * this is null.
     */
    BetAndGiftPojo betAndGiftPojo;
    @Inject
    private NumberBasket numberBasket; // 内部投注转化数据
    ProgressDialog progressDialog; // 等待数据加载过程对话框
    @Inject
    private UserManager userUtils; // 用户信息管理类
    @Inject
    private ErrorMessageHandler qmcErrorHandler; // 错误信息管理类
    /**
     * Filled from the "id" field of a successful order reply. An empty value makes the confirm
     * button submit a new order; a set value makes it pay this order. It also serves as the
     * request code for payOrder and updateBetDetail.
     */
    private String orderId; // 订单ID
    @Inject
    private PreferenceStore shellRW;
    private Context activityContext = this;
    /**
     * Cleared by submitBet and set back only by errorCode_ERROR for the order request, so repeated
     * taps send a single order.
     */
    private boolean canSubmit = true; // 判断是否允许请求网络接口 true是允许，false是不允许
    private boolean goldLottery = false; // 判断是否是金币购买
    /**
     * Tag passed with placeBet and compared in updateBettingData, errorCallBack and the result
     * callbacks to recognise this page's order replies.
     */
    private String orderRequestCode = "OrderConfirmRequestCoed";
    /**
     * Receives the replies forwarded by the listener callbacks, with this activity as its target.
     */
    private ResultHandler betResultHandler = new ResultHandler(this);
    private boolean turnZhuiHao = false;// 用于标志是否是追号投注
    private boolean machineSelection = false;// 用于标志是否是机选投注页跳转
    private boolean continueBuy = false; // 标志用户是否在投注成功页面上执行了"继续投注"操作
    private boolean isLotteryMoneyBuy; // 是否使用活动金额购买
    private String lotno; // 彩种id
    private String turnDirection = ""; // 标识跳转方向
    /**
     * Orders at or above this amount need the pay-password dialog. The value 600 holds only until
     * loadFreeLimit reads a stored setting, whose default is "5000".
     */
    private long freeAmountLimit = 600; // 免密限制
    PayPasswordDialog payDialog = null; // 支付对话框
    private String currencyUnit = "元"; // 货币单位
    protected String batchCode; // 彩期
    private String couponId = "";// 优惠券ID
    private String couponMessage = ""; // 优惠券描述
    /**
     * Tag for the coupon-list request, matched in onDataLoaded, errorCallBack and
     * errorCode_SUCCESS.
     */
    private String couponRequestCode = "OrderConfirmActivityCouponRequestCode";
    /**
     * Guards placeBet against a second payment request; it is reset in goToMoneyDetail and on a
     * payment error.
     */
    private boolean canBet = true; // 投注时使用
    private boolean intelligence; // 智能时针标记
    private String recommendLotteryId; // 智能时针推荐彩种ID
    /**
     * When true, onDestroy clears the whole number basket. updateCouponDisplay also sets it when
     * no coupon was preselected.
     */
    private boolean cleanCouponMessage = false;
    private String needAddMatchEvent = ""; // 标识竞彩投注成功页是否需要添加
                                            // 赛事相关的体育项bottom组件
    private int couponCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in order: the basket pojo must be restored and read before readIntentExtras,
        // and the listeners must be registered before updateCouponDisplay may send a coupon
        // request.
        super.onCreate(savedInstanceState);
        try {
            if (savedInstanceState != null) {
                // Puts the saved pojo back into the basket, because the next lines read the pojo
                // from the basket and not from the bundle.
                BetAndGiftPojo b_and_gift = (BetAndGiftPojo) savedInstanceState
                        .getSerializable("orderConfirmBetAndGift");
                numberBasket.setBetAndGiftPojo(b_and_gift);
            }
            // 通过xml引入页面布局
            setContentView(R.layout.order_confirm_main_layout);
            // Every later step reads this pojo; if the basket holds none, the exception is caught
            // and printed and setup stops here.
            betAndGiftPojo = numberBasket.getBetAndGiftPojo();
            lotno = betAndGiftPojo.getLotno();
            registerListeners(); // 数据访问监听
            // 获取上个界面传过来的数据，初始化布局内容
            readIntentExtras();
            // 初始化视图
            initViews();
            // 设置页面具体投注信息
            initBetInfoLayout();
            // 设置彩期截止时间
            showEndTimeIfNeeded();
            // 初始化优惠券布局
            updateCouponDisplay();
            // 继续投注处理
            handleContinueBuy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout is set directly in onCreate, so this returns 0.
     */
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initConfig() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that onCreate reads back after the activity is recreated.
        outState.putSerializable("orderConfirmBetAndGift", betAndGiftPojo);
        super.onSaveInstanceState(outState);
    }

    /** 获取上个界面传过来的数据，初始化布局内容 */
    private void readIntentExtras() {
        try {
            Intent intent = getIntent();
            // goldLottery chooses the balance label, the free-limit setting key and the payment
            // mode for the order.
            goldLottery = intent.getBooleanExtra("goldLottery", false);
            turnZhuiHao = intent.getBooleanExtra("isTurnZhuiHao", false);
            machineSelection = intent.getBooleanExtra("isMachineSelection",
                    false);
            continueBuy = intent.getBooleanExtra("isContinueBuy", false);
            isLotteryMoneyBuy = betAndGiftPojo.isLotteryMoneyBuy();
            // May be null when the extra is absent; placeBet sends payOrder only when this equals
            // "puTongBet".
            turnDirection = intent.getStringExtra("turnDirection");
            needAddMatchEvent = intent.getStringExtra("needAddMatchEvent");
            cleanCouponMessage = intent.getBooleanExtra(
                    "isCleanCouponMessage", false);
            intelligence = intent.getBooleanExtra("isIntelligence", false);
            // An empty coupon id makes updateCouponDisplay request the coupon list.
            couponId = betAndGiftPojo.getCouponId();
            batchCode = betAndGiftPojo.getBatchcode();
            recommendLotteryId = intent.getStringExtra("recommendLotteryId");
            // 展示追号提示框
            showChaseTip(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any isChase value other than "0", null included, shows the chase tip. The tip is posted 500
     * ms later on a Handler so that it appears after the page is laid out.
     */
    private void showChaseTip(Intent intent) {
        String chaseText = intent.getStringExtra("chaseText");
        // 追号时延迟弹出追号提示
        if (!"0".equals(betAndGiftPojo.getIsChase())) {
            new Handler().postDelayed(new OrderConfirmWarningRunnable(this,
                    chaseText), 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Refreshes the batch code for minute and quick lotteries on every resume, since the
            // current batch may change while the page is hidden.
            if (isTimedLottery()) {
                // 获取彩期号
                endTimeView.getBatchCodeTime(betAndGiftPojo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化优惠券信息
     */
    private void updateCouponDisplay() {
        try {
            // Coupons are neither shown nor requested when the order is paid with activity money.
            if (!isLotteryMoneyBuy) {
                if (!TextUtils.isEmpty(couponId)) {
                    couponMessage = betAndGiftPojo.getCouponMessage();
                    orderConfirmView.setCounponMessageForDirection();
                    String couponType = betAndGiftPojo.getCouponType();
                    // For coupon type "1002", the text gets "抵扣" followed by the view's coupon
                    // amount and "元" appended; other types show the message as stored.
                    if ("1002".equals(couponType)) {
                        orderConfirmView.setCounponMessage(couponCount, betAndGiftPojo
                                .getCouponMessage() + "抵扣" + orderConfirmView.getCouponAmount() + "元");
                    } else {
                        orderConfirmView.setCounponMessage(couponCount,
                                betAndGiftPojo.getCouponMessage());
                    }
                } else {
                    // With no coupon chosen, the page asks for the list of usable coupons and
                    // makes the coupon row clickable.
                    cleanCouponMessage = true;
                    requestCouponList();
                    orderConfirmView.setCouponLayoutClick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 继续投注处理 */
    private void handleContinueBuy() {
        if (continueBuy) {
        }
    }

    @Override
    public String getCouponId() {
        return couponId;
    }

    /**
     * 注册监听
     */
    private void registerListeners() {
        // Registration must come before any request, because replies arrive only through these
        // listeners; unregisterListeners undoes it.
        lotteryService.addItem((BetDataListener) this);
        couponService.addDataResultListener((DataResultListener) this);
    }

    /**
     * 若为分钟彩：获取期号及开奖时间
     */
    private void showEndTimeIfNeeded() {
        if (isTimedLottery()) {
            initEndTimeView();
        }
    }

    private boolean isTimedLottery() {
        // Minute and quick lotteries are the only ones with a countdown and a batch code that can
        // roll over.
        return LotteryTypeUtils.isMinuteLottery(lotno) || LotteryTypeUtils.isQuickLottery(lotno);
    }

    /**
     * 用于查询优惠券
     */
    private void requestCouponList() {
        try {
            double orderAmount = orderConfirmView.getOrderAmount();
            // Converts the amount to hundredths and truncates. For example, 12.5 gives 1250, while
            // 0.29 gives 28, because 0.29 * 100 is 28.999999999999996 as a double.
            int integer = (int) (orderAmount * 100);
            couponService.setErrorCallback(this);
            couponService.requestCouponList(LotteryTypeUtils.toCouponLotteryType(lotno),
                    integer + "", userUtils.loadUser().getUserNo(),
                    betAndGiftPojo.getBet_code(), betAndGiftPojo.getIsChase(),
                    couponRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 endTimeView
     */
    private void initEndTimeView() {
        // Registering this class as the dismiss listener makes onEndTimeDismiss close the page
        // when the countdown ends.
        endTimeView.addEndtimeDismiss(this);
        endTimeView.setVisibility(View.VISIBLE);
        endTimeView.addIsIntelligenceTag(intelligence);
        endTimeView.setmBetAndGiftPojo(betAndGiftPojo);
        endTimeView.initOutObject(publicMethod, lotteryService);
    }

    /**
     * 设置页面具体投注信息
     */
    private void initBetInfoLayout() {
        // The final true is passed with the pojo, managers and popup into the view, which computes
        // the amounts that later steps read back.
        orderConfirmView.initBetInforLayout(betAndGiftPojo, lotteryManager,
                userUtils, goldLottery, commonPopWindow, true);
    }

    private void initViews() {
        // Created once here and reused each time showBalancePayDialog opens it.
        payDialog = new PayPasswordDialog(this);
        // init
        containerAllKind.setVisibility(View.GONE);
        topCenterLayout.setVisibility(View.VISIBLE);
        topCenterTitle.setText("支付");
        topSelectBtn.setVisibility(View.GONE);
        topSelectImg.setVisibility(View.GONE);
        // bind listener
        topSelectImg.setOnClickListener(this);
        confirmBetBtn.setOnClickListener(this);
        backFinishBtn.setOnClickListener(this);
    }

    /**
     * 返回实际投注金额
     */
    private double getOrderAmount() {
        // Returns 0.0 when the view throws, so the limit checks then treat the order as below the
        // limit.
        double num1 = 0.0D;
        try {
            num1 = orderConfirmView.getOrderAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num1;
    }

    /**
     * Users whose hasPayPwd is "1" go to the pay-info page. Others go to set a pay password, with
     * initFlag "betBindPayPassword".
     */
    final void goToBindPayActivity() {
        if ("1".equals(userUtils.loadUser().getUserAccountBean()
                .getHasPayPwd())) {
            startActivity(new Intent(activityContext, BindPayInfoActivity.class));
        } else {
            Intent intent = new Intent(this, BindPayPwdActivity.class);
            intent.putExtra("initFlag", "betBindPayPassword");
            startActivity(intent);
        }
    }

    /**
     * 提示用户绑定支付密码
     */
    private void showPopWindow(String title, String msg, String buttonAction,
                               String buttonTitle, boolean cancelAble, boolean showRightNow) {
        // The confirm listener is attached after show, and buttonAction tells
        // OrderConfirmPasswordListener what the button should do.
        commonPopWindow.setCancelable(cancelAble);
        commonPopWindow.setContent(title, msg);
        commonPopWindow.setParentView(parentLayout);
        commonPopWindow.setButtonText(buttonTitle);
        if (showRightNow) {
            commonPopWindow.show();
        }
        commonPopWindow.setOnConfirmListener(new OrderConfirmPasswordListener(this, buttonAction));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup first and finishes the page only when no popup is showing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    if (commonPopWindow != null && commonPopWindow.isShowing()) {
                        commonPopWindow.dismiss();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // 设置图标事件处理
        try {
            switch (v.getId()) {
                case R.id.backFinishBtn:
                    finish();
                    break;
                //点击支付，检测用户输入金额
                case R.id.confirmBetBtn:
                    // 支付按钮
                    if (!TextUtils.isEmpty(orderId)) {
                        // 根据订单ID发送投注请求
                        placeBet();
                    } else {
                        // 根据输入金额弹出支付密码对话框或者绑定支付密码dialog
                        confirmBet();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 根据用户输入金额决定是否直接弹出密码对话框进行付款操作 */
    private void confirmBet() {
        try {
            // Reloads the limit before each check, so a setting changed elsewhere takes effect on
            // the next tap.
            loadFreeLimit();
            boolean noPayPwd = !"1".equals(userUtils.loadUser()
                    .getUserAccountBean().getHasPayPwd());
            // Without a bound pay password, an amount at or above the limit stops here with a
            // binding prompt. For example, with a limit of 5000, an amount of 6000 triggers the
            // prompt, while 100 goes straight to submitBet.
            if (noPayPwd && getOrderAmount() >= freeAmountLimit) {
                showPopWindow("提示", "为保证您账户的安全性，请先绑定支付密码。", "bindpsw",
                        "确认", true, true);
                return;
            }
            // Amounts below the limit are submitted with no password; otherwise the password
            // dialog collects it first.
            if (isAmountBelowLimit()) {
                submitBet();
            } else {
                // 根据是否是金币投注设置PayDialog的余额文字描述
                showBalancePayDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 决定是否直接进行提交操作了
     */
    private boolean isAmountBelowLimit() {
        // The comparison is strict, so an amount exactly equal to the limit still needs the
        // dialog.
        return !(getOrderAmount() >= freeAmountLimit);
    }

    /**
     * 弹出显示余额的支付对话框
     */
    private void showBalancePayDialog() {
        try {
            UserBean user = userUtils.loadUser();
            String balance;
            // Gold orders show the gold balance and cash orders show the account balance; an empty
            // balance is shown as "0.00元".
            if (goldLottery) {
                balance = user.getUserAccountBean().getGoldBalance();
            } else {
                balance = user.getUserAccountBean().getBalance();
            }

            payDialog.setPayHint((goldLottery ? "金币余额：" : "账户余额："));
            payDialog.show();
            payDialog
                    .setAmountText(
                            getOrderAmount() + currencyUnit,
                            betAndGiftPojo.getBatchcode(),
                            TextUtils.isEmpty(balance) ? "0.00" + currencyUnit
                                    : balance + currencyUnit, "");
            // OrderConfirmInputListener receives the dialog input and holds this activity for the
            // next step.
            payDialog
                    .setListener(new OrderConfirmInputListener(
                            this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交投注信息
     */
    final void submitBet() {
        // Skips the request when one is already pending or when the pojo has been cleared.
        if (!canSubmit || betAndGiftPojo == null) {
            return;
        }
        canSubmit = false;
        confirmBetBtn.clearState();
        // Copies the current batch code and coupon into the pojo before it is sent, so the order
        // carries what the page shows.
        prepareBetData();
        progressDialog = AppUtil.showProgressDialog(activityContext, true);
        lotteryService.setCallback(this);
        lotteryService.placeBet(betAndGiftPojo, goldLottery, orderRequestCode);
        // The request tag ties the reply to orderRequestCode in the callbacks below.
        trackBetRequest();
    }

    private void prepareBetData() {
        if (isTimedLottery()) {
            // Timed lotteries take the live batch code from the countdown view, because the batch
            // may have rolled over since the page opened.
            batchCode = endTimeView.getBatchCode();
        }
        betAndGiftPojo.setBatchcode(batchCode);
        betAndGiftPojo.setCouponId(couponId);
        betAndGiftPojo.setCouponMessage(couponMessage);
        // When a coupon is applied to an order whose isChase is "1", the track type is set to "0".
        if (!TextUtils.isEmpty(couponId)
                && "1".equals(betAndGiftPojo.getIsChase())) {
            betAndGiftPojo.setTrackType("0");
        }
    }

    private void trackBetRequest() {
        try {
            if (!TextUtils.isEmpty(needAddMatchEvent)
                    && !LotteryTypeUtils.isMinuteLottery(lotno)
                    && !LotteryTypeUtils.isQuickLottery(lotno)
                    && !"5006".equals(lotno)
                    && !TextUtils.isEmpty(getLotteryTypeCode())
                    && !betAndGiftPojo.isGoldLottery()
                    && !betAndGiftPojo.isLotteryMoneyBuy()) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 得到彩种ID */
    private String getLotteryTypeCode() {
        // Checks in order and returns the first match; returns an empty string for any other
        // lottery.
        if (LotteryTypeUtils.isJczq(lotno)) {
            return "jczq";
        } else if (LotteryTypeUtils.isBjdc(lotno)) {
            return "bjdc";
        } else if (LotteryTypeUtils.isLotteryType4001(lotno)) {
            return "4001";
        }
        return "";
    }

    /**
     * 读取免输密码设置
     */
    private void loadFreeLimit() {
        try {
            // Gold and cash payments read separate keys in "freeSecret". A stored value that is
            // not a number makes Long.valueOf throw; the catch then leaves the previous limit in
            // place, which is 600 on first use.
            if (goldLottery) {
                if (shellRW.getString("freeSecret",
                        "currentGoldFreeSetting",
                        "5000") != null) {
                    freeAmountLimit = Long.valueOf(shellRW.getString(
                            "freeSecret",
                            "currentGoldFreeSetting",
                            "5000"));
                }
            } else {
                if (shellRW.getString("freeSecret",
                        "currentFreeSetting",
                        "5000") != null) {
                    freeAmountLimit = Long.valueOf(shellRW.getString(
                            "freeSecret",
                            "currentFreeSetting", "5000"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 设置支付按钮改变的动画效果 ，支付按钮点击后执行的动画 */
    private void startConfirmAnimation() {
        // Disabling the button keeps it from being tapped during the animation.
        // OrderConfirmPayListener is called when the animation repeats.
        confirmBetBtn.setEnabled(false);
        confirmBetBtn.setConfirmAnimation();
        confirmBetBtn.setAnimationRepeatListener(new OrderConfirmPayListener(
                this));
    }

    /**
     * 根据订单ID进行支付
     */
    final void placeBet() {
        // Chase orders only show a toast. Otherwise canBet blocks a second payment until a reply
        // resets it.
        try {
            if (turnZhuiHao) {
                ToastUtils.show(context, "追号暂未开发");
            } else {
                if (!canBet) {
                    return;
                }
                canBet = false;
                progressDialog = AppUtil.showProgressDialog(activityContext,
                        true);
                if ("puTongBet".equals(turnDirection)) {
                    lotteryService.setCallback(this);
                    // orderId is passed both as the order to pay and as the request code, which is
                    // why updateBetDetail and errorCode_SUCCESS match replies against orderId.
                    lotteryService.payOrder(orderId, goldLottery,
                            isLotteryMoneyBuy, orderId);
                }
            }
            // Runs in both branches and reloads the pojo from the basket after the payment
            // request.
            refreshBetData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新获取投注数据
     */
    private void refreshBetData() {
        // Re-reads the basket's pojo, which replaces the one this page had been holding.
        betAndGiftPojo = numberBasket.getBetAndGiftPojo();
        if (betAndGiftPojo.isFromJd()) {
            try {
                // Clears the isFromJd flag so this block runs only once for the same pojo.
                betAndGiftPojo.setIsFromJd(false);
                int amount = Integer.valueOf(betAndGiftPojo.getAmount()).intValue() / 100;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 跳转到投注成功页并会退出当前页面 */
    private void goToBetSuccess(ReturnBean returnBean) {
        Intent intent = new Intent();
        intent.putExtra("Batchcode", betAndGiftPojo.getBatchcode());
        intent.putExtra("Lotno", betAndGiftPojo.getLotno());
        intent.putExtra("orderId", JsonUtils.getValue("id",returnBean.getResult()));
        intent.putExtra("isTurnZhuiHao", turnZhuiHao);
        intent.putExtra("turnDirection", turnDirection);
        intent.putExtra("goldLottery", goldLottery);
        intent.putExtra("isMachineSelection", machineSelection);
        intent.putExtra("isContinueBuy", continueBuy);
        intent.putExtra("isLotteryMoneyBuy",
                betAndGiftPojo.isLotteryMoneyBuy());
        intent.putExtra("orderMessage", JsonUtils.getValue("orderMessage", returnBean.getResult()));
        intent.setClass(activityContext, BetSuccessActivity.class);
        startActivity(intent);
        // 清除选号数据
        resetNumberBasket();
        betAndGiftPojo = null;
        setResult(RESULT_OK);
        finish();
        unregisterListeners();
    }

    private void resetNumberBasket() {
        try {
            // Clears the selection on the AddView kept in the basket and stores it back. A missing
            // view throws, and the exception is caught and printed.
            AddView addView = numberBasket.getAddView();
            // 清空选号界面上的内容
            addView.clearSelection();
            numberBasket.setAddView(addView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去充值界面
     */
    private void goToRecharge() {
        Intent intent = new Intent(this, RechargeActivity.class);
        String orderAmount = betAndGiftPojo.getAmount();
        // A batchnum above 1 is treated as a chase order, and no coupon amount is sent. batchnum
        // must parse as an integer, or the exception reaches the caller.
        int batch = Integer.valueOf(betAndGiftPojo.getBatchnum()).intValue();
        if (batch > 1) {
            // 追号处理方式
            intent.putExtra("isDirectionPay", true);
            intent.putExtra("turnDirection", "zhuiHaoBet");
        } else {
            // 普通投注处理
            intent.putExtra("couponAmount",
                    betAndGiftPojo.getArgument() + currencyUnit);
            intent.putExtra("isDirectionPay", true);
            intent.putExtra("turnDirection", "puTongBet");
            if (AppUtil.isValidCoupon(betAndGiftPojo)) {
                try {
                    // The amount and the coupon argument are both in yuan. For example, "12"
                    // with argument 2.0 gives "10.0元". If parsing fails, the raw amount is sent.
                    orderAmount = Integer.valueOf(
                            betAndGiftPojo.getAmount()).intValue()
                            - betAndGiftPojo.getArgument()
                            + currencyUnit;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        intent.putExtra("orderAmount", orderAmount);
        intent.putExtra("goldLottery", goldLottery);
        // Request code 1000 matches the check in onActivityResult, which finishes this page after
        // a successful recharge.
        startActivityForResult(intent, 1000);
    }

    /** 跳转到投注详情页 */
    private void goToMoneyDetail(ReturnBean bean) {
        Intent intent = new Intent();
        intent.setClass(activityContext, MoneyDetailCommonActivity.class);
        intent.putExtra("ReturnBean", bean);
        intent.putExtra("orderId", orderId);
        intent.putExtra("lotNo", lotno);
        intent.putExtra("Batchcode", batchCode);
        intent.putExtra("turnDirection", turnDirection);
        intent.putExtra("goldLottery", goldLottery);
        intent.putExtra("isMachineSelection", machineSelection);
        intent.putExtra("isLotteryMoneyBuy", isLotteryMoneyBuy);
        startActivity(intent);
        // Resets canBet and clears the basket, channel and flags before finishing, so that a later
        // order starts from an empty basket.
        canBet = true;
        clearAllBetData();
        // 清除数据
        resetNumberBasket();
        setResult(RESULT_OK);
        finish();
        unregisterListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // After a successful recharge (1000), the basket is cleared and the page closes. A
            // result for 1001 with data carries a coupon selection.
            if (resultCode == RESULT_OK) {
                if (requestCode == 1000) {
                    resetNumberBasket();
                    finish();
                } else if (requestCode == 1001) {
                    if (data != null) {
                        applyCouponResult(data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于应用本页面优惠券选择的结果
     */
    private void applyCouponResult(Intent data) {
        // The coupon id and text are stored in both the fields and the pojo, so prepareBetData and
        // the view agree.
        try {
            couponId = data.getStringExtra("cidCoupon");
            couponMessage = data.getStringExtra("textCoupon");
            String awards = data.getStringExtra("awards");
            String chaseText = data.getStringExtra("chaseText");
            betAndGiftPojo.setCouponId(couponId);
            betAndGiftPojo.setCouponMessage(couponMessage);
            // awards is divided by 100; for example, "500" gives an argument of 5.0, which
            // goToRecharge subtracts from the amount. An empty value gives 0.0.
            betAndGiftPojo
                    .setArgument((TextUtils.isEmpty(awards) ? 0.0
                            : Double.valueOf(awards) / 100));
            // 设置优惠券信息
            orderConfirmView.setCounponMessage(couponCount, couponMessage);
            // 更新金额信息
            orderConfirmView.setCashBetInfo();
            // Any isChase value other than "0" shows the chase tip again after a coupon is chosen.
            if (!"0".equals(betAndGiftPojo.getIsChase())) {
                AppUtil.configureAction(parentLayout, commonPopWindow, "温馨提示", chaseText, "我已了解", false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listeners and stops the countdown so that no callback reaches a
        // destroyed page.
        super.onDestroy();
        unregisterListeners();
        // 清除倒计时线程
        endTimeView.removeListener();
        if (cleanCouponMessage) {
            clearBasket();
        }
    }

    /**
     * 取消监听
     */
    private void unregisterListeners() {
        // stopAll is also called on BettingManager, so requests it is still running are stopped as
        // well.
        lotteryService.removeItem(this);
        couponService.removeListener(this);
        lotteryService.stopAll();
    }

    /**
     * 应用优惠券统计信息
     */
    private void updateCouponCount(ReturnBean returnBean) {
        try {
            // Counts the coupons in the reply's result list and refreshes the coupon row with that
            // count.
            List<CouponBean> coupons = JsonUtils.parseList(returnBean.getResult(),
                    CouponBean.class);
            couponCount = coupons.size();
            orderConfirmView.setCounponMessage(couponCount, betAndGiftPojo.getCouponMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空所有数据包括清楚数据，清除channel，更改h5flag，购买彩票
     */
    private void clearAllBetData() {
        // 清除选号数据篮
        clearBasket();
        // 清除channel数据篮
        clearChannel();
        // 改变h5flag
        refreshH5Flag();
        // 标识购买了彩票
        markLotteryBuy();
    }

    /** 清空投注数据篮子 */
    private void clearBasket() {
        numberBasket.clear();
    }

    /**
     * 清除channel数据篮
     */
    private void clearChannel() {
        // Reads the basket's pojo again and clears its channel only when a pojo is present.
        BetAndGiftPojo pojo = numberBasket.getBetAndGiftPojo();
        if (pojo != null) {
            pojo.setChannelStr("");
        }
    }

    /**
     * 设置h5刷新标识
     */
    private void refreshH5Flag() {
        BetAndGiftPojo pojo = numberBasket.getBetAndGiftPojo();
        // The refresh flag is set only for lottery "1001" paid in gold when the pojo is not marked
        // as a gold buy.
        if ("1001".equals(lotno) && goldLottery
                && !pojo.isGoldBuy()) {
            shellRW.putBoolean("addInfo", "h5refreshflag",
                    true);
        }
    }

    /**
     * 用于记录如用户购买了彩种等某些行为，使h5某些功能开启
     */
    private void markLotteryBuy() {
        // The flag is recorded only for orders paid with activity money.
        if (isLotteryMoneyBuy) {
            shellRW.putBoolean("addInfo",
                    "actionLotteryBuy", true);
        }
    }

    /**
     * 根据错误信息给用户提示
     */
    private void showBindPhoneTip(String responseCode) {
        // Only response code "1003" shows the unbound-phone toast.
        if ("1003".equals(responseCode)) {
            ToastUtils.show(context, "未绑定手机号");
        }
    }

    @Override
    public void updateLotteryCountDown(CurrentBatchCodeBean currentBatchCodeBean, int code, String lotno) {

    }

    @Override
    public void updateBettingData(String responseCode, ReturnBean returnBean, String orderRequestCode) {
        // Replies tagged for other requests are ignored; this page's order reply goes on to
        // betResultHandler.
        if (this.orderRequestCode.equals(orderRequestCode)) {
            betResultHandler.sendBean(returnBean, orderRequestCode, "single");
        }
    }

    @Override
    public void updateBatchCode(CurrentBatchCodeBean currentBatchCodeBean, String lotno) {

    }

    @Override
    public void updateLotteryHistory(List<PrizeInfoBean> infos, String lotno, String direction) {

    }

    @Override
    public void updateBetDetail(ReturnBean returnBean, String direction) {
        // Payment replies are matched by orderId, the request code used by payOrder.
        if (!TextUtils.isEmpty(direction) && direction.equals(orderId)) {
            betResultHandler.sendBean(returnBean, direction, "single");
        }
    }

    @Override
    public void updateZhuiBettingData(String responseCode, ReturnBean returnBean) {

    }

    @Override
    public void errorCallBack(String responseCode, String type, String msg, String direction) {
        // The error handler gets the current progress dialog, context and listener before each
        // dispatch, so it can close the dialog and call back this page.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        // Coupon-list errors and type "1002" errors under activity-money payment are sent with an
        // empty message; order errors add the true flag.
        if (couponRequestCode.equals(direction)
                || ("1002".equals(type) && betAndGiftPojo
                .isLotteryMoneyBuy())) {
            qmcErrorHandler.sendErrorMessage(responseCode, type, "", direction);
        } else if (orderRequestCode.equals(direction)) {
            qmcErrorHandler.sendErrorMessage(responseCode, type, msg,
                    direction, true);
        } else {
            qmcErrorHandler.sendErrorMessage(responseCode, type, msg,
                    direction);
        }
    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String direction) {
        try {
            // The progress dialog is closed before any branch runs, so success on any request ends
            // the wait.
            AppUtil.dismissProgressDialog(progressDialog);
            if (orderRequestCode.equals(direction)) {
                // 开始支付
                orderId = JsonUtils.getValue("id", ((ReturnBean) baseBean).getResult());
                startConfirmAnimation();
            } else if (couponRequestCode.equals(direction)) {
                updateCouponCount((ReturnBean) baseBean);
            } else if (orderId.equals(direction)) {
                goToMoneyDetail((ReturnBean) baseBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> requestCode, String msg) {

    }

    @Override
    public void errorCode_ERROR(String responseCode, String type, String msg, String direction) {
        // 提交投注信息失败
        try {
            // A failed order closes the dialog and sets canSubmit back to true so that the user
            // can submit again.
            if (orderRequestCode.equals(direction)) {
                AppUtil.dismissProgressDialog(progressDialog);
                progressDialog = null;
                canSubmit = true;
                // Type "1005" shows nothing. "1003" explains the unbound phone, "1002" leads to
                // recharge unless activity money is used, and "1016" asks for real-name
                // verification.
                if (!"1005".equals(type)) {
                    if ("1003".equals(type)) {
                        ToastUtils.showMessage(this, msg);
                        showBindPhoneTip(type);
                    } else if ("1002".equals(type)) {
                        // 账户余额不足,若是账户奖金支付，不显示充值引导提示框
                        if (betAndGiftPojo.isLotteryMoneyBuy()) {
                            ToastUtils.showMessage(this, "活动金额不足");
                        } else {
                            ToastUtils.showMessage(this, msg);
                            goToRecharge();
                        }
                    } else if ("1016".equals(type)) {
                        ToastUtils.show(this, msg);
                        showRealNameAuth();
                    } else {
                        ToastUtils.showMessage(this, msg);
                        // For every other error, the button is enabled again with a retry label
                        // and an error state.
                        confirmBetBtn.setEnabled(true);
                        confirmBetBtn.setConfirmTextInfo("付款失败  再次尝试");
                        confirmBetBtn.setBetErrorState();
                    }
                }
            } else if (!TextUtils.isEmpty(orderId) && orderId.equals(direction)) {
                canBet = true;
                confirmBetBtn.setEnabled(true);
                confirmBetBtn.clearState();
                confirmBetBtn.setConfirmTextInfo("查询订单");
                ToastUtils.showMessage(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实名认证提示
     */
    private void showRealNameAuth() {
        ToastUtils.show(context, "大额购彩实名认证");
    }

    /**
     * Gives the result and error handlers this activity as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDataLoaded(ReturnBean returnBean, String requestCode) {
        // 请求优惠券列表回调函数，用于设置page上优惠券的个数
        if (couponRequestCode.equals(requestCode)) {
            betResultHandler.sendBean(returnBean, requestCode, "single");
        }
    }

    /**
     * 截止时间结束时回传期号及智能标记并关闭页面
     */
    @Override
    public void onEndTimeDismiss(boolean chaseBet) {
        // Only a chase order on an intelligent-mode page returns the batch code and flag to the
        // caller; otherwise the page just reports RESULT_OK and closes.
        if (chaseBet && intelligence) {
            Intent intent = new Intent();
            intent.putExtra("batchCode", betAndGiftPojo.getBatchcode());
            intent.putExtra("isIntelligence", intelligence);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
