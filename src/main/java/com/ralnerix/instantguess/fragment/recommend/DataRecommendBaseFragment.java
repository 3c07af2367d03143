/*
 * Shows one recommendation channel: a header with hit statistics and a subscribe button, plus two
 * tabbed pages (current matches and history) that each hold a pull-to-refresh list. A subclass
 * fills recommendBean in initChannel before any view is built, and its type goes with every
 * request. Each onResume requests the detail and history page 1. Responses reach onResult or
 * onProgress and are handed to a ResultHandler built around this fragment; the success and error
 * callbacks then branch on the request-code strings. currentTab, currentPage, totalPage and
 * loadingMore are shared by the refresh, paging and error paths, so history paging depends on all
 * of them staying in step.
 */
package com.ralnerix.instantguess.fragment.recommend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.ProgressListener;
import app.callback.ResultListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import fragment.FragmentRefreshListener;

import presenter.AiMatchRecommendService;
import presenter.ConfigPresenter;

import storage.PreferenceStore;

import util.AppUtil;
import util.DensityUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.adapter.recommend.HitRateAdapter;
import com.ralnerix.instantguess.adapter.recommend.RecommendAdapter;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.QmcGridView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.footer.QmcRefreshFooter;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.fragment.base.BaseFragment;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.recommend.DataRecommendBean;
import com.ralnerix.instantguess.model.recommend.DataRecommendDetailBean;
import com.ralnerix.instantguess.model.recommend.HitRateBean;
import com.ralnerix.instantguess.model.recommend.HomeDataRecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because each concrete channel must supply recommendBean through initChannel; nothing
 * else in the class creates one.
 */
public abstract class DataRecommendBaseFragment extends BaseFragment
        implements View.OnClickListener, ResultCallback, ErrorCallback, ResultListener, ProgressListener, FragmentRefreshListener {

    @Inject
    protected ErrorMessageHandler qmcErrorHandler;

    @BindView(R.id.recommendListMainLayout)
    LinearLayout recommendListMainLayout;
    @BindView(R.id.recommendChannelIconView)
    ImageView recommendChannelIconView;
    @BindView(R.id.recommendChannelView)
    TextView recommendChannelView;
    @BindView(R.id.hitRateRecycleView)
    QmcGridView hitRateRecycleView;
    private HitRateAdapter hitRateAdapter;

    private SlidingView slidingView;
    /**
     * Tab index 0 is current matches and 1 is history; every two-slot array below uses the same
     * index.
     */
    private String[] tabTitles = {"当前赛事", "历史推荐"};
    private List<View> pageViews = new ArrayList<View>();
    @BindView(R.id.channelDescribeView)
    TextView channelDescribeView;
    @BindView(R.id.hitRightView)
    TextView hitRightView;
    @BindView(R.id.hitTotalView)
    TextView hitTotalView;
    @BindView(R.id.maximumReddishView)
    TextView maximumReddishView;
    @BindView(R.id.hitRateView)
    TextView hitRateView;
    @BindView(R.id.recentAchievementsView)
    TextView recentAchievementsView;
    @BindView(R.id.hitParameterDetailLayout)
    LinearLayout hitParameterDetailLayout;
    @BindView(R.id.subscribeLayout)
    LinearLayout subscribeLayout;
    @BindView(R.id.subcribeBtn)
    TextView subcribeBtn;
    /**
     * Package-private because RefreshCompleteTask reaches into it to stop a page's refresh
     * animation.
     */
    SmoothRefreshLayout[] refreshLayouts = new SmoothRefreshLayout[2];
    private RecyclerView[] recyclerViews = new RecyclerView[2];
    private CommonDefaultPageLayout[] defaultPages = new CommonDefaultPageLayout[2];
    private RecommendAdapter[] adapters = new RecommendAdapter[2];
    /**
     * Written by SlidingTabListener on a tab change, then read by refreshCurrentTab and the error
     * path.
     */
    int currentTab = 0;
    /**
     * This and the next two strings are the keys a response comes back with, and the success and
     * error callbacks branch on them.
     */
    private String detailRequestCode = "requestRecommendDetailRequestCode";
    private String historyRequestCode = "requestRecommendHistoryCode";
    private String subscribeRequestCode = "requestSubscribeInfoCode";
    private ResultHandler resultHandler;
    private ProgressDialog progressDialog;
    /**
     * Item index taken from the detail response's "position", falling back to 0; the
     * current-matches list scrolls to it.
     */
    private int selectedPosition = 0;
    protected HomeDataRecommendBean recommendBean;
    private int currentPage = 1;
    /**
     * Stays 0 until the first history response, so a loadMore before then goes straight to the
     * last-page toast.
     */
    private int totalPage;
    /**
     * True while a next-page history request is out; it makes addPageData append instead of
     * replace, and lets an error roll currentPage back.
     */
    private boolean loadingMore = false;
    private UserBean user;
    private DataRecommendDetailBean detailBean;
    /**
     * Also serves as the request key for the user config load, so its result is routed to
     * handleUserAccountResult.
     */
    private String requestTag;
    /**
     * Invoked without a null check at the end of handleDetailResult, so it must be set before a
     * detail response arrives.
     */
    private FirstFreeTextListener firstFreeTextListener;
    @Inject
    private UserManager userUtils;
    @Inject
    private PreferenceStore shellRw;
    @Inject
    private ConfigPresenter userCenterService;
    @Inject
    private AiMatchRecommendService aiMatchRecommendService;

    public DataRecommendBaseFragment() {
        // The handler is created here so that it exists before initPresenter registers this
        // fragment and before any request goes out.
        requestTag = "DataRecommendListActivity";
        resultHandler = new ResultHandler(this);
    }

    /**
     * Order matters: initChannel must come first because updateChannelView and the requests read
     * recommendBean, and initPageViews must fill pageViews before setupSlidingView passes it to
     * SlidingView. An exception is only logged, so the screen can be left half built.
     */
    @Override
    public void initViews() {
        try {
            initChannel();

            user = userUtils.loadUser();
            slidingView = new SlidingView(activity);
            initPageViews();
            setupSlidingView();

            hitParameterDetailLayout.setOnClickListener(this);
            subscribeLayout.setOnClickListener(this);
            updateChannelView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this fragment with both services so their responses, progress and results come
     * back here.
     */
    @Override
    public void initPresenter() {
        aiMatchRecommendService.setResultListener(this);
        aiMatchRecommendService.setCallback(this);
        userCenterService.setProgressListener(this);
    }

    /**
     * Both tabs are reloaded on every resume, and history always restarts from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestRecommendDetail();
        currentPage = 1;
        requestRecommendHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_recommend_list_layout;
    }

    /**
     * Types "1", "2" and "3" each pick an icon; any other type keeps the layout's default
     * background, though the title is still set.
     */
    private void updateChannelView() {
        if ("1".equals(recommendBean.getType())) {
            recommendChannelIconView.setBackgroundResource(R.drawable.data_recommend_ou_icon);
        } else if ("2".equals(recommendBean.getType())) {
            recommendChannelIconView.setBackgroundResource(R.drawable.data_recommend_us_icon);
        } else if ("3".equals(recommendBean.getType())) {
            recommendChannelIconView.setBackgroundResource(R.drawable.data_recommend_ya_icon);
        }
        recommendChannelView.setText(recommendBean.getTitle());
    }

    /**
     * A user who is not logged in is sent as an empty userNo, so the detail still loads.
     */
    private void requestRecommendDetail() {
        progressDialog = AppUtil.showProgressDialog(activity, true);
        user = userUtils.loadUser();
        String userNo = "";
        if (user != null) {
            userNo = user.getUserNo();
        }
        //AI推荐详情列表
        aiMatchRecommendService.loadRecommendDetail(detailRequestCode, userNo, recommendBean.getType());
    }

    /**
     * Asks for the page held in currentPage, so callers set or step that field before calling.
     */
    private void requestRecommendHistory() {
        progressDialog = AppUtil.showProgressDialog(activity, true);
        //AI推荐-历史推荐
        aiMatchRecommendService.loadRecommendHistory(historyRequestCode, recommendBean.getType(), currentPage + "");
    }

    private void setupSlidingView() {
        slidingView.init(tabTitles, pageViews, recommendListMainLayout, 15, getResources().getColor(R.color.slidingView_title_color));
        slidingView.setSelectedTab(currentTab);
        slidingView.setOnTabSelectedListener(new SlidingTabListener(this));
    }

    /**
     * Builds the two pages with the same layout, each with its own refresh layout, list, empty
     * page and adapter. The adapters get this fragment as their refresh listener and userUtils as
     * their login checker.
     */
    private void initPageViews() {
        for (int index = 0; index < 2; index++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.recommend_channel_data_layout, null);
            refreshLayouts[index] = (SmoothRefreshLayout) view.findViewById(R.id.smoothRefreshLayout);
            recyclerViews[index] = (RecyclerView) view.findViewById(R.id.dataListView);
            defaultPages[index] = (CommonDefaultPageLayout) view.findViewById(R.id.defaultPage);
            if (index == 0) {
                defaultPages[index].setNoBetDataLayoutShow(R.drawable.common_no_data_bg, "当前暂无推荐比赛\n每日下午16点推荐比赛");
            } else {
                defaultPages[index].setNoBetDataLayoutShow(R.drawable.common_no_data_bg, "近期暂无推荐比赛\n更多推荐点击上方战绩查看");
            }
            setupRefresh(index);
            adapters[index] = new RecommendAdapter(activity);
            adapters[index].setRefreshListener(this);
            adapters[index].setLoginChecker(userUtils);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViews[index].setLayoutManager(linearLayoutManager);
            recyclerViews[index].setAdapter(adapters[index]);
            pageViews.add(view);
        }
    }

    /**
     * Both pages allow pull-to-refresh, but only the history page (index 1) gets a footer and
     * load-more. The listener keeps the index so RefreshCompleteTask can stop the right layout.
     */
    private void setupRefresh(int index) {
        refreshLayouts[index].setDisableRefresh(false);
        refreshLayouts[index].setDisableLoadMore(false);
        refreshLayouts[index].setEnableOverScroll(false);
        refreshLayouts[index].setEnableKeepRefreshView(true);
        QmcRefreshHeader refreshHeader = new QmcRefreshHeader(activity);
        refreshHeader.setPadding(0, DensityUtil.dp2px(4.0F, activity), 0, DensityUtil.dp2px(4.0F, activity));
        refreshLayouts[index].setHeaderView(refreshHeader);
        refreshLayouts[index].setDisableWhenAnotherDirectionMove(true);
        if (index == 0) {
            refreshLayouts[index].setDisableLoadMore(true);
        } else {
            refreshLayouts[index].setDisableLoadMore(false);
            QmcRefreshFooter footer = new QmcRefreshFooter(activity);
            refreshLayouts[index].setFooterView(footer);
        }
        refreshLayouts[index].setOnRefreshListener(new PageRefreshListener(this, index));
    }

    /**
     * Splits the string into single characters, ignoring empty ones, and treats each one as a
     * result where "1" is a hit. For example "1101" gives four entries and three hits, so the text
     * reads 近4中3. The grid has one column per entry so that all of them fit on one row. The
     * adapter is created on the first call and reused after that.
     */
    private void showRecentAchievements(String recentList) {
        if (TextUtils.isEmpty(recentList)) {
            // An empty or null string shows placeholder dashes and leaves any earlier grid
            // untouched.
            recentAchievementsView.setText("近-中-");
        } else {
            String[] achievements = recentList.split("");
            List<HitRateBean> hits = new ArrayList<>();
            int hit = 0;
            for (int index = 0; index < achievements.length; index++) {
                if (!TextUtils.isEmpty(achievements[index])) {
                    HitRateBean hitRate = new HitRateBean();
                    hitRate.setStatus(achievements[index]);
                    if ("1".equals(achievements[index])) {
                        hit += 1;
                    }
                    hits.add(hitRate);
                }
            }
            recentAchievementsView.setText("近" + hits.size() + "中" + hit);
            if (hitRateAdapter == null) {
                hitRateAdapter = new HitRateAdapter(activity);
                hitRateAdapter.setItems(hits);
                hitRateRecycleView.setNumColumns(hits.size());
                hitRateRecycleView.setAdapter(hitRateAdapter);
            } else {
                hitRateAdapter.setItems(hits);
                hitRateRecycleView.setNumColumns(hits.size());
                hitRateAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used both by pull-to-refresh and by a tab switch; only the history tab resets to page 1.
     */
    final void refreshCurrentTab() {
        if (currentTab == 0) {
            requestRecommendDetail();
        } else {
            currentPage = 1;
            requestRecommendHistory();
        }
    }

    /**
     * The loadingMore guard stops a second next-page request while one is out. With currentPage 2
     * and totalPage 3, page 3 is requested; at 3 of 3 the refresh stops and the last-page toast
     * shows.
     */
    final void loadMore() {
        if (!loadingMore) {
            loadingMore = true;
            if (currentPage < totalPage) {
                currentPage++;
                requestRecommendHistory();
            } else {
                loadingMore = false;
                refreshLayouts[currentTab].refreshComplete();
                ToastUtils.showToast(activity, "已至尾页");
            }
        }
    }

    /**
     * Replaces the page's items unless a next page is loading. It relies on handleHistoryResult
     * clearing loadingMore only after this call.
     */
    private void addPageData(List<DataRecommendBean> dataList, int position) {
        if (!loadingMore) {
            adapters[position].getItems().clear();
        }
        adapters[position].addItems(dataList);
    }

    /**
     * Opens the web record page, appending the channel type to the configured URL.
     */
    private void openHitDetail() {
        Intent intent = new Intent();
        intent.setClass(activity, ActionDetailActivity.class);
        intent.putExtra("linkUrl", AppConfig.recommendRecordUrl + "&type=" + recommendBean.getType());
        startActivity(intent);
    }

    /**
     * A user who is not logged in is sent to login with request code 1000, and onActivityResult
     * handles the result. Otherwise the expert id is sent along with the current subscription
     * state as "1" or "0".
     */
    private void onSubscribeClick() {
        if (!userUtils.isLoggedIn()) {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            startActivityForResult(intent, 1000);
        } else {
            aiMatchRecommendService.subscribe(subscribeRequestCode, recommendBean.getExpertId(), isSubscribed() ? "1" : "0");
        }
    }

    /**
     * True only when focus is exactly "1". It needs detailBean from a detail response; until then
     * it throws, and the callers' catch blocks absorb that.
     */
    private boolean isSubscribed() {
        return !"0".equals(detailBean.getFocus()) && "1".equals(detailBean.getFocus());
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.subscribeLayout:
                    onSubscribeClick();
                    break;
                case R.id.hitParameterDetailLayout:
                    openHitDetail();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a login succeeds; it loads the user's config under requestTag, and only when a
     * user is stored.
     */
    private void requestUserAccount() {
        user = userUtils.loadUser();
        if (user != null) {
            progressDialog = AppUtil.showProgressDialog(activity, true);
            userCenterService.loadConfig(user.getUserNo(), requestTag);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to RESULT_OK for the login request code 1000.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (1000 == requestCode) {
                    try {
                        requestUserAccount();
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
    public void onEmptyResult() {
    }

    @Override
    public void onResult(ReturnBean returnBean, String requestCode) {
        // Passes every result to the handler with the "single" mode, which leads to the
        // request-code branches below.
        resultHandler.sendBean(returnBean, requestCode, "single");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the service so that no results are delivered to a destroyed fragment.
        aiMatchRecommendService.removeItem(this);
    }

    /**
     * Fills the header statistics, falling back to a dash for missing values, and the hit rate has
     * its "%" removed, so "65%" shows as 65. The current tab's list is replaced as a whole, since
     * this tab has no paging. The subscribe button and the free-text listener are updated last.
     */
    private void handleDetailResult(ReturnBean returnBean) {
        detailBean = JsonUtils.parseBean("recommend", returnBean.getResult(), DataRecommendDetailBean.class);

        channelDescribeView.setText(AppUtil.orDefaultDash(detailBean.getTitle()));
        hitRightView.setText(AppUtil.orDefaultDash(detailBean.getRight()));
        hitTotalView.setText("/" + AppUtil.orDefaultDash(detailBean.getTotal()));
        maximumReddishView.setText(AppUtil.orDefaultDash(detailBean.getRed()));
        String rightRate = detailBean.getRightRate();
        hitRateView.setText(AppUtil.orDefaultDash(rightRate == null ? null : rightRate.replace("%", "")));
        showRecentAchievements(detailBean.getTenDetail());

        String position = JsonUtils.getString("position", returnBean.getResult());
        // A non-numeric position throws here, and errorCode_SUCCESS catches it after the header
        // has been filled.
        selectedPosition = Integer.valueOf(TextUtils.isEmpty(position) ? "0" : position);

        List<DataRecommendBean> items = JsonUtils.parseList(returnBean.getResult(), DataRecommendBean.class, "list");
        // The scroll happens before the items are replaced, using the position from this same
        // response.
        recyclerViews[0].scrollToPosition(selectedPosition);
        adapters[0].setDetailBean(detailBean);
        adapters[0].getItems().clear();
        adapters[0].addItems(items);
        refreshLayouts[0].setVisibility(View.VISIBLE);
        // A null or empty list shows the empty page while the refresh layout stays visible.
        if (items == null || items.size() == 0) {
            recyclerViews[0].setVisibility(View.GONE);
            defaultPages[0].setVisibility(View.VISIBLE);
        } else {
            recyclerViews[0].setVisibility(View.VISIBLE);
            defaultPages[0].setVisibility(View.GONE);
        }
        updateSubscribeButton();
        firstFreeTextListener.onFirstFreeText(detailBean.getFirstFreeTxt());

    }

    private void handleHistoryResult(ReturnBean returnBean) {
        // A missing or non-numeric totalPage throws before any items are added.
        totalPage = Integer.valueOf(JsonUtils.getString("totalPage", returnBean.getResult()));
        List<DataRecommendBean> items = JsonUtils.parseList(returnBean.getResult(), DataRecommendBean.class, "list");
        // loadingMore is still set at this point, which lets addPageData tell an appended page
        // from a fresh load.
        addPageData(items, 1);
        refreshLayouts[1].setVisibility(View.VISIBLE);
        if (loadingMore) {
            loadingMore = false;
        }
        if (items == null || items.size() == 0) {
            recyclerViews[1].setVisibility(View.GONE);
            defaultPages[1].setVisibility(View.VISIBLE);
        } else {
            recyclerViews[1].setVisibility(View.VISIBLE);
            defaultPages[1].setVisibility(View.GONE);
        }
    }

    /**
     * Unlike an empty result, an error hides the whole refresh layout and leaves only the empty
     * page.
     */
    private void showDetailError() {
        refreshLayouts[0].setVisibility(View.GONE);
        defaultPages[0].setVisibility(View.VISIBLE);
    }

    private void showHistoryError() {
        refreshLayouts[1].setVisibility(View.GONE);
        defaultPages[1].setVisibility(View.VISIBLE);
    }

    /**
     * Stores the config on the cached user and persists it. user is non-null here because
     * requestUserAccount sends the request only when a user was loaded.
     */
    private void handleUserAccountResult(ReturnBean returnBean) {
        UserAccountBean userAccountBean = JsonUtils.parseBean(returnBean.getResult(), UserAccountBean.class);
        user.setUserAccountBean(userAccountBean);
        userUtils.saveUser(user);
        updateSubscribeButton();
    }

    private void updateSubscribeButton() {
        if (isSubscribed()) {
            subcribeBtn.setText("已订阅");
            subcribeBtn.setTextColor(activity.getResources().getColor(R.color.commnon_btn_default_storke_shape_color));
            subcribeBtn.setBackgroundResource(R.drawable.common_btn_default_stroke_chape);
        } else {
            subcribeBtn.setText("订阅");
            subcribeBtn.setTextColor(activity.getResources().getColor(R.color.commnon_btn_storke_shape_color));
            subcribeBtn.setBackgroundResource(R.drawable.common_btn_stroke_chape);
        }
    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String requestCode) {
        try {
            AppUtil.dismissProgressDialog(progressDialog);
            if (detailRequestCode.equals(requestCode)) {
                handleDetailResult((ReturnBean) baseBean);
            } else if (historyRequestCode.equals(requestCode)) {
                handleHistoryResult((ReturnBean) baseBean);
            } else if (requestTag.equals(requestCode)) {
                handleUserAccountResult((ReturnBean) baseBean);
            } else if (subscribeRequestCode.equals(requestCode)) {
                requestRecommendDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String o) {

    }

    @Override
    public void errorCode_ERROR(String code, String message, String result, String requestCode) {
        try {
            refreshLayouts[currentTab].refreshComplete();
            AppUtil.dismissProgressDialog(progressDialog);
            if (detailRequestCode.equals(requestCode)) {
                showDetailError();
            } else if (historyRequestCode.equals(requestCode)) {
                if (loadingMore) {
                    loadingMore = false;
                    currentPage--;
                }
                showHistoryError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void errorCallBack(String code, String message, String result, String requestKey) {
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(activity);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.sendErrorMessage(code, message, result, requestKey);
    }

    @Override
    public void onProgress(ReturnBean returnBean, String requestCode) {
        resultHandler.sendBean(returnBean, requestCode, "single");
    }

    /**
     * Must assign recommendBean; initViews calls it before anything reads the bean.
     */
    public abstract void initChannel();

    /**
     * The shown subclasses assign a new bean in initChannel, so a bean set before initViews is
     * replaced.
     */
    public void setRecommendBean(HomeDataRecommendBean bean) {
        recommendBean = bean;
    }

    public void setFirstFreeTextListener(FirstFreeTextListener firstFreeTextListener) {
        this.firstFreeTextListener = firstFreeTextListener;
    }

    /**
     * Receives the detail response's first-free text each time a detail result is shown.
     */
    public interface FirstFreeTextListener {
        void onFirstFreeText(String firstFreeText);
    }

}
