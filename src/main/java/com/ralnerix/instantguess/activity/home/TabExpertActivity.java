/*
 * Runs a five-page swipeable expert screen in which each page has its own pull-to-refresh layout,
 * list, adapter, empty-state view and cached row list, all indexed by tab position. Loading a tab
 * sends an expert-list request, or goes straight to the plan request on tab 4. On success, the
 * callbacks chain to the plan request and, on tab 0 only, to a pushed-expert request, each step
 * appending typed TabExpertBean rows to the tab's cached list. Request codes carry the current
 * tab's list key, so a response is handled only while its tab is still current. One set of paging
 * state serves all tabs; the screen also handles subscribing with a login detour, a help page and
 * a double-back exit.
 */
package com.ralnerix.instantguess.activity.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ExportDataService;

import storage.PreferenceStore;

import app.callback.RefreshListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import util.AppUtil;
import util.DataStatisticAgent;
import util.DensityUtil;
import util.JsonUtils;

import api.RequestBuilder;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.adapter.recommend.ExpertMainRecycleAdapter;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.footer.QmcRefreshFooter;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;
import com.ralnerix.instantguess.model.recommend.HomeExpertBean;
import com.ralnerix.instantguess.model.recommend.TabExpertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家tab
 */
public class TabExpertActivity extends BaseFragmentActivity implements View.OnClickListener, ResultCallback, ErrorCallback, RefreshListener {

	// 标题栏
	@BindView(R.id.commonBackBtn) Button commonBackBtn;// 左侧按钮
	@BindView(R.id.centerTopTitle) TextView centerTopTitle;// 标题

	@BindView(R.id.topRightBtn) TextView topRightBtn;// 右侧按钮

	@BindView(R.id.containMainLayout) LinearLayout containMainLayout;
	private SlidingView slidingView = new SlidingView(this);
	/**
	 * The title count fixes the number of pages: every per-tab array below is sized from
	 * titles.length and indexed by tab position, and listTypeKeys needs one key per title.
	 */
	private String[] titles = new String[] { "关注", "精选", "盈利", "命中", "免费" };
	private List<View> pageViews = new ArrayList<View>();
	SmoothRefreshLayout[] refreshLayouts = new SmoothRefreshLayout[titles.length];// 下拉刷新
	private CommonDefaultPageLayout[] defaultPageLayouts = new CommonDefaultPageLayout[titles.length];
	private List<HomeExpertBean> recommendExperts; // 推送专家
	private List<HomeExpertBean> homeExperts; // 首页专家
	/**
	 * One list per tab, filled in tab order by initPages; response handlers append rows here and
	 * hand the same list to that tab's adapter.
	 */
	private List<List<TabExpertBean>> tabBeanLists = new ArrayList<List<TabExpertBean>>();// 页面之间数据的缓存；
	public List<ExpertRecommendInfoBean> expertRecommendInfos;
	private RecyclerView[] recyclerViews = new RecyclerView[titles.length];
	private ExpertMainRecycleAdapter[] adapters = new ExpertMainRecycleAdapter[titles.length];
	private ProgressDialog progressDialog;
	// 创建String变量来存放用户登录的账号
	private String userNo = "";
	private UserBean userBean;
	private boolean loading;// 是否正在加载分页数据
	/**
	 * Starts on tab 1, matching setCurrentPage(1) in initSlidingView; this index selects the
	 * request key, cached list and views that every response handler updates.
	 */
	int currentTab = 1;
	boolean[] tabLoaded = { true, true, true, true, true };

	/**
	 * The first two codes get listTypeKeys[currentTab] appended before sending, e.g.
	 * "requestExportCode" + "expertList" on tab 1, so callbacks only recognize responses for the
	 * tab on screen; the recommend and subscribe codes are sent as is.
	 */
	private String exportRequestCode = "requestExportCode"; // 专家方案请求
	private String exportPlanRequestCode = "requestExportPlanCode";// 分页专家方案请求；
	private String recommendRequestCode = "requestRecommendExportCode";// 专家推荐请求;
	private String subscribeRequestCode = "requestSubscrobeCode";// 订阅专家方案请求;
	private String[] listTypeKeys = { "followList", "expertList", "profitList", "recommendList", "freeList" };
	/**
	 * pageIndex, totalPage and loading are single values shared by all tabs; totalPage is set only
	 * from paged plan responses on tabs other than 0.
	 */
	int pageIndex = 1;// 当前页码
	private int totalPage;
	private String pageSize = "10";
	/**
	 * Row-type tags written onto each TabExpertBean: typeHome for expert-list entries,
	 * typeRecommend for plan entries, typePush for pushed experts.
	 */
	public int typeHome = 1000;
	public int typeRecommend = 1001;
	public int typePush = 1002;
	/**
	 * Mark the first, inner and last row of a run of plan or pushed rows; a run of one row is
	 * tagged top only.
	 */
	public String positionTop = "top";
	public String positionMiddle = "middle";
	public String positionBottom = "bottom";

	/**
	 * 按键点击时间
	 */
	private long lastBackPressTime;

	@Inject private ExportDataService exportDataService;
	/**
	 * onRefreshed passes every service result to this handler, which was built with this activity
	 * as its ResultCallback.
	 */
	private ResultHandler dataHandler = new ResultHandler(this);
	@Inject private ErrorMessageHandler qmcErrorHandler;
	private Context context = this;
	@Inject private UserManager userUtils;
	@Inject private PreferenceStore shellRw;

	/***
	 * 1、初始化滑动 2、初始化顶部操作按钮 3、为控件设置监听器
	 */
	@Override
	protected void initView() {

		// 加载用户的信息
		loadUserInfo();
		this.initTitleBar();// 初始化titleBar

		// 注册监听器
		registerListeners();

		// initPages must precede initSlidingView, which receives pageViews, and loadTabData, which
		// reads tabBeanLists.get(currentTab); registerListeners runs first so the first response
		// reaches this activity.
		initPages();

		initSlidingView();
		// 请求当前页数据
		loadTabData(currentTab);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main_expert_main_layout;
	}

	/**
	 * 初始化titleBar
	 */
	private void initTitleBar() {
		centerTopTitle.setText("推荐");
		topRightBtn.setText("");
		topRightBtn.setBackgroundResource(R.drawable.top_help_icon);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topRightBtn.getLayoutParams();
		// Makes the help icon a 19dp square with a 15dp right margin, converted to pixels for the
		// screen density.
		layoutParams.height = DensityUtil.dip2px(19.0F, context);
		layoutParams.width = DensityUtil.dip2px(19.0F, context);
		layoutParams.rightMargin = DensityUtil.dip2px(15.0F, context);
		topRightBtn.setLayoutParams(layoutParams);
		topRightBtn.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadUserInfo();
		// 更新订阅数据
		if (currentTab == 0 && shellRw.getBoolean("userInfo", RequestBuilder.refreshExpertData, false)) {
			shellRw.putBoolean("userInfo", RequestBuilder.refreshExpertData, false);
			loadTabData(currentTab);
		}
	}

	/**
	 * 加载用户的信息（主要是加载用户的账号信息，，，判断是否登录）！
	 */
	private void loadUserInfo() {
		userBean = userUtils.loadUser();
		if (null != userBean) {
			// With no stored user, userNo is the empty string; every request still passes it, so
			// loading works while logged out.
			userNo = userBean.getUserNo();
		} else {
			userNo = "";
		}
	}

	/**
	 * 为控件设置监听器
	 */
	private void registerListeners() {
		exportDataService.setResultListener((RefreshListener) this);
		exportDataService.setErrorListener(this);
	}

	/*** 滑动到当前页的 监听器 与 初始化 ************************ */
	private void initSlidingView() {
		// 传递标题头部内容view
		slidingView.setup(titles, pageViews, containMainLayout, 15, getResources().getColor(R.color.slidingView_title_color));
		slidingView.setCurrentPage(1);
		// 注册滑动监听器
		slidingView.setOnPageChangedListener(new ExpertSlidingListener(this));
	}

	/**
	 * 上报 点击事件
	 */
	final void reportTabStat() {
		String statPage = "";
		switch (currentTab) {
			case 0:
				statPage = "zjpdgz";
				break;
			case 1:
				statPage = "zjpdzj";
				break;
			case 2:
				statPage = "zjpdyl";
				break;
			case 3:
				statPage = "zjpdmz";
				break;
			// Tab 4, and any other index, reports the same event as tab 0.
			default:
				statPage = "zjpdgz";
				break;
		}

		DataStatisticAgent.trackEvent(this, statPage);
	}

	private void initPages() {
		for (int i = 0; i < titles.length; i++) {
			// Each page inflates its own copy of the layout, so the lookups below, scoped to
			// convertView, give distinct views per tab.
			View convertView = LayoutInflater.from(this).inflate(R.layout.expert_center_main_layout, null);
			refreshLayouts[i] = (SmoothRefreshLayout) convertView.findViewById(R.id.smoothRefreshLayout);
			recyclerViews[i] = (RecyclerView) convertView.findViewById(R.id.expertMainRecycleView);
			defaultPageLayouts[i] = (CommonDefaultPageLayout) convertView.findViewById(R.id.defaultPage);

			adapters[i] = new ExpertMainRecycleAdapter(context, shellRw);
			adapters[i].setSlideIndex(i);
			recyclerViews[i].setLayoutManager(new GridLayoutManager(context, 4, OrientationHelper.VERTICAL, false));
			recyclerViews[i].setAdapter(adapters[i]);
			// 为刷新设置监听器
			setupRefreshLayout(i);
			pageViews.add(convertView);
			// Adding the empty list in the same loop keeps each tabBeanLists index equal to its
			// tab index.
			List<TabExpertBean> tabBeans = new ArrayList<TabExpertBean>();
			tabBeanLists.add(tabBeans);
		}
	}

	/**
	 * 设置下拉刷新 上拉加载
	 * @param i
	 */
	private void setupRefreshLayout(int i) {
		refreshLayouts[i].setDisableRefresh(false);
		refreshLayouts[i].setDisableLoadMore(true);
		refreshLayouts[i].setEnableOverScroll(false);
		refreshLayouts[i].setEnableKeepRefreshView(true);

		QmcRefreshHeader header = new QmcRefreshHeader(this);
		header.setPadding(0, DensityUtil.dip2px(4.0F, this), 0, DensityUtil.dip2px(4.0F, this));
		// Tab 0 can refresh but never loads more; other tabs get a footer and paging through
		// loadMore.
		if (i != 0) {
			refreshLayouts[i].setDisableLoadMore(false);
			QmcRefreshFooter footer = new QmcRefreshFooter(this);
			refreshLayouts[i].setFooterView(footer);
		} else {
			refreshLayouts[i].setDisableLoadMore(true);
		}

		// add a custom header
		refreshLayouts[i].setHeaderView(header);
		refreshLayouts[i].setDisableWhenAnotherDirectionMove(true);

		refreshLayouts[i].setOnRefreshListener(new ExpertRefreshListener(this));
	}

	/**
	 * 加载页面数据
	 * @param location
	 */
	void loadTabData(int location) {
		// Only the free tab skips the expert list; its list is cleared here because the plan
		// handler appends rather than replaces. Request keys are read from currentTab, not from
		// location.
		if (location == 4) {// 免费页直接请求方案
			tabBeanLists.get(currentTab).clear();
			requestExpertPlan();
		} else {
			// Success continues in errorCode_SUCCESS, which clears the list, adds the experts and
			// then requests plans.
			exportDataService.requestExpertList(exportRequestCode + listTypeKeys[currentTab], userNo, listTypeKeys[currentTab]);
		}
	}

	/**
	 * 查询专家方案列表
	 */
	private void requestExpertPlan() {
		// Sends the current pageIndex; the reload paths after login and after a subscribe set it
		// to 1 first.
		exportDataService.requestExpertPlanList(exportPlanRequestCode + listTypeKeys[currentTab], userNo, listTypeKeys[currentTab], pageIndex + "", pageSize);
	}

	/**
	 * 请求推荐专家
	 */
	private void requestRecommendList() {
		// Pushed experts apply only to tab 0; on any other tab the request chain ends here.
		if (currentTab == 0) {
			exportDataService.requestRecommendExperts(recommendRequestCode, userNo, "pushList");
		}
	}

	/***
	 * 分页加载
	 */
	final void loadMore() {
		// loading blocks a second page request until handleRecommendResult or a failed page clears
		// it. It is reset here on the last page, so the refresh view is released and the
		// end-of-list toast shows.
		if (!loading) {// 不在加载中才加载下一页
			loading = true;
			if (pageIndex < totalPage) {
				pageIndex++;
				exportDataService.requestExpertPlanList(exportPlanRequestCode + listTypeKeys[currentTab], userNo, listTypeKeys[currentTab], pageIndex + "", pageSize);
			} else {
				loading = false;
				refreshLayouts[currentTab].refreshComplete();
				ToastUtils.showText(this, "已至尾页");
			}

		}
	}

	/**
	 * 关注专家
	 */
	public void subscribeExpert(String expertNo, String expertName) {
		// Logged out: opens login with request code 1000, which onActivityResult matches to
		// reload. Logged in: the dialog stays up until a success or error callback dismisses it.
		if (!userUtils.isLoggedIn()) {
			Intent intent = new Intent(TabExpertActivity.this, UserLoginActivity.class);
			startActivityForResult(intent, 1000);
		} else {
			progressDialog = AppUtil.showProgressDialog(context, true);
			exportDataService.subscribeExpert(subscribeRequestCode, expertNo, expertName);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case Activity.RESULT_OK:
				if (1000 == requestCode) {
					try {
						// Reloads the user first so the new request carries the account just
						// logged in, then restarts from page 1.
						loadUserInfo();
						pageIndex = 1;
						loadTabData(currentTab);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.topRightBtn:// 右侧按钮
					DataStatisticAgent.trackPageEnd(this, "zjpd_zs");
					openHelpPage();
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开帮助界面
	 */
	private void openHelpPage() {
		Intent intent = new Intent();
		intent.setClass(this, ActionDetailActivity.class);
		intent.putExtra("linkUrl", AppConfig.expertQuestionsUrl);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {// 点击返回按键 时触发的事件
		try {
			// A second press within 3000 ms of the first exits; e.g. a first press at t and a
			// second at t+2000 exits, while a second at t+3500 shows the toast again and restarts
			// the window.
			if ((lastBackPressTime + 3000) > System.currentTimeMillis()) {
				qmActivityManager.finishAll(getApplicationContext());
				super.onBackPressed();

			} else {
				ToastUtils.showToast(this, R.string.exit_app);
				lastBackPressTime = System.currentTimeMillis();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 处理 关注数据的相关支持
	 * @param result
	 */
	private void handleHomeExperts(ReturnBean result) {
		homeExperts = JsonUtils.parseList(result.getResult(), HomeExpertBean.class);
		for (int i = 0; i < homeExperts.size(); i++) {
			// Caps the rows at eight: indexes 0 to 7 are added, and reaching index 8 turns on
			// show-more and stops. For example, 12 experts give 8 rows with showMore true, 5 give
			// 5 rows with false, and an empty list adds nothing and leaves showMore as it was.
			if (i > 7) {// 大于8个则显示加载更多
				adapters[currentTab].setShowMore(true);
				break;
			}
			adapters[currentTab].setShowMore(false);
			TabExpertBean tabBean = new TabExpertBean();
			tabBean.setType(typeHome);
			tabBean.setExpertBean(homeExperts.get(i));
			tabBeanLists.get(currentTab).add(tabBean);
		}
		// The empty state is hidden even when the response held no experts.
		defaultPageLayouts[currentTab].setVisibility(View.GONE);
		adapters[currentTab].setData(tabBeanLists.get(currentTab));
		adapters[currentTab].refresh();
	}

	/**
	 * 处理推荐结果
	 * @param result
	 */
	private void handleRecommendResult(ReturnBean result) {
		// On tab 0 the result is a bare array without paging; other tabs get an object with
		// "totalPage" and "list".
		if (currentTab == 0) {
			expertRecommendInfos = JsonUtils.parseList(result.getResult(), ExpertRecommendInfoBean.class);
		} else {
			totalPage = Integer.valueOf(JsonUtils.getValue("totalPage", result.getResult()));
			expertRecommendInfos = JsonUtils.parseListByKey(result.getResult(), ExpertRecommendInfoBean.class, "list");
		}

		// Rows are appended, so each loaded page follows the earlier ones; e.g. 3 entries are
		// tagged top, middle, bottom, and 1 entry only top.
		for (int i = 0; i < expertRecommendInfos.size(); i++) {
			TabExpertBean tabBean = new TabExpertBean();
			tabBean.setType(typeRecommend);
			if (i == 0) {
				tabBean.setPositionType(positionTop);
			} else if (expertRecommendInfos != null && i == expertRecommendInfos.size() - 1) {
				tabBean.setPositionType(positionBottom);
			} else {
				tabBean.setPositionType(positionMiddle);
			}
			tabBean.setExpertRecommendInfoBean(expertRecommendInfos.get(i));
			tabBeanLists.get(currentTab).add(tabBean);
		}

		adapters[currentTab].setData(tabBeanLists.get(currentTab));
		adapters[currentTab].refresh();
		// Clearing loading lets the next loadMore request another page.
		if (loading) {
			loading = false;
		}
	}

	/**
	 * 处理推荐结果 根据推荐结果展示专家
	 * @param result
	 */
	private void handlePushResult(ReturnBean result) {
		// Reached only after a tab-0 plan response, so these rows follow the plan rows and go to
		// adapter 0.
		recommendExperts = JsonUtils.parseList(result.getResult(), HomeExpertBean.class);

		for (int i = 0; i < recommendExperts.size(); i++) {
			TabExpertBean tabBean = new TabExpertBean();
			if (i == 0) {
				tabBean.setPositionType(positionTop);
			} else if (recommendExperts != null && i == recommendExperts.size() - 1) {
				tabBean.setPositionType(positionBottom);
			} else {
				tabBean.setPositionType(positionMiddle);
			}
			tabBean.setType(typePush);
			tabBean.setExpertBean(recommendExperts.get(i));
			tabBeanLists.get(currentTab).add(tabBean);
		}
		adapters[0].setData(tabBeanLists.get(currentTab));
		adapters[0].refresh();
	}

	// 展示无数据信息界面
	public void showNoDataView() {
		// On tab 0 the empty state shows a prompt above the pushed experts; other tabs show a
		// retry message.
		if (currentTab == 0) {
			defaultPageLayouts[currentTab].setNoDataImageSize(DensityUtil.dip2px(135.0F, context), DensityUtil.dip2px(70.0F, context));
			defaultPageLayouts[currentTab].setNoBetDataLayoutShow(R.drawable.common_info_no_data_bg, "您还没有关注的专家");
			// 显示推荐界面
			defaultPageLayouts[currentTab].setDescribeText("为您推荐关注以下专家");
			defaultPageLayouts[currentTab].setDataTextViewSize(12);
			defaultPageLayouts[currentTab].setDataDescribeTextViewSize(12);
		} else {
			defaultPageLayouts[currentTab].setNoBetDataLayoutShow(R.drawable.common_info_no_data_bg, "加载缓慢，请稍后重试");
		}
		defaultPageLayouts[currentTab].setVisibility(View.VISIBLE);
	}

	@Override
	public void onRefreshed(ReturnBean result, String methodName) {
		// 请求返回数据
		dataHandler.sendBean(result, methodName, "single", subscribeRequestCode.equals(methodName));
	}

	/***
	 * 错误处理
	 */
	@Override
	public void errorCallBack(String errorCode, String reminderMessage, String methodParameters, String methodName) {
		// The injected error handler is shared, so its dialog, context and listener are set again
		// on every call before the error is sent.
		qmcErrorHandler.setProgressDialog(progressDialog);
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.setListener(this);
		qmcErrorHandler.sendErrorMessage(errorCode, reminderMessage, methodParameters, methodName);

	}

	@Override
	public void errorCode_SUCCESS(BaseBean result, String methodName) {
		try {
			// A response for a tab that is no longer current matches neither of the first two
			// branches, so only the refresh completion and dialog dismissal below run.
			if ((exportRequestCode + listTypeKeys[currentTab]).equals(methodName)) {
				tabBeanLists.get(currentTab).clear();
				handleHomeExperts((ReturnBean) result);
				// 请求方案
				requestExpertPlan();
			} else if ((exportPlanRequestCode + listTypeKeys[currentTab]).equals(methodName)) {
				handleRecommendResult((ReturnBean) result);
				requestRecommendList();

			} else if (recommendRequestCode.equals(methodName)) {
				handlePushResult((ReturnBean) result);
			} else if (subscribeRequestCode.equals(methodName)) {
				// After a subscription succeeds, the current tab reloads from page 1.
				pageIndex = 1;
				loadTabData(currentTab);
			}
			// Runs for every response, matched or not, ending the refresh or load-more animation
			// and dismissing any subscribe dialog.
			refreshLayouts[currentTab].refreshComplete();
			AppUtil.dismissProgressDialog(progressDialog);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> result, String methodName) {

	}

	/***
	 * 错误请求返回处理
	 */
	@Override
	public void errorCode_ERROR(String errorCode, String reminderMessage, String methodParameters, String methodName) {
		try {
			// A failed expert list still goes on to request plans, with the empty state shown
			// above them.
			if ((exportRequestCode + listTypeKeys[currentTab]).equals(methodName)) {
				tabBeanLists.get(currentTab).clear();
				showNoDataView();

				// 请求方案
				requestExpertPlan();
			} else if ((exportPlanRequestCode + listTypeKeys[currentTab]).equals(methodName)) {
				// Clearing loading after a failed page lets loadMore run again; the chain still
				// goes on to pushed experts on tab 0.
				loading = false;
				requestRecommendList();
			} else if (recommendRequestCode.equals(methodName)) {
			}

			refreshLayouts[currentTab].refreshComplete();
			AppUtil.dismissProgressDialog(progressDialog);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	public String getCurrentListType() {
		// Key of the tab on screen, e.g. "expertList" on tab 1.
		return listTypeKeys[currentTab];
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches this activity from the service and cancels its requests as the activity is
		// destroyed.
		exportDataService.removeListener(this);
		exportDataService.cancelAll();
	}

}
