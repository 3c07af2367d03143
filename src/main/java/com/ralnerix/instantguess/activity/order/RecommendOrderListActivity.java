/*
 * Shows the user's orders in three swipeable tabs, each with its own refresh layout, empty-state
 * page, RecyclerView and adapter, while every tab shares one set of paging fields and one request
 * tag. selectedTab decides which order type is queried and which tab's views a response updates.
 * Setup loads the stored user, requests account data under userInfoTag, registers with
 * BetOrderService, builds the pages and tabs, then asks for page 1. Replies reach onReturn or
 * onProgress, which post them to resultHandler; outcomes are handled in errorCode_SUCCESS and
 * errorCode_ERROR, which branch on the request tag. Pull-down resets to page 1, and pull-up moves
 * pageIndex toward totalPages.
 */
package com.ralnerix.instantguess.activity.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.ProgressListener;
import app.callback.ReturnListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.order.list.OrderListAdapter;

import presenter.BetOrderService;
import presenter.ConfigPresenter;

import util.AppUtil;
import util.DataStatisticAgent;
import util.DensityUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.GridSpacingDecoration2;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.footer.QmcRefreshFooter;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.order.OrderListBean;
import com.ralnerix.instantguess.model.order.OrderListItemBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendOrderListActivity extends BaseFragmentActivity implements View.OnClickListener, ResultCallback, ErrorCallback, ReturnListener, ProgressListener {
    /**
     * Sent with every order list query. A success carrying this tag is parsed as a list page, and
     * one carrying userInfoTag is parsed as account data.
     */
    private static String requestTag = "ORDER_LIST_REQUEST_CODE";
    @Inject
    BetOrderService betOrderService;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.containMainLayout)
    LinearLayout containMainLayout;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    private Context context = this;
    private ProgressDialog progressDialog;
    /**
     * Built with this activity as its callback; onReturn and onProgress post each bean and tag
     * through it marked "single".
     */
    private ResultHandler resultHandler = new ResultHandler(this);
    @Inject
    private UserBean userBean;
    @Inject
    private UserManager userUtils;
    /**
     * Tag for the config and account request; a success with this tag updates and saves the user's
     * account.
     */
    private String userInfoTag = "OrderListActivityUserInfo";
    @Inject
    private ConfigPresenter userCenterService;
    /**
     * 1-based page to request next, each holding pageSize rows, so page 3 covers items 21 to 30.
     * totalPages comes from the last list response and is 0 until one arrives, so until then
     * loadMore takes its last-page branch.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalPages = 0;
    private boolean refreshing = false;
    /**
     * pageLoaded lets loadMore advance pageIndex only once per received page. canLoadMore stops a
     * second request while one is pending. Both are set again by a successful list response, or
     * by a failed load-more, which also steps pageIndex back.
     */
    private boolean pageLoaded = false;
    /**
     * True while the requested page should be appended. showOrderList keeps the existing rows only
     * when it is set and clears it after adding.
     */
    private boolean loadingMore = false;
    private boolean canLoadMore = true;
    private List<OrderListItemBean> orderItems;
    private SlidingView tabSlidingView = new SlidingView(this);
    private String[] tabTitles = {"全部推荐", "专家推荐", "智能推荐"};
    private List<View> pageViews = new ArrayList<>();
    /**
     * Per-tab views, indexed like tabTitles and orderTypes; selectedTab picks the entry that a
     * response updates.
     */
    private SmoothRefreshLayout[] refreshLayouts = new SmoothRefreshLayout[3];
    private CommonDefaultPageLayout[] defaultPages = new CommonDefaultPageLayout[3];
    private RecyclerView[] recyclerViews = new RecyclerView[3];
    private OrderListAdapter[] adapters = new OrderListAdapter[3];
    /**
     * Package-visible so RecommendTabSelectListener can switch it before calling refreshOrderList.
     */
    int selectedTab = 0;
    //各tab对应的请求类型，顺序同tabTitles
    private String[] orderTypes = {"", "2", "1"};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in these steps stops the rest of setup and is only printed.
        try {
            userBean = userUtils.loadUser();
            userCenterService.setProgressListener(this);
            userCenterService.loadConfig(userBean.getUserNo(), userInfoTag);
            loadUserAccount();
            betOrderService.setReturnListener(this);
            betOrderService.setErrorCallback(this);
            progressDialog = AppUtil.showProgressDialog(context, true);
            progressDialog.setCanceledOnTouchOutside(true);
            // Must run before initSlidingView, which hands the filled pageViews to the tab view,
            // and before loadOrderList, whose reply fills adapters[selectedTab].
            initPages();
            initSlidingView();
            loadOrderList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initSlidingView() {

        // The three titles line up with the three inflated pages by index.
        tabSlidingView.init(tabTitles, pageViews, containMainLayout, 15, getResources().getColor(R.color.slidingView_title_color));
        tabSlidingView.selectTab(selectedTab);
        tabSlidingView.setOnTabSelectListener(new RecommendTabSelectListener(this));
    }


    private void initPages() {
        // One page per tab; the count 3 matches tabTitles and every per-tab array.
        for (int i = 0; i < 3; i++) {
            View pageView = LayoutInflater.from(this).inflate(R.layout.order_list_main_layout, null);
            refreshLayouts[i] = (SmoothRefreshLayout) pageView.findViewById(R.id.smoothRefreshLayout);
            defaultPages[i] = (CommonDefaultPageLayout) pageView.findViewById(R.id.defaultPage);
            recyclerViews[i] = (RecyclerView) pageView.findViewById(R.id.order_list_recycleView);
            adapters[i] = new OrderListAdapter();
            adapters[i].setContext(context);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViews[i].setLayoutManager(layoutManager);
            recyclerViews[i].setAdapter(adapters[i]);
            recyclerViews[i].addItemDecoration(new GridSpacingDecoration2(context, 1, 20, getResources().getColor(R.color.home_tabindex_bg)));
            setupRefreshLayout(i);
            pageViews.add(pageView);
        }
    }

    /**
     * pageNo here is the tab index from 0 to 2, not a page of results.
     */
    private void setupRefreshLayout(final int pageNo) {
        //启用下拉刷新
        refreshLayouts[pageNo].setDisableRefresh(false);
        // 关闭越界滑动
        refreshLayouts[pageNo].setEnableOverScroll(false);
        // 开启保持刷新视图，false则在刷新时不保持刷新视图
        refreshLayouts[pageNo].setEnableKeepRefreshView(true);

        // 添加下拉刷新的头部
        QmcRefreshHeader refreshHeader = new QmcRefreshHeader(this);
        // Converts 4dp of padding to pixels for the header's top and bottom.
        refreshHeader.setPadding(0, DensityUtil.dip2px(4.0F, this), 0, DensityUtil.dip2px(4.0F, this));
        //启用上拉加载
        refreshLayouts[pageNo].setDisableLoadMore(false);

        // 添加加载更多的底部
        QmcRefreshFooter refreshFooter = new QmcRefreshFooter(this);
        refreshLayouts[pageNo].setFooterView(refreshFooter);
        refreshLayouts[pageNo].setHeaderView(refreshHeader);

        // 设置当开始另一方向的滑动时，取消这一方向上的刷新效果
        refreshLayouts[pageNo].setDisableWhenAnotherDirectionMove(true);
        // Every tab gets a listener bound to this activity that calls refreshOrderList on refresh
        // and loadMore otherwise; both act on selectedTab, not on this page index.
        refreshLayouts[pageNo].setOnRefreshListener(new RecommendOrderRefreshListener(this));
    }

    /**
     * Opens a new progress dialog and re-requests config under userInfoTag; nothing happens when
     * no user is loaded.
     */
    private void loadUserAccount() {
        if (userBean != null) {
            progressDialog = AppUtil.showProgressDialog(context, true);
            progressDialog.setCanceledOnTouchOutside(true);
            userCenterService.loadConfig(userBean.getUserNo(), userInfoTag);
        }
    }

    private void loadOrderList() {
        // Sends pageIndex and pageSize as strings with the current tab's order type, tagged so the
        // reply is routed to handleOrderListResult.
        betOrderService.queryOrders(userBean.getUserNo(), String.valueOf(pageIndex), String.valueOf(pageSize), orderTypes[selectedTab], requestTag);
    }

    @Override
    protected void initView() {
        initTitleBar();
    }


    @Override
    protected void onResume() {
        super.onResume();
        DataStatisticAgent.trackEvent(this, "wddd");
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataStatisticAgent.trackResume(this, "wddd");
    }

    /**
     * Clears loadingMore so the reply replaces the tab's rows instead of appending, and restarts
     * at page 1; tab switches use this too.
     */
    public void refreshOrderList() {
        refreshing = true;
        loadingMore = false;
        pageIndex = 1;
        loadOrderList();
    }

    /**
     * Example: totalPages 3, pageIndex 1, first page received. A pull moves to page 2 and sends a
     * request, setting canLoadMore to false. A second pull before the reply neither advances nor
     * sends, because pageLoaded and canLoadMore are both false. Once page 3 has arrived, the next
     * pull takes the else branch.
     */
    final void loadMore() {
        if (pageIndex < totalPages) {
            loadingMore = true;
            if (pageLoaded) {
                pageLoaded = false;
                pageIndex++;
            }
            if (canLoadMore) {
                canLoadMore = false;
                loadOrderList();
            }
        } else {
            // While a request is pending there is no toast, and the spinner is left for that
            // reply's completeRefresh to close.
            if (canLoadMore) {
                ToastUtils.showToast(context, "已至尾页");
                refreshLayouts[selectedTab].refreshComplete();
            }
        }
    }


    /**
     * Stops the spinner on the current tab only; any exception is swallowed.
     */
    private void completeRefresh() {
        try {
            refreshLayouts[selectedTab].refreshComplete();
        } catch (Exception e) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_query_list_layout;
    }


    @Override
    public void errorCode_SUCCESS(BaseBean entity, String requestTag) {
        // For every success, whatever the tag, the dialog is dismissed and the current tab's
        // spinner is stopped; a tag matching neither known one causes nothing else.
        AppUtil.dismissProgressDialog(progressDialog);
        if (RecommendOrderListActivity.requestTag.equals(requestTag)) {
            handleOrderListResult(entity);
        } else if (userInfoTag.equals(requestTag)) {
            handleUserAccount((ReturnBean) entity);
        }
        completeRefresh();
    }

    private void handleOrderListResult(BaseBean entity) {
        // The result is JSON text parsed twice: once into OrderListBean, then its list field into
        // items. totalPage arrives as text and is parsed to an int.
        OrderListBean orderListBean = JsonUtils.fromJson(((ReturnBean) entity).getResult(), OrderListBean.class);
        totalPages = Integer.valueOf(orderListBean.getTotalPage());
        List<OrderListItemBean> list = JsonUtils.fromJsonList(orderListBean.getList(), OrderListItemBean.class);
        pageLoaded = true;
        canLoadMore = true;
        showOrderList(list);
    }

    private void showOrderList(List<OrderListItemBean> list) {
        // A null list leaves the tab's views, the dialog and loadingMore as they were.
        if (list != null) {
            defaultPages[selectedTab].setVisibility(View.GONE);
            refreshLayouts[selectedTab].setVisibility(View.VISIBLE);
            refreshing = false;


            // A first page or refresh replaces rows by clearing the list the adapter returns; on
            // load-more the new page is appended.
            if (!loadingMore) {
                if (adapters[selectedTab].getOrders() != null) {
                    adapters[selectedTab].getOrders().clear();
                }
            }
            AppUtil.dismissProgressDialog(progressDialog);
            adapters[selectedTab].addOrders(list);
            adapters[selectedTab].notifyDataSetChanged();
            // Reset after adding so the next reply replaces rows unless loadMore sets it again.
            loadingMore = false;
        }
    }


    /**
     * Parses the account, attaches it to the in-memory user and persists the user through
     * UserManager.
     */
    private void handleUserAccount(ReturnBean entity) {
        UserAccountBean userAccountBean = JsonUtils.fromJson(entity.getResult(), UserAccountBean.class);
        userBean.setUserAccountBean(userAccountBean);
        userUtils.saveUser(userBean);
        AppUtil.dismissProgressDialog(progressDialog);
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> entities, String requestTag) {

    }

    @Override
    public void errorCode_ERROR(String code, String message, String detailCode, String requestTag) {
        // Errors under userInfoTag only dismiss the dialog and stop the spinner.
        try {
            AppUtil.dismissProgressDialog(progressDialog);
            completeRefresh();
            if (RecommendOrderListActivity.requestTag.equals(requestTag)) {
                if (loadingMore) {
                    // A failed load-more keeps the pages shown and goes back to the last received
                    // page, so the next pull asks for the failed page again.
                    loadingMore = false;
                    pageIndex--;
                    pageLoaded = true;
                    canLoadMore = true;
                } else {
                    // A failed first page or refresh hides the list and shows the current tab's
                    // default empty page.
                    defaultPages[selectedTab].setVisibility(View.VISIBLE);
                    refreshLayouts[selectedTab].setVisibility(View.GONE);
                    defaultPages[selectedTab].setNoBetDataLayoutShow(R.drawable.record_buy_defult, context.getResources().getString(R.string.person_order_list_defult_text));
                }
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
    public void errorCallBack(String code, String message, String detailCode, String requestTag) {
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.sendErrorMessage(code, message, detailCode, requestTag);
    }

    private void initTitleBar() {
        centerTopTitle.setText("我的订单");
        commonBackBtn.setVisibility(View.VISIBLE);
        commonBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.commonBackBtn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open dialog and detaches this activity's error callback from the service
        // before releasing it.
        AppUtil.dismissProgressDialog(progressDialog);
        this.betOrderService.removeErrorCallback(this);
        this.betOrderService.release();
    }

    @Override
    public void onProgress(ReturnBean entity, String requestTag) {
        // Both service callbacks post the bean and its tag through resultHandler instead of
        // handling it here.
        resultHandler.sendBean(entity, requestTag, "single");
    }

    @Override
    public void onReturn(ReturnBean obj, String requestTag) {
        this.resultHandler.sendBean(obj, requestTag, "single");
    }
}
