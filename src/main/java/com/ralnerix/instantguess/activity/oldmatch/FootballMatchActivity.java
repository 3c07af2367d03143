/*
 * Shows four pages of football match lists in a sliding tab view: finished, live, scheduled and
 * followed. Each page has its own list, default page and adapter, all indexed by tab position.
 * Resuming, selecting a tab or tapping refresh calls loadCurrentTab, which submits a keyed request
 * through matchLiveService. onRequestResult passes only responses whose key fits the open tab to
 * dataHandler, and errorCode_SUCCESS fills that tab's adapter and expands its groups. Keys are
 * built from currentTab, so the key, currentTab and the array index must stay in step, and a badge
 * shows how many matches are followed.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.match.MatchData;
import com.ralnerix.instantguess.model.match.MatchLiveData;

import api.ApiActions;
import app.match.adapter.MatchLiveAdapter;
import app.callbacks.ErrorCallback;
import storage.PreferenceStore;
import fragment.FragmentRefreshListener;
import app.livematch.MatchLiveCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.bet.submit.BetSubmitter;
import app.tabs.HomeTabs;
import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FootballMatchActivity extends BaseFragmentActivity
        implements View.OnClickListener, ResultCallback,
        ErrorCallback, FragmentRefreshListener, MatchLiveCallback,
        PinnedHeaderExpandableListView.HeaderUpdateListener {
    /**
     * Receives the responses accepted by onRequestResult; it is built with this activity as its
     * callback target.
     */
    private ResultHandler dataHandler = new ResultHandler(this);


    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;

    /**
     * Submits every list request; registerCallbacks hooks this activity into it in onCreate and
     * onDestroy unhooks it again.
     */
    @Inject
    BetSubmitter matchLiveService;

    /**
     * Given the latest progress dialog in errorCallBack before each error is forwarded to it.
     */
    @Inject
    private ErrorMessageHandler qmcErrorHandler;

    /**
     * Replaced by each load that opens a dialog, so only the most recent dialog is dismissed in
     * errorCode_SUCCESS.
     */
    private ProgressDialog progressDialog;

    /**
     * Milliseconds of the last back press that showed the exit toast; it starts at zero, so the
     * first press never exits.
     */
    private long lastBackPressTime;

    SlidingView slidingView = new SlidingView(this);
    /**
     * These arrays hold one slot per tab, 0 to 3 in tabTitles order, and createPages fills them by
     * that index, so tabTitles must not grow past 4 without them.
     */
    PinnedHeaderExpandableListView[] listViews = new PinnedHeaderExpandableListView[4];
    CommonDefaultPageLayout[] pageLayouts = new CommonDefaultPageLayout[4];
    MatchLiveAdapter[] adapters = new MatchLiveAdapter[4];
    List<View> pageViews = new ArrayList<View>();
    //当前选择的Tab
    int currentTab = 1;

    @Inject
    PreferenceStore shellRw;
    @Inject
    UserManager userManager;

    @BindView(R.id.containerLayout)
    LinearLayout containerLayout;

    @BindView(R.id.zqLiveRefreshBtn)
    ImageView refreshBtn;

    @BindView(R.id.topRightBtn)
    TextView topRightBtn;
    @BindView(R.id.CareEventNumbers)
    TextView CareEventNumbers;

    /**
     * Once true, later list responses no longer prune the stored followed matches for the rest of
     * this activity's life.
     */
    private boolean phaseSaved = false;
    /**
     * Tab positions follow this order: 0 finished, 1 live, 2 schedule, 3 followed, which is the
     * order loadCurrentTab and showMatchData test currentTab against.
     */
    private String[] tabTitles = {"赛果", "即时", "赛程", "关注"};
    private boolean[] tabEnabled = {true, true, true, true};

    //请求码
    private String matchLiveReqKey = "matchLiveDataReq";
    /**
     * The followed request key gets no tab suffix, while the list key gets currentTab appended,
     * e.g. "matchLiveDataReq" with tab 2 becomes "matchLiveDataReq2".
     */
    private String careMatchLiveReqKey = "careMatchLiveDataReq";
    /**
     * The same object as this; loadCurrentTab uses it for the network check.
     */
    private Context activityContext = this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before the first onResume triggers a load, so that
        // load's response has a receiver.
        initServices();
    }

    private void initServices() {
        registerCallbacks();
    }

    private void registerCallbacks() {
        matchLiveService.registerMatchLiveCallback(this);
        matchLiveService.registerRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads the open tab, so its list and the followed badge
        // are refreshed.
        loadCurrentTab();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_layout;
    }

    /**
     * Order matters here: createPages fills pageViews and the arrays before setupSlidingView hands
     * pageViews on, and listeners are bound last.
     */
    @Override
    protected void initViews() {
        // 绑定标题
        centerTopTitle.setText(HomeTabs.tabLabels[1]);
        // 创建不同的页面
        createPages();
        // 设置滑动试图
        setupSlidingView();
        // 页面监听器设置
        bindListeners();
    }

    private void setupSlidingView() {
        slidingView.setup(tabTitles, pageViews, containerLayout, 15, getResources().getColor(R.color.slidingView_title_color));
        // Page 1 matches currentTab's starting value of 1, so the live list is loaded first and
        // showEmptyState acts on the page that is actually visible.
        slidingView.setCurrentPage(1);
    }

    private void createPages() {
        for (int pageIndex = 0; pageIndex < tabTitles.length; pageIndex++) {
            // Each page inflates its own copy of the same layout, giving every tab an independent
            // list and default page.
            View pageView = LayoutInflater.from(this).inflate(
                    R.layout.match_data_layout, null);
            listViews[pageIndex] = (PinnedHeaderExpandableListView) pageView
                    .findViewById(R.id.matchLiveDataList);
            pageLayouts[pageIndex] = (CommonDefaultPageLayout) pageView
                    .findViewById(R.id.defaultPage);
            // Only index 3 passes true for the boolean argument; all four adapters share the same
            // stored key that loadCurrentTab and updateCareEventCount read.
            adapters[pageIndex] = new MatchLiveAdapter(this, shellRw, pageIndex == 3, userManager, "zqCareEvents", "zq");
            adapters[pageIndex].setEventListener(this);
            listViews[pageIndex].setAdapter(adapters[pageIndex]);
            // All pages share one header listener, so updateHeader always reads from
            // adapters[currentTab] whichever list asked.
            listViews[pageIndex].setOnHeaderUpdateListener(this);
            pageViews.add(pageView);
        }
    }

    private void bindListeners() {
        refreshBtn.setOnClickListener(this);

        slidingView.setListener(new SlidingView.OnPageSelectedListener() {

            @Override
            public void onPageSelected(int index) {
                // currentTab must be set before loading, because loadCurrentTab picks both the
                // request and its key from it.
                currentTab = index;
                loadCurrentTab();
            }
        });

    }

    @Override
    public void onBackPressed() {
        try {
            // A second press within 3000 ms exits; after a press at 8000, a press at 10000 exits,
            // while one at 14000 only shows the toast again and restarts the window.
            if (lastBackPressTime + 3000L > System.currentTimeMillis()) {
                qmActivityManager.exitApp(getApplicationContext());
                super.onBackPressed();
            } else {
                ToastUtils.showToast(this,
                        R.string.exit_app);
                this.lastBackPressTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Only the refresh button is registered with this listener, so it is the only id handled.
        case R.id.zqLiveRefreshBtn:
            refreshData();
            break;
        }
    }

    private void refreshData() {
        //旋转图片
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_btn);
        // The spin starts before the network check, so the button reacts to every tap even
        // offline.
        refreshBtn.startAnimation(animation);
        //判断网络
        if (!NetworkUtils.isNetworkAvailable(this)){
            // Offline, refresh only shows a toast and does not switch the page to the no-network
            // view as loadCurrentTab would.
            ToastUtils.showToast(this, "网络断开链接");
        }
        else {
            loadCurrentTab();
        }
    }

    /**
     * When offline, the current tab shows the no-network page. Tabs 0 to 2 always show a progress
     * dialog and request their list. Tab 3 requests the followed matches only when some are stored;
     * otherwise it shows its empty state directly.
     */
    final void loadCurrentTab(){
        if (!NetworkUtils.isNetworkAvailable(activityContext)){
            showNoNetwork();
        }
        else {
            if (currentTab == 0) {
                //赛果
                this.progressDialog = AppUtil.showProgressDialog(this, true);
                matchLiveService.submit(matchLiveReqKey + currentTab, ApiActions.analysisZqDash, ApiActions.scoreListFinish, "", false);
            } else if (currentTab == 1) {
                //即时
                this.progressDialog = AppUtil.showProgressDialog(this, true);
                matchLiveService.submit(matchLiveReqKey + currentTab, ApiActions.analysisZqDash, ApiActions.scoreListCurrent, "", false);
            } else if (currentTab == 2) {
                //赛程
                this.progressDialog = AppUtil.showProgressDialog(this, true);
                matchLiveService.submit(matchLiveReqKey + currentTab, ApiActions.analysisZqDash, ApiActions.scoreListSchedule, "", false);
            } else if (currentTab == 3) {
                //关注
                if (TextUtils.isEmpty(CareEventManager.getCareMatches(shellRw,
                        "zqCareEvents"))) {
                    // Tab 3 sends no request here, so no response will arrive to close a dialog
                    // still held from an earlier load; it is closed now.
                    AppUtil.dismissProgressDialog(this.progressDialog);
                    showEmptyState(true,
                            getResources()
                                    .getString(R.string.instant_guess__no_guanzhu_data_this));
                } else {
                    this.progressDialog = AppUtil.showProgressDialog(this, true);
                    // This is the only request that sends the stored followed matches as its
                    // parameter and true as its flag.
                    matchLiveService.submit(careMatchLiveReqKey, ApiActions.analysisZqDash, ApiActions.scoreListFocus,
                            CareEventManager.getCareMatches(shellRw, "zqCareEvents"), true);
                }
            }
        }
    }

    @Override
    public View createPinnedHeaderView() {

        View headerView = getLayoutInflater().inflate(
                R.layout.match_live_data_group_item, null);
        // Width fills the list and height wraps content, because the header is inflated without a
        // parent to supply layout params.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updateHeader(View headerView, int firstVisibleGroupPos) {
        try {
            // The title is the date of the group's first match; a null or empty group keeps the
            // previous title, and any failure from the cast or position is caught below.
            List<MatchLiveData> headerData = (List<MatchLiveData>) adapters[currentTab]
                    .getGroup(firstVisibleGroupPos);
            if (headerData != null && headerData.size() != 0) {
                ((TextView) headerView.findViewById(R.id.groupTitle))
                        .setText(headerData.get(0).getDate());
            }
            headerView.setOnClickListener(new EmptyClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestResult(ReturnBean returnBean, String reqKey) {
        // Only the current tab's key, and the followed-matches key while the followed tab is open,
        // are accepted. After switching from tab 1 to tab 2, a late "matchLiveDataReq1" response
        // is dropped.
        if ((matchLiveReqKey + currentTab).equals(reqKey)
                || (careMatchLiveReqKey.equals(reqKey) && currentTab == 3))
            dataHandler.sendBean(returnBean, reqKey, "single");

    }

    @Override
    public void errorCallBack(String errorCode, String errorData,
            String errorMessage, String reqKey) {
        // The dialog is handed over first so the error handler holds the one opened by the latest
        // load.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.sendErrorMessage(errorCode, errorData, errorMessage,
                reqKey);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean returnBean, String requestKey) {
        // The list key is checked against currentTab again, while the followed key is accepted
        // here whatever tab is open.
        if ((matchLiveReqKey + currentTab).equals(requestKey)) {
            showMatchData((ReturnBean)returnBean);
            updateCareEventCount();
        }
        else if (careMatchLiveReqKey.equals(requestKey)) {
            showCareData((ReturnBean)returnBean);
        }
        // Every success closes the dialog, including responses that match neither branch.
        AppUtil.dismissProgressDialog(progressDialog);
    }

    private void showMatchData(ReturnBean returnBean) {
        try {
           MatchData matchData = JsonUtils.fromJson(returnBean.getResult(),
                    MatchData.class);
            // A null parse shows the no-match page and returns before the pruning and before any
            // adapter change.
            if (matchData == null) {
                showEmptyState(true, getResources().getString(R.string.no_match));
                return;
            }
            if (!phaseSaved) {
                // The first parsed list prunes the stored followed matches against its phase
                // value.
                CareEventManager.retainCareMatches(shellRw,
                        matchData.getPhase(), "zqCareEvents");
                phaseSaved = true;
            }
            // For a currentTab outside 0 to 2 this list stays empty, so the no-match page is
            // shown.
            List<List<MatchLiveData>> groupsData = new ArrayList<List<MatchLiveData>>();
            if (currentTab == 0) {
                groupsData = matchData.getFinishList();
            } else if (currentTab == 1) {
                groupsData = matchData.getNowList();
            } else if (currentTab == 2) {
                groupsData = matchData.getFutureList();
            }
            // A null or empty list shows the no-match page and leaves the adapter's previous
            // groups in place.
            if (matchData == null || groupsData == null
                    || groupsData.size() == 0) {
                showEmptyState(true, getResources().getString(R.string.no_match));
            } else {
                showEmptyState(false, getResources().getString(R.string.no_match));
                adapters[currentTab].setGroups(groupsData);
                // Every group is expanded after setGroups, so all matches are visible without
                // tapping a group header.
                for (int i = 0; i < adapters[currentTab].getGroupCount(); i++) {
                    listViews[currentTab].expandGroup(i);
                }
                listViews[currentTab].setOnGroupClickListener(new GroupClickBlocker(
                        this));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCareData(ReturnBean returnBean) {
        try {
            MatchCareData matchCareData = JsonUtils.fromJson(
                    returnBean.getResult(), MatchCareData.class);
            // Unlike showMatchData, the adapter below is reset even on an empty result, so the
            // previously shown followed matches are cleared.
            if (matchCareData == null || matchCareData.getList() == null
                    || matchCareData.getList().size() == 0) {
                showEmptyState(true, getResources()
                        .getString(R.string.instant_guess__no_guanzhu_data_this));
            } else {
                showEmptyState(false, getResources()
                        .getString(R.string.instant_guess__no_guanzhu_data_this));
            }
            // A null parse is turned into an empty group list before it reaches setGroups.
            adapters[currentTab].setGroups(matchCareData == null
                    ? new ArrayList<List<MatchLiveData>>() : matchCareData.getList());
            for (int i = 0; i < adapters[currentTab].getGroupCount(); i++) {
                listViews[currentTab].expandGroup(i);
            }
            listViews[currentTab].setOnGroupClickListener(new GroupClickLockListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> returnBean, String requestKey) {
    }

    @Override
    public void errorCode_ERROR(String errorCode, String errorData,
            String errorMessage, String requestKey) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCareUpdated() {
        updateCareEventCount();
    }

    /**
     * A non-zero count shows the badge, and hides the default page only when the followed tab is open.
     * Zero hides the badge, and shows the empty state only when the followed tab is open.
     */
    private void updateCareEventCount() {
        // The count is read from the same stored key the adapters and loadCurrentTab use, so the
        // badge follows any follow or unfollow.
        int count = CareEventManager.countCareMatches(shellRw, "zqCareEvents");
        if (count != 0) {
            CareEventNumbers.setVisibility(View.VISIBLE);
            // count + "" turns the number into text, e.g. 3 shows as "3".
            CareEventNumbers.setText(count + "");
            if (currentTab == 3) {
                showEmptyState(false, "");
            }
        } else {
            CareEventNumbers.setVisibility(View.GONE);
            if (currentTab == 3) {
                showEmptyState(true, getResources()
                        .getString(R.string.instant_guess__no_guanzhu_data_this));
            }
        }

    }

    /**
     * Acts only on the current tab's default page; desc is ignored when need is false, which is
     * why callers may pass an empty string.
     */
    private void showEmptyState(boolean need, String desc) {
        if (need) {
            pageLayouts[currentTab].setVisibility(View.VISIBLE);
            pageLayouts[currentTab].setNoBetDataLayoutShow(
                    R.drawable.living_defult, desc);
        } else {
            pageLayouts[currentTab].setVisibility(View.GONE);
        }
    }

    private void showNoNetwork() {
        // Only the open tab switches to the no-network page; the other tabs keep their last state
        // until they are selected and loaded.
        pageLayouts[currentTab].setVisibility(View.VISIBLE);
        pageLayouts[currentTab].setNoBetDataLayoutShow(
                R.drawable.no_wifi_img, getResources()
                        .getString(R.string.no_net_text_tips));
        pageLayouts[currentTab].setOnClickListener(new HideItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both removals run after super.onDestroy, leaving the submitter no reference back to this
        // activity.
        matchLiveService.removeRefreshListener(this);
        matchLiveService.clearCallbacks();
    }
}
