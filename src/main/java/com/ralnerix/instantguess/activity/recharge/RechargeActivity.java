/*
 * Shows an order to pay for, lets the user pick a payment type and follows the payment until the
 * backend reports its outcome. initConfig fills the order from intent extras, registers this
 * activity with the config service and RechargePresenter, asks for the description text and builds
 * the payment-type list. Replies reach onDone or onBetResult and are forwarded to the
 * ResultHandler; errorCode_SUCCESS picks a branch by comparing the key flag with rechargeDesKey,
 * the current chargeType and the current transactionId. The pay-info reply hands off to
 * PayDispatcher and stores transactionId, so the next onResume queries the trade status, and
 * handlePayResult then shows success, a one-time three-second countdown before a second query, or
 * failure. checkAllowed, transactionId, countdownTask and the popup are package-private because
 * CountdownHandler and RechargePopupListener change them.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.BetResultListener;
import app.callback.DoneListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.DynamicTitlePopWindow;

import storage.PreferenceStore;

import presenter.ConfigResourceService;
import presenter.RechargePresenter;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.adapter.RechargeTypeAdapter;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.PayDispatcher;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.PayInfoBean;
import com.ralnerix.instantguess.model.RechargeDesBean;
import com.ralnerix.instantguess.model.RechargeTypeBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback,
        BetResultListener, DoneListener, RechargeTypeAdapter.RechargeTypeSelectListener {


    private String amount = "";
    private String orderId = "";
    private String goodsIcon = "";
    private String priceText = "";
    private UserBean user;
    /**
     * Gate for queryRechargeStatus: while it is false, every call queries even with no
     * transactionId. CountdownHandler and the popup buttons set it back to true.
     */
    boolean checkAllowed=true;

    protected ResultHandler presenter = new ResultHandler(this);
    /**
     * Serves both as the message code that CountdownHandler matches and as the number of seconds
     * the countdown starts from.
     */
    private static final int COUNTDOWN_MESSAGE = 3;              //轮训计时

    // 弹窗动作标识
    String rechargeStateKey = "rechargestate";
    /**
     * These popup keys, including rechargeStateKey above, are passed to RechargePopupListener,
     * which compares them to decide what each button does: the state key finishes, the dial key
     * opens the dialer and the countdown key stops the countdown.
     */
    String dialPlateKey = "dial_plate";
    String countdownKey = "recharge_check_countdown";

    /**
     * Cleared once the first countdown starts, so a second non-success result in the same activity
     * shows the failure popup instead of another countdown.
     */
    private boolean countdownPending = true;             //可轮询标志，倒计时只运行一次

    @BindView(R.id.commonBackBtn)
    protected Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    protected TextView centerTopTitle;
    @BindView(R.id.goodsImg)
    protected ImageView goodsImg;
    @BindView(R.id.goldPrice)
    protected TextView goldPrice;     //币种数量
    @BindView(R.id.realPrice)
    protected TextView realPrice;     //实际价格
    @BindView(R.id.payAmount)
    protected TextView payAmount;     //支付金额
    @BindView(R.id.rechargeTypeList)
    protected QmcListView rechargeTypeList;
    @BindView(R.id.moreRechargeLayout)
    protected LinearLayout moreRechargeLayout;
    @BindView(R.id.rechargeDes)
    protected TextView rechargeDes;
    @BindView(R.id.parentLayout)
    protected LinearLayout parentLayout;

    private RechargeTypeAdapter rechargeTypeAdapter;
    @Inject
    private PayDispatcher rechargeManager;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @Inject
    private PreferenceStore sharedPreferences;
    @Inject
    DynamicTitlePopWindow dynamicTitlePopWindow;

    @Inject
    private UserManager userUtils;
    @Inject
    private ConfigResourceService configResourceService;
    @Inject
    private RechargePresenter rechargeService;
    private ProgressDialog progressDialog;

    /**
     * Used both as the config key requested in loadRechargeDescription and as the flag that routes
     * its reply to showRechargeDescription.
     */
    private String rechargeDesKey = "rechargeDescription";
    /**
     * Set when a payment type is selected; it is also the key flag of the submit request, so its
     * reply is recognised in errorCode_SUCCESS.
     */
    private String chargeType = "";
    /**
     * Filled from the pay-info reply and cleared by the popup buttons; a non-empty value makes
     * onResume query the trade status, and the id is also that query's key flag.
     */
    String transactionId = "";
    private String chargeName = "";                 // 充值名称
    private IWXAPI wxApi;                           // 微信支付api

    CountdownTask countdownTask;                   //倒数计时类

    /**
     * Created while the activity is constructed, so it is bound to the looper of the thread that
     * built the activity; CountdownTask posts through it from its own thread.
     */
    private Handler handler = new CountdownHandler(this);       //处理倒计时消息

    @Override
    protected void initConfig() {
        // Extras must be read before setupViews, which copies amount, priceText and goodsIcon into
        // the views.
        readIntentExtras();
        user = userUtils.loadUser();
        registerCallbacks();
        setupViews();
        createWxApi();
    }

    private void registerCallbacks() {
        configResourceService.setListener(this);
        rechargeService.setDoneListener(this);
        rechargeService.setCallback(this);
        // Requested after the listeners are set, so the reply has a listener to reach.
        loadRechargeDescription();
    }

    private void loadRechargeDescription() {
        configResourceService.loadConfig("AppRechargeDescription", rechargeDesKey);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge_layout;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void setupViews() {
        commonBackBtn.setVisibility(View.VISIBLE);
        centerTopTitle.setText("购买");
        goldPrice.setText(priceText);
        realPrice.setText(amount);
        payAmount.setText(amount);

        // An empty or missing icon URL skips loading and leaves the image view as laid out.
        if (!TextUtils.isEmpty(goodsIcon)) {
            Picasso.with(context).load(goodsIcon).into(goodsImg);
        }

        commonBackBtn.setOnClickListener(this);
        setupRechargeTypeList();
    }


    private void setupRechargeTypeList() {
        List<RechargeTypeBean> list = rechargeManager.getRechargeList(sharedPreferences);
        // With a null or empty list no adapter is set, so no payment type can be chosen and no
        // payment can start.
        if (list != null && list.size() != 0) {
            rechargeTypeAdapter = new RechargeTypeAdapter(context, list);
            rechargeTypeList.setAdapter(rechargeTypeAdapter);
            rechargeTypeAdapter.setListener(this);
        }
    }


    private void readIntentExtras() {
        Intent intent = getIntent();

        amount = intent.getStringExtra("amount");
        orderId = intent.getStringExtra("orderId");
        goodsIcon = intent.getStringExtra("goodsIcon");
        priceText = intent.getStringExtra("price");
        readTurnPageExtras(intent);
    }

    private void readTurnPageExtras(Intent intent) {

        try {
            String scheme = AppUtil.getChannelId(context) + "://";
            TurnPageBean turnBean = intent.getParcelableExtra("turnBean");
            if (turnBean != null && (scheme + "recharge").equals(turnBean.getPoint())) {
                if ("buyGold".equals(turnBean.getBehavior())) {
                    // Any exception here, such as a missing key, is only printed, and fields set
                    // before the failing key keep their new values: if goldNum is missing, amount
                    // and orderId come from the JSON while priceText and goodsIcon keep the intent
                    // values.
                    JSONObject jsonObject = new JSONObject(turnBean.getParams());
                    this.amount = jsonObject.getString("amount");
                    orderId = jsonObject.getString("mallOrderId");
                    priceText = jsonObject.getString("goldNum");
                    goodsIcon = jsonObject.getString("imgUrl");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建微信Api
     */
    private void createWxApi() {
        try {
            // A failure is printed and leaves wxApi unset.
            wxApi = WXAPIFactory.createWXAPI(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否已安装微信
     *
     * @return 布尔值表示是否已安装微信
     */
    private boolean isWxAppInstalled() {
        // Depends on createWxApi having run in initConfig.
        return wxApi.isWXAppInstalled();
    }


    @Override
    public void onBetResult(ReturnBean returnBean, String keyFlag) {
        // Only the description reply is forwarded; other config replies reaching this listener are
        // dropped.
        if (rechargeDesKey.equals(keyFlag)) {
            presenter.sendBean(returnBean, keyFlag, "single");
        }

    }

    @Override
    public void onDone(ReturnBean returnBean, String key) {
        presenter.sendBean(returnBean, key, "single");
    }

    @Override
    public void errorCallBack(String errorCode, String errorTitle, String error, String flag) {
        // The shared error handler is set up with this activity and the current progress dialog
        // before each error is passed on.
        qmcErrorHandler.setContext(context);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.sendErrorMessage(errorCode, errorTitle, error, flag);
    }


    @Override
    public void errorCode_SUCCESS(BaseBean bean, String keyFlag) {

        // Branches are tested in order, so if two keys were equal the earlier branch wins; a flag
        // matching none of them still dismisses the progress dialog below.
        if (rechargeDesKey.equals(keyFlag)) {
            showRechargeDescription((ReturnBean) bean);

        } else if (chargeType.equals(keyFlag)) {
            // This is the submit reply: its result JSON becomes a PayInfoBean whose transactionId
            // is stored before PayDispatcher starts the chosen payment, so the next resume
            // triggers the status query.
            PayInfoBean payInfoBean = JsonUtils.fromJson(((ReturnBean) bean).getResult(), PayInfoBean.class);
            transactionId = payInfoBean.getTransactionId();
            rechargeManager.payByType(this, context, chargeType, payInfoBean, wxApi, isWxAppInstalled(), chargeName, sharedPreferences);
        } else if (transactionId.equals(keyFlag)) {
            // This is the status query reply, recognised because queryRechargeStatus uses the
            // transactionId as its key flag.
            PayInfoBean payInfoBean = JsonUtils.fromJson(((ReturnBean) bean).getResult(), PayInfoBean.class);
            handlePayResult(payInfoBean);
        }
        AppUtil.dismissProgressDialog(progressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initConfig, but it only queries when
        // transactionId is set or checkAllowed is false.
        queryRechargeStatus();
    }

    final void queryRechargeStatus() {
        try {
            // Example: after a payment starts, transactionId is non-empty, so the query runs and
            // checkAllowed becomes false; from then on every call queries, even after
            // transactionId is cleared, until a popup button or the finished countdown sets
            // checkAllowed back to true.
            if (!TextUtils.isEmpty(transactionId) || !checkAllowed) {
                checkAllowed=false;
                progressDialog = AppUtil.showProgressDialog(this, false);
                rechargeService.queryRecharge(chargeType, transactionId, transactionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String s) {

    }

    @Override
    public void errorCode_ERROR(String s, String s1, String s2, String s3) {

    }


    public void showRechargeDescription(ReturnBean bean) {

        // An empty result, or a parsed list that is null or not exactly one entry long, leaves the
        // description view unchanged.
        if (TextUtils.isEmpty(bean.getResult())) {
            return;
        }
        List<RechargeDesBean> rechargeDesBeanList = JsonUtils.fromJsonList(bean.getResult(), RechargeDesBean.class);
        if (rechargeDesBeanList == null || rechargeDesBeanList.size() != 1) {
            return;
        }
        RechargeDesBean rechargeDesBean = rechargeDesBeanList.get(0);
        rechargeDes.setText(rechargeDesBean.getContent());
        rechargeDes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonBackBtn:
                this.finish();
                break;

            default:
                break;
        }
    }

    /**
     * 充值逻辑：
     * 0、网络检查。
     * 1、展示进度框
     * 2、透传订单信息，rechargeService.submitRecharge()
     * 3、得到参数信息后，传递给不同的处理逻辑（微信、银联等）
     * 4、关闭进度框
     *
     * @param bean     选中的充值方式
     * @param position 列表位置
     */

    @Override
    public void onRechargeTypeSelected(RechargeTypeBean bean, int position) {
        // 如果是微信、银联、支付宝支付，
        if (bean != null) {
            chargeType = bean.getChargeType();
            chargeName = bean.getChargeName();
            // The empty branches act as a whitelist: only the four types known to PayDispatcher go
            // on to a request and anything else returns, though chargeType and chargeName were
            // already replaced above.
            if (rechargeManager.unionPayType.equals(bean.getChargeType())) {

            } else if (rechargeManager.weChatPayType.equals(bean.getChargeType())) {

            } else if (rechargeManager.alipayType.equals(bean.getChargeType())) {

            } else if (rechargeManager.yeePayType.equals(bean.getChargeType())) {
            } else {
                return;
            }

            // The card fields are empty here; chargeType doubles as the key flag, so the reply
            // reaches the pay-info branch of errorCode_SUCCESS.
            requestRecharge(bean.getChargeType(), "", "", "", chargeType);
        }
    }

    /**
     * 确认支付
     */
    private void requestRecharge(String atp, String cvv, String endDate, String chargeCardNo, String keyFlag) {
        // Without a connection only a toast is shown, and no progress dialog is opened.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, "网络断开链接");
            return;
        }

        // The amount string is converted by AppUtil.toCents before it is submitted.
        int amountF = AppUtil.toCents(amount);
        progressDialog = AppUtil.showProgressDialog(context, true);
        rechargeService.submitRecharge(amountF, atp, cvv, endDate, chargeCardNo, orderId, keyFlag);
    }

    /**
     * 交易结果展示与处理。
     *
     * @param bean 交易信息。
     */
    private void handlePayResult(BaseBean bean) {
        try {

            PayInfoBean payInfoBean = (PayInfoBean) bean;
            String tradeStatus = payInfoBean.getTradeStatus();

            // 交易成功，弹窗提示，确认后关闭当前界面
            if ("4".equals(tradeStatus)) {
                showPopup("购买成功", payInfoBean.getTradeMsg(), false, "我知道了", "", rechargeStateKey, true);

            } else {
                // 轮询只调用一次
                if (countdownPending) {
                    // Example: the popup first shows the countdown text formatted with 3; the task
                    // then sends 2, 1 and 0 at one-second steps, and 0 makes CountdownHandler
                    // close the popup and query again.
                    showPopup("", String.format(getResources().getString(R.string.recharge_check_countdown_pop_content), "" + COUNTDOWN_MESSAGE), false, "关闭", "", countdownKey, false);
                    this.startCountdown(COUNTDOWN_MESSAGE);
                    countdownPending = false;
                } else {
                    // The second button carries the dial key, which makes RechargePopupListener
                    // open the dialer.
                    showPopup("购买失败", payInfoBean.getTradeMsg(), true, "关闭", "联系客服", dialPlateKey, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCountdown(int min) {
        try {
            countdownTask = new CountdownTask();
            // The task's loop counts this value down once per second.
            countdownTask.setSeconds(min);
            new Thread(countdownTask).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹窗。
     *
     * @param title    标题
     * @param msg      内容
     * @param with     是否显示两个按钮
     * @param btn      按钮文字
     * @param close    第二个按钮文字
     * @param key      弹窗动作标识
     * @param hasTitle 是否带标题，否则只显示内容
     */
    private void showPopup(String title, String msg, boolean with, String btn, String close, String key, boolean hasTitle) {
        if (dynamicTitlePopWindow == null) {
            return;
        }
        // Any popup already showing is closed first, so only one is visible and its listener is
        // replaced along with it.
        if (dynamicTitlePopWindow.isShowing()) {
            dynamicTitlePopWindow.dismiss();
        }
        // Each popup gets a new listener, which binds the key that decides what its buttons do.
        DynamicTitlePopWindow.ActionListener listener = new RechargePopupListener(this, key);

        if (hasTitle) {
            if (with) {
                dynamicTitlePopWindow.showWithTwoButtons(title, close, btn, msg, parentLayout, listener);
            } else {
                dynamicTitlePopWindow.showWithOneButton(title, btn, msg, parentLayout, listener);
            }
        } else {
            // Without a title only btn and msg are used; title, close and the two-button flag are
            // ignored.
            dynamicTitlePopWindow.showMessageOnly(btn, msg, parentLayout, listener);
        }

        dynamicTitlePopWindow.show();
    }

    /**
     * Counts down on a worker thread and posts each remaining value through handler, because views
     * may only be changed on the UI thread.
     */
    class CountdownTask implements Runnable {

        private int seconds = 0;
        private boolean running = true;

        private CountdownTask() {
        }

        public void setRunning(boolean b) {
            this.running = b;
        }

        public void setSeconds(int s) {
            this.seconds = s;
        }

        @Override
        public void run() {
            try {
                // setRunning(false) is checked only here, so a stop requested during the sleep
                // still lets that iteration's message be sent.
                while (seconds > 0 && running) {

                    // Decrementing before sleeping means the values sent run from one below the
                    // start down to zero, e.g. 2, 1, 0 for a start of 3.
                    seconds--;

                    try {
                        // An interrupted sleep is printed and the message is sent early.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Message msg = handler.obtainMessage();
                    msg.arg1 = seconds;
                    msg.what = COUNTDOWN_MESSAGE;
                    handler.sendMessage(msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
