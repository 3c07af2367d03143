/*
 * Shows the details of one bet order. It reads the order id, game type and title from the
 * launching intent, or from a "turnBean" payload addressed to this screen. It then asks the
 * injected BetService for the detail and fills three custom views once a response tagged with that
 * order id arrives. Service results come in through onSecondary and are forwarded to the
 * ResultHandler bound to this activity. Rendering starts in errorCode_SUCCESS, which checks the
 * request code again before parsing. The bottom bar opens the guess tab screen for football or
 * basketball, picking a single or chained entry point from the loaded bet type code. Listeners
 * registered during initConfig are detached, and the service released, in onDestroy.
 */
package com.ralnerix.instantguess.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.DualResultListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;

import presenter.BetService;

import util.AppUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.component.order.OrderDetailBottomCustomView;
import com.ralnerix.instantguess.component.order.OrderDetailMiddleCustomView;
import com.ralnerix.instantguess.component.order.OrderDetailTitleCustomView;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;

import java.util.List;

import org.json.JSONObject;

import roboguice.inject.InjectView;

/**
 * Implements the service and error callback interfaces itself, so BetService, ResultHandler and
 * ErrorMessageHandler can all report straight back to this screen.
 */
public class BetOrderDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, DualResultListener {

    @BindView(R.id.backFinishBtn)
    Button backFinishBtn;
    @BindView(R.id.topCenterTitle)
    TextView topCenterTitle;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    /**
     * Handed to the title view together with parentLayout each time order details are rendered.
     */
    @Inject private CommonPopWindow commonPopWindow;
    /**
     * The title, middle and bottom views are all filled from the same parsed OrderDetailBean in
     * showOrderDetail.
     */
    @InjectView(R.id.orderDetailTitleCustomView)
    OrderDetailTitleCustomView titleView;
    @InjectView(R.id.orderDetailMiddleCustomView)
    OrderDetailMiddleCustomView middleView;
    @InjectView(R.id.orderDetailBottomCustomView)
    OrderDetailBottomCustomView bottomView;
    @Inject
    private ErrorMessageHandler qmcErrorHandler;
    @Inject
    private BetService lotteryService;
    @InjectView(R.id.pullToRefreshView)
    SmoothRefreshLayout refreshLayout;

    /**
     * Stays null until the first successful response. openGuessActivity checks for null and then
     * falls back to the "Dan" entry point.
     */
    private OrderDetailBean orderDetail;

    /**
     * Built around this activity. onSecondary passes it only results whose tag matches orderId,
     * marked as "single".
     */
    private ResultHandler qmcResponseDispatcher = new ResultHandler(this);
    /**
     * Doubles as the request tag. Responses are accepted only when their tag equals this value.
     */
    private String orderId = "";
    private String betTypeName = "";
    /**
     * Defaults to "1", and readIntentData resets a missing or empty extra to "1". showOrderDetail
     * later replaces it with the server's game type.
     */
    private String gameType = "1";

    @Override
    protected int getContentView() {
        return R.layout.bet_order_detail_layout;
    }

    @Override
    public Context getContext() {
        return BetOrderDetailActivity.this;
    }

    /**
     * Intent data must be read first, because loadOrderDetail sends orderId and bindListeners must
     * run before any result can come back.
     */
    @Override
    protected void initConfig() {
        readIntentData();
        bindListeners();
        loadOrderDetail();
        initRefreshLayout();
    }

    private void bindListeners() {
        backFinishBtn.setOnClickListener(BetOrderDetailActivity.this);
        bottomLayout.setOnClickListener(BetOrderDetailActivity.this);
        lotteryService.addDualResultListener(BetOrderDetailActivity.this);
        lotteryService.addListener(BetOrderDetailActivity.this);
    }

    final void loadOrderDetail() {
        // orderId is sent for both arguments. Because both callbacks accept only results tagged
        // with orderId, the id also serves as the request code.
        lotteryService.getOrderDetail(orderId, orderId);
    }

    private void readIntentData() {
        gameType = getIntent().getStringExtra("gameType");
        if (TextUtils.isEmpty(gameType)) {
            gameType = "1";
        }
        orderId = getIntent().getStringExtra("orderId");
        betTypeName = getIntent().getStringExtra("betTypeName");
        // A matching turnBean overrides the orderId and betTypeName just read from the plain
        // extras.
        parseTurnBean(getIntent());
        if (!TextUtils.isEmpty(betTypeName)) {
            topCenterTitle.setText(betTypeName);
        }
        // The bottom bar is shown only for game type "1". Any other value, including one supplied
        // by the intent, hides it.
        if (!("1".equals(gameType))) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private void parseTurnBean(Intent intent) {
        try {
            // The payload counts only when its point equals "<channel
            // id>://betOrderDetailActivity". Its params must be a JSON string holding orderId and
            // betTypeName.
            String prefixStr = AppUtil.getChannelId(context) + "://";
            TurnPageBean targetBean = intent.getParcelableExtra("turnBean");
            if (targetBean != null) {
                if ((prefixStr + "betOrderDetailActivity").equals(targetBean.getPoint())) {
                    JSONObject json = new JSONObject(targetBean.getParams());
                    orderId = json.getString("orderId");
                    betTypeName = json.getString("betTypeName");
                }
            }
        } catch (Exception e) {
            // Bad JSON or a missing key is printed and ignored. A failure on betTypeName still
            // keeps the orderId already taken from the payload.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
            case R.id.bottomLayout:
                // gameType "1" opens football and any other value opens basketball. Since a
                // response may have replaced gameType, the server's value decides once details
                // have loaded.
                openGuessActivity("1".equals(gameType) ? "football" : "basketball");
                break;
        }
    }

    private void openGuessActivity(String type) {
        Intent intent = new Intent();

        // 拼接 turnBean 参数
        String prefixStr = AppUtil.getChannelId(context) + "://";
        TurnPageBean turnBean = new TurnPageBean();
        if ("football".equals(type)) {
            // Bet type code "02" selects the "Chuan" point. Any other code, or no loaded detail,
            // selects "Dan". For example, football with "02" gives "<channel
            // id>://footballGuessChuan".
            if (orderDetail != null && "02".equals(orderDetail.getBetTypeCode())) {
                turnBean.setPoint(prefixStr + "footballGuessChuan");
            } else {
                turnBean.setPoint(prefixStr + "footballGuessDan");
            }
        } else {
            if (orderDetail != null && "02".equals(orderDetail.getBetTypeCode())) {
                turnBean.setPoint(prefixStr + "basketballGuessChuan");
            } else {
                turnBean.setPoint(prefixStr + "basketballGuessDan");
            }
        }
        // 传递参数
        intent.setClass(context, InstantGuessTabActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("turnBean", turnBean);
        // 跳转
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ACTIVITY_CLEAR_TOP, if InstantGuessTabActivity is already in the task, the
        // activities above it are finished rather than a new copy being stacked on top.
        context.startActivity(intent);
    }

    private void showOrderDetail(ReturnBean item) {
        // 解析具体内容
        orderDetail = JsonUtils.parseBean(item.getResult(), OrderDetailBean.class);
        // 获取并设置标题内容
        titleView.setOrderDetailMessage(orderDetail, commonPopWindow, parentLayout);
        // 获取并设置详情内容
        middleView.setOrderDetailMessage(orderDetail);
        // 获取并设置底部内容
        bottomView.setOrderDetailMessage(orderDetail);
        // 更新游戏类型
        gameType = orderDetail.getGameType();

        // Ends any pull-to-refresh in progress once fresh data has been rendered.
        refreshLayout.scrollBy(0, 0);
        refreshLayout.refreshComplete();
    }

    private void initRefreshLayout() {
        // Pull refresh is enabled, overscroll is disabled, and the refresh header stays visible
        // while loading. Pulls are ignored once the finger moves sideways.
        refreshLayout.setDisableRefresh(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableKeepRefreshView(true);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);

        QmcRefreshHeader qmcRefreshHeader = new QmcRefreshHeader(BetOrderDetailActivity.this);
        refreshLayout.setHeaderView(qmcRefreshHeader);
        refreshLayout.setOnRefreshListener(new OrderDetailRefreshListener(this));

        // Starts the layout in its idle state before any pull happens.
        refreshLayout.refreshComplete();
    }

    @Override
    public void onPrimary(ReturnBean arg0, String arg1) {
        // 不处理
    }

    @Override
    public void onSecondary(ReturnBean item, String requestFrom) {
        // Drops results for other requests, such as those of another screen sharing the service.
        if (orderId.equals(requestFrom)) {
            qmcResponseDispatcher.sendBean(item, requestFrom, "single");
        }
    }

    @Override
    public void errorCode_SUCCESS(BaseBean item, String requestCode) {
        try {
            if (orderId.equals(requestCode)) {
                // A cast or parse failure inside showOrderDetail is caught and printed, leaving
                // the views as they were.
                showOrderDetail((ReturnBean) item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> items, String requestCode) {
        // 不处理
    }

    @Override
    public void errorCode_ERROR(String errorCode, String errorMsg, String requestCode, String extData) {
        // 不处理
    }

    @Override
    public void errorCallBack(String errorCode, String errorMsg, String requestCode, String extData) {
        // Context and listener are set on every call, just before the error is dispatched.
        qmcErrorHandler.setContext(BetOrderDetailActivity.this);
        qmcErrorHandler.setListener(BetOrderDetailActivity.this);
        qmcErrorHandler.sendErrorMessage(errorCode, errorMsg, requestCode, extData);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener added in bindListeners and releases the service when the screen is
        // destroyed.
        lotteryService.removeListener(this);
        lotteryService.release();
    }

}
