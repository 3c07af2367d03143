/*
 * Shows the signed-in user's bet orders as a paged list, either gold-coin guesses or regular
 * lottery purchases depending on the "goldLottery" intent extra, and lets the user filter by
 * lottery, bet type and sort order and delete finished orders in an edit mode. initConfig reads
 * the extras, builds the list and views, then either opens login (request 1001) or queries the
 * first page through moneyTradeService, and also asks for the list of lotteries the user has
 * played. Results come back through the ResultCallback and ErrorCallback methods, which wrap them
 * in Messages for messageHandler and route them by request ID. Every filter change resets
 * currentPage to 1 and re-queries with the shared state lotNos[0], betTypeFilter and sortType.
 * onOrdersLoaded replaces the list on a fresh first page and appends otherwise.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiActions;
import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.callback.OrderListener;
import app.popup.CommonPopWindow;
import presenter.BetQueryPresenter;
import storage.PreferenceStore;
import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.CommonOrderQueryTitleView;
import com.ralnerix.instantguess.component.LotteryTimeSelector;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.component.LotteryWindow2;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.GoldLotteryManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.MoneyDetailLotteryBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserUtils;
import com.ralnerix.instantguess.model.order.AccountDetailQureyBean;
import com.ralnerix.instantguess.model.order.BetParentQueryBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;
import com.ralnerix.instantguess.model.order.TrackListDetailBean;
import com.ralnerix.instantguess.model.order.TrackQueryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import roboguice.inject.InjectView;

public class MoneyDetailActivity extends BaseActivity implements View.OnClickListener,ResultCallback,ErrorCallback,OrderListener{
    @InjectView(R.id.topImageViewUp)
    private ImageView topImageViewUp;
    @InjectView(R.id.topSelectBtn)
    private TextView topSelectBtn;
    @InjectView(R.id.container_topbar)
    private RelativeLayout containerTopbar;
    @InjectView(R.id.container_main)
    private LinearLayout containerMain;
    @InjectView(R.id.container)
    private RelativeLayout container;
    @Inject
    CommonPopWindow commonPopWindow;
    @Inject
    private CurrentSameBuy currentSameBuy;
    @InjectView(R.id.delete_order)
    FrameLayout deleteOrder;
    private Animation hideAnimation;
    private Animation showAnimation;
    @InjectView(R.id.delete_order_txt)
    private TextView deleteOrderTxt;
    @InjectView(R.id.backFinishBtn)
    private Button backFinishBtn;
    @InjectView(R.id.topCenterTitle)
    private TextView topCenterTitle;
    @InjectView(R.id.settingBtn)
    private Button settingBtn;
    @InjectView(R.id.container_all_kind)
    private RelativeLayout containerAllKind;
    @InjectView(R.id.topCenterLayout)
    private RelativeLayout topCenterLayout;
    @InjectView(R.id.commonOrderQueryTitleView)
    private CommonOrderQueryTitleView commonOrderQueryTitleView;
    @Inject
    private LotteryTimeSelector lotteryTimeSelectorWindow;
    @Inject
    private LotteryWindow2 lotteryWindow;
    @Inject
    private BetQueryPresenter moneyTradeService;
    @InjectView(R.id.titleLayout)
    private RelativeLayout titleLayout;
    @Inject
    private ActivityStackManager qmcActivityManager;

    @Inject
    private BetUtils publicMethod;
    @InjectView(R.id.noListDataLayout)
    CommonDefaultPageLayout noListDataLayout;
    @Inject
    PreferenceStore shellRW;
    @Inject
    private UserUtils userUtils;

    @Inject
    private NumberBasket numberBasket;
    List<String> selectorTitles;
    List<String> selectorLotNos;
    // 彩种、类型、排序的选中索引
    int[] selectedIndices = { 0, 0, 2 };
    Activity parentActivity;
    ProgressDialog progressDialog = null;
    @InjectView(R.id.cashQueryListView)
    PullRefreshLoadListView cashQueryListView;
    /**
     * 用户账户代码
     */
    private String userNo;
    com.ralnerix.instantguess.adapter.BetQueryAdapter orderAdapter;
    private int queryOffset = 0;
    /**
     * 查询结果的页码
     */
    int currentPage = 1;
    /**
     * 查询结果每页数量
     */
    private int pageSize = 10;
    /**
     * 总共有多少页结果
     */
    int totalPages = 0;
    /**
     * 是否有下一页
     */
    boolean hasNextPage = false;
    /**
     * 是否待加载下一页数据
     */
    boolean loadMorePending = false;
    /**
     * Only element 0 is read or written in this class: the lottery number sent with every query,
     * where null or "" means all lotteries.
     */
    String[] lotNos = new String[4];
    /**
     * 订单查询类型
     */
    private String betTypeFilter = "";

    /**
     * 排序类型
     */
    private String sortType = "1";
    /**
     * Sort selector position to server sort code, for example position 0 sends "5" and position 3
     * sends "3".
     */
    private String[] sortTypeCodes = new String[] { "5", "4", "1", "3" };
    /**
     * what codes for the Messages posted to messageHandler by the callback methods below.
     */
    private static final int listLoadedMessage = 0x00;
    private static final int listErrorMessage = 0x01;
    private static final int bean1Message = 0x02;
    private static final int deleteErrorMessage = 0x03;
    private static final int lotteryListLoadedMessage = 0x04;// 加载彩种列表
    private static final int lotteryErrorMessage = 0x05;// 加载彩种发生错误

    boolean isPaging = false;
    private String[] lotteryNames = new String[] { "全部彩种", "全部彩种", "全部彩种" };
    boolean[] expandedFlags = {true, true, true };
    /**
     * 标记当前选择的彩种查询与金币彩种查询
     */
    protected boolean isGoldLottery = true;
    /**
     * 为true时，默认查询金币双色球
     */
    private boolean isGoldSsqMode = false;
    boolean isListLoading = false;

    /**
     * Unlike messageHandler, this handler is never passed to moneyTradeService in this class.
     */
    private ResultHandler requestCallback = new ResultHandler(this);
    private String logTag = "MoneyDetailActivity";
    private String allLotteryRequestCode = "MoneyDetailActivityAllLotteryRequestCode";
    @Inject
    private GoldLotteryManager goldLotteryManager;
    @Inject
    private LotteryManager lotteryManager;
    private List<String> cachedLotteryNames = new ArrayList<String>();
    private HashMap<String, String> cachedLotteryMap = null;
    private int[] cachedCounts = new int[2];

    @Override
    protected int getContentView() {
        return R.layout.personal_cash;
    }
    @Override
	protected void initConfig() {
		try {

			// isGoldLottery must be set before initListView, because the adapter is built with
			// this flag.
			isGoldLottery = getIntent().getBooleanExtra("goldLottery",true);

			if (isGoldLottery) {
				// tradeType is used later by deleteSelectedOrders to pick which kind of order the
				// server deletes.
				tradeType = ApiActions.gold;
			} else {
				tradeType = ApiActions.queryLot;
			}
			isGoldSsqMode = getIntent().getBooleanExtra("isGoldSsq", false);
			String lotNos1 = getIntent().getStringExtra("lotNo");
			lotNos[0] = lotNos1;
			qmcActivityManager.pushActivity(this);
			// getParent returns a value only when this activity is embedded in a host activity.
			// The edit-mode and selection calls below only reach the host when it is an
			// OrderQueryActivity.
			parentActivity = getParent();

			initListView();
			initViews();
			// This runs before initLotteryTitle, so a gold double-colour-ball override made in
			// requestOrders is already in lotNos[0] when the title is built.
			checkLoginAndLoad();
			// 根据初始化参数，设定条件的初始值
			initLotteryTitle();
			// userNo is only assigned inside requestOrders, so while login is still pending this
			// request goes out without it. onActivityResult repeats the call after a successful
			// login.
			loadLotteryList();
			onInitComplete();

		} catch (Exception e) {
			// Any exception aborts the rest of the setup sequence and is only printed, so the
			// screen can stay partly initialised.
			e.printStackTrace();
		}
	}

	private void initLotteryTitle() {
		try {
			// TextUtils.isEmpty also covers a missing "lotNo" extra, where the value is null.
			if (!TextUtils.isEmpty(lotNos[0])) {
				lotNos[0] = BetUtils.detectLotteryType(lotNos[0]);
				String typeName = isGoldLottery ? goldLotteryManager.goldLotteryNames
						.get(lotNos[0]) : lotteryManager.lotteryDescriptions
						.get(lotNos[0]);

				
				// Gold lotteries can have their map name replaced by a fixed display name; see
				// getDisplayName.
				typeName = getDisplayName(typeName, lotNos[0]);					
				lotteryNames[0] = typeName;
				commonOrderQueryTitleView.getNameTextView().setText(typeName);
			} else {
				commonOrderQueryTitleView.getNameTextView().setText("全部彩种");
			}
			// 条件选择框的初始化条件信息

			String[] tagLotNos = isGoldLottery ? goldLotteryManager.tabLotNos : lotteryManager.listedLotNos ;
			// Both selector lists are later replaced by onLotteryListLoaded once the server list
			// arrives.
			selectorLotNos = Arrays.asList(tagLotNos);

			selectorTitles = Arrays.asList(getResources()
					.getStringArray(isGoldLottery ?
							R.array.person_center_gold_lottery_selector
							: R.array.person_center_lottery_selector));

			// 初始化彩种选择器的初始值
			updateSelectedIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 以创建窗口选中的彩种作为当前选中彩种
	 */
	private void updateSelectedIndex() {
		try {
			String[] lotNoArray = null;if(isGoldLottery){
				lotNoArray = goldLotteryManager.tabLotNos;
			}else{
				lotNoArray = lotteryManager.listedLotNos;
			}
			// There is no break, so the last matching tab wins. If nothing matches,
			// selectedIndices[0] keeps its previous value, which is 0 at first.
			for (int i = 0; i < lotNoArray.length; i++) {
				if (!TextUtils.isEmpty(lotNos[0])) {
					if (lotNos[0].equals(lotNoArray[i]))
						selectedIndices[0] = i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void enableSameBuy() {
		// 启用注单查询页面的再次购买功能
		currentSameBuy.setEnabled(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		enableSameBuy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Returning early without calling super keeps the back key from closing the activity while
		// a pop-up or edit mode is open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 当弹出框处于弹出状态时，点击返回键，首先是取消弹出框
			if (commonPopWindow != null && commonPopWindow.isShowing()) {
				commonPopWindow.dismiss();
				return false;
			}
			// 编辑状态时，点击返回键退出编辑状态
			if (isEditMode) {
				exitEditMode();
				return false;
			}
		}
		result = super.onKeyDown(keyCode, event);
		return result;
	}
	private void checkLoginAndLoad() {
		if (!userUtils.isLoggedIn()) {
			Intent intent = new Intent(context, UserLoginActivity.class);
			// The result is handled in onActivityResult under request code 1001.
			startActivityForResult(intent, 1001);
		} else {
			requestOrders();
		}
	}

	private void requestOrders() {
		userNo = shellRW.read("userInfo", "userno", "");
		progressDialog = AppUtil.showProgressDialog(context, true);
		// Registers this activity with the presenter; onDestroy removes it again.
		moneyTradeService.addItem(this);

		// In gold double-colour-ball mode this overrides any lotNo passed in the intent with
		// "1001".
		if (isGoldLottery && isGoldSsqMode) {
			lotNos[0] = "1001";
			lotteryNames[0] = "金币双色球";
			commonOrderQueryTitleView.getNameTextView().setText("金币双色球");
		}
		moneyTradeService.setCallback(MoneyDetailActivity.this);
		moneyTradeService.queryBets(userNo, ""
				+ currentPage, "" + pageSize, lotNos[0], betTypeFilter,
				sortType, "" + queryOffset, isGoldLottery);
	}
	private void onInitComplete() {

	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // There is no break, but this is the only case. Any result other than RESULT_OK
                // finishes the activity, whatever the request code.
                case 1001:
                    requestOrders();
                    loadLotteryList();// 初始化彩种选择器的列表源
            }
        } else
            finish();
    }
    @Override
    protected void onDestroy() {
        // Undoes initConfig and onResume: disables re-purchase, detaches from the presenter and
        // leaves the activity stack.
        super.onDestroy();
        currentSameBuy.setEnabled(false);
        moneyTradeService.removeItem(this);
        moneyTradeService.clearCallback();
        qmcActivityManager.removeActivity(this);
    }

    private void initViews() {
		backFinishBtn.setOnClickListener(this);
		containerAllKind.setOnClickListener(this);
		topSelectBtn.setOnClickListener(this);
		deleteOrder.setOnClickListener(this);
		settingBtn.setOnClickListener(this);

		// Edit-mode controls start hidden. settingBtn only becomes visible through exitEditMode.
		containerAllKind.setVisibility(View.GONE);
		topSelectBtn.setVisibility(View.GONE);
		topSelectBtn.setText("完成");
		topCenterLayout.setVisibility(View.VISIBLE);
		settingBtn.setVisibility(View.GONE);
		settingBtn.setBackgroundResource(R.drawable.delete_order_icon);

		updateTitleText();

		// Delete stays disabled until at least one order is selected; see ItemClickListener.
		deleteOrder.setEnabled(false);
		deleteOrderTxt.setEnabled(false);

		commonOrderQueryTitleView.init(container, lotteryWindow);

		// 传递标记，隐藏标题栏
		if (getIntent().getBooleanExtra("hideTitle", false))
			titleLayout.setVisibility(View.GONE);
	}

	private void updateTitleText() {
		if (isGoldLottery) {
			topCenterTitle.setText("竞猜记录");
		} else {
			topCenterTitle.setText("购彩记录");
		}
	}

	final void showSelectedCount(int selectedCount) {
		topCenterTitle.setText("已选择" + selectedCount + "项");
	}

	private void onLayoutReady() {

	}

	private void onDataReset() {

	}

	private void clearAdapterData() {

		try {
			if (orderAdapter != null) {
				orderAdapter.getData().clear();
				orderAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void onLotteryFilterSelected(int position) {
		applyBetTypeFilter(position);
		// 重置彩种名称
		commonOrderQueryTitleView.getNameTextView()
				.setText(lotteryNames[0]);
	}

	/**
	 * 筛选请求
	 */
	private void applyBetTypeFilter(int position) {
		// A new filter always restarts at page 1, so onOrdersLoaded replaces the list instead of
		// appending.
		this.currentPage = 1;
		// Position 0 clears the filter, 1 sends "4" and 2 sends "0". Any other position keeps the
		// previous filter but still re-queries.
		switch (position) {
		case 0: {
			betTypeFilter = "";
			break;

		}
		case 1: {
			betTypeFilter = "4";
			break;

		}
		case 2: {
			betTypeFilter = "0";
			break;

		}
		}

		// requestPage shows no progress dialog itself, so each caller opens one first.
		progressDialog = AppUtil.showProgressDialog(context, true);
		requestPage();
	}
	// 初始化列表组件
	private void initListView() {

		noListDataLayout
				.setNoBetDataLayoutShow(
						R.drawable.record_buy_defult,
						context.getResources().getString(
								R.string.record_buy_defult_text));

		// Built from isGoldLottery, so initConfig must read the extra before calling this.
		orderAdapter = new com.ralnerix.instantguess.adapter.BetQueryAdapter(
				context,lotteryManager,isGoldLottery);
		cashQueryListView.setAdapter(orderAdapter);

		cashQueryListView.setPullLoadEnable(true);
		// 设置下拉刷新与加载更多监听
		cashQueryListView
		.setXListViewListener(new ListViewListener(
		MoneyDetailActivity.this));
		// 设置点击事件
		cashQueryListView.setOnItemClickListener(new ItemClickListener());
		// ItemLongClickListener removes this listener when it fires, and exitEditMode installs it
		// again.
		cashQueryListView.setOnItemLongClickListener(itemLongClickListener);
	}

	private boolean isEditMode = false;
	boolean isLoadable = true;
	private boolean canSelectOrders = true;

	/**
	 * 此标签用来判断删除注单时的请求
	 */
	private String deleteOrderTag = "delete_order";

	/**
	 * 根据是否金币彩种，确定删除注单的交易类型
	 */
	private String tradeType = "";

	public void enterEditMode() {
		settingBtn.setVisibility(View.GONE);
		backFinishBtn.setVisibility(View.GONE);
		topSelectBtn.setVisibility(View.VISIBLE);
		showSelectedCount(0);

		isEditMode = true;
		// The animation is loaded and given its listener only once, then reused on later entries.
		if (showAnimation == null) {
			showAnimation = AnimationUtils.loadAnimation(context,
					R.anim.silde_in_bottom);
			showAnimation.setAnimationListener(new MatchScoreAdapter(this));
		}
		// Made visible before the slide-in starts; the slide-out in exitEditMode does not hide it
		// directly.
		deleteOrder.setVisibility(View.VISIBLE);
		deleteOrder.startAnimation(showAnimation);

		if (parentActivity instanceof OrderQueryActivity) {
			((OrderQueryActivity) parentActivity).showEditBar();
		}
		setDeleteEnabled(false);

		// The adapter needs the flag to redraw rows for selection.
		orderAdapter.setEditMode(isEditMode);
		orderAdapter.notifyDataSetChanged();
	}

	public void exitEditMode() {
		settingBtn.setVisibility(View.VISIBLE);
		backFinishBtn.setVisibility(View.VISIBLE);
		topSelectBtn.setVisibility(View.GONE);
		updateTitleText();

		isEditMode = false;

		if (hideAnimation == null) {
			hideAnimation = AnimationUtils.loadAnimation(context,
					R.anim.silde_out_bottom);
			hideAnimation.setAnimationListener(new RefreshListener(this));
		}
		deleteOrder.startAnimation(hideAnimation);
		if (parentActivity instanceof OrderQueryActivity) {
			((OrderQueryActivity) parentActivity).hideEditBar();
		}
		orderAdapter.setEditMode(isEditMode);
		orderAdapter.notifyDataSetChanged();
		// Re-arms the long press that started edit mode, which ItemLongClickListener had removed.
		cashQueryListView.setOnItemLongClickListener(itemLongClickListener);

		// Unmarks every selected bean before clearing the list, so rows do not stay marked after
		// leaving edit mode.
		if (selectedBets != null) {
			for (BetQueryBean bean : selectedBets) {
				bean.setIsSelect(0);
			}
			orderAdapter.notifyDataSetChanged();
			selectedBets.clear();
		}

	}

	void setDeleteEnabled(boolean enabled) {
		deleteOrder.setEnabled(enabled);
		deleteOrderTxt.setEnabled(enabled);

		// Enabled and disabled states differ only in background and text colour; both the frame
		// and its label change together.
		if (enabled) {
			deleteOrder.setBackgroundColor(getResources().getColor(
					R.color.sliding_title_color));
			deleteOrderTxt
					.setTextColor(getResources().getColor(R.color.white));
		} else {
			deleteOrder.setBackgroundColor(getResources().getColor(
					R.color.new_qiu_gray));
			deleteOrderTxt.setTextColor(getResources().getColor(
					R.color.common_edit_text_gray_color));
		}
	}

	final void deleteSelectedOrders() {
		// The empty check also protects deleteCharAt below from running on an empty builder.
		if (selectedBets == null || selectedBets.size() <= 0)
			return;

		StringBuilder sb = new StringBuilder();
		for (BetQueryBean bean : selectedBets) {
			sb.append(bean.getId());
			sb.append(",");
		}
		// Removes the trailing comma, so ids 12 and 34 become "12,34".
		sb.deleteCharAt(sb.length() - 1);

		progressDialog = AppUtil.showProgressDialog(context, true);
		// deleteOrderTag lets errorCallBack tell a failed delete apart from a failed list query.
		moneyTradeService.clearBets(tradeType, userNo, sb.toString(),
				deleteOrderTag);
		// Runs FirstScrollListener one second later on the looper of the calling thread.
		new android.os.Handler().postDelayed(new FirstScrollListener(this),
				1000);

	}

	final void onLoadMore() {
		// Only pages strictly below totalPages advance. For example, with currentPage 2 and
		// totalPages 2 the else branch stops the indicators.
		if (this.currentPage < this.totalPages) {
			isPaging = true;
			// Both flags are cleared as they are used, so each setting allows at most one page
			// step and one request.
			if (this.hasNextPage) {
				this.hasNextPage = false;
				this.currentPage++;
			}
			if (this.loadMorePending) {
				this.loadMorePending = false;
				this.progressDialog = AppUtil.showProgressDialog(context, true);
				this.requestPage();
			}
		} else {
			stopListRefresh();
			if (this.loadMorePending) {
				// The tip appears only when a further page was actually waited for.
				ToastUtils.showTip(context, "已至尾页");
			}
		}
	}

	final void requestPage() {
		moneyTradeService.setCallback(MoneyDetailActivity.this);
		// The same query as requestOrders, minus the login lookup and progress dialog; it reuses
		// the userNo already read.
		moneyTradeService.queryBets(userNo, ""
				+ currentPage, "" + pageSize, lotNos[0], betTypeFilter,
				sortType, "" + queryOffset, isGoldLottery);
	}

	private void back() {
		finish();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.settingBtn:// 进入编辑状态
			enterEditMode();
			break;
		case R.id.backFinishBtn:// 顶左
			back();
			break;
		case R.id.topSelectBtn:// 完成
			exitEditMode();
			break;
		case R.id.delete_order:// 删除
			// The count comes from selectedBets, which ItemClickListener fills. The delete button
			// is only enabled when that list is non-empty.
			showConfirmDialog("温馨提示", "确定将已选的"
					+ selectedBets.size() + "条订单删除吗？", true, "删除", "取消");

			break;

		default:

		}

	}
	
	public void onLotterySelected(int index, String name) {
		this.currentPage = 1;

		// 重置购物篮
		clearBasketIfChanged(index);

		selectedIndices[0] = index;
		lotteryNames[0] = name;
		// Index 0 of selectorLotNos is "" after onLotteryListLoaded, which queries all lotteries.
		lotNos[0] = selectorLotNos.get(index);
		// The list is emptied at once so old rows are not shown while the new query runs.
		clearAdapterData();
		this.progressDialog = AppUtil.showProgressDialog(context, true);
		requestPage();
	}
	
	public void onSortSelected(int position, String name) {
		selectedIndices[2] = position;
		this.currentPage = 1;
		// For example, position 2 sends "1", the starting sort.
		sortType = sortTypeCodes[position];
		this.progressDialog = AppUtil.showProgressDialog(context, true);
		clearAdapterData();
		requestPage();
	}

	public void onTypeSelected(int position) {
		selectedIndices[1] = position;

		// Order matters: clear rows, apply the filter, which re-queries, then reset the delete
		// button, the host's count and the selection.
		clearAdapterData();
		onLotteryFilterSelected(position);
		setDeleteEnabled(false);

		if (parentActivity instanceof OrderQueryActivity) {
			((OrderQueryActivity) parentActivity).updateSelectedCount(0);
		}

		if (selectedBets != null) {
			selectedBets.clear();
		}
	}
	/**
	 * 切换彩种选择时，若发现不同类型彩种，回收购物车中对应原彩种号码
	 * @param position
	 */
	private void clearBasketIfChanged(int position) {

		try {
			// For example, switching from "1001" to "" clears the basket. Choosing the same
			// lottery again does not clear it.
			if (lotNos[0] != null
					&& !lotNos[0].equals(selectorLotNos.get(position)))
				numberBasket.clearNumbers();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	private void showConfirmDialog(String title, String remark,boolean hasArrow, String positiveButton,
			String negativeButton) {
		// Dismissing first lets an open pop-up be reconfigured with the new text.
		if (commonPopWindow.isShowing()) {
			commonPopWindow.dismiss();
		}
		commonPopWindow.setHasArrow(hasArrow);

		commonPopWindow.setContent(title,remark);
		commonPopWindow.setParentView(container);
		commonPopWindow.setPositiveText(positiveButton);
		commonPopWindow.setNegativeText(negativeButton);
		commonPopWindow.show();
		// Button clicks are handled by SecondScrollListener.
		commonPopWindow
				.setOnButtonClickListener(new SecondScrollListener(this));

	}    void onOrdersLoaded(List<BetQueryBean> data, int totalPages) {

		isListLoading = false;
		// 从第一页开始刷新列表，清理已选订单信息
		if (!isPaging && currentPage == 1) {
			orderAdapter.getData().clear();

			if (selectedBets != null) {
				selectedBets.clear();
				setDeleteEnabled(false);

				if (parentActivity instanceof OrderQueryActivity) {
					((OrderQueryActivity) parentActivity).updateSelectedCount(0);
				}

			}

		}

		orderAdapter.addData(data);
		orderAdapter.notifyDataSetChanged();

		// Cleared after every load, so only the load triggered by onLoadMore counts as paging.
		isPaging = false;

	}
    final void stopListRefresh() {// 刷新完成重设最后刷新时间
        cashQueryListView.stopRefresh();
        cashQueryListView.stopLoadMore();
        // Stamps the pull header with the time the refresh finished.
        cashQueryListView.setRefreshTime(AppUtil.formatDateTime(new Date(System.currentTimeMillis())));
    }

    @Override
    public void onBetListLoaded(List<BetQueryBean> orders, ReturnBean bean, String requestID) {

        try {
            // totalPages is set here, before the message is posted, so onLoadMore sees the new
            // page count.
            BetParentQueryBean bean1 = JsonUtils.parseObject(bean.getResult(), BetParentQueryBean.class);
            totalPages = Integer.valueOf(bean1.getTotalPage());
            Message msg = messageHandler.obtainMessage();
            msg.obj = orders;
            // requestID must be numeric. Otherwise Integer.valueOf throws, the exception is
            // printed and no message is sent.
            msg.arg1 = Integer.valueOf(requestID);
            msg.what = listLoadedMessage;
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrackListLoaded(List<TrackQueryBean> orders, ReturnBean bean, String requestID) {

    }

    @Override
    public void onAccountDetailLoaded(List<AccountDetailQureyBean> orders, ReturnBean bean, String requestID) {

    }

    @Override
    public void onBetFailed(ReturnBean bean, String requestID) {


    }

    @Override
    public void onTrackFailed(ReturnBean bean, String requestID) {

        Message msg;
        try {
            msg = messageHandler.obtainMessage();
            msg.obj = bean;
            msg.what = bean1Message;
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void errorCallBack(String method, String code, String message, String requestId) {
        try {
            Message msg = messageHandler.obtainMessage();
            Bundle bundle=new Bundle();
            bundle.putString("message", message);
            bundle.putString("code", code);
            msg.setData(bundle);
            // Routing by request ID: the delete tag and the lottery-list code have their own
            // codes; any other ID is treated as a numeric list request. A null or non-numeric ID
            // throws and is only printed.
            if (requestId.equals(deleteOrderTag)) {
                msg.what = deleteErrorMessage;
            }else if(allLotteryRequestCode.equals(requestId)){
            	msg.what = lotteryErrorMessage;
            	msg.obj = code;
            }else {
                msg.arg1 = Integer.valueOf(requestId);
                msg.what = listErrorMessage;
            }
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrackDetailLoaded(List<TrackListDetailBean> orders, ReturnBean bean, String requestID) {

    }

    @Override
    public void onAccountFailed(ReturnBean bean, String requestID) {
    	try {
            // Despite the method name, this is where the lottery-list response
            // (allLotteryRequestCode) is parsed and passed on. Other request IDs are ignored.
            if(allLotteryRequestCode.equals(requestID)){
    			
    			List<MoneyDetailLotteryBean> list = JsonUtils.parseList(bean.getResult(), MoneyDetailLotteryBean.class);
    			Message msg = messageHandler.obtainMessage();
    			msg.obj = list;
    			msg.what = lotteryListLoadedMessage;
    			msg.sendToTarget();
    		}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBetDetailLoaded(List<BetQueryBean> orders, ReturnBean bean, String requestID) {

    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String requestID) {

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> beans, String requestID) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCode_ERROR(String method, String code, String message, String requestID) {

    }

    /**
     * All service callbacks post here instead of touching views directly; MoneyDetailHandler
     * interprets the what codes.
     */
    private Handler messageHandler = new MoneyDetailHandler(this);

    private String getDisplayName(String name, String lotNo) {
		String lotTypeName = name;
		// Only gold lotteries get these fixed names. Otherwise the name passes through unchanged
		// and may be null.
		if(isGoldLottery&&"1001".equals(lotNo)){
			lotTypeName = "金币双色球";
		}else if(isGoldLottery&&"2801".equals(lotNo)){
			lotTypeName = "夜场11选5";
		}else if(isGoldLottery&&"1007".equals(lotNo)){
			lotTypeName = "夜场时时彩";
		}
		return lotTypeName;
	}
	
	private void loadLotteryList() {
		// Uses plain strings, and this local shadows the tradeType field.
		String tradeType = isGoldLottery ? "gold" : "queryLot";
		// Sent with allLotteryRequestCode so its reply is routed to lotteryListLoadedMessage or
		// lotteryErrorMessage.
		moneyTradeService.refreshBets(tradeType,userNo, "1", allLotteryRequestCode);
	}

	void onLotteryListLoaded(List<MoneyDetailLotteryBean> data) {
		try {
			HashMap<String, String> map = null;if(isGoldLottery){
				map = goldLotteryManager.goldLotteryNames;
			}else{
				map = lotteryManager.lotteryDescriptions;
			}
			selectorTitles = new ArrayList<String>();
			selectorLotNos = new ArrayList<String>();
			// Both lists are parallel, with "all lotteries" and lotNo "" at index 0, so server
			// item i sits at selector index i+1.
			selectorLotNos.add("");
			selectorTitles.add("全部彩种");
			for(int i=0;i<data.size();i++){
				String lotNo = data.get(i).getLotNo();
				selectorLotNos.add(lotNo);
				String lotTypeName = map.get(lotNo);
				lotTypeName = getDisplayName(lotTypeName, lotNo);
				// Falls back to the server's own lottery name when the local map and the overrides
				// give none.
				selectorTitles.add(TextUtils.isEmpty(lotTypeName)?data.get(i).getLotName():lotTypeName);
				if(!TextUtils.isEmpty(lotNos[0])&&lotNo.equals(lotNos[0])){
					// For example, with data [A, B] and lotNos[0] equal to B, the index becomes 2.
					selectedIndices[0] = i+1;
					commonOrderQueryTitleView.getNameTextView().setText(lotTypeName);
				}
			}
			//如果彩种id不存在列表中
			if(!TextUtils.isEmpty(lotNos[0])&&!selectorLotNos.contains(lotNos[0])){
				selectedIndices[0] = -1;//默认索引
				String lotTypeName = map.get(lotNos[0]);
				lotTypeName = getDisplayName(lotTypeName, lotNos[0]);
				ToastUtils.showWithDuration(context,"您暂未购买" + lotTypeName,0);
			}

			 
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
	List<BetQueryBean> selectedBets;
	private ItemLongClickListener itemLongClickListener = new ItemLongClickListener();

	   public void setSelectedIndices(int[] selectedIndices) {
			this.selectedIndices = selectedIndices;
	    }
	   public int[] getSelectedIndices() {
			return selectedIndices;
	    }
	   public List<String> getSelectorTitles() {
			return selectorTitles;
	    }
	   private boolean isSelectable() {

			try {

				if (parentActivity instanceof OrderQueryActivity) {
					// The host decides whether rows can be selected. Without an OrderQueryActivity
					// host, the last value is kept, which starts as true.
					canSelectOrders = ((OrderQueryActivity) parentActivity).isListShown();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return canSelectOrders;
		}

	private class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Removing itself stops repeated long presses from re-entering edit mode; exitEditMode
			// restores it.
			cashQueryListView.setOnItemLongClickListener(null);

			if (isSelectable()) {
				enterEditMode();
			}
			// Returns false, so the long press is not reported as consumed.
			return false;
		}

	}

	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// List positions are one ahead of adapter positions. A raw position of 0 becomes -1
			// and is ignored.
			position = position - 1;
			BetQueryBean betQueryBean = null;
			if (position != -1) {
				try {

					betQueryBean = (BetQueryBean) orderAdapter.getData().get(position);
					if (isEditMode) {// 编辑模式
						// Only orders with deleteState "1" can be selected. Tapping toggles
						// isSelect between 0 and 1 and keeps selectedBets in step.
						if ("1".equals(betQueryBean.getDeleteState())) {
							if (selectedBets == null) {
								selectedBets = new ArrayList<BetQueryBean>();
							}
							if (betQueryBean.getIsSelect() == 0) {
								betQueryBean.setIsSelect(1);
								selectedBets.add(betQueryBean);
							} else {
								betQueryBean.setIsSelect(0);
								selectedBets.remove(betQueryBean);
							}
							// The delete button follows the selection size: enabled for one or
							// more, disabled at zero.
							if (selectedBets.size() > 0) {
								setDeleteEnabled(true);
							} else {
								setDeleteEnabled(false);
							}

							// 记录用户选择
							if (parentActivity instanceof OrderQueryActivity) {
								((OrderQueryActivity) parentActivity)
										.updateSelectedCount(selectedBets.size());
							}

							showSelectedCount(selectedBets.size());
							orderAdapter.notifyDataSetChanged();
						} else {
							ToastUtils.show(context,"订单尚未完成，暂无法删除");
						}

					} else {
						//区分彩种类型，混合彩种不支持查看详情
						String name = lotteryManager.getLotteryName(((BetQueryBean) orderAdapter.getData().get(position)).getLotteryType(),isGoldLottery);
						// Orders whose lottery resolves to the all-lotteries name have no detail
						// page.
						if(!TextUtils.isEmpty(name)&&name.equals("所有彩种")){
							ToastUtils.show(context,"暂不支持查看此彩种订单详情。");
						}else{
							// 判断合买彩种，当前不支持查看明细
							if (orderAdapter.isGroupBuy()) {
								ToastUtils.show(context,"合买暂未开发");
								return;
							}							
							Intent intent = new Intent(context,MoneyDetailCommonActivity.class);
							intent.putExtra("id", ((BetQueryBean) orderAdapter.getData().get(position)).getId());
							// The bean is passed as a Parcelable along with its id and the gold
							// flag, so the detail screen can show the same kind of order.
							intent.putExtra("betQueryBean", (Parcelable) orderAdapter.getData().get(position));
							intent.putExtra("turnDirection", "puTongBet");
							intent.putExtra("goldLottery", isGoldLottery);
							startActivity(intent);
						}


					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}
}
