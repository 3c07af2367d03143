/*
 * Lists the user's bet records page by page under three tabs: play type, prize and waitPrize. Each
 * tab click resets pageNo to 1 and sets searchKeyword. loadRecords then asks BetOrderService for
 * that page with betType, searchKeyword, gameType and a request code of pageIndex followed by a
 * fixed prefix. Service results enter through onReturn and go through the ResultHandler. They
 * reach errorCode_SUCCESS or errorCode_ERROR, which accept only the current request code and then
 * append rows or show the empty page. The paging flags hasNextPage, needRefresh and isLoadingMore
 * are shared among loadNextPage and the two handlers, so that at most one next-page request goes
 * out per response.
 */
package com.ralnerix.instantguess.activity.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.order.list.BetRecordAdapter;
import app.callback.ReturnListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.BetOrderService;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.LotteryWindow;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.BetRecordBean;
import com.ralnerix.instantguess.model.order.BetRecordListBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 竞猜记录页面
 */
public class BetRecordActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, ReturnListener {

    @BindView(R.id.backFinishBtn)
    Button backFinishBtn;
    @BindView(R.id.container_all_kind)
    RelativeLayout container_all_kind;
    @BindView(R.id.topCenterLayout)
    RelativeLayout topCenterLayout;
    @BindView(R.id.topCenterTitle)
    TextView topCenterTitle;
    @BindView(R.id.topSelectBtn)
    TextView topSelectBtn;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.containerTopBar)
    LinearLayout containerTopBar;
    @BindView(R.id.playTypeLayout)
    LinearLayout playTypeLayout;
    @BindView(R.id.playTypeText)
    TextView playTypeText;
    @BindView(R.id.prizeText)
    TextView prizeText;
    @BindView(R.id.waitPrizeText)
    TextView waitPrizeText;
    @BindView(R.id.betTriangleImage)
    ImageView betTriangleImage;
    @BindView(R.id.orderList)
    PullRefreshLoadListView orderList;
    @BindView(R.id.noBetDataLayout)
    CommonDefaultPageLayout noBetDataLayout;

    /**
     * Index 0 is the normal text colour and index 1 the highlight. switchTab gives index 1 to the
     * selected tab and index 0 to the others.
     */
    private int[] textColors = new int[2];

    @Inject
    private LotteryManager lotteryManager;
    @Inject
    private LotteryWindow lotteryWindow;
    @Inject
    private BetOrderService betOrderService;
    private ProgressDialog progressDialog = null;

    @Inject
    private ErrorMessageHandler qmcErrorHandler;
    private ResultHandler qmcResponseDispatcher = new ResultHandler(this);

    private BetRecordAdapter orderAdapter;
    /**
     * Set true by each response and consumed by loadNextPage, which advances pageNo only when it
     * is true.
     */
    private boolean hasNextPage = false;
    /**
     * Also set true by each response. loadNextPage sends a request only when it is true and clears
     * it first, so repeated load-more events before a response send nothing.
     */
    private boolean needRefresh = false;
    /**
     * True while a next-page request is pending. appendRecords uses it to keep existing rows
     * instead of replacing them.
     */
    boolean isLoadingMore = false;
    /**
     * Set by switchTab: "" for the play type tab, "12" for the prize tab and "9" for the waitPrize
     * tab.
     */
    private String searchKeyword = "";
    /**
     * Never reassigned here, so every request carries "4".
     */
    private String gameType = "4";
    private String betType = "0";
    /**
     * One-based page number. switchTab resets it to 1, and loadNextPage increments it.
     */
    int pageNo = 1;
    /**
     * Holds the tab that was selected before the current click. onClick reads it before
     * overwriting it, so a second tap on the play type tab opens the popup.
     */
    private int selectedTab = 0;
    private int pageSize = 10;
    /**
     * Comes from the last successful response. While it is 0, loadNextPage only stops the list
     * refresh.
     */
    private int totalPages = 0;

    /**
     * Never reassigned here, so every request code is "0requestGetBetRecordCode" and the page
     * string parsed back from it is "0".
     */
    private int pageIndex = 0;
    int selectedPlayType = 0;
    private String requestCodePrefix = "requestGetBetRecordCode";
    /**
     * Filled by initTabNames and passed as the popup's options.
     */
    private List<String> tabNames = new ArrayList<String>();

    @Override
    protected int getContentView() {
        return R.layout.bet_record_layout;
    }

    @Override
    public Context getContext() {
        return BetRecordActivity.this;
    }

    @Override
    protected void initConfig() {
        initViews();
    }

    private void initViews() {
        // 初始化字体颜色
        textColors[0] = context.getResources().getColor(R.color.app_common_black_text);
        textColors[1] = context.getResources().getColor(R.color.app_common_blue_text);
        // 关闭隐藏控件
        container_all_kind.setVisibility(View.GONE);
        topSelectBtn.setVisibility(View.GONE);
        topCenterLayout.setVisibility(View.VISIBLE);
        // 初始化标题
        topCenterTitle.setText("竞猜记录");
        // 初始化列表
        initOrderList();
        // 初始化筛选条件内容
        initTabNames();
        // 初始化Tab的选中状态
        switchTab(1);
        // 绑定事件
        bindEvents();
        // 初始化加载竞猜记录的内容
        loadRecords(true);
    }

    private void initOrderList() {
        orderAdapter = new BetRecordAdapter(context);
        orderList.setAdapter(orderAdapter);
        orderList.setPullLoadEnable(true);
        orderList.setXListViewListener(new BetRecordLoadListener(this));
        orderList.setOnItemClickListener(new OrderItemClickListener());
    }

    /**
     * Example: with totalPages 3 and pageNo 1 after a response, both flags are true, so pageNo
     * becomes 2 and page 2 is requested. Another load-more before that response finds both flags
     * false and sends nothing. At the last page it only stops the list, and it shows the "已至尾页"
     * toast when a response has come in since the previous load-more.
     */
    final void loadNextPage() {
        if (pageNo < totalPages) {
            isLoadingMore = true;
            if (hasNextPage) {
                hasNextPage = false;
                pageNo++;
            }
            if (needRefresh) {
                needRefresh = false;
                loadRecords(false);
            }
        } else {
            stopListRefresh();
            if (needRefresh) {
                ToastUtils.showToast(context, "已至尾页");
            }
        }
    }

    class OrderItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is skipped. Every other position is shifted down by one to index the
            // adapter's records.
            position -= 1;
            if (position != -1) {
                try {
                    Intent intent = new Intent(context, BetOrderDetailActivity.class);
                    intent.putExtra("orderId", orderAdapter.getRecords().get(position).getId());
                    intent.putExtra("gameType", orderAdapter.getRecords().get(position).getGameType());
                    intent.putExtra("betTypeName", orderAdapter.getRecords().get(position).getBetTypeName());
                    startActivity(intent);
                } catch (Exception e) {
                    // An index outside the records list is caught and printed, so nothing opens.
                    e.printStackTrace();
                }
            }
        }
    }

    private void initTabNames() {
        tabNames.clear();
        tabNames.add("全部");
        tabNames.add("足球");
        tabNames.add("篮球");
    }

    private void bindEvents() {
        backFinishBtn.setOnClickListener(this);
        playTypeLayout.setOnClickListener(this);
        prizeText.setOnClickListener(this);
        waitPrizeText.setOnClickListener(this);
        betOrderService.addReturnListener(this);
        betOrderService.addListener(BetRecordActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
            case R.id.playTypeLayout:
                // Resets pageNo even when the popup is shown. A tap while this tab is already
                // selected opens the popup, and a tap coming from another tab reloads.
                switchTab(1);
                if (selectedTab == 0) {
                    // 已选中玩法类型Tab时，显示玩法类型弹窗
                    showPlayTypeWindow();
                } else {
                    loadRecords(true);
                }
                selectedTab = 0;
                break;
            case R.id.prizeText:
                switchTab(2);
                loadRecords(true);
                selectedTab = 1;
                break;
            case R.id.waitPrizeText:
                switchTab(3);
                loadRecords(true);
                selectedTab = 2;
                break;
        }
    }

    /**
     * With refreshDown true the list is emptied before the request. Without a network no request
     * is sent and the no-network page is shown instead.
     */
    void loadRecords(boolean refreshDown) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showNoNetwork();
        } else {
            if (refreshDown) {
                clearOrderList();
            }
            // Example: page 2 sends "2", "10", betType, searchKeyword, "4" and
            // "0requestGetBetRecordCode". The progress dialog is shown right after the call.
            betOrderService.getBetRecords(pageNo + "", pageSize + "", betType, searchKeyword, gameType, pageIndex + requestCodePrefix);
            progressDialog = AppUtil.showProgressDialog(context, false);
        }
    }

    private void showNoNetwork() {
        clearOrderList();
        orderList.setVisibility(View.GONE);
        noBetDataLayout.setVisibility(View.VISIBLE);
        noBetDataLayout.setNoBetDataLayoutShow(R.drawable.no_wifi_img, context.getResources().getString(R.string.no_net_text_tips));
        // Tapping the no-network page is handled by BetRecordClickListener.
        noBetDataLayout.setOnClickListener(new BetRecordClickListener(this));
    }

    @Override
    public void onReturn(ReturnBean item, String requestFrom) {
        // Every result is forwarded unfiltered. Request codes are checked later in
        // errorCode_SUCCESS and errorCode_ERROR.
        qmcResponseDispatcher.sendBean(item, requestFrom, "single");
    }

    @Override
    public void errorCallBack(String errorCode, String errorMsg, String requestCode, String extData) {
        // Hands the current progress dialog to the error handler together with the context and
        // listener.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(BetRecordActivity.this);
        qmcErrorHandler.setListener(BetRecordActivity.this);
        qmcErrorHandler.sendErrorMessage(errorCode, errorMsg, requestCode, extData);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean item, String requestCode) {
        try {
            AppUtil.dismissProgressDialog(progressDialog);
            // The dialog is dismissed for any response, but only the current request code is
            // processed.
            if ((pageIndex + requestCodePrefix).equals(requestCode)) {
                // Removing the prefix from "0requestGetBetRecordCode" leaves "0", which
                // handleRecordResponse parses as an int.
                String pageStr = requestCode.replace("requestGetBetRecordCode", "");
                handleRecordResponse((ReturnBean) item, pageStr);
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
    public void errorCode_ERROR(String status, String errorCode, String errorMsg, String requestCode) {
        try {
            AppUtil.dismissProgressDialog(progressDialog);
            if ((pageIndex + requestCodePrefix).equals(requestCode)) {
                // Same stripping as the success path, this time with the prefix field. The result
                // is "0" as well.
                String pageStr = requestCode.replace(requestCodePrefix, "");
                handleRecordError(errorCode, errorMsg, pageStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRecordResponse(ReturnBean returnBean, String pageStr) {
        int target = Integer.valueOf(pageStr);
        // Both flags go true, which allows the next load-more to advance pageNo and send a
        // request.
        hasNextPage = true;
        needRefresh = true;
        orderList.setVisibility(View.VISIBLE);
        noBetDataLayout.setVisibility(View.GONE);

        String content = returnBean.getResult();
        BetRecordListBean orderBean = JsonUtils.parseBean(content, BetRecordListBean.class);
        List<BetRecordBean> recordDataList = JsonUtils.parseList(orderBean.getContent(), BetRecordBean.class);

        // 获取分页总数
        totalPages = orderBean.getTotalPages();

        appendRecords(recordDataList, target);
        stopListRefresh();
    }

    /**
     * A non-load-more response for page 1 replaces all rows, while a load-more response appends to
     * them. For example, a tab switch leaves isLoadingMore false with pageNo 1, so rows are
     * cleared before adding.
     */
    private void appendRecords(List<BetRecordBean> recordDataList, int target) {
        // 刷新数据
        if (!isLoadingMore) {
            if (pageNo == 1) {
                orderAdapter.getRecords().clear();
            }
        }
        orderAdapter.addRecords(recordDataList);
        orderAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    private void handleRecordError(String errorCode, String errorMsg, String pageStr) {
        int target = Integer.valueOf(pageStr);
        // With hasNextPage false and needRefresh true, the next load-more re-requests the same
        // page. For example, an error on page 2 of 5 leaves pageNo at 2. On page 1 or the last
        // page, hasNextPage is set true instead.
        hasNextPage = false;
        needRefresh = true;
        if (pageNo == totalPages) {
            hasNextPage = true;
        }
        if (pageNo == 1) {
            hasNextPage = true;
        }
        orderAdapter.notifyDataSetChanged();

        // The empty-state page appears only when no rows remain. Every target value shows the same
        // image and text.
        if (orderAdapter.getRecords() == null || orderAdapter.getRecords().size() == 0) {
            orderList.setVisibility(View.GONE);
            noBetDataLayout.setVisibility(View.VISIBLE);
            if (target == 0) {
                noBetDataLayout.setNoBetDataLayoutShow(R.drawable.record_buy_defult, context.getResources().getString(R.string.record_buy_defult_text));
            } else if (target == 1) {
                noBetDataLayout.setNoBetDataLayoutShow(R.drawable.record_buy_defult, context.getResources().getString(R.string.record_buy_defult_text));
            } else if (target == 2) {
                noBetDataLayout.setNoBetDataLayoutShow(R.drawable.record_buy_defult, context.getResources().getString(R.string.record_buy_defult_text));
            }
        } else {
            orderList.setVisibility(View.VISIBLE);
            noBetDataLayout.setVisibility(View.GONE);
        }
        stopListRefresh();
        // Runs after the list state is settled and passes along the service's error code and
        // message.
        AppUtil.handleSpecialCode(context, errorCode, errorMsg);
    }

    private void stopListRefresh() {
        orderList.stopRefresh();
        orderList.stopLoadMore();
        // Stops both the pull and load-more indicators and stamps the list with the current time.
        orderList.setRefreshTime(AppUtil.formatDateTime(new Date(System.currentTimeMillis())));
    }

    private void clearOrderList() {
        try {
            // Needed because showNoNetwork can run before initOrderList has created the adapter.
            if (orderAdapter != null) {
                orderAdapter.getRecords().clear();
                orderAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPlayTypeWindow() {
        // Preselects the current play type on tab 0 and anchors the popup to containerTopBar
        // inside container. The arrow image flips up while it is open.
        lotteryWindow.setSelectedIndex(selectedPlayType);
        lotteryWindow.setTabIndex(0);
        lotteryWindow.show(context, containerTopBar, tabNames, container);
        betTriangleImage.setBackgroundResource(R.drawable.bet_triangle_image_up);
        lotteryWindow.setListener(new PlayTypeSelectListener(this));
    }

    /**
     * Maps play type indexes 0, 1 and 2 to betType "0", "1" and "2". Any other index leaves
     * betType unchanged.
     */
    final void updateBetType() {
        switch (selectedPlayType) {
            case 0:
                betType = "0";
                break;
            case 1:
                betType = "1";
                break;
            case 2:
                betType = "2";
                break;
        }
    }

    private void switchTab(int target) {
        // Every call restarts paging at page 1. Only targets 1 to 3 change the colours, arrow and
        // searchKeyword.
        pageNo = 1;
        switch (target) {
            case 1:
                playTypeText.setTextColor(textColors[1]);
                prizeText.setTextColor(textColors[0]);
                waitPrizeText.setTextColor(textColors[0]);
                betTriangleImage.setBackgroundResource(R.drawable.bet_triangle_image_down);
                searchKeyword = "";
                break;
            case 2:
                playTypeText.setTextColor(textColors[0]);
                prizeText.setTextColor(textColors[1]);
                waitPrizeText.setTextColor(textColors[0]);
                betTriangleImage.setBackgroundResource(R.drawable.bet_triangle_image_down_unselect);
                searchKeyword = "12";
                break;
            case 3:
                playTypeText.setTextColor(textColors[0]);
                prizeText.setTextColor(textColors[0]);
                waitPrizeText.setTextColor(textColors[1]);
                betTriangleImage.setBackgroundResource(R.drawable.bet_triangle_image_down_unselect);
                searchKeyword = "9";
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener added in bindEvents and releases the service when the screen is
        // destroyed.
        super.onDestroy();
        betOrderService.removeListener(this);
        betOrderService.release();
    }

}
