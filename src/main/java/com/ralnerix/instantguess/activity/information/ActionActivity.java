/*
 * Shows a list of activity entries fetched as a config resource, with pull-to-refresh and an
 * empty-state page. onCreate builds the views, opens a loading dialog, registers this activity
 * with configResourceService as both result listener and callback, then sends the first request; a
 * pull-to-refresh sends the same request again. A matching response reaches onBetResult and is
 * handed to the ResultHandler presenter, which holds this activity as its ResultCallback. The
 * success callback stops the refresh header, closes the dialog and fills the list. Errors go
 * through errorCallBack to the injected error handler, and errorCode_ERROR switches to the
 * empty-state page.
 */
package com.ralnerix.instantguess.activity.information;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.callback.BetResultListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.ConfigResourceService;

import util.AppUtil;
import util.DensityUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.adapter.ActivityListAdapter;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ConfigResourceBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.List;

public class ActionActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, BetResultListener {

    private static final int MODE_DEFAULT = 0;
    private static final int MODE_ALTERNATE = 1;
    /**
     * Built with this activity as its ResultCallback; onBetResult passes each list response to it.
     */
    protected ResultHandler presenter = new ResultHandler(this);
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @BindView(R.id.smoothRefreshLayout)
    SmoothRefreshLayout smoothRefreshLayout;
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.activityList)
    ListView activityList;
    @BindView(R.id.noBetDataLayout)
    CommonDefaultPageLayout noBetDataLayout;
    @Inject
    private ConfigResourceService configResourceService;
    @Inject
    private Context context;
    /**
     * Tag sent with the list request; every callback compares against it, so responses for other
     * request codes are ignored here.
     */
    private String listRequestCode = "actionRequestCode";
    private ActivityListAdapter activityAdapter;
    /**
     * Created in onCreate, dismissed on success and handed to the error handler when an error
     * arrives.
     */
    private ProgressDialog loadingDialog = null;
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Shown before the first request so the initial load is covered; later pull-to-refresh
        // loads show only the refresh header.
        loadingDialog = AppUtil.showProgressDialog(context, true);
        // Both registrations happen before requestActivityList, so the service has somewhere to
        // deliver the first response.
        configResourceService.setBetResultListener((BetResultListener) this);
        configResourceService.setCallback(this);
        requestActivityList();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_action;
    }

    @Override
    protected void initConfig() {

    }

    private void initViews() {
        commonBackBtn.setVisibility(View.VISIBLE);
        centerTopTitle.setText("精彩活动");
        initRefreshLayout();
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        activityAdapter = new ActivityListAdapter(context);
        activityList.setAdapter(activityAdapter);
    }

    private void initRefreshLayout() {
        smoothRefreshLayout.setDisableRefresh(false);
        // Load-more is off because the list is fetched in one request with no paging.
        smoothRefreshLayout.setDisableLoadMore(true);
        smoothRefreshLayout.setEnableOverScroll(false);
        // Keeps the header visible until refreshComplete is called from one of the result
        // callbacks.
        smoothRefreshLayout.setEnableKeepRefreshView(true);
        QmcRefreshHeader refreshHeader = new QmcRefreshHeader(this);
        // Adds 4 dp of padding above and below the header, converted to pixels for the screen
        // density.
        refreshHeader.setPadding(0, DensityUtil.dip2px(4.0F, this), 0, DensityUtil.dip2px(4.0F, this));
        smoothRefreshLayout.setHeaderView(refreshHeader);
        smoothRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        // Pull-to-refresh calls back into requestActivityList through ActionRefreshListener.
        smoothRefreshLayout.setOnRefreshListener(new ActionRefreshListener(this));
    }

    /**
     * Package-visible so ActionRefreshListener can call it; asks for the "HomeActivityList"
     * resource tagged with listRequestCode.
     */
    final void requestActivityList(){
        configResourceService.requestConfigResource("HomeActivityList",listRequestCode);
    }

    private void showActivityList(ReturnBean returnBean){
        // A null bean comes from errorCode_ERROR: the old items are cleared and the refresh layout
        // is hidden in favour of the empty-state page.
        if (returnBean == null){
            activityAdapter.getItems().clear();
            activityAdapter.notifyDataSetChanged();
            noBetDataLayout.setVisibility(View.VISIBLE);
            smoothRefreshLayout.setVisibility(View.GONE);
            noBetDataLayout.setNoBetDataLayoutShow(R.color.transparent, "暂无精彩活动，敬请期待");
        }else{
            List<ConfigResourceBean> configResourceBeen = JsonUtils.parseList(returnBean.getResult(),ConfigResourceBean.class);
            // An empty or unparseable result leaves the previous items in the adapter, and the
            // list, not the empty page, is shown.
            if (configResourceBeen != null && configResourceBeen.size() > 0){
                activityAdapter.setItems(configResourceBeen);
                activityAdapter.notifyDataSetChanged();
            }
            noBetDataLayout.setVisibility(View.GONE);
            smoothRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        commonBackBtn.setOnClickListener(this);
    }

    public void back() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commonBackBtn:
                back();
                break;
        }
    }

    @Override
    public void onBetResult(ReturnBean returnBean, String requestCode) {
        if (listRequestCode.equals(requestCode)){
            presenter.sendBean(returnBean, requestCode, "single");
        }
    }

    @Override
    public void errorCallBack(String errorCode, String errorMsg, String errorContent, String requestCode) {
        // Points the injected error handler at this screen's dialog, context and listener before
        // each error is dispatched to it.
        qmcErrorHandler.setProgressDialog(loadingDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.sendErrorMessage(errorCode, errorMsg, errorContent, requestCode);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean obj, String requestCode) {
        try {
            // refreshComplete runs before anything that can throw, so the header retracts even if
            // the cast or parsing fails; exceptions are caught and logged rather than crashing the
            // screen.
            smoothRefreshLayout.refreshComplete();
            AppUtil.dismissProgressDialog(loadingDialog);
            if (listRequestCode.equals(requestCode)){
                showActivityList((ReturnBean) obj);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> beanList, String requestCode) {

    }

    @Override
    public void errorCode_ERROR(String errorCode, String errorMsg, String errorContent, String requestCode) {
        try {
            // Ends the refresh, then for the list request shows the empty-state page by passing
            // null.
            smoothRefreshLayout.refreshComplete();
            if (listRequestCode.equals(requestCode)){
                showActivityList(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the service and releases it, so no further callbacks
        // reach a destroyed screen.
        configResourceService.removeCallback(this);
        configResourceService.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
