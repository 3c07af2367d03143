/*
 * Shows an expert's recommendation detail for an order id taken from the intent, and lets the user
 * subscribe to that expert. BetOrderService fetches the detail and reports through onReturn, while
 * ExportDataService handles the subscription and reports through onRefreshed; both pass the reply
 * to a ResultHandler, and the success case ends in errorCode_SUCCESS, which dispatches on the
 * request code. onResume fetches the detail again each time, and a successful subscription fetches
 * it again too. recommendDetail is the state shared between the two parts: showRecommendDetail
 * sets it and subscribeExpert reads it.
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

import app.callback.RefreshListener;
import app.callback.ReturnListener;
import app.callbacks.ErrorCallback;
import app.countdown.CountdownPresenter;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.BetOrderService;
import presenter.ExportDataService;

import util.AppUtil;
import util.DataStatisticAgent;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.component.order.ExportOrderDetailBottomLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailTitleLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendReasonLayout;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;

import java.util.List;

public class ExportOrderDetailActivity extends BaseFragmentActivity
    implements View.OnClickListener, ResultCallback, ErrorCallback, ReturnListener, RefreshListener {

    /**
     * The two request codes, this one and subscribeCode, route replies in errorCode_SUCCESS.
     */
    private static String orderDetailRequestCode = "ORDER_DETAIL_REQUEST_CODE";
    private Context context = this;
    private ProgressDialog progressDialog;
    private ResultHandler resultPresenter = new ResultHandler(this);

    @Inject
    private ExportDataService exportDataService;
    @Inject
    BetOrderService orderDetailService;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    /**
     * Not used by this class itself; it is only handed to the reason layout in initServices.
     */
    @Inject
    private CountdownPresenter commonService;

    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.smoothRefreshLayout)
    SmoothRefreshLayout smoothRefreshLayout;
    @BindView(R.id.expertRecommendDetailTitleLayout)
    ExpertRecommendDetailTitleLayout expertRecommendDetailTitleLayout;
    @BindView(R.id.expertRecommendDetailLayout)
    ExpertRecommendDetailLayout expertRecommendDetailLayout;
    @BindView(R.id.recommendReasonLayout)
    ExpertRecommendReasonLayout recommendReasonLayout;
    @BindView(R.id.orderDetailBottomLayout)
    ExportOrderDetailBottomLayout orderDetailBottomLayout;
    @BindView(R.id.bottomLayout)
    TextView bottomLayout;

    private String orderId;
    /**
     * Stays null until the first detail reply is parsed.
     */
    private ExpertRecommendDetail recommendDetail;

    private String subscribeCode = "ExportOrderDetailActivitySubscrobeCode";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only sets up the id and the listeners; the first fetch starts in onResume, which runs
        // after onCreate, so the listeners are already in place.
        loadOrderId();
        initServices();
    }

    private void loadOrderId() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_export_order_detail_layout;
    }

    @Override
    protected void onInitViews() {
        centerTopTitle.setText("方案详情");
        commonBackBtn.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        commonBackBtn.setVisibility(View.VISIBLE);
    }

    private void initServices() {
        recommendReasonLayout.setCommonService(commonService);
        orderDetailService.setReturnListener(this);
        orderDetailService.setErrorCallback(this);

        exportDataService.setRefreshListener(this);
        exportDataService.setErrorCallback(this);
    }

    /**
     * Each call shows a new dialog and stores it in progressDialog, replacing the previous
     * reference.
     */
    private void loadDetail() {
        progressDialog = AppUtil.showProgressDialog(context, true);
        progressDialog.setCanceledOnTouchOutside(true);
        orderDetailService.fetchExpertOrderDetail(orderId, orderDetailRequestCode);
    }

    /**
     * Public, so callers outside this class can start it; it reads the expert id and follow flag
     * from recommendDetail, so it must not run before a detail reply has been parsed.
     */
    public void subscribeExpert() {
        progressDialog = AppUtil.showProgressDialog(context, true);
        exportDataService.subscribe(subscribeCode, recommendDetail.getExpertId(), recommendDetail.getFollow());
    }

    private void goBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown while handling the click is caught and printed, and the click has
        // no further effect.
        try {
            switch (v.getId()) {
                case R.id.commonBackBtn:
                    goBack();
                    break;
                case R.id.bottomLayout:
                    // Opens the ZqMainActivity screen in a new task with no extras.
                    Intent intent = new Intent(this, ZqMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRecommendDetail(ReturnBean bean) {
        // Parses the reply's JSON result and keeps it in recommendDetail so subscribeExpert can
        // read the expert data later.
        recommendDetail = JsonUtils.fromJson(bean.getResult(), ExpertRecommendDetail.class);
        expertRecommendDetailTitleLayout.setRecommendDetail(recommendDetail);
        expertRecommendDetailLayout.setRecommendDetail(recommendDetail);
        recommendReasonLayout.setRecommendDetail(recommendDetail);
        orderDetailBottomLayout.setRecommendData(recommendDetail);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String requestCode) {
        try {
            // A detail reply redraws the layouts; a subscription reply triggers a fresh detail
            // fetch so the shown follow state matches the server.
            if (orderDetailRequestCode.equals(requestCode)) {
                showRecommendDetail((ReturnBean) bean);
            } else if (subscribeCode.equals(requestCode)) {
                loadDetail();
            }
            AppUtil.dismissProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String requestCode) {

    }

    @Override
    public void errorCode_ERROR(String requestCode, String errorCode, String code, String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch happens here, coming back to this screen from another one also
        // refreshes it.
        loadDetail();

        // Reports this page's event code on resume; onPause reports the same code.
        DataStatisticAgent.trackEvent(this, "zjddxq");
    }

    @Override
    protected void onPause() {
        super.onPause();

        DataStatisticAgent.trackResume(this, "zjddxq");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCallBack(String requestCode, String errorCode, String code, String message) {
        // Unlike the error handling in DataOrderDetailActivity, this also sets this activity as
        // the handler's listener.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.sendErrorMessage(requestCode, errorCode, code, message);
    }

    @Override
    public void onRefreshed(ReturnBean bean, String requestCode) {
        // The extra flag is true only for subscription replies, which lets ResultHandler treat
        // them differently from other replies.
        resultPresenter.sendBean(bean, requestCode, "single", subscribeCode.equals(requestCode));
    }

    @Override
    public void onReturn(ReturnBean bean, String requestCode) {
        // Detail replies from BetOrderService are forwarded without that flag.
        resultPresenter.sendBean(bean, requestCode, "single");
    }
}
