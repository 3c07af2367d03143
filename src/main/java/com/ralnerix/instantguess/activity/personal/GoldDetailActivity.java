/*
 * Shows a gold-coin account's transactions in three swipeable tabs (all, earned, spent), each a
 * pull-to-load list backed by its own adapter. On start it loads the stored user, builds the tabs,
 * asks ConfigPresenter for account info and GoldDetailService for the first page, then switches to
 * the tab passed in the launching intent. The query lives in shared fields: accountType from the
 * time selector, flowType from the tab, pageNo and pageSize, and tabIndex, which is sent as the
 * request tag. Service replies are repackaged as Messages carrying that tag in arg1 and posted to
 * uiHandler, and showDetailList puts a page into the matching tab's adapter.
 */
package com.ralnerix.instantguess.activity.personal;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ConfigPresenter;
import presenter.GoldDetailService;

import app.callback.ProgressListener;
import app.callback.SubmitListener;
import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.GoldExchangeDialog;
import app.popup.LotteryTimeSelector;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.adapter.AccountDetailAdapter;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldaccount.GoldAccountBean;
import com.ralnerix.instantguess.model.goldaccount.GoldAccountDetailBean;

import util.AppUtil;
import util.JsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * 金币账户明细
 */

public class GoldDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, SubmitListener, ProgressListener {
	@InjectView(R.id.backFinishBtn)
	private Button backButton;
	@InjectView(R.id.topImageViewUp)
	private ImageView topBackImage;
	@InjectView(R.id.topTitleText)
	private TextView titleText;
	@InjectView(R.id.topCenterLayout)
	private RelativeLayout centerLayout;
	@InjectView(R.id.topCenterTitle)
	private TextView centerTitle;
	@InjectView(R.id.personAccountDetailLayout)
	private LinearLayout accountLayout;
	@Inject
	private GoldExchangeDialog goldCanExPopWindow;
	@Inject
	private GoldDetailService goldDetailService;
	@InjectView(R.id.parentLayout)
	private LinearLayout parentLayout;
	@InjectView(R.id.topSelectBtn)
	TextView topSelectButton;

	@Inject
	private LotteryTimeSelector lotteryTimeSelectorWindow;
	@Inject
	UserBean userBean;
	@Inject
	UserManager userUtils;
	@Inject
	private ConfigPresenter userCenterService;
	Context context = this;
	/**
	 * Defaults to 2, which mapSelectorToType turns into accountType "3", matching the initial
	 * accountType below.
	 */
	int timeSelectIndex = 2;//用于记录时间选择框的选中项
	/**
	 * Built during field initialization with this activity; setupTabs configures it and
	 * restoreSlidingIndex later picks the visible tab.
	 */
	private SlidingView slidingView = new SlidingView(this);
	/**
	 * Each three-slot array is indexed by tab position (0 all, 1 earned, 2 spent) and filled by
	 * initTabPage.
	 */
	AccountDetailAdapter[] adapters = new AccountDetailAdapter[3];
	TextView[] amountViews = new TextView[3];
	private TextView[] tipViews = new TextView[3];
	private RelativeLayout[] helpLayouts = new RelativeLayout[3];
	RelativeLayout[] noDataLayouts = new RelativeLayout[3];
	public ProgressDialog progressDialog = null;
	/**
	 * Current tab; it is sent as the request tag and comes back as msg.arg1, so a reply fills the
	 * adapter of the tab that asked for it.
	 */
	int tabIndex = 0;
	/**
	 * Page number sent with each query; loadTabData resets it to 0 and loadNextPage may advance
	 * it.
	 */
	int pageNo = 0;
	private int pageSize = 10;
	/**
	 * Page count from the last successful reply; loadNextPage compares pageNo against it.
	 */
	int totalPages = 0;
	private String accountType = "3";
	private String flowType = "0";//0全部，1取得，-1消耗
	String totalAmount = "";
	/**
	 * When true, showDetailList appends the new page instead of replacing the list; it is reset
	 * after every displayed page.
	 */
	boolean loadingMore = false;
	/**
	 * Label shown above the amount on each tab: balance for tab 0, total for tabs 1 and 2.
	 */
	private String[] tabTitles = {"余额", "合计", "合计"};
	PullRefreshLoadListView[] listViews = new PullRefreshLoadListView[3];
	/**
	 * Values of Message.what for a parsed page and for a service error.
	 */
	private static final int MSG_LOAD_SUCCESS = 0;
	private static final int MSG_LOAD_ERROR = 1;
	private String goldLabel = "金币";
	/**
	 * One-shot gates read by loadNextPage: the page number advances only while pageAdvancePending
	 * is true, a request is sent only while firstLoad is true, and each is set back to false when
	 * used.
	 */
	boolean pageAdvancePending = false;
	boolean firstLoad = true;
	TextView emptyText;//无数据时显示的文字框

	/**
	 * The user is loaded before loadInitialData because the account-info request needs its user
	 * number, and the views are built first so the arrays and adapters exist before any reply
	 * arrives; the intent's tab is applied last, once the tabs exist.
	 */
	@Override
	protected void initConfig() {
		userBean = userUtils.loadUser();
		initViews();
		loadInitialData();
		restoreSlidingIndex();
	}

	@Override
	protected int getContentView() {
		return R.layout.person_account_detail_main;
	}

	@SuppressWarnings("deprecation")
	private void initViews() {
		backButton.setOnClickListener(this);
		topSelectButton.setOnClickListener(this);
		topBackImage.setVisibility(View.GONE);
		centerLayout.setVisibility(View.VISIBLE);
		centerTitle.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.GONE);
		// The three tab titles, in the same order as the pages built in setupTabs.
		String[] titles = new String[]{"账户", "获取", "支出"};
		centerTitle.setText("金币账户明细");
		setupTabs(titles);
	}

	/**
	 * Registers this activity for both presenters' callbacks, requests account info under
	 * userInfoTag, then sends the first page query with the default tab, flow type and
	 * accountType.
	 */
	private void loadInitialData() {
		userCenterService.setProgressListener(this);
		userCenterService.setErrorCallback(this);
		userCenterService.loadConfig(userBean.getUserNo(), userInfoTag);
		goldDetailService.setSubmitListener(this);
		loadDetailPage();
		goldDetailService.setErrorCallback(this);
	}

	/**
	 * 请求列表数据
	 */
	final void loadDetailPage() {
		// The dialog is kept in a field so showDetailList can dismiss it once the page is shown.
		progressDialog = AppUtil.showProgressDialog(context, true);
		// The last argument is the tag; with tabIndex 1 it is "1", which onSubmitResult and
		// errorCallBack turn back into the integer 1 in msg.arg1.
		goldDetailService.queryGoldDetail(accountType, flowType, pageNo + "", pageSize + "", tabIndex + "");
	}

	/**
	 * 获取跳转时传递过来的页签索引
	 */
	private void restoreSlidingIndex() {
		//获取传入的slindingIndex
		int slindingIndex = getIntent().getIntExtra("slindingIndex", 0);
		//切换到对应的页签
		slidingView.switchToTab(slindingIndex);
	}

	/**
	 * 初始化标题页及其监听器
	 */
	@SuppressWarnings("deprecation")
	private void setupTabs(String[] titles) {
		// All three pages are inflated from the same layout, so initTabPage tells them apart only
		// by the slot index it fills.
		List<View> pages = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(context);
		View accountPage = inflater.inflate(R.layout.person_account_detail, null);
		View firstPage = inflater.inflate(R.layout.person_account_detail, null);
		View secondPage = inflater.inflate(R.layout.person_account_detail, null);
		// Only the spent tab's empty-list text view is kept in a field.
		emptyText = (TextView) secondPage.findViewById(R.id.noListDataText);//第三页的无数据文字提示框
		initTabPage(accountPage, 0);
		initTabPage(firstPage, 1);
		initTabPage(secondPage, 2);
		pages.add(accountPage);//0,账户
		pages.add(firstPage);//1，获取
		pages.add(secondPage);//2,支出
		// Colors are given as selected title first, then unselected title.
		slidingView.initTabs(titles, pages, accountLayout, 15, new int[]{
				getResources().getColor(R.color.jc_xi_data_text),//选中的标题的颜色
				getResources().getColor(R.color.slidingView_title_color)//未选中的标题的颜色
		});
		slidingView.setSidePadding(40.0f);//标题和内容左右两侧的间距
		slidingView.setDividerColor(R.color.gray);//分割线的颜色
		slidingView.setTitleBackground(R.drawable.slidingview_title_bg);//标题背景

		// Starts on the first tab; restoreSlidingIndex, called later from initConfig, may switch
		// to another.
		slidingView.setInitialTab(0);
		//设置页签切换监听
		bindSlidingListeners();

	}

	/**
	 * Both listeners receive this activity, so package-private members such as tabIndex,
	 * loadTabData, clearCurrentList and loadNextPage are reachable from them.
	 */
	private void bindSlidingListeners() {
		slidingView.setOnSlideListener(new GoldDetailSlideListener(this));
		slidingView.setOnTabChangeListener(new GoldDetailSlidingListener(this));
	}

	/**
	 * 如果当前listview中的adapter有数据，清空
	 */
	final void clearCurrentList() {
		// Empties the current tab's adapter; a null slot is skipped and any exception is printed,
		// not rethrown.
		try {
			if (adapters[tabIndex] != null) {
				adapters[tabIndex].getDetails().clear();
				adapters[tabIndex].notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据流水类型切换重新加载数据
	 */
	final void loadTabData(int index) {
		// Starting again from page 0 keeps results of the old flow type out of the new query.
		pageNo = 0;
		setFlowTypeFromIndex(index);
		loadDetailPage();
	}

	/**
	 * 根据流水类别选项设置查询类型(0，所有，1，增加，-1，减少)
	 */
	private void setFlowTypeFromIndex(int index) {
		// Tab index to flow type: 0 gives "0" (all), 1 gives "1" (earned), 2 gives "-1" (spent);
		// any other index falls back to "0".
		switch (index) {
			case 0:
				flowType = "0";
				break;
			case 1:
				flowType = "1";
				break;
			case 2:
				flowType = "-1";
				break;
			default:
				flowType = "0";
				break;

		}
	}

	/**
	 * 初始化页签页面
	 */
	@SuppressWarnings("deprecation")
	private void initTabPage(View view, int index) {
		// Stores this page's amount, tip, help and empty-state views, list and a new adapter in
		// slot index of the shared arrays.
		TextView moneyKindText = (TextView) view.findViewById(R.id.textMoneyKind);
		//金额
		amountViews[index] = (TextView) view.findViewById(R.id.textMoneyValue);
		//含不可兑换金币额度
		tipViews[index] = (TextView) view.findViewById(R.id.textCannotExGoldTips);
		//帮助布局
		helpLayouts[index] = (RelativeLayout) view.findViewById(R.id.helpLayout);
		//没有数据时显示的布局
		noDataLayouts[index] = (RelativeLayout) view.findViewById(R.id.noListDataLayout);
		moneyKindText.setText(tabTitles[index]);
		listViews[index] = (PullRefreshLoadListView) view.findViewById(R.id.cashQueryListView);
		adapters[index] = new AccountDetailAdapter(context, true);
		listViews[index].setAdapter(adapters[index]);
		// Pull-to-load is enabled on every tab; the refresh listener gets this activity so it can
		// drive loadNextPage and finishRefresh.
		listViews[index].setPullLoadEnable(true);
		listViews[index].setOnItemClickListener(new NoOpItemClickListener());
		//支持上拉加载更多
		listViews[index].setXListViewListener(new GoldDetailRefreshListener(this));
	}


	/**
	 * 设置可兑换金币提示框内容
	 */
	private void refreshExchangeTip() {
		// Non-exchangeable gold is gold minus goldEx, or 0 if either is empty; gold "120.5" and
		// goldEx "100" show "20.50". Only tab 0 shows the tip and a clickable help area; other
		// tabs hide both. A number that fails to parse is caught and printed before any view
		// changes.
		try {
			DecimalFormat df = new DecimalFormat("0.00");
			String gold = userBean.getGold();
			String goldEx = userBean.getGoldEx();
			double temp = 0d;
			if (!TextUtils.isEmpty(gold) && !TextUtils.isEmpty(goldEx)) {
				temp = Double.parseDouble(gold) - Double.parseDouble(goldEx);
			}
			if (tabIndex == 0) {
				tipViews[tabIndex].setVisibility(View.VISIBLE);
				helpLayouts[tabIndex].setVisibility(View.VISIBLE);
				helpLayouts[tabIndex].setOnClickListener(this);
				tipViews[tabIndex].setText(("（含不可兑换" + df.format(temp) + "）"));
			} else {
				tipViews[tabIndex].setVisibility(View.GONE);
				helpLayouts[tabIndex].setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 列表刷新加载下一页刷新
	 */
	final void loadNextPage() {
		// Past the last page it stops the list indicators, and shows the last-page toast only
		// while firstLoad is still true. Below it, loadingMore is set so the next displayed page
		// is appended, and the advance and the request each run only when their flag allows.
		if (pageNo < totalPages) {
			loadingMore = true;
			if (pageAdvancePending) {//在接口请求未成功的情况下只能增加一次pageNo,
				pageAdvancePending = false;
				pageNo++;
			}
			if (firstLoad) {
				firstLoad = false;
				loadDetailPage();
			}
		} else {
			finishRefresh();
			if (firstLoad) {
				ToastUtils.showToast(context, "已至尾页");
			}
		}
	}

	/**
	 * Stops both pull indicators on the current tab's list and stamps the current time as its
	 * refresh time.
	 */
	final void finishRefresh() {
		listViews[tabIndex].stopRefresh();
		listViews[tabIndex].stopLoadMore();
		listViews[tabIndex].setRefreshTime(AppUtil.formatDateTime(new Date(System.currentTimeMillis())));
	}

	@Override
	public void onClick(View clickView) {
		switch (clickView.getId()) {
			case R.id.backFinishBtn:
				finish();
				break;
			case R.id.topSelectBtn:
				//点击时间选择弹窗show
				showTimeSelector();
				break;
			// This listener is only attached on tab 0, in refreshExchangeTip.
			case R.id.helpLayout:
				//显示金币不可兑换说明页面
				showGoldTipPopup("我的金币", getString(R.string.gold_exchange_tips), "我知道了", false);
				break;
		}
	}

	/**
	 * The flag is passed to setShowOkCancel (the help click passes false); the button text and
	 * listener are set after show, on the same dialog instance.
	 */
	public void showGoldTipPopup(String title, String message, String okText, boolean isUseWithDraw) {
		goldCanExPopWindow.setShowOkCancel(isUseWithDraw);
		goldCanExPopWindow.setTitleAndPrompt(title, message);
		goldCanExPopWindow.setUserBean(userBean);
		goldCanExPopWindow.show(parentLayout);
		goldCanExPopWindow.setOkText(okText);
		goldCanExPopWindow.setListener(new GoldDetailEmptyListener(this));
	}


	/**
	 * 显示时间选择弹窗
	 */
	private void showTimeSelector() {
		// Options come from a string-array resource, preselected at timeSelectIndex; the listener
		// gets this activity so it can read and update timeSelectIndex.
		List<String> times = Arrays.asList(this.getResources().getStringArray(R.array.person_center_time_selector));
		lotteryTimeSelectorWindow.setSelectedIndex(timeSelectIndex);
		lotteryTimeSelectorWindow.show(context, topSelectButton, times);
		lotteryTimeSelectorWindow.setListener(new GoldDetailResultListener(this));
	}

	/**
	 * 根据选择器的index为accountType选择不同的值
	 */
	final void mapSelectorToType() {
		// Selector index to account type: 0 to "1", 1 to "2", 2 to "3", 3 to "4"; any other index
		// leaves accountType unchanged.
		switch (timeSelectIndex) {
			case 0:
				accountType = "1";
				break;
			case 1:
				accountType = "2";
				break;
			case 2:
				accountType = "3";
				break;
			case 3:
				accountType = "4";
				break;
		}
	}


	@Override
	public void onSubmitResult(ReturnBean returnBean, String tag) {
		try {
			GoldAccountBean goldAccountBean = JsonUtils.parseObject(returnBean.getResult(), GoldAccountBean.class);
			List<GoldAccountDetailBean> list = JsonUtils.parseList(goldAccountBean.getContent(), GoldAccountDetailBean.class);
			totalPages = Integer.valueOf(goldAccountBean.getTotalPages());//getTotalPages得到总页数
			totalAmount = goldAccountBean.getTotalAmt();//得到总金额

			Message msg = uiHandler.obtainMessage();
			msg.obj = list;
			msg.arg1 = Integer.valueOf(tag);
			msg.what = MSG_LOAD_SUCCESS;
			msg.sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onProgress(ReturnBean returnBean, String tag) {
		// Only the account-info reply is forwarded; replies under other tags are ignored here.
		if (userInfoTag.equals(tag))
			resultHandler.sendBean(returnBean, tag, "single");
	}

	@Override
	public void errorCallBack(String method, String code, String msg, String tag) {
		try {
			Message msgCode = uiHandler.obtainMessage();
			Bundle data = new Bundle();
			data.putString("message", msg);
			data.putString("code", code);
			msgCode.setData(data);
			msgCode.arg1 = Integer.valueOf(tag);
			msgCode.what = MSG_LOAD_ERROR;
			msgCode.sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both handlers are created during field initialization, before initConfig sends any request.
	 */
	private ResultHandler resultHandler = new ResultHandler(this);

	private Handler uiHandler = new GoldDetailHandler(this);


	/**
	 * 显示列表数据
	 */
	final void showDetailList(List<GoldAccountDetailBean> list, int index) {
		// A fresh query replaces the list; a load-more appends, so 10 items plus a 10-item page
		// show 20.
		if (!loadingMore) {
			adapters[index].getDetails().clear();
		}
		AppUtil.dismissProgressDialog(progressDialog);
		adapters[index].addDetails(list);
		// Tells the adapter which tab it serves, using the tab index.
		adapters[index].setAccountType(index);
		adapters[index].notifyDataSetChanged();
		loadingMore = false;
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> beans, String tag) {

	}

	/**
	 * Merges the parsed account into the user, persists it, then redraws the tab-0 tip from the
	 * new gold figures.
	 */
	private void saveAccountInfo(ReturnBean returnBean) {
		UserAccountBean bean = JsonUtils.parseObject(returnBean.getResult(), UserAccountBean.class);
		userBean.setUserAccountBean(bean);
		userUtils.saveUser(userBean);
		refreshExchangeTip();
	}

	/**
	 * Tag that marks the account-info request, so its reply is told apart from page replies.
	 */
	private String userInfoTag = "GoldDetailActivityUserInfo";


	@Override
	public void errorCode_SUCCESS(BaseBean bean, String tag) {
		if (userInfoTag.equals(tag)) {
			saveAccountInfo((ReturnBean) bean);
		}
	}

	/**
	 * Detaches this activity from both presenters and releases them.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		goldDetailService.unregister(this);
		goldDetailService.release();
		userCenterService.unregister(this);
		userCenterService.release();
	}

	@Override
	public void errorCode_ERROR(String code, String msg, String method, String info) {

	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * 空的listView的itemClickListener
	 */
	class NoOpItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		}
	}
}
