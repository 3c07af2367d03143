/*
 * Shows the details of one order whose id comes from the launching intent's "orderId" extra.
 * onCreate registers this activity as the BetOrderService's return and error listener, then starts
 * the fetch behind a progress dialog. The raw reply enters through onReturn and is passed to a
 * ResultHandler built around this activity; the successful case arrives in errorCode_SUCCESS,
 * which parses it into an OrderDataDetailBean and hands it to the top, middle and bottom layouts.
 * Failures go through errorCallBack to the shared error handler. onDestroy dismisses the dialog
 * and detaches from the service.
 */
package com.ralnerix.instantguess.activity.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.callback.ReturnListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.BetOrderService;

import util.AppUtil;
import util.DataStatisticAgent;
import util.DensityUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.component.order.DataOrderDetailBottomLayout;
import com.ralnerix.instantguess.component.order.DataOrderDetailMiddleLayout;
import com.ralnerix.instantguess.component.order.DataOrderDetailTopLayout;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.OrderDataDetailBean;

import java.util.List;

public class DataOrderDetailActivity extends BaseFragmentActivity
	implements View.OnClickListener, ResultCallback, ErrorCallback, ReturnListener {

    /**
     * Tags the detail request so errorCode_SUCCESS can tell its reply apart from replies with any
     * other request code.
     */
    private static String orderDetailRequestCode = "ORDER_DETAIL_REQUEST_CODE";
    /**
     * Captures this activity at construction; used as the context for showing the progress dialog.
     */
    private Context context = this;
    private ProgressDialog progressDialog;
    /**
     * Created with this activity as its ResultCallback, so the replies it sends come back to the
     * errorCode_ methods below.
     */
    private ResultHandler resultPresenter = new ResultHandler(this);

    /**
     * onCreate uses this right after super.onCreate, so it must already be set by then.
     */
    @Inject
    BetOrderService orderDetailService;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.smoothRefreshLayout)
    SmoothRefreshLayout smoothRefreshLayout;
    @BindView(R.id.order_detail_top_layout)
    DataOrderDetailTopLayout orderDetailTopLayout;
    @BindView(R.id.order_detail_middle_layout)
    DataOrderDetailMiddleLayout orderDetailMiddleLayout;
    @BindView(R.id.checkOrderView)
    TextView checkOrderView;
    @BindView(R.id.orderDetailBottomLayout)
    DataOrderDetailBottomLayout orderDetailBottomLayout;

    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra leaves orderId null, and it is passed to the fetch unchanged.
        orderId = getIntent().getStringExtra("orderId");
        // Both listeners are registered before loadOrderDetail runs, so the reply or error to that
        // first request has somewhere to go.
        orderDetailService.setReturnListener(this);
        orderDetailService.setErrorCallback(this);

        loadOrderDetail();
    }

    /**
     * Not private, so other classes in this package can start a reload. Each call replaces
     * progressDialog, so only the most recent dialog is the one dismissed later.
     */
    final void loadOrderDetail() {
        progressDialog = AppUtil.showProgressDialog(context, true);
        // Touching outside closes the dialog, but the request already sent is not cancelled.
        progressDialog.setCanceledOnTouchOutside(true);
        orderDetailService.fetchOrderDetail(orderId, orderDetailRequestCode);
    }

    @Override
    protected void onInitViews() {
        initTitleBar();
        initRefreshLayout();
        // The back button's listener is set in initTitleBar; here only the check-order view is
        // wired.
        checkOrderView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this page's event code on resume; onPause reports the same code.
        DataStatisticAgent.trackEvent(this, "znddxq");

        initData();
    }

    private void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();

        DataStatisticAgent.trackResume(this, "znddxq");
    }

    private void initRefreshLayout() {
        // Pull-down refresh is on and load-more is off, because the page shows a single record
        // with no further pages.
        smoothRefreshLayout.setDisableRefresh(false);
        smoothRefreshLayout.setDisableLoadMore(true);
        smoothRefreshLayout.setEnableOverScroll(false);
        // Keeps the header visible while a refresh runs; the header stays up until refreshComplete
        // is called on success or error.
        smoothRefreshLayout.setEnableKeepRefreshView(true);
        QmcRefreshHeader refreshHeader = new QmcRefreshHeader(this);
        // Adds 4 dp above and below the header, converted to pixels for the screen density.
        refreshHeader.setPadding(0, DensityUtil.dpToPx(4.0F, this), 0, DensityUtil.dpToPx(4.0F, this));
        smoothRefreshLayout.setHeaderView(refreshHeader);
        // Stops a horizontal drag from also starting a vertical pull-to-refresh.
        smoothRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        smoothRefreshLayout.setOnRefreshListener(new DataOrderDetailRefreshListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_data_order_detail_layout;
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String requestCode) {
        // Replies with any other request code are ignored, and so are their dialog and refresh
        // state.
        if (orderDetailRequestCode.equals(requestCode)) {
            AppUtil.dismissProgressDialog(progressDialog);
            smoothRefreshLayout.refreshComplete();

            // Assumes the reply is a ReturnBean whose result is JSON for an OrderDataDetailBean;
            // any other subclass fails the cast.
            OrderDataDetailBean detailBean = JsonUtils.fromJson(((ReturnBean) bean).getResult(), OrderDataDetailBean.class);
            showOrderDetail(detailBean);
        }
    }

    /**
     * The top layout takes the whole bean; the recommendation parts go to the middle and bottom
     * layouts.
     */
    private void showOrderDetail(OrderDataDetailBean bean) {
        orderDetailTopLayout.setData(bean);
        showRecommendData(bean);
    }

    private void showRecommendData(OrderDataDetailBean bean) {
        orderDetailMiddleLayout.setRecommendData(bean);
        orderDetailBottomLayout.setRecommendData(bean);
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String requestCode) {

    }

    @Override
    public void errorCode_ERROR(String requestCode, String errorCode, String code, String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCallBack(String requestCode, String errorCode, String code, String message) {
        // Ends the refresh animation on failure as well, so the header does not stay stuck.
        smoothRefreshLayout.refreshComplete();
        // The error handler receives the current dialog and this context before the error is
        // passed on.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.sendErrorMessage(requestCode, errorCode, code, message);
    }

    private void initTitleBar() {
        centerTopTitle.setText("订单详情");
        commonBackBtn.setVisibility(View.VISIBLE);
        commonBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonBackBtn:
                finish();
                break;
            case R.id.checkOrderView:
                // Opens the tab screen in a new task with the "type" extra set to "football".
                Intent intent = new Intent(this, InstantGuessTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "football");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing if the activity closes while a request is
        // in flight.
        AppUtil.dismissProgressDialog(progressDialog);
        // Detaches the error callback and then releases the service, so no reply reaches a
        // destroyed activity through that callback.
        orderDetailService.removeErrorCallback(this);
        orderDetailService.release();
    }

    @Override
    public void onReturn(ReturnBean bean, String requestCode) {
        // Tags the reply with the "single" type, matching the single-bean errorCode_SUCCESS
        // overload.
        resultPresenter.sendBean(bean, requestCode, "single");
    }
}
