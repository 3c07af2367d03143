/*
 * Drives a three-tab live-score screen. Tabs 0 and 1 are match lists built from the same inflated
 * layout, and tab 2 shows followed matches in groups in a pinned-header expandable list. Loads go
 * through the injected presenter under one of three request tags. Replies reach onResult and are
 * handed to requestHelper, which is built with this activity. The tag-keyed errorCode_SUCCESS and
 * errorCode_ERROR callbacks then route them to handleMatchResult or handleCareResult. Most methods
 * act on whichever tab currentTab names, so results, empty pages and no-network pages land on the
 * tab showing when they run. Followed event ids live in the preference store under
 * "careMatchInfo"/"event", where they are sent with requests, rebuilt from care replies and
 * counted into the badge.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.DateSelectorButton;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.SelectPopup;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;
import app.countdown.CountdownPresenter;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import storage.PreferenceStore;
import app.tabs.HomeTabs;
import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabScoreListActivity extends BaseFragmentActivity
        implements View.OnClickListener, ResultCallback, CountDownCallback, ErrorCallback, MatchResultCallback,
        PinnedHeaderExpandableListView.HeaderUpdateListener {
    /**
     * Static league names picked in the date selector, shared with it through setEventFilterList.
     * updateDateOptions clears it on every tab-0 result, and isMatchShown tests membership against
     * it.
     */
    public static List<String> leagueFilterList = new ArrayList<>();
    protected ProgressDialog progressDialog;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;

    private String leagues;

    /**
     * Server-suggested date slot, applied to dateIndex only while firstLoad is still true.
     */
    private int defaultIndex;

    @Inject
    PreferenceStore shellRw;

    List<View> tabViews = new ArrayList<>();

    /**
     * Started in onResume and stopped in onPause; each tick for countDownKey posts a message to
     * uiHandler.
     */
    CountdownPresenter countDownTimer = new CountdownPresenter();
    String countDownKey = "CurrentScoreListService";

    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.containerLayout)
    LinearLayout containerLayout;
    @BindView(R.id.zqLiveRefreshBtn)
    ImageView refreshBtn;
    @BindView(R.id.parentView)
    RelativeLayout parentView;
    @BindView(R.id.CareEventNumbers)
    TextView careEventNumbers;

    /**
     * These per-tab arrays have room for three tabs, but initMatchTabs fills only slots 0 and 1.
     * The care tab uses the separate care* fields instead.
     */
    private RelativeLayout[] filterLayouts = new RelativeLayout[3];
    private RelativeLayout[] yesterdayButtons = new RelativeLayout[3];
    private RelativeLayout[] nextDayButtons = new RelativeLayout[3];
    private RelativeLayout[] timeSelectors = new RelativeLayout[3];
    LinearLayout[] topHeaderViews = new LinearLayout[3];
    TextView[] dateTexts = new TextView[3];
    PullRefreshLoadListView[] listViews = new PullRefreshLoadListView[3];
    private MatchScoreAdapter[] matchAdapters = new MatchScoreAdapter[3];
    CommonDefaultPageLayout[] emptyLayouts = new CommonDefaultPageLayout[3];

    /**
     * Raw, unfiltered match lists keyed by tab index, created for tabs 0 and 1 only.
     * refreshMatchList derives the adapter's visible list from them.
     */
    private Map<Integer, List<MatchAgainstDetailBean>> matchesByTab = new HashMap<>();

    SlidingView slidingView = new SlidingView(this);
    /**
     * Scroll restore state for the two match tabs. When a flag is set and the saved position is 0,
     * refreshMatchList jumps to the server's current position; otherwise it restores position and
     * offset.
     */
    boolean[] scrollPending = {true, true};
    int[] scrollPositions = {0, 0};
    int[] scrollOffsets = {0, 0};

    private String[] tabTitles = {"全部", "竞猜", "关注"};
    /**
     * Index into tabTitles and tabViews; nearly every load, result and empty-state method branches
     * on it.
     */
    int currentTab = 1; // default to "竞猜" tab

    private int currentPosition = 0;

    DateSelectorButton dateSelector;
    boolean firstLoad = true;

    /**
     * When true, the next successful care reply expands every group. It is set again by empty and
     * no-network care pages.
     */
    private boolean careExpandPending = true;
    @Inject
    private MatchListPresenter matchScoreService;

    private PullToRefreshView careRefreshView;
    PinnedHeaderExpandableListView careList;
    CommonDefaultPageLayout careEmptyLayout;
    private MatchScoreAdapter2 careAdapter;
    int dateIndex = 0;
    /**
     * Date choices from a tab-0 reply split on ';'. Only the row for tab 0 is written, and
     * dateIndex points into it.
     */
    private String[][] dateOptions = new String[4][];
    String dateSelectKey = "timeSelect";
    @Inject
    private SelectPopup dataSelectWindow;
    @Inject
    private SelectPopup matchSelectWindow;
    private String dayLabel = "天";
    private List<List<MatchAgainstDetailBean>> careGroups;

    protected ResultHandler requestHelper = new ResultHandler(this);
    private Context appContext = this;
    private long lastBackPressTime;

    /**
     * These tags tie each reply to the request that produced it: all-matches for tab 0, instant
     * matches for tab 1 and followed matches for tab 2.
     */
    private String allRequestTag = "AllMatchesRequestNo";
    private String instantRequestTag = "InstantMatchesRequestNo";
    private String focusRequestTag = "FocusMatchesRequestNo";

    private String matchType = "match";

    String matchFilter = "all";

    /**
     * Date sent with tab-0 requests, taken from dateOptions without hyphens, or empty for the
     * server default.
     */
    private String queryDate = "";

    /**
     * Snapshot of the stored followed ids taken by loadCareMatches, and also sent with the
     * match-tab requests.
     */
    private String careEvents = "";
    private Handler uiHandler = new RefreshHandler(this);

    @Override
    protected void initViews() {
        // The raw lists must exist before any reply reaches updateMatches. Both tab builders must
        // run before initSlidingView, because it takes tabViews in index order: tab 0, tab 1, then
        // care.
        initMatchLists();
        centerTopTitle.setText(HomeTabs.tabLabels[1]);
        initMatchTabs();
        initCareTab();
        initSlidingView();
        initDateSelector();
        // Runs last, once every view and adapter exists. It fires the first match request and the
        // first care request.
        initData();
    }

    private void initMatchLists() {
        for (int i = 0; i < 2; i++) {
            ArrayList<MatchAgainstDetailBean> list = new ArrayList<>();
            matchesByTab.put(i, list);
        }
    }

    private void initDateSelector() {
        dateSelector = new DateSelectorButton(appContext);
        dateSelector.setBigBgLayout(true, parentView);
        dateSelector.setEventFilterList(leagueFilterList);
        dateSelector.SetOnButtonClickListener(new DateSelectListener(this));
    }

    private void initData() {
        // Registers this activity for both the match-result and generic callbacks before any
        // request is sent.
        matchScoreService.setMatchResultCallback((MatchResultCallback) this);
        matchScoreService.setCallback(this);
        refreshBtn.setOnClickListener(this);
        // Passing false makes loadMatches build queryDate from dateOptions, which is still empty
        // at this point, so the first tab-0 request goes out with an empty date.
        loadMatches(false, true);
        loadCareMatches(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_score_layout;
    }

    private void initMatchTabs() {
        View[] views = new View[2];

        for (int i = 0; i < 2; i++) {
            // Each match tab gets its own copy of the same layout, so every per-tab widget is
            // looked up inside that copy rather than in the activity.
            views[i] = LayoutInflater.from(appContext).inflate(R.layout.match_all_item, null);

            listViews[i] = views[i].findViewById(R.id.liveScoreList);
            topHeaderViews[i] = views[i].findViewById(R.id.topHeaderView);
            yesterdayButtons[i] = views[i].findViewById(R.id.yesterdayBtn);
            nextDayButtons[i] = views[i].findViewById(R.id.nextDayBtn);
            timeSelectors[i] = views[i].findViewById(R.id.timeSelector);
            dateTexts[i] = views[i].findViewById(R.id.currentDate);
            filterLayouts[i] = views[i].findViewById(R.id.filterLayout);
            emptyLayouts[i] = views[i].findViewById(R.id.noBetDataLayout);

            matchAdapters[i] = new MatchScoreAdapter(appContext, shellRw, parentView);
            listViews[i].setAdapter(matchAdapters[i]);

            // 8 is View.GONE. Only tab 0 keeps its date header, and showEmpty(false) keeps that
            // rule when data arrives.
            if (i != 0) {
                topHeaderViews[i].setVisibility(8);
            }

            initListView(i);
            initHeaderListeners(i);
            tabViews.add(views[i]);
        }
    }

    private void initListView(final int pos) {
        this.listViews[pos].setPullRefreshEnable(true);
        // Pull-down refresh is on and pull-up paging is off, so each load replaces the whole list.
        this.listViews[pos].setPullLoadEnable(false);
        this.listViews[pos].setXListViewListener(new RefreshLoadListener(this));
        this.listViews[pos].setOnScrollListener(new ScrollPositionListener(this, pos));
    }

    private void initHeaderListeners(final int pos) {
        // Every match tab shares this activity as its click listener. onClick tells the buttons
        // apart by view id, not by the tab they belong to.
        this.yesterdayButtons[pos].setOnClickListener(this);
        this.nextDayButtons[pos].setOnClickListener(this);
        this.timeSelectors[pos].setOnClickListener(this);
        this.filterLayouts[pos].setOnClickListener(this);
    }

    private void initCareTab() {
        careRefreshView = (PullToRefreshView) ((LayoutInflater) LayoutInflater.from(appContext)).inflate(R.layout.football_live_item_live_care, null);
        careList = careRefreshView.findViewById(R.id.myCareList);
        careEmptyLayout = careRefreshView.findViewById(R.id.noCareDataLayout);
        careRefreshView.setOnHeaderRefreshListener(new PullRefreshListener(this));
        careAdapter = new MatchScoreAdapter2(appContext, shellRw, parentView);
        careList.setAdapter(careAdapter);
        careList.setOnHeaderUpdateListener(this);
        // -1 is MATCH_PARENT for both width and height, so the care view fills its slot in the
        // sliding container.
        careRefreshView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        tabViews.add(careRefreshView);
    }

    @Override
    public View getPinnedHeader() {
        // Builds the floating header the expandable list pins at the top: full width (-1) and
        // wrap-content height (-2).
        View headerView = getLayoutInflater().inflate(R.layout.my_focus_group_item_layout, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int groupPosition) {
        try {
            // The header content is only worked out on the care tab. It reads the group from the
            // list's own adapter, so it tracks whatever data that adapter holds at the moment.
            if (this.currentTab == 2) {
                MatchScoreAdapter2 adapter = (MatchScoreAdapter2) this.careList.getExpandableListAdapter();
                if (adapter != null) {
                    List<MatchAgainstDetailBean> group = (List) adapter.getGroup(groupPosition);
                    if (group != null && group.size() != 0) {
                        TextView textView = headerView.findViewById(R.id.buy_jc_textview);
                        ImageView iconView = headerView.findViewById(R.id.buy_jczq_title_icon);
                        // The arrow follows the group's expanded state, and the text shows the
                        // group's match count, so a group of 4 reads "共关注4场".
                        if (this.careList.isGroupExpanded(groupPosition)) {
                            iconView.setImageResource(R.drawable.buy_jczq_title_up);
                        } else {
                            iconView.setImageResource(R.drawable.buy_jczq_title_down);
                        }
                        textView.setText("共关注" + group.size() + "场");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initSlidingView() {
        // 15 and the colour are passed straight to initTabs. The current tab is set after the
        // listener, so the listener sees the starting tab.
        this.slidingView.initTabs(this.tabTitles, this.tabViews, this.containerLayout, 15, getResources().getColor(R.color.slidingView_title_color));
        setSlidingListener();
        this.slidingView.setCurrentTab(this.currentTab);
    }

    @Override
    public void onUpdateDownCountTime(long secondsLeft, String key) {
        // Only ticks for this screen's key trigger a refresh; ticks the shared presenter sends for
        // other keys are ignored.
        if (!TextUtils.isEmpty(key) && countDownKey.equals(key)) {
            this.uiHandler.obtainMessage().sendToTarget();
        }
    }


    @Override
    public void errorCode_SUCCESS(BaseBean result, String requestNo) {
        try {
            // The dialog is closed and cleared for every reply. A later load shows a new one and
            // stores it in the same field.
            AppUtil.dismissProgressDialog(this.progressDialog);
            this.progressDialog = null;

            // The result is applied to whichever tab is current when it arrives, not to the tab
            // that sent the request; the care tab (2) ignores it.
            if (allRequestTag.equals(requestNo) || instantRequestTag.equals(requestNo)) {
                // The tag picks which list's refresh indicator to stop, whatever tab is showing
                // now.
                this.listViews[allRequestTag.equals(requestNo) ? 0 : 1].stopAll();
                if (this.currentTab != 2) {
                    handleMatchResult(result);
                }
            } else if (focusRequestTag.equals(requestNo)) {
                // Care replies are always handled. handleCareResult itself decides what to do when
                // the care tab is not showing.
                this.careRefreshView.onHeaderRefreshComplete();
                handleCareResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> result, String requestNo) {
    }

    @Override
    public void errorCode_ERROR(String resultCode, String resultError, String extraInfo, String requestNo) {
        try {
            // Only the followed-matches request reacts to a server error here. It rewrites the
            // stored ids from the last care groups and refreshes the badge from the store.
            if (!this.allRequestTag.equals(requestNo) && this.focusRequestTag.equals(requestNo)) {
                saveCareEvents();
                updateCareInfo(CareEventManager.getCareMatches(this.shellRw, "event"), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCallBack(String resultCode, String resultError, String extraInfo, String requestNo) {
        // Hands the current dialog, this context and this listener to the shared error handler,
        // which reports the failure for the given request tag.
        this.qmcErrorHandler.setProgressDialog(this.progressDialog);
        this.qmcErrorHandler.setContext((Context) this);
        this.qmcErrorHandler.setListener((ResultCallback) this);
        this.qmcErrorHandler.sendErrorMessage(resultCode, resultError, extraInfo, requestNo);
    }

    private void setSlidingListener() {
        this.slidingView.setOnTabChangeListener(new SlidingTabListener(this));
    }

    @Override
    public Context getContext() {
        return this;
    }

    // A second back press within 3 seconds exits the app
    @Override
    public void onBackPressed() {
        try {
            // The first press stores the time and shows the exit hint. A press within 3000 ms of
            // it exits the app through the activity manager before the default back handling runs.
            if (this.lastBackPressTime + 3000L > System.currentTimeMillis()) {
                qmActivityManager.exitApp(context);
                super.onBackPressed();
            } else {
                ToastUtils.showResource((Context) this, R.string.exit_app);
                this.lastBackPressTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zqLiveRefreshBtn:
                refresh();
                return;
            case R.id.yesterdayBtn:
                // On tabs other than 3, "yesterday" calls changeDate(true), which moves dateIndex
                // up, and "next day" moves it down. So the date list runs from later dates at low
                // indices to earlier ones at higher indices.
                if (this.currentTab == 3) {
                    changeDate(false);
                } else {
                    changeDate(true);
                }
                return;
            case R.id.nextDayBtn:
                if (this.currentTab == 3) {
                    changeDate(true);
                } else {
                    changeDate(false);
                }
                return;
            case R.id.timeSelector:
                // The anchor and options come from the current tab's row. These buttons exist only
                // in the two match tab layouts.
                showDateSelectWindow(this.topHeaderViews[this.currentTab], this.dateOptions[this.currentTab], this.dateSelectKey);
                return;
            case R.id.filterLayout:
                showDataSelectWindow();
                return;
            default:
                return;
        }
    }

    private void showNoNetwork() {
        // The care tab gets its own no-wifi page with a reload click, and its groups will expand
        // again on the next successful load. A match tab hides its date header and list under its
        // own page instead.
        if (this.currentTab == 2) {
            this.careExpandPending = true;
            this.careEmptyLayout.setVisibility(View.VISIBLE);
            this.careList.setVisibility(View.GONE);
            this.careEmptyLayout.setNoBetDataLayoutShow(R.drawable.no_wifi_img, this.appContext.getResources().getString(R.string.no_net_text_tips));
            this.careEmptyLayout.setOnClickListener(new ReloadClickListener(this));
        } else {
            this.emptyLayouts[this.currentTab].setVisibility(View.VISIBLE);
            this.topHeaderViews[this.currentTab].setVisibility(View.GONE);
            this.listViews[this.currentTab].setVisibility(View.GONE);
            this.emptyLayouts[this.currentTab].setNoBetDataLayoutShow(R.drawable.no_wifi_img, this.appContext.getResources().getString(R.string.no_net_text_tips));
            this.emptyLayouts[this.currentTab].setOnClickListener(new RetryClickListener(this));
        }
    }

    /**
     * true shows the tab's empty page and clears its adapter; false shows the list again. On a
     * match tab, false also shows the date header only on tab 0.
     */
    private void showEmpty(boolean isEmpty) {
        if (this.currentTab == 2) {
            if (isEmpty) {
                this.careExpandPending = true;
                clearAdapter(true);
                this.careList.setVisibility(View.GONE);
                this.careEmptyLayout.setVisibility(View.VISIBLE);
                this.careEmptyLayout.setNoBetDataLayoutShow(R.drawable.living_defult, this.appContext.getResources().getString(R.string.instant_guess__no_guanzhu_data_this));
                this.careEmptyLayout.setFocusable(false);
            } else {
                this.careList.setVisibility(View.VISIBLE);
                this.careEmptyLayout.setVisibility(View.GONE);
            }
        } else if (isEmpty) {
            clearAdapter(true);
            this.listViews[this.currentTab].setVisibility(View.GONE);
            this.emptyLayouts[this.currentTab].setVisibility(View.VISIBLE);
            this.emptyLayouts[this.currentTab].setNoBetDataLayoutShow(R.drawable.living_defult, this.appContext.getResources().getString(R.string.no_match));
            this.careEmptyLayout.setFocusable(false);
        } else {
            if (this.currentTab == 0) {
                this.topHeaderViews[this.currentTab].setVisibility(View.VISIBLE);
            } else {
                this.topHeaderViews[this.currentTab].setVisibility(View.GONE);
            }
            this.listViews[this.currentTab].setVisibility(View.VISIBLE);
            this.emptyLayouts[this.currentTab].setVisibility(View.GONE);
        }
    }

    /**
     * Clears the data the current tab's adapter holds, using getData or getMatchList. The adapter
     * is not replaced, so it stays attached to its list.
     */
    private void clearAdapter(boolean needClear) {
        if (needClear) {
            if (this.currentTab == 2) {
                if (this.careAdapter != null && this.careAdapter.getData() != null) {
                    this.careAdapter.getData().clear();
                    this.careAdapter.notifyDataSetChanged();
                }
            } else if (this.matchAdapters[this.currentTab] != null && this.matchAdapters[this.currentTab].getMatchList() != null) {
                this.matchAdapters[this.currentTab].getMatchList().clear();
                this.matchAdapters[this.currentTab].notifyDataSetChanged();
            }
        }
    }

    public void showDataSelectWindow() {
        // The league picker opens only on tab 0 and only after a reply has supplied leagues. Both
        // popups are closed first so only one panel shows.
        if (this.currentTab == 0 && !TextUtils.isEmpty(this.leagues)) {
            this.dataSelectWindow.dismiss();
            this.matchSelectWindow.dismiss();
            this.dateSelector.setLeagues(this.leagues);
            this.dateSelector.setMiddleBigLayout();
        }
    }

    private void changeDate(boolean forward) {
        try {
            // Runs only on tab 0 once dateOptions exist. An out-of-range index throws and is
            // caught below.
            if (this.currentTab == 0 && this.dateOptions[this.currentTab] != null && this.dateOptions[this.currentTab][this.dateIndex] != null) {
                if (forward) {
                    // The index is moved first and checked after. With 3 options and dateIndex 2,
                    // a forward step gives 3, which is above length-1 = 2, so it steps back to 2
                    // and shows the toast; no request is sent.
                    this.dateIndex++;
                } else {
                    this.dateIndex--;
                }
                if (this.dateIndex >= 0 && this.dateIndex <= this.dateOptions[this.currentTab].length - 1) {
                    // A new date resets the saved scroll, so the reload jumps to the server's
                    // current position instead of the old offset.
                    this.scrollPositions[this.currentTab] = 0;
                    this.dateTexts[this.currentTab].setText(this.dateOptions[this.currentTab][this.dateIndex]);
                    this.queryDate = this.dateOptions[this.currentTab][this.dateIndex];
                    this.scrollPending[this.currentTab] = true;
                    // false makes loadMatches rebuild queryDate from dateIndex without hyphens,
                    // replacing the raw value just set.
                    loadMatches(false, true);
                } else if (this.dateIndex < 0) {
                    this.dateIndex++;
                    ToastUtils.showWithDuration(this.appContext, "暂无下一" + this.dayLabel + "数据", 0);
                } else {
                    this.dateIndex--;
                    ToastUtils.showWithDuration(this.appContext, "暂无上一" + this.dayLabel + "数据", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDateSelectWindow(View anchorView, String[] options, String dataType) {
        try {
            if (this.currentTab == 0) {
                this.matchSelectWindow.dismiss();
                // Called with dateSelectKey, so the popup opens only when options exist. The
                // select listener is given the type so it can tell a date pick from other picks.
                if (options != null || !this.dateSelectKey.equals(dataType)) {
                    this.dataSelectWindow.setContext(this.appContext);
                    this.dataSelectWindow.setType(dataType);
                    this.dataSelectWindow.show(this.parentView, anchorView, options);
                    // Highlights the entry matching dateIndex so the popup opens on the date being
                    // shown.
                    this.dataSelectWindow.selectTimeItem(this.dateIndex);
                    this.dataSelectWindow.setOnSelectListener(new LeagueFilterListener(this, dataType));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMatchResult(BaseBean resultBean) {
        try {
            // "0000" fills the list. "1001" shows the empty page. Any other code changes nothing
            // apart from what errorCode_SUCCESS has already done.
            if ("0000".equals(((ReturnBean) resultBean).getErrorCode())) {
                showEmpty(false);
                MatchScoreDataBean dataBean = JsonUtils.parseObject(((ReturnBean) resultBean).getResult(), MatchScoreDataBean.class);
                // An empty "current" field counts as 0. A non-numeric value throws and is caught,
                // which skips the list update.
                this.currentPosition = Integer.valueOf(TextUtils.isEmpty(dataBean.getCurrent()) ? "0" : dataBean.getCurrent()).intValue();
                // Date options must be set before the list is filled, and firstLoad is cleared
                // only after both, so the server's default date index applies once.
                handleScoreData(dataBean);
                parseMatchList((ReturnBean) resultBean);
                this.firstLoad = false;
            } else if ("1001".equals(((ReturnBean) resultBean).getErrorCode())) {
                showEmpty(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseMatchList(ReturnBean resultBean) {
        String matchJson = JsonUtils.getValue("matchList", resultBean.getResult());
        updateMatches(JsonUtils.parseList(matchJson, MatchAgainstDetailBean.class));
    }

    /**
     * Replaces the tab's raw list in place, because matchesByTab owns that list object, then
     * rebuilds the adapter view without the league filter.
     */
    private void updateMatches(List<MatchAgainstDetailBean> matches) {
        if (this.currentTab != 2) {
            List<MatchAgainstDetailBean> list = this.matchesByTab.get(this.currentTab);
            list.clear();
            list.addAll(matches);
            refreshMatchList(false);
        }
    }

    /**
     * Called with false after a load and with true when the league filter is applied. The adapter
     * is made here only if one is missing.
     */
    final void refreshMatchList(boolean filterByLeague) {
        if (this.currentTab != 2) {
            List<MatchAgainstDetailBean> filteredMatches = filterMatches(this.matchesByTab.get(Integer.valueOf(this.currentTab)), filterByLeague);
            if (this.matchAdapters[this.currentTab] == null) {
                this.matchAdapters[this.currentTab] = new MatchScoreAdapter(this.appContext, this.shellRw, this.parentView);
                this.matchAdapters[this.currentTab].setMatchList(filteredMatches);
                this.listViews[this.currentTab].setAdapter(this.matchAdapters[this.currentTab]);
            } else {
                this.matchAdapters[this.currentTab].setMatchList(filteredMatches);
                this.matchAdapters[this.currentTab].notifyDataSetChanged();
            }
            // With no saved position it selects one past the server's current position. On API 21+
            // it restores position and pixel offset directly; older versions select the position
            // and then scroll by the negative offset.
            if (this.scrollPending[this.currentTab]) {
                if (this.scrollPositions[this.currentTab] == 0) {
                    this.listViews[this.currentTab].setSelection(this.currentPosition + 1);
                } else if (Build.VERSION.SDK_INT >= 21) {
                    this.listViews[this.currentTab].setSelectionFromTop(this.scrollPositions[this.currentTab], this.scrollOffsets[this.currentTab]);
                } else {
                    this.listViews[this.currentTab].setSelection(this.scrollPositions[this.currentTab]);
                    this.listViews[this.currentTab].smoothScrollBy(-this.scrollOffsets[this.currentTab], 0);
                }
            }
        }
    }

    private List<MatchAgainstDetailBean> filterMatches(List<MatchAgainstDetailBean> allMatches, boolean filterByLeague) {
        List<MatchAgainstDetailBean> result = new ArrayList<>();
        if (allMatches != null) {
            for (int i = 0; i < allMatches.size(); i++) {
                MatchAgainstDetailBean match = allMatches.get(i);
                if (isMatchShown(match, filterByLeague)) {
                    result.add(match);
                }
            }
        }
        return result;
    }

    /**
     * With the filter off every match passes. With it on, a match passes only if its league name
     * is in leagueFilterList, so an empty filter list hides all matches.
     */
    private boolean isMatchShown(MatchAgainstDetailBean match, boolean filterByLeague) {
        if (!filterByLeague) {
            return !filterByLeague;
        }
        return leagueFilterList.contains(match.getLeagueName());
    }

    private void handleCareResult(BaseBean resultBean) {
        try {
            if ("0000".equals(((ReturnBean) resultBean).getErrorCode())) {
                // The flag is set again before expandCareGroupsOnce, so every successful care
                // reply expands all groups.
                this.careExpandPending = true;
                if (this.currentTab == 2) {
                    showEmpty(false);
                }
                // careGroups must be parsed before saveCareEvents, which builds the stored id list
                // from them. The badge is then read back from the store.
                this.careGroups = JsonUtils.parseGroupedList(((ReturnBean) resultBean).getResult(), MatchAgainstDetailBean.class);
                saveCareEvents();
                updateCareInfo(CareEventManager.getCareMatches(this.shellRw, "event"), null);
                if (this.careAdapter == null) {
                    this.careAdapter = new MatchScoreAdapter2(this.appContext, this.shellRw, this.parentView);
                    this.careAdapter.setData(this.careGroups);
                    this.careList.setAdapter(this.careAdapter);
                } else {
                    this.careAdapter.setData(this.careGroups);
                    this.careAdapter.notifyDataSetChanged();
                }
                expandCareGroupsOnce();
            } else if ("1001".equals(((ReturnBean) resultBean).getErrorCode()) && this.currentTab == 2) {
                showEmpty(true);
                saveCareEvents();
                updateCareInfo(CareEventManager.getCareMatches(this.shellRw, "event"), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the comma-separated event id list under "careMatchInfo"/"event". The key is cleared
     * first, then written once with the ids of all groups.
     * Ids are prepended: events A, B, C become "C,B,A," and then "C,B,A" once the trailing comma
     * is cut.
     */
    private void saveCareEvents() {
        try {
            if (this.careGroups == null) {
                return;
            }
            this.shellRw.putString("careMatchInfo", "event", "");
            String eventIds = "";

            for (int groupIndex = 0; groupIndex < careGroups.size(); groupIndex++) {
                List<MatchAgainstDetailBean> group = this.careGroups.get(groupIndex);

                for (int matchIndex = 0; matchIndex < group.size(); matchIndex++) {
                    if (group != null && group.size() > 0) {
                        eventIds = ((MatchAgainstDetailBean) group.get(matchIndex)).getEvent() + "," + eventIds;
                    }
                }
            }

            if (!TextUtils.isEmpty(eventIds)) {
                eventIds = eventIds.substring(0, eventIds.length() - 1);
            }
            this.shellRw.putString("careMatchInfo", "event", eventIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void expandCareGroupsOnce() {
        if (this.careExpandPending) {
            this.careExpandPending = false;
            expandCareGroups();
        }
    }

    private void expandCareGroups() {
        try {
            // Expands by the adapter's group count, so the adapter must already hold the new
            // groups.
            for (int i = 0; i < this.careAdapter.getGroupCount(); i++) {
                this.careList.expandGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleScoreData(MatchScoreDataBean dataBean) {
        // Only tab 0 has dates and leagues; tab 1 replies skip this step.
        if (this.currentTab == 0) {
            updateDateOptions(dataBean);
        }
    }

    private void updateDateOptions(MatchScoreDataBean dataBean) {
        try {
            String date = dataBean.getDate();
            this.leagues = dataBean.getLeagues();
            this.dateSelector.setLeagues(this.leagues);

            // Each tab-0 reply drops any league filter and resets the selector to its first entry,
            // so a new date starts unfiltered.
            leagueFilterList.clear();
            this.dateSelector.setSelectedEventIndex(0);
            this.dateSelector.setEventFilterList(leagueFilterList);

            if (this.firstLoad && !TextUtils.isEmpty(dataBean.getDefaultIndex())) {
                try {
                    this.defaultIndex = Integer.valueOf(dataBean.getDefaultIndex()).intValue();
                    this.dateIndex = this.defaultIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A date field "a;b;c" gives three options. The selected text comes from dateIndex, so
            // an index past the new list throws and is caught.
            this.dateOptions[this.currentTab] = date.split(";");
            this.dateTexts[this.currentTab].setText(this.dateOptions[this.currentTab][this.dateIndex]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always updates the badge. The groups are filtered only on the care tab and when groups are
     * given, and the calls in this class all pass null.
     */
    public void updateCareInfo(String eventIds, List<List<MatchAgainstDetailBean>> groups) {
        try {
            updateCareCount(eventIds);
            if (this.currentTab == 2 && groups != null) {
                filterCareGroups(groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCareCount(String eventIds) {
        if (TextUtils.isEmpty(eventIds)) {
            this.careEventNumbers.setVisibility(View.GONE);
        } else {
            this.careEventNumbers.setVisibility(View.VISIBLE);
            // The badge shows the number of comma-separated ids, so "C,B,A" shows 3. An empty
            // string hides it.
            this.careEventNumbers.setText("" + eventIds.split(",").length);
        }
    }

    /**
     * Keeps, within each group, only the matches whose event id is in the stored list, and drops
     * groups left empty. The adapter's own data list is replaced in place.
     */
    private void filterCareGroups(List<List<MatchAgainstDetailBean>> groups) {
        List<List<MatchAgainstDetailBean>> filteredGroups = new ArrayList<>();

        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            List<MatchAgainstDetailBean> filteredGroup = new ArrayList<>();

            for (int matchIndex = 0; matchIndex < groups.get(groupIndex).size(); matchIndex++) {
                String[] eventIds = new String[groups.get(groupIndex).size()];
                // The stored ids are read again for each match, so every comparison uses the
                // current store value.
                String[] savedEventIds = CareEventManager.getCareMatches(this.shellRw, "event").split(",");

                for (int j = 0; j < savedEventIds.length; j++) {
                    if (groups.get(groupIndex).get(matchIndex).getEvent().equals(savedEventIds[j])) {
                        filteredGroup.add(groups.get(groupIndex).get(matchIndex));
                    }
                }
            }

            if (filteredGroup.size() != 0) {
                filteredGroups.add(filteredGroup);
            }
        }

        this.careAdapter.getData().clear();
        this.careAdapter.getData().addAll(filteredGroups);

        // When no followed match is left, the empty care page is shown through clearCareList.
        if (this.careAdapter.getData().size() == 0) {
            clearCareList();
        }
    }

    private void clearCareList() {
        showEmpty(true);
        if (this.careAdapter != null && this.careAdapter.getData() != null) {
            this.careAdapter.getData().clear();
            this.careAdapter.notifyDataSetChanged();
        }
    }

    private void refresh() {
        // The refresh button spins whether or not a load starts.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_btn);
        this.refreshBtn.startAnimation(rotation);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showText(this, "网络断开链接");
        } else if (this.currentTab == 2) {
            // The refresh reloads only the tab showing, the care list or the current match tab.
            loadCareMatches(true);
        } else {
            loadMatches(false, true);
        }
    }

    @Override
    public void onResult(ReturnBean resultBean, String requestNo) {
        // Replies for any other tag are dropped. The three known tags go to requestHelper marked
        // "single".
        if (this.allRequestTag.equals(requestNo) ||
                this.instantRequestTag.equals(requestNo) ||
                this.focusRequestTag.equals(requestNo)) {
            this.requestHelper.sendBean(resultBean, requestNo, "single");
        }
    }

    /**
     * useDateIndex=false builds queryDate from the selected tab-0 date; true sends an empty date.
     * Only tabs 0 and 1 send a match request: tab 1 always sends an empty date under the instant
     * tag, and tab 0 sends queryDate under the all tag.
     */
    final void loadMatches(boolean useDateIndex, boolean showProgress) {
        try {
            if (!NetworkUtils.isNetworkAvailable(this.appContext)) {
                showNoNetwork();
            } else {
                if (!useDateIndex) {
                    updateQueryDate();
                } else {
                    this.queryDate = "";
                }

                if (showProgress) {
                    this.progressDialog = AppUtil.showProgressDialog(this.appContext, true);
                }

                if (this.currentTab == 0) {
                    this.matchScoreService.requestMatches(this.matchType, this.matchFilter, this.queryDate, this.careEvents, this.allRequestTag, false, false);
                } else if (this.currentTab == 1) {
                    this.matchScoreService.requestMatches(this.matchType, this.matchFilter, "", this.careEvents, this.instantRequestTag, true, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored ids into careEvents before requesting, so the "getByEvent" request and
     * later match requests use the same snapshot.
     */
    final void loadCareMatches(boolean showProgress) {
        try {
            if (!NetworkUtils.isNetworkAvailable(this.appContext)) {
                showNoNetwork();
            } else {
                this.careEvents = CareEventManager.getCareMatches(this.shellRw, "event");
                if (showProgress) {
                    this.progressDialog = AppUtil.showProgressDialog(this.appContext, true);
                }
                this.matchScoreService.requestMatches(this.matchType, "getByEvent", "", this.careEvents, this.focusRequestTag, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateQueryDate() {
        try {
            if (this.currentTab == 0) {
                if (this.dateOptions[this.currentTab] == null) {
                    this.queryDate = "";
                } else {
                    // The hyphens are removed before sending, so "x-y-z" becomes "xyz". An
                    // out-of-range dateIndex throws and is caught, leaving queryDate unchanged.
                    this.queryDate = this.dateOptions[this.currentTab][this.dateIndex].replaceAll("-", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The care list is reloaded on each resume while it is showing. The badge is read again
        // from the store every time.
        if (this.currentTab == 2) {
            loadCareMatches(true);
        }
        // The callback is registered before start so the first tick is delivered. onPause removes
        // and stops it, so no refresh is posted while paused.
        this.countDownTimer.addCallback((CountDownCallback) this);
        this.countDownTimer.setStopped(false);
        this.countDownTimer.start(60L, this.countDownKey);
        updateCareInfo(CareEventManager.getCareMatches(this.shellRw, "event"), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.countDownTimer.removeCallback(this);
        this.countDownTimer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity before releasing the presenter, so no reply is delivered to the
        // destroyed screen.
        this.matchScoreService.removeCallback(this);
        this.matchScoreService.release();
    }
}
