/*
 * Shows the confirmation screen after a lottery order is paid, joined, chased, guessed or
 * preselected, built from the launching Intent's extras and the shared NumberBasket. Setup reads
 * the extras first, because the header, titles, batch code and single-bet entry all depend on
 * lotNo and the mode flags. It then registers this screen with the config, betting and join
 * services and the activity stack, and asks for user info. Service callbacks never touch views
 * directly: they post MSG_ERROR, MSG_USER_INFO or MSG_BET_DETAIL messages to a BetSuccessHandler.
 * The back, continue and order-detail paths end with setResult(RESULT_OK) and finish, and
 * onDestroy undoes the registrations.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.RequestApi;

import app.analysis2.BettingManager;
import app.against.HeMaiListener;
import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import app.lottery.BetDataListener;
import app.lottery.presenter.JoinDetailPresenter;

import presenter.ConfigPresenter;

import storage.PreferenceStore;

import util.AppUtil;
import util.BetUtils;
import util.DateFormatUtils;
import util.JsonUtils;
import util.LogUtils;
import util.LotteryTypeUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.component.DataLoader;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import roboguice.inject.InjectView;

/**
 * 购彩付款后返回详情界面
 */
public class BetSuccessActivity extends BaseActivity implements
        View.OnClickListener, ErrorCallback, ProgressListener, BetDataListener,
        HeMaiListener {
    @InjectView(R.id.topSelectBtn)
    private TextView topSelectBtn;
    @InjectView(R.id.container_all_kind)
    private RelativeLayout containerAllKind;
    @InjectView(R.id.topCenterLayout)
    private RelativeLayout topCenterLayout;
    @InjectView(R.id.backFinishBtn)
    private Button backFinishBtn;
    @InjectView(R.id.topCenterTitle)
    private TextView topCenterTitle;
    @InjectView(R.id.imageTopTexture)
    private ImageView imageTopTexture;
    @InjectView(R.id.continueBetBtn)
    private TextView continueBetBtn;
    @Inject
    private RequestApi httpCommonInterface;
    @InjectView(R.id.checkOrderBtn)
    private TextView checkOrderBtn;
    @InjectView(R.id.batchCodeText)
    private TextView batchCodeText;
    @Inject
    JoinDetailPresenter joinService;
    @InjectView(R.id.LotteryNameText)
    private TextView lotteryNameText;
    @InjectView(R.id.kaiJiangText)
    private TextView drawResultText;
    @Inject
    private LotteryManager lotteryManager;
    @Inject
    private BettingManager lotteryService;
    @InjectView(R.id.paiJiangText)
    private TextView prizeRankText;
    @Inject
    Context mContext;
    @InjectView(R.id.betMessageTitle)
    private TextView betMessageTitle;
    /**
     * Shared basket holding the current BetAndGiftPojo; this screen clears it, then reads the
     * current entry for flags such as isFromJd, isGoldBuy and isLotteryMoneyBuy.
     */
    @Inject
    private NumberBasket numberBasket;
    @InjectView(R.id.jianDanItem)
    private RelativeLayout singleBetItem;
    @InjectView(R.id.jianDantext)
    private TextView singleBetText;
    @Inject
    private BetUtils publicMethod;
    @InjectView(R.id.recommend_click_icon)
    private TextView recommendClickIcon;
    @Inject
    private ActivityStackManager qmcActivityManager; // 堆栈管理类
    @InjectView(R.id.betBuyTips)
    private TextView betBuyTips; // 购彩付款提醒文本
    /**
     * Preference store addressed by group and key pairs such as "addInfo"/"h5refreshflag" and
     * "recommendLottery"/"newBetLocation".
     */
    @Inject
    private PreferenceStore shellRW;
    @Inject
    private ConfigPresenter userCenterService;
    @Inject
    UserManager userUtils;
    DataLoader requestManager;
    // 订单编号
    private String orderId = "";

    // 彩票类型
    private String lotNo = "";

    // 期号
    private String batchCode = "";

    // 合买订单id
    private String heMaiOrderId = "";

    // 返回方向
    private String turnDirection = "";
    /**
     * 进度条
     */
    ProgressDialog progressDialog;
    /**
     * 是否是追号详情
     */
    private boolean turnZhuiHao = false;

    /**
     * 是否是竞彩进入
     */
    private boolean goldLottery = false;

    /**
     * 机器选号进入的标志
     */
    private boolean machineSelection = false;

    /**
     * 是否是继续购买
     */
    private boolean continueBuy = false;
    /**
     * 彩种
     * <p/>
     * jczq--竞彩足球
     * <p/>
     * jclq--竞彩篮球
     */
    private String lotteryType = "";

    //推荐理由lotteryId
    private String recommendLotteryId = "";

    int count;
    /**
     * Tag sent with the user-info request; onProgress ignores any result whose requestCode
     * differs.
     */
    private String userInfoRequestCode = "BetSuccessActivityUserInfo";

    /**
     * From the isLotteryMoneyBuy extra; selects the detail query variant and sets the
     * actionLotteryBuy preference flag.
     */
    private boolean lotteryMoneyBuy;
    /**
     * Optional message from the previous screen, shown once on entry when it is non-empty.
     */
    private String orderMessage;
    // 当前投注信息
    private BetAndGiftPojo currentPojo;

    //是否为预选
    protected boolean preSelected = false;

    /**
     * Runs the same setup sequence as initConfig; every step sits in one try block, so an
     * exception skips all later steps, including listener registration, and is only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            readIntentExtras();
            initViews();
            resetBasket();
            clearChannelStr();
            refreshH5IfNeeded();
            userCenterService.registerListener(this);
            lotteryService.addItem(this);
            joinService.addItem(this);
            qmcActivityManager.pushActivity(this);// 添加当前activity到堆栈管理类
            requestUserInfo();
            updateBetTipsVisibility();
            showPreSelectedUi();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bet_success_layout;
    }


    @Override
    protected Context getContext() {
        return this;
    }

    // 详情
    private static final int MSG_BET_DETAIL = 3;
    // 接口调用错误
    private static final int MSG_ERROR = 1;

    /**
     * Message codes for handler: 1 for errors, 3 for bet detail, 4 for user info; they must stay
     * distinct so the handler can tell the callbacks apart.
     */
    private static final int MSG_USER_INFO = 4;

    /**
     * Order matters: readIntentExtras fills lotNo, the mode flags and currentPojo, which
     * initViews, refreshH5IfNeeded and updateBetTipsVisibility then read.
     */
    @Override
    protected void initConfig() {
        try {
            readIntentExtras();
            initViews();
            resetBasket();
            clearChannelStr();
            refreshH5IfNeeded();
            userCenterService.registerListener(this);
            lotteryService.addItem(this);
            joinService.addItem(this);
            qmcActivityManager.pushActivity(this);// 添加当前activity到堆栈管理类
            requestUserInfo();
            updateBetTipsVisibility();
            showPreSelectedUi();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tips stay visible only for a plain cash purchase; a lottery-money buy, gold mode, a gold buy
     * on the pojo or a chase each hides them, and preselection can still hide them afterwards.
     */
    private void updateBetTipsVisibility() {
        if (currentPojo.isLotteryMoneyBuy() || goldLottery || currentPojo.isGoldBuy() || turnZhuiHao) {
            betBuyTips.setVisibility(View.GONE);
        } else {
            betBuyTips.setVisibility(View.VISIBLE);
        }
    }

    private void resetBasket() {
        // Clears the basket once the order has gone through; clearChannelStr still reads
        // getCurrent() afterwards and null-checks the result.
        numberBasket.clear();
    }

    private void clearChannelStr() {
        BetAndGiftPojo current = numberBasket.getCurrent();
        if (current != null) {
            current.setChannelStr("");
        }
    }

    private void refreshH5IfNeeded() {
        BetAndGiftPojo current = numberBasket.getCurrent();
        // Because of short-circuiting, isGoldBuy() is only called for lotNo "1001" in gold mode,
        // and only then is the h5refreshflag preference set to true.
        if ("1001".equals(this.lotNo) && this.goldLottery && !current.isGoldBuy()) {
            shellRW.putBoolean("addInfo", "h5refreshflag", true);
        }
    }

    /**
     * Copies the extras into fields and fills the header views; it also loads currentPojo from the
     * basket, which the later setup steps depend on.
     */
    private void readIntentExtras() {
        // 上一个页面传过来的值
        Intent intent = getIntent();
        // 彩种类型
        lotNo = intent.getStringExtra("Lotno");
        goldLottery = intent.getBooleanExtra("goldLottery", false);
        turnZhuiHao = intent.getBooleanExtra("isTurnZhuiHao", false);
        // 机器选号
        machineSelection = intent.getBooleanExtra("isMachineSelection", false);
        continueBuy = intent.getBooleanExtra("isContinueBuy", false);
        lotteryMoneyBuy = intent.getBooleanExtra("isLotteryMoneyBuy", false);
        orderMessage = intent.getStringExtra("orderMessage");
        recommendLotteryId = intent.getStringExtra("recommendLotteryId");
        preSelected = intent.getBooleanExtra("isPreSelected", false);
        // Shown immediately, before any of the view texts below are set.
        if (!TextUtils.isEmpty(orderMessage)) {
            AppUtil.showMessage(BetSuccessActivity.this, orderMessage);
        }
        // For special lotteries and basketball the batch code is the current date from
        // DateFormatUtils with its dashes removed, shown without the 期 suffix; other types use the
        // Batchcode extra.
        if (LotteryTypeUtils.isSpecialLottery(lotNo) || LotteryTypeUtils.isJclq(lotNo)) {
            // 使用当前系统时间的年月日，当做期号
            batchCode = DateFormatUtils.formatMillis(System.currentTimeMillis())
                    .replace("-", "");
            // 期号
            batchCodeText.setText(batchCode);
        } else {
            // 期号
            batchCode = intent.getStringExtra("Batchcode");
            // A missing or empty Batchcode extra is shown as "- -期".
            if (TextUtils.isEmpty(batchCode)) {
                batchCode = "- -";
            }
            batchCodeText.setText(batchCode + "期");
        }
        // 订单编号
        orderId = intent.getStringExtra("orderId");
        // 返回方向
        turnDirection = intent.getStringExtra("turnDirection");
        // 根据不同的购买方式，显示不同的title名称
        if ("JoinActivity".equals(turnDirection)) {
            // heMaiOrderId is read only on the join path; when several modes apply, the join
            // direction wins over a chase, and a chase wins over gold mode.
            heMaiOrderId = intent.getStringExtra("heMaiOrderId");
            betMessageTitle.setText("合买成功");
            lotteryNameText.setText(lotteryManager.getLotteryName(lotNo,
                    goldLottery) + "合买成功");
        } else if (turnZhuiHao) {
            betMessageTitle.setText("追号成功");
            lotteryNameText.setText(lotteryManager.getLotteryName(lotNo,
                    goldLottery) + "追号成功");
        } else if (goldLottery) {
            betMessageTitle.setText("竞猜成功");
            lotteryNameText.setText(lotteryManager.getLotteryName(lotNo,
                    goldLottery) + "竞猜成功");
        } else {
            betMessageTitle.setText("付款成功");
            lotteryNameText.setText(lotteryManager.getLotteryName(lotNo,
                    goldLottery) + "购买成功");

        }

        // Gold mode renames the continue button and hides the payment tips.
        if (goldLottery) {
            continueBetBtn.setText("继续竞猜");
            betBuyTips.setVisibility(View.GONE);
        }
        // lotteryType stays empty for any lotNo that is neither football nor basketball.
        if (LotteryTypeUtils.isJczq(lotNo)) {
            // 竞彩足球
            lotteryType = "jczq";
        } else if (LotteryTypeUtils.isJclq(lotNo)) {
            // 竞彩篮球
            lotteryType = "jclq";
        }

        try {
            // The single-bet entry is offered only when the matching recommendLottery switch reads
            // "1": newBetLocation for football, newBetLocationLq for basketball. The default "0"
            // keeps the entry hidden.
            if ((LotteryTypeUtils.isJczq(lotNo) && "1".equals(shellRW.getString("recommendLottery", "newBetLocation", "0"))) || (LotteryTypeUtils.isJclq(lotNo) && "1".equals(shellRW.getString("recommendLottery", "newBetLocationLq", "0")))) {
                currentPojo = numberBasket.getCurrent();
                // The entry stays hidden for a pojo with isFromJd, prize-optimize type "1", a
                // lottery-money buy or gold lottery, and for lotNo "3014".
                if (currentPojo.isFromJd() || "1".equals(currentPojo.getPrizeOptimizeType()) || currentPojo.isLotteryMoneyBuy() || currentPojo.isGoldLottery() || "3014".equals(lotNo)) {
                    // 当前订单来自于京东补单，或者当前订单是奖金优化订单
                } else {
                    singleBetItem.setVisibility(View.VISIBLE);
                }
            }
            // Runs whether or not the switch matched, and is the step that sets currentPojo for
            // later setup steps.
            handleJdOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try block, so the preference flag is still written if the basket
        // lookups above throw.
        markLotteryMoneyBuyAction();
    }

    private void handleJdOrder() {
        // Clears isFromJd on the current pojo so this screen consumes the flag; a failure while
        // parsing the amount is caught and printed.
        currentPojo = numberBasket.getCurrent();
        if (currentPojo.isFromJd()) {
            //从京东回调回来的
            try {
                currentPojo.setIsFromJd(false);
                int amount = Integer.valueOf(currentPojo.getAmount()) / 100;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void markLotteryMoneyBuyAction() {
        if (lotteryMoneyBuy) {
            shellRW.putBoolean("addInfo", "actionLotteryBuy", true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterCallbacks();
        qmcActivityManager.removeActivity(this);// 从堆栈管理移除
    }

    /**
     * 初始化view数据
     */
    private void initViews() {
        // 隐藏顶部多余的控件
        containerAllKind.setVisibility(View.GONE);
        topSelectBtn.setVisibility(View.GONE);
        // 显示顶部中间标题布局
        topCenterLayout.setVisibility(View.VISIBLE);
        // Reads goldLottery, so initViews must run after readIntentExtras.
        if (goldLottery) {
            topCenterTitle.setText("竞猜状态");
        } else {
            topCenterTitle.setText("彩票付款");
        }
        imageTopTexture.setVisibility(View.GONE);
        // 注册view的OnClickListener事件
        backFinishBtn.setOnClickListener(this);
        continueBetBtn.setOnClickListener(this);
        checkOrderBtn.setOnClickListener(this);
        // singleBetItem gets its listener even while hidden; Android delivers clicks only while
        // the view is visible and enabled.
        singleBetItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinishBtn:
                // 处理点击“返回”按钮时的特殊逻辑
                handleBackAction();
                setResult(RESULT_OK);// 设置resultcode返回值
                finish();
                break;
            case R.id.continueBetBtn:
                // 关闭当前界面，判断购买的彩种
                if (goldLottery) {
                    setResult(RESULT_OK);// 设置resultcode返回值
                    finish();
                } else if (machineSelection || continueBuy) {
                    // Machine selection or continue-buy opens the football or basketball betting
                    // screen before this one finishes.
                    continueBetting();
                } else {
                    handleBackAction();
                }
                setResult(RESULT_OK);// 设置resultcode返回值
                finish();
                break;
            case R.id.checkOrderBtn:
                // 查询订单详情
                lotteryService.setCallback(this);
                lotteryService.loadBetDetailByType(orderId, goldLottery, lotteryMoneyBuy, orderId);
                break;
            case R.id.jianDanItem:
                disableSingleBet();
                break;
            default:
                break;
        }
    }

    /**
     * 禁用单式按钮
     */
    private void disableSingleBet() {
        currentPojo = numberBasket.getCurrent();
        // Disabling the item stops repeat taps; apart from that, only the current bet code is
        // logged.
        singleBetItem.setEnabled(false);
        LogUtils.debug("betAndGiftPojo", "tBet_code =" + currentPojo.getBet_code());
    }

    @Override
    public void errorCallBack(String source, String code, String message,
                              String requestCode) {
        // Copies message, code and requestCode into a Bundle and posts MSG_ERROR to handler, so
        // the error is processed in the handler's message loop rather than on the calling thread.
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("code", code);
        bundle.putString("requestCode", requestCode);
        msg.setData(bundle);
        msg.what = MSG_ERROR;
        msg.sendToTarget();
    }

    @Override
    public void onProgress(ReturnBean result, String requestCode) {
        // Only the user-info request started by requestUserInfo is forwarded; every other result
        // is dropped.
        if (requestCode.equals(userInfoRequestCode)) {
            Message msg = handler.obtainMessage();
            msg.obj = result;
            msg.what = MSG_USER_INFO;
            msg.sendToTarget();
        }
    }

    // 处理接口回调消息
    private Handler handler = new BetSuccessHandler(this);

    /**
     * 查询订单详情
     *
     * @param orderId
     *            订单id
     */
    private void queryOrderDetail(String orderId) {
        requestManager.load(new BetInputListener(BetSuccessActivity.this,
                orderId));
    }

    /**
     * 竞彩继续投注按钮
     */
    private void continueBetting() {

        try {
            // The saved pojo is reset and made the basket's current entry, so the betting screen
            // starts from it.
            numberBasket.getSavedPojo().reset();
            numberBasket.setCurrent(numberBasket.getSavedPojo());
            Intent intent = new Intent();
            // Only football and basketball pick a target class here.
            if (LotteryTypeUtils.isJczq(lotNo)) {
                // 竞彩足球
                intent.setClass(this, ZqMainActivity.class);
            } else if (LotteryTypeUtils.isJclq(lotNo)) {
                // 竞彩篮球
                intent.setClass(this, BasketBallActivity.class);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理点击“返回”按钮时的特殊逻辑
     */
    private void handleBackAction() {
        if ("JoinActivity".equals(turnDirection)) {
        }
    }

    /**
     * 返回竞彩大厅并停留在竞彩足球界面
     */
    private void openZqMain() {
        Intent intent = new Intent();
        if (LotteryTypeUtils.isJczq(lotNo)) {
            // 竞彩足球
            intent.setClass(this, ZqMainActivity.class);
        }
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and finishes the activities
        // above it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 返回彩票大厅，并停留现金界面
     */
    private void openMainForCash() {
        // Passes goldLottery=false and isGoldForCash=true so the opened screen shows its cash
        // mode.
        Intent intent = new Intent();
        if (LotteryTypeUtils.isJczq(lotNo)) {
            // 竞彩足球
            intent.setClass(this, ZqMainActivity.class);
        } else if (LotteryTypeUtils.isJclq(lotNo)) {
            // 竞彩篮球
            intent.setClass(this, BasketBallActivity.class);
        }
        intent.setClassName(this, "");
        // 是否是竞彩
        intent.putExtra("goldLottery", false);
        // 是否是竞彩现金
        intent.putExtra("isGoldForCash", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 移除所有的监听器
     */
    private void unregisterCallbacks() {
        // Mirrors the registrations made during setup and also drops the betting service callback
        // set by the order-detail button.
        lotteryService.removeItem(this);
        joinService.removeItem(this);
        userCenterService.unregisterListener(this);
        lotteryService.clearCallback();
    }

    /**
     * 跳转到订单详情界面
     *
     * @param result
     */
    final void openMoneyDetail(ReturnBean result) {

        // Forwards the order state and the detail result to MoneyDetailCommonActivity. It then
        // finishes with RESULT_OK and unregisters at once, so no further service callbacks reach
        // this closing screen.
        Intent intent = new Intent();
        intent.setClass(this, MoneyDetailCommonActivity.class);
        intent.putExtra("ReturnBean", result);
        intent.putExtra("orderId", orderId);
        intent.putExtra("lotNo", lotNo);
        intent.putExtra("Batchcode", batchCode);
        intent.putExtra("turnDirection", turnDirection);
        intent.putExtra("goldLottery", goldLottery);
        intent.putExtra("isMachineSelection", machineSelection);
        intent.putExtra("isLotteryMoneyBuy", lotteryMoneyBuy);
        intent.putExtra("isPreSelected", preSelected);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();

        unregisterCallbacks();
    }

    /**
     * 合买未开发，跳转来此界面时显示无法购买
     */

    private void showJoinNotDeveloped() {
        ToastUtils.show(context, "合买暂未开发");
    }

    /**
     * 刷新用户信息
     */
    private void requestUserInfo() {
        // The user number comes from "userInfo"/"userno", empty if absent. The reply is matched by
        // userInfoRequestCode in onProgress.
        String uId = shellRW.getString("userInfo", "userno", "");
        userCenterService.loadConfig(uId, userInfoRequestCode);
    }

    /**
     * This and the other empty callbacks below (chase data, HeMai and join results, batch code,
     * countdown, history, HeMai errors) leave the screen unchanged; updateBetDetail is the one
     * that reacts.
     */
    @Override
    public void updateBettingData(String ltno, ReturnBean result,
                                  String requestCode) {

    }

    @Override
    public void updateZhuiBettingData(String ltno, ReturnBean result) {

    }

    @Override
    public void onHeMaiLoaded(List<HeMaiInfoBean> data, ReturnBean returnBean) {

    }

    @Override
    public void onJoinDetailLoaded(JoinDetatilBean data, String requestCode) {

    }

    @Override
    public void updateBatchCode(CurrentBatchCodeBean batchcode, String ltno) {

    }

    @Override
    public void updateBetDetail(ReturnBean result, String detailOrderId) {
        // Only a non-empty id equal to this screen's orderId posts MSG_BET_DETAIL; replies for
        // other orders are ignored.
        if (!TextUtils.isEmpty(detailOrderId) && detailOrderId.equals(orderId)) {
            Message msg = handler.obtainMessage();
            msg.obj = result;
            msg.what = MSG_BET_DETAIL;
            msg.sendToTarget();
        }
    }

    @Override
    public void updateLotteryCountDown(CurrentBatchCodeBean model,
                                       int count_down, String ltno) {

    }

    @Override
    public void updateLotteryHistory(List<PrizeInfoBean> models, String batchcode,
                                     String requestCode) {

    }

    @Override
    public void onHeMaiError(ReturnBean result) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with RESULT_OK, and the key event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);// 设置resultcode返回值
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Background task for a recommendation comment; its result is reported in a long toast.
     */
    class RecommendCommentTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object... params) {
            // params are cast to String[] and passed on to requestComment.
            return requestComment((String[]) params);
        }

        protected ReturnBean requestComment(String... params) {
            ReturnBean bean = null;
            try {
                String json = "";
                // A parse failure is caught, so the task then returns null.
                bean = JsonUtils.fromJson(json, ReturnBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bean;
        }

        @Override
        protected void onPostExecute(Object result) {
            showCommentResult((ReturnBean) result);
        }

        protected void showCommentResult(ReturnBean result) {
            super.onPostExecute(result);
            // A null result shows nothing; error code "0000" counts as success, and any other code
            // shows the server message.
            if (result != null) {
                if ("0000".equals(result.getErrorCode())) {
                    ToastUtils.showLong(mContext, "评论成功，请在荐单详情中查看");
                } else {
                    ToastUtils.showLong(mContext, "推荐理由失败:"
                            + result.getMessage());
                }
            }
        }
    }


    /**
     * 显示预选成功标题并且将购买成功改为预选成功
     */
    private void showPreSelectedUi() {
        try {
            // Runs last in setup, so these texts and hidden views override what readIntentExtras,
            // initViews and updateBetTipsVisibility set.
            if (preSelected) {
                topCenterTitle.setText("预选成功");
                betMessageTitle.setText("预选成功");
                continueBetBtn.setText("继续预选");
                lotteryNameText.setVisibility(View.GONE);
                singleBetItem.setVisibility(View.GONE);
                betBuyTips.setVisibility(View.GONE);
                batchCodeText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
