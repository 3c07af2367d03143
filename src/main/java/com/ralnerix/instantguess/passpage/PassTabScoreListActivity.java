/*
 * Shows football score lists in three swipeable tabs: all matches for a chosen date (index 0), a
 * second flat match list (index 1) and followed matches in expandable groups (index 2). initView
 * builds the two flat list pages and the grouped care page, gives them to a SlidingView, sets up
 * the date selector and sends the first requests. Requests go through MatchListPresenter with a
 * tag per tab, and errorCode_SUCCESS routes each response to the list or care handlers by that
 * tag. currentTab, dateIndex, dateParam and eventParam are shared state that most methods read.
 * The followed events are kept as a comma-separated string in PreferenceStore, which feeds both
 * the care request and the badge count, and a countdown started in onResume and stopped in onPause
 * posts refresh messages to a handler.
 */
package com.ralnerix.instantguess.passpage;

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
import android.widget.Toast;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;
import app.countdown.CountdownPresenter;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import storage.PreferenceStore;
import app.tabs.HomeTabs;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;
import com.ralnerix.instantguess.activity.oldmatch.MatchListPresenter;
import com.ralnerix.instantguess.activity.oldmatch.MatchResultCallback;
import com.ralnerix.instantguess.activity.oldmatch.MatchScoreDataBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 比分列表页（全部、热门、关注）
 */

public class PassTabScoreListActivity extends BaseFragmentActivity implements View.OnClickListener, ResultCallback,
        CountDownCallback, ErrorCallback, MatchResultCallback, PinnedHeaderExpandableListView.HeaderUpdateListener {

    /**已筛选的联赛*/
    public static List<String> eventFilterList = new ArrayList<String>();
    /**
     * Title text view in the top bar, set once in initView.
     */
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    /**筛选bar*/
    DateSelectorButton dateSelectorButton;
    /**
     * Popup that showFilterWindow and showTimeSelectWindow dismiss before they show their own
     * window.
     */
    @Inject
    private SelectPopup matchSelectWindow;
    /**
     * Sends every match and care request; this activity registers itself as its result and error
     * callback in loadInitialData.
     */
    @Inject
    private MatchListPresenter matchScoreService;
    /**
     * Popup used for picking a date from dateOptions; it is also dismissed before the league
     * filter opens.
     */
    @Inject
    private SelectPopup dataSelectWindow;
    /**
     * Dialog shown by loadMatches or loadCareMatches and dismissed in errorCode_SUCCESS; only the
     * most recently shown dialog is held here.
     */
    protected ProgressDialog progressDialog;
    /**顶部tab布局*/
    @BindView(R.id.containerLayout)
    LinearLayout containerLayout;
    /**加载数据失败时异常处理*/
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    /**关注列表*/
    PinnedHeaderExpandableListView careList;
    /**关注页下拉刷新布局*/
    PullToRefreshView headerRefreshView;
    /**父布局*/
    @BindView(R.id.parentView)
    RelativeLayout parentView;
    /**
     * Adapter for the grouped care list; handleCareResponse replaces its data and filterCareGroups
     * rewrites it in place.
     */
    private PassScoreListAdapter careAdapter;
    /**刷新按钮*/
    @BindView(R.id.zqLiveRefreshBtn)
    ImageView refreshBtn;
    /**关注为空时页面*/
    CommonDefaultPageLayout noCareLayout;
    /**
     * Badge showing how many events are followed, updated by showCareCount.
     */
    @BindView(R.id.CareEventNumbers)
    TextView careEventNumbers;
    /**
     * Preference store that holds the followed-event string under "careMatchInfo"/"event" and is
     * passed to every adapter.
     */
    @Inject
    PreferenceStore shellRw;
    /**
     * Tab index: 0 all, 1 second list, 2 care; it starts at 1, and initSlidingView switches to it.
     * errorCode_SUCCESS changes it briefly while it applies a response.
     */
    int currentTab = 1;
    /**
     * Row index taken from the response's "current" value; refreshMatchList scrolls to it when no
     * earlier scroll position was saved.
     */
    private int currentPosition = 0;
    /*** 关注列表数据 */
    private List<List<MatchAgainstDetailBean>> careMatches;
    /**
     * 过滤框布局容器（all）（instant）
     */
    private RelativeLayout[] filterLayouts = new RelativeLayout[3];
    /**
     * 前一天（所有，即时）
     */
    private RelativeLayout[] yesterdayButtons = new RelativeLayout[3];
    /**
     * 后一天（所有，即时）
     */
    private RelativeLayout[] nextDayButtons = new RelativeLayout[3];
    /**
     * 时间选择
     */
    private RelativeLayout[] timeSelectors = new RelativeLayout[3];
    /**
     * （所有，即时）
     */
    LinearLayout[] topHeaderViews = new LinearLayout[3];
    /**
     * 当前日期
     */
    TextView[] currentDateViews = new TextView[3];
    /**
     * （全部、热门）
     */
    PullRefreshLoadListView[] listViews = new PullRefreshLoadListView[3];
    /**
     * Only indices 0 and 1 are filled; the care tab uses careAdapter instead.
     */
    private MatchScoreAdapter[] adapters = new MatchScoreAdapter[3];
    /***
     * 无数据布局
     */
    CommonDefaultPageLayout[] noDataLayouts = new CommonDefaultPageLayout[3];
    /**
     * 赛事缓存集合
     */
    private Map<Integer, List<MatchAgainstDetailBean>> matchesByTab = new HashMap<Integer, List<MatchAgainstDetailBean>>();
    /**tab切换布局*/
    SlidingView slidingView = new SlidingView(this);
    /**刷新标志*/
    boolean[] refreshFlags = {true, true};
    /** Set when the "全部" tab is chosen. */
    boolean isAllTab;
    /**定位首选位置*/
    int[] firstVisibleItems = {0, 0};
    /**定位偏移量*/
    int[] firstVisibleOffsets = {0, 0};
    /**
     * Tab order must match the order of pageViews, which is list page 0, list page 1, then the
     * care page.
     */
    private String[] tabTitles = {"全部", "热门", "关注"};
    /**
     * Stays true until the first successful match response, so the server's default date index is
     * applied only once.
     */
    boolean firstLoad = true;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long lastBackPressTime;
    /**leagues 赛事 defaultIndex 默认所选日期下标*/
    private String leagues;
    /**
     * Server-supplied default date index, copied into dateIndex on first load.
     */
    private int defaultIndex;
    /**
     * When true, the next successful care load expands every group; showNoNetwork and the empty
     * state set it again.
     */
    private boolean careExpandPending = true;
    /**
     * Index into dateOptions[0]; higher values move to the previous day, as switchDate shows.
     */
    int dateIndex = 0;
    /**
     * One row per tab, but only row 0 is filled, by applyScoreData, from the ";"-separated date
     * string.
     */
    private String[][] dateOptions = new String[4][];
    /**
     * Type key given to the date popup; showTimeSelectWindow returns early when options are null
     * for this type.
     */
    String timeSelectKey = "timeSelect";
    /**
     * Unit word put into the "no next/previous day data" toasts.
     */
    private String dayUnit = "天";
    /**
     * Page views in tab order, filled by initMatchViews and initCareView before initSlidingView
     * uses them.
     */
    List<View> pageViews = new ArrayList<View>();
    /**
     * Receives beans forwarded from onResult.
     */
    protected ResultHandler resultHandler = new ResultHandler(this);
    private Context context = this;
    /**
     * Countdown that drives periodic refresh; it is started in onResume and stopped in onPause.
     */
    CountdownPresenter countdownPresenter = new CountdownPresenter();
    /**
     * The three request tags below route responses in onResult, errorCode_SUCCESS and
     * errorCode_ERROR.
     */
    private String allMatchesRequestNo = "AllMatchesRequestNo";
    private String instantMatchesRequestNo = "InstantMatchesRequestNo";
    private String focusMatchesRequestNo = "FocusMatchesRequestNo";
    /**
     * Tag the countdown is started with; onUpdateDownCountTime ignores ticks carrying any other
     * tag.
     */
    String countdownTag = "CurrentScoreListService";
    /*** 请求参数 */
    private String matchType = "match";
    String scope = "all";
    private String dateParam = "";
    private String eventParam = "";
    /**倒计时刷新handler*/
    private Handler handler = new PeriodicRefreshHandler(this);


    @Override
    protected void initView() {

        // Creates the cached lists for tabs 0 and 1 before any response can reach setMatchList.
        initMatchMaps();                //初始化
        centerTopTitle.setText(MainTabHelper.tabTitles[1]);
        // Both list pages and then the care page must be added to pageViews before initSlidingView
        // builds the tabs from it.
        initMatchViews();
        initCareView();
        initSlidingView();
        initDateSelector();
        // Runs last because the requests and the no-network view both need the views created
        // above.
        loadInitialData();

    }


    //-----------------------------------------------------Init Method--------------------------------------------------------

    private void initMatchMaps() {
        // Only keys 0 and 1 are created; setMatchList calls clear() on the list it finds, so a
        // missing key would throw.
        for (int i = 0; i < 2; i++) {
            List<MatchAgainstDetailBean> list = new ArrayList<MatchAgainstDetailBean>();
            matchesByTab.put(i, list);
        }
    }

    private void initDateSelector() {
        // The selector is attached to parentView and shares the static eventFilterList, so filter
        // changes made through it are seen by isMatchVisible.
        dateSelectorButton = new DateSelectorButton(context);
        dateSelectorButton.setBigBgLayout(true, parentView);
        dateSelectorButton.setEventFilterList(eventFilterList);
        dateSelectorButton.SetOnButtonClickListener(new DateFilterListener(this));
    }

    private void loadInitialData() {
        // Callbacks are registered before the first requests so their responses reach this
        // activity.
        matchScoreService.setMatchResultCallback((MatchResultCallback) this);
        matchScoreService.setCallback(this);
        refreshBtn.setOnClickListener(this);
        // currentTab is still 1 here, so this first request loads only the second list tab; the
        // all tab is loaded later through its own paths.
        loadMatches(false, true);
        loadCareMatches(true);
    }



    /**
     * 初始化所有，即时view
     */
    private void initMatchViews() {
        View[] views = new View[2];
        for (int i = 0; i < 2; i++) {
            // Both list pages come from the same layout; each loop pass stores its own child views
            // at index i.
            views[i] = LayoutInflater.from(context).inflate(R.layout.match_all_item, null);
            listViews[i] = (PullRefreshLoadListView) views[i].findViewById(R.id.liveScoreList);
            topHeaderViews[i] = (LinearLayout) views[i].findViewById(R.id.topHeaderView);
            yesterdayButtons[i] = (RelativeLayout) views[i].findViewById(R.id.yesterdayBtn);
            nextDayButtons[i] = (RelativeLayout) views[i].findViewById(R.id.nextDayBtn);
            timeSelectors[i] = (RelativeLayout) views[i].findViewById(R.id.timeSelector);
            currentDateViews[i] = (TextView) views[i].findViewById(R.id.currentDate);
            filterLayouts[i] = (RelativeLayout) views[i].findViewById(R.id.filterLayout);
            noDataLayouts[i] = (CommonDefaultPageLayout) views[i].findViewById(R.id.noBetDataLayout);
            // Each list gets its own adapter at once, so refreshMatchList normally takes its
            // update path rather than creating a new adapter.
            adapters[i] = new MatchScoreAdapter(context, shellRw, parentView);
            listViews[i].setAdapter(adapters[i]);
            // Only the all tab shows the date header; showEmptyState applies the same rule when
            // data arrives.
            if (i != 0) {
                topHeaderViews[i].setVisibility(View.GONE);
            }
            // Listeners receive the page index, while the click handlers read currentTab instead.
            setupListView(i);
            setupClickListeners(i);
            pageViews.add(views[i]);
        }
    }


    /**
     * 设置列表的下拉刷新及滚动监听
     */
    private void setupListView(int index) {
        /**设置可以下拉刷新*/
        listViews[index].setPullRefreshEnable(true);
        /**设置没有加载更多显示*/
        listViews[index].setPullLoadEnable(false);
        // Pull to refresh is handled by RefreshLoadListener; the scroll listener gets the index so
        // it can track each page's position.
        listViews[index].setXListViewListener(new RefreshLoadListener(this));
        listViews[index].setOnScrollListener(new ListScrollStateListener(this, index));
    }

    /**设置顶部点击监听*/
    private void setupClickListeners(int index) {
        // All four header controls go to onClick, which acts on currentTab, not on the page the
        // view belongs to.
        yesterdayButtons[index].setOnClickListener(this);
        nextDayButtons[index].setOnClickListener(this);
        timeSelectors[index].setOnClickListener(this);
        filterLayouts[index].setOnClickListener(this);
    }

    /**关注列表*/
    private void initCareView() {
        // The care page is a pull-to-refresh layout wrapping the expandable list and its
        // empty-state view.
        headerRefreshView = (PullToRefreshView) LayoutInflater.from(context).inflate(R.layout.football_live_item_live_care, null);
        careList = (PinnedHeaderExpandableListView) headerRefreshView.findViewById(R.id.myCareList);
        noCareLayout = (CommonDefaultPageLayout) headerRefreshView.findViewById(R.id.noCareDataLayout);
        // Pull to refresh on this page is handled by PullRefreshListener, and errorCode_SUCCESS
        // calls onHeaderRefreshComplete when the care response arrives.
        headerRefreshView.setOnHeaderRefreshListener(new PullRefreshListener(this));
        careAdapter = new PassScoreListAdapter(context, shellRw, parentView);
        careList.setAdapter(careAdapter);
        // This activity supplies and updates the pinned group header through getPinnedHeader and
        // updatePinnedHeader.
        careList.setOnHeaderUpdateListener(this);
        headerRefreshView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Added last so the care page sits at index 2, matching tabTitles.
        pageViews.add(headerRefreshView);
    }


    /**
     * 初始化滑动配置
     */
    private void initSlidingView() {
        // Builds one tab per title over the matching page view in containerLayout.
        slidingView.setupTabs(tabTitles, pageViews, containerLayout, 15, getResources().getColor(R.color.slidingView_title_color));
        initSlidingListener();
        /**首次切换到即时页面*/
        slidingView.switchTo(currentTab);
    }


    private void initSlidingListener() {
        // SlidingTabListener is given this activity so it can react to tab switches.
        slidingView.setOnTabChangeListener(new SlidingTabListener(this));
    }





    @Override
    protected int getLayoutId() {
        // Layout that supplies the views bound with BindView.
        return R.layout.activity_tab_score_layout;
    }





    //----------------------------------------Service Callbacak---------------------------
    @Override
    public void errorCode_SUCCESS(BaseBean bean, String tag) {
        // Every exception is printed and swallowed, so a bad response leaves the current views as
        // they were.
        try {
            AppUtil.dismissProgressDialog(progressDialog);
            progressDialog = null;
            // List responses are applied to the tab that sent the request, not to the tab that is
            // showing.
            if (allMatchesRequestNo.equals(tag) || instantMatchesRequestNo.equals(tag)) {
                // The response is applied to the tab that sent the request, which is made current
                // only while the response is handled.
                int shownTab = currentTab;
                // For example, an all-tab response arriving while the care tab (2) is shown sets
                // currentTab to 0, updates page 0, and the finally block then puts back 2.
                currentTab = allMatchesRequestNo.equals(tag) ? 0 : 1;
                try {
                    listViews[currentTab].stopAll();
                    handleMatchResponse(bean);
                } finally {
                    currentTab = shownTab;
                }
            } else if (focusMatchesRequestNo.equals(tag)) {
                // Ends the pull-to-refresh animation before the care data is applied.
                headerRefreshView.onHeaderRefreshComplete();
                handleCareResponse(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * The list form of the success callback is not used by this screen.
     */
    @Override
    public void errorCode_SUCCESS(List<BaseBean> beanList, String tag) {

    }

    /**请求錯誤 重置關注*/
    @Override
    public void errorCode_ERROR(String code, String msg, String defaultMsg, String tag) {
        // A failed all-tab request does nothing here; a failed care request rewrites the stored
        // event string from the last parsed care data and refreshes the badge.
        try {
            if (allMatchesRequestNo.equals(tag)) {

            } else if (focusMatchesRequestNo.equals(tag)) {
                saveCareMatchInfo();
                updateCareCount(CareEventManager.getCareMatches(shellRw, "event"), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**加载数据失败，交由错误处理器处理*/
    @Override
    public void errorCallBack(String code, String msg, String defaultMsg, String tag) {
        // The error handler gets the current dialog, context and listener before each message,
        // since it is shared through injection.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.sendErrorMessage(code, msg, defaultMsg, tag);
    }

    @Override
    public Context getContext() {
        // Context returned to callback users, which is this activity.
        return this;
    }

    @Override
    public void onBackPressed() {
        try {
            // Exit needs two presses within 3000 ms: a press at time t stores t, and a second
            // press at t+2000 passes because t+3000 is later.
            if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
                qmActivityManager.exitApp(context);
                // App exit and the default back handling run only on the confirmed second press.
                super.onBackPressed();
            } else {
                ToastUtils.showResToast(this, R.string.exit_app);
                lastBackPressTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Date and filter actions below are applied only on the all tab, since the methods they
        // call check currentTab first.
        switch (v.getId()) {
            case R.id.zqLiveRefreshBtn:
                onRefreshClick();
                break;
            case R.id.filterLayout:
                showFilterWindow();
                break;
            // On tabs 0 to 2 the previous-day button passes true, which increases dateIndex inside
            // switchDate.
            case R.id.yesterdayBtn:
                if (currentTab == 3) {
                    switchDate(false);
                } else {
                    switchDate(true);
                }
                break;
            case R.id.timeSelector:
                // Passes the current tab's header as anchor and its date options, which are null
                // for every tab except 0.
                showTimeSelectWindow(topHeaderViews[currentTab], dateOptions[currentTab], timeSelectKey);
                break;
            // On tabs 0 to 2 the next-day button passes false, which decreases dateIndex.
            case R.id.nextDayBtn:
                if (currentTab == 3) {
                    switchDate(true);
                } else {
                    switchDate(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the no-network page for the current tab; a click on it goes to a retry listener
     * instead of reloading at once.
     */
    private void showNoNetwork() {
        if (currentTab == 2) {
            // Marks the groups for re-expansion so the next successful care load opens them all
            // again.
            careExpandPending = true;
            noCareLayout.setVisibility(View.VISIBLE);
            careList.setVisibility(View.GONE);
            noCareLayout.setNoBetDataLayoutShow(R.drawable.no_wifi_img, context.getResources().getString(R.string.no_net_text_tips));
            noCareLayout.setOnClickListener(new RetryClickListener(this));
        } else {
            noDataLayouts[currentTab].setVisibility(View.VISIBLE);
            // The date header is hidden with the list so only the no-network page remains.
            topHeaderViews[currentTab].setVisibility(View.GONE);
            listViews[currentTab].setVisibility(View.GONE);
            noDataLayouts[currentTab].setNoBetDataLayoutShow(R.drawable.no_wifi_img, context.getResources().getString(R.string.no_net_text_tips));
            noDataLayouts[currentTab].setOnClickListener(new ReloadClickListener(this));
        }
    }

    /**
     * isNull true clears the current adapter and shows the empty page; false shows the list and
     * hides the empty page.
     */
    private void showEmptyState(boolean isNull) {
        if (currentTab == 2) {
            if (isNull) {
                careExpandPending = true;
                clearAdapterData(true);
                careList.setVisibility(View.GONE);
                noCareLayout.setVisibility(View.VISIBLE);
                noCareLayout.setNoBetDataLayoutShow(R.drawable.living_defult, context.getResources().getString(R.string.instant_guess__no_guanzhu_data_this));
                noCareLayout.setFocusable(false);
            } else {
                careList.setVisibility(View.VISIBLE);
                noCareLayout.setVisibility(View.GONE);
            }
        } else {
            if (isNull) {
                clearAdapterData(true);
                listViews[currentTab].setVisibility(View.GONE);
                noDataLayouts[currentTab].setVisibility(View.VISIBLE);
                noDataLayouts[currentTab].setNoBetDataLayoutShow(R.drawable.living_defult, context.getResources().getString(R.string.no_match));
                noCareLayout.setFocusable(false);
            } else {
                // Only the all tab keeps its date header visible when data is present.
                if (currentTab == 0) {
                    topHeaderViews[currentTab].setVisibility(View.VISIBLE);
                } else {
                    topHeaderViews[currentTab].setVisibility(View.GONE);
                }
                listViews[currentTab].setVisibility(View.VISIBLE);
                noDataLayouts[currentTab].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empties the current tab's adapter data in place and redraws; nothing happens when isNull is
     * false or the adapter or its data is null.
     */
    private void clearAdapterData(boolean isNull) {
        if (isNull) {
            if (currentTab == 2) {
                if (careAdapter != null) {
                    if (careAdapter.getData() != null) {
                        careAdapter.getData().clear();
                        careAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (adapters[currentTab] != null) {
                    if (adapters[currentTab].getBeans() != null) {
                        adapters[currentTab].getBeans().clear();
                        adapters[currentTab].notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Opens the league filter only on the all tab and only after a response has supplied leagues;
     * other popups are closed first.
     */
    public void showFilterWindow() {
        if (currentTab == 0 && !TextUtils.isEmpty(leagues)) {
            dataSelectWindow.dismiss();
            matchSelectWindow.dismiss();
            dateSelectorButton.setLeagues(leagues);
            dateSelectorButton.setMiddleBigLayout();
        }
    }

    /**切换日期*/
    private void switchDate(boolean isPre) {
        // Exceptions from a bad index are printed and the date stays as it was.
        try {
            if (currentTab == 0) {
                // Needs date options from a prior all-tab response and a non-null entry at the
                // current index.
                if (dateOptions[currentTab] != null && dateOptions[currentTab][dateIndex] != null) {
                    if (isPre) {
                        dateIndex++;
                    } else {
                        dateIndex--;
                    }
                    // With 4 options and dateIndex 3, a previous-day step gives 4, which is out of
                    // range, so the index goes back to 3 and the "no previous day" toast shows.
                    if (dateIndex >= 0 && dateIndex <= (dateOptions[currentTab].length - 1)) {
                        // Resetting the saved scroll row makes refreshMatchList jump to the
                        // server's current row for the new date.
                        firstVisibleItems[currentTab] = 0;
                        currentDateViews[currentTab].setText(dateOptions[currentTab][dateIndex]);
                        dateParam = dateOptions[currentTab][dateIndex];
                        refreshFlags[currentTab] = true;
                        // loadMatches calls resetDateParam, which recomputes dateParam from
                        // dateIndex without the dashes.
                        loadMatches(false, true);
                    } else {
                        if (dateIndex < 0) {
                            dateIndex++;
                            ToastUtils.showToast(context, "暂无下一" + dayUnit + "数据", Toast.LENGTH_SHORT);
                        } else {
                            dateIndex--;
                            ToastUtils.showToast(context, "暂无上一" + dayUnit + "数据", Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only on the all tab; a null options array with the date type means no dates have
     * loaded, so no popup opens.
     */
    private void showTimeSelectWindow(View anchor, String[] options, String type) {
        try {
            if (currentTab == 0) {
                matchSelectWindow.dismiss();
                if (options == null && timeSelectKey.equals(type)) {
                    return;
                }
                dataSelectWindow.setContext(context);
                dataSelectWindow.setType(type);
                dataSelectWindow.show(parentView, anchor, options);
                // Preselects the row at dateIndex so the popup opens on the shown date.
                dataSelectWindow.selectTimeItem(dateIndex);
                // The selection is handled by TeamFilterCallback, which receives the popup type.
                dataSelectWindow.setOnSelectListener(new TeamFilterCallback(this, type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code "0000" means data and "1001" means no matches; any other code leaves the page
     * unchanged.
     */
    private void handleMatchResponse(BaseBean bean) {
        try {
            if ("0000".equals(((ReturnBean) bean).getErrorCode())) {
                showEmptyState(false);
                String currentStr = "0";
                MatchScoreDataBean scoreDataBean = JsonUtils.parseObject(((ReturnBean) bean).getResult(), MatchScoreDataBean.class);
                // An empty "current" counts as 0; a non-numeric value throws, and the outer catch
                // skips the list update.
                currentStr = TextUtils.isEmpty(scoreDataBean.getCurrent()) ? "0" : scoreDataBean.getCurrent();
                currentPosition = Integer.valueOf(currentStr);
                // Date and league data are read before the match list so the header is set when
                // the list is drawn.
                handleScoreData(scoreDataBean);
                handleMatchList((ReturnBean) bean);
                // After the first success, later responses no longer apply the server's default
                // date index.
                firstLoad = false;
            } else if ("1001".equals(((ReturnBean) bean).getErrorCode())) {
                showEmptyState(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The match array is read from the "matchList" field of the result JSON.
     */
    private void handleMatchList(ReturnBean bean) {
        String matchListStr = JsonUtils.getValue("matchList", bean.getResult());
        List<MatchAgainstDetailBean> beans = JsonUtils.parseList(matchListStr, MatchAgainstDetailBean.class);
        setMatchList(beans);
    }

    /**
     * The cached list is filled in place so matchesByTab keeps the same list object for this tab.
     */
    private void setMatchList(List<MatchAgainstDetailBean> beans) {
        if (currentTab != 2) {
            List<MatchAgainstDetailBean> list = matchesByTab.get(currentTab);
            list.clear();
            list.addAll(beans);
            refreshMatchList(false);
        }
    }

    /**
     * Builds the filtered list for the current tab, hands it to the adapter, then restores scroll
     * if refreshFlags allows it.
     */
    final void refreshMatchList(boolean isFilter) {
        if (currentTab != 2) {
            List<MatchAgainstDetailBean> list = filterMatches(matchesByTab.get(currentTab), isFilter);
            if (adapters[currentTab] == null) {
                adapters[currentTab] = new MatchScoreAdapter(context, shellRw, parentView);
                adapters[currentTab].setBeans(list);
                listViews[currentTab].setAdapter(adapters[currentTab]);
            } else {
                adapters[currentTab].setBeans(list);
                adapters[currentTab].notifyDataSetChanged();
            }
            if (refreshFlags[currentTab]) {
                // With no saved scroll row, the list moves to currentPosition + 1; a "current" of
                // 5 selects row 6.
                if (firstVisibleItems[currentTab] == 0) {
                    listViews[currentTab].setSelection(currentPosition + 1);
                } else {
                    // From Lollipop the saved row and pixel offset are restored in one call; older
                    // versions select the row, then scroll back by the offset.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        listViews[currentTab].setSelectionFromTop(firstVisibleItems[currentTab], firstVisibleOffsets[currentTab]);
                    } else {
                        listViews[currentTab].setSelection(firstVisibleItems[currentTab]);
                        listViews[currentTab].smoothScrollBy(-firstVisibleOffsets[currentTab], 0);
                    }
                }
            }
        }
    }

    /**
     * Returns a new list, so the cache is never changed by filtering; a null input gives an empty
     * list.
     */
    private List<MatchAgainstDetailBean> filterMatches(List<MatchAgainstDetailBean> list, boolean isFilter) {
        List<MatchAgainstDetailBean> beans = new ArrayList<MatchAgainstDetailBean>();
        if (list != null) {
            for (int j = 0; j < list.size(); j++) {
                MatchAgainstDetailBean bean = list.get(j);
                if (isMatchVisible(bean, isFilter)) {
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    private boolean isMatchVisible(MatchAgainstDetailBean bean, boolean isFilter) {
        // Without filtering every match is shown; with filtering only leagues in eventFilterList
        // pass, so an empty filter list shows nothing.
        return !isFilter ? !isFilter : eventFilterList.contains(bean.getLeagueName());
    }

    /**
     * A "1001" response is applied only while the care tab is showing; on other tabs it leaves the
     * care data unchanged.
     */
    private void handleCareResponse(BaseBean bean) {
        try {
            if ("0000".equals(((ReturnBean) bean).getErrorCode())) {
                // Set just before the expand step, so every successful care response expands all
                // groups.
                careExpandPending = true;
                if (currentTab == 2) {
                    showEmptyState(false);
                }
                // The result is parsed as a list of match groups, matching the expandable list's
                // group and child structure.
                careMatches = JsonUtils.parseGroupedList(((ReturnBean) bean).getResult(), MatchAgainstDetailBean.class);
                // Rewrites the stored event string from the new data before the badge is recounted
                // from it.
                saveCareMatchInfo();
                updateCareCount(CareEventManager.getCareMatches(shellRw, "event"), null);
                if (careAdapter == null) {
                    careAdapter = new PassScoreListAdapter(context, shellRw, parentView);
                    careAdapter.setData(careMatches);
                    careList.setAdapter(careAdapter);
                } else {
                    careAdapter.setData(careMatches);
                    careAdapter.notifyDataSetChanged();
                }
                expandCareGroupsIfNeeded();
            } else if ("1001".equals(((ReturnBean) bean).getErrorCode()) && currentTab == 2) {
                showEmptyState(true);
                saveCareMatchInfo();
                updateCareCount(CareEventManager.getCareMatches(shellRw, "event"), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored value is cleared first; if careMatches is still null, size() throws, the catch
     * prints it and the value stays empty.
     */
    private void saveCareMatchInfo() {
        try {
            shellRw.putString("careMatchInfo", "event", "");
            String events = "";
            for (int i = 0; i < careMatches.size(); i++) {
                List<MatchAgainstDetailBean> beans = careMatches.get(i);
                for (int j = 0; j < beans.size(); j++) {
                    if (beans != null && beans.size() > 0) {
                        // Each event is put in front, so groups [[a, b], [c]] give "c,b,a," and
                        // the trailing comma is cut to "c,b,a".
                        events = beans.get(j).getEvent() + ',' + events;
                    }
                }
            }
            if (!TextUtils.isEmpty(events)) {
                events = events.substring(0, events.length() - 1);
            }
            shellRw.putString("careMatchInfo", "event", events);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the expansion once and clears the flag so later adapter updates keep the user's
     * collapsed groups.
     */
    private void expandCareGroupsIfNeeded() {
        if (careExpandPending) {
            careExpandPending = false;
            expandAllGroups();
        }
    }

    private void expandAllGroups() {
        try {
            // Each group is expanded by index; a failure is printed and stops the loop.
            for (int i = 0; i < careAdapter.getGroupCount(); i++) {
                careList.expandGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the all tab carries date and league data worth applying.
     */
    private void handleScoreData(MatchScoreDataBean scoreDataBean) {
        if (currentTab == 0) {
            applyScoreData(scoreDataBean);
        }
    }

    /**
     * Reads dates and leagues from the all-tab response and resets the league filter to no
     * selection.
     */
    private void applyScoreData(MatchScoreDataBean scoreDataBean) {
        try {
            String dateStr = scoreDataBean.getDate();
            leagues = scoreDataBean.getLeagues();
            dateSelectorButton.setLeagues(leagues);
            // The static filter list is emptied on every successful all-tab response, so a league
            // filter does not outlive a reload.
            eventFilterList.clear();
            dateSelectorButton.setSelectedEventIndex(0);
            dateSelectorButton.setEventFilterList(eventFilterList);
            if (firstLoad && !TextUtils.isEmpty(scoreDataBean.getDefaultIndex())) {
                try {
                    defaultIndex = Integer.valueOf(scoreDataBean.getDefaultIndex());
                    dateIndex = defaultIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Dates are ";"-separated: "A;B;C" gives three options, and dateIndex 1 shows "B"; an
            // index past the end throws and the text is left unchanged.
            dateOptions[currentTab] = dateStr.split(";");
            currentDateViews[currentTab].setText(dateOptions[currentTab][dateIndex]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**更新设置关注数量和 设置红点提示*/
    public void updateCareCount(String list, List<List<MatchAgainstDetailBean>> beans) {
        // The badge is always updated; the groups are filtered only on the care tab and when beans
        // are given, and every call shown passes null.
        try {
            showCareCount(list);
            if (currentTab == 2 && beans != null) {
                filterCareGroups(beans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCareCount(String list) {
        if (TextUtils.isEmpty(list)) {
            careEventNumbers.setVisibility(View.GONE);
        } else {
            careEventNumbers.setVisibility(View.VISIBLE);
            // The count is the number of comma-separated entries, so "a,b,c" shows 3.
            careEventNumbers.setText(list.split(",").length + "");
        }
    }

    /**
     * Keeps in each group only the matches whose event is in the stored list, and drops groups
     * left empty.
     */
    private void filterCareGroups(List<List<MatchAgainstDetailBean>> beans) {
        List<List<MatchAgainstDetailBean>> filteredGroups = new ArrayList<List<MatchAgainstDetailBean>>();
        for (int i = 0; i < beans.size(); i++) {
            List<MatchAgainstDetailBean> beanList = new ArrayList<MatchAgainstDetailBean>();
            for (int k = 0; k < beans.get(i).size(); k++) {
                String[] careItems = new String[beans.get(i).size()];
                // The stored string is read again for every match; this local variable hides the
                // careList field.
                String careList = CareEventManager.getCareMatches(shellRw, "event");
                careItems = careList.split(",");
                for (int m = 0; m < careItems.length; m++) {
                    if (beans.get(i).get(k).getEvent().equals(careItems[m])) {
                        beanList.add(beans.get(i).get(k));
                    }
                }
            }
            if (beanList.size() != 0) {
                filteredGroups.add(beanList);
            }
        }
        // The adapter's own list is replaced in place; when nothing is left, the empty page is
        // shown.
        careAdapter.getData().clear();
        careAdapter.getData().addAll(filteredGroups);
        if (careAdapter.getData().size() == 0) {
            showCareEmpty();
        }
    }

    /**
     * Shows the empty page (showEmptyState checks currentTab is 2) and clears and redraws the
     * adapter.
     */
    private void showCareEmpty() {
        showEmptyState(true);
        if (careAdapter != null) {
            if (careAdapter.getData() != null) {
                careAdapter.getData().clear();
                careAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onRefreshClick() {
        // The rotation plays even when there is no network, as feedback for the tap.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_btn);
        refreshBtn.startAnimation(animation);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showTextToast(this, "网络断开链接");
            return;
        }
        // Reloads whichever data the current tab shows, each with a progress dialog.
        if (currentTab == 2) {
            loadCareMatches(true);
        } else {
            loadMatches(false, true);
        }
    }

    @Override
    public void onResult(ReturnBean bean, String TAG) {
        // Only the three request tags are passed to the result handler; others are dropped.
        if (allMatchesRequestNo.equals(TAG) || instantMatchesRequestNo.equals(TAG) || focusMatchesRequestNo.equals(TAG)) {
            resultHandler.sendBean(bean, TAG, "single");
        }
    }

    /**
     * isSetNull true sends no date; false rebuilds dateParam from dateIndex; isLoadScoreData
     * decides if a progress dialog is shown.
     */
    void loadMatches(boolean isSetNull, boolean isLoadScoreData) {
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showNoNetwork();
            } else {
                if (!isSetNull) {
                    resetDateParam();
                } else {
                    dateParam = "";
                }
                if (isLoadScoreData) {
                    progressDialog = AppUtil.showProgressDialog(context, true);
                }
                // The all tab sends its date; the second tab always sends an empty date; the care
                // tab sends nothing here.
                if (currentTab == 0) {
                    matchScoreService.requestMatches(matchType, scope, dateParam, eventParam, allMatchesRequestNo, false, false);
                } else if (currentTab == 1) {
                    matchScoreService.requestMatches(matchType, scope, "", eventParam, instantMatchesRequestNo, true, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Care matches are fetched with scope "getByEvent" and the stored event string, whatever tab
     * is showing.
     */
    final void loadCareMatches(boolean isCare) {
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showNoNetwork();
            } else {
                // eventParam is shared, so later match requests also send this event string.
                eventParam = CareEventManager.getCareMatches(shellRw, "event");
                if (isCare) {
                    progressDialog = AppUtil.showProgressDialog(context, true);
                }
                matchScoreService.requestMatches( matchType, "getByEvent", "", eventParam, focusMatchesRequestNo, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View getPinnedHeader() {
        // Each call inflates a new group header view that fills the width.
        View tab = getLayoutInflater().inflate(R.layout.my_focus_group_item_layout, null);
        tab.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tab;
    }
    @Override
    public void updatePinnedHeader(View header, int groupPos) {
        try {
            if (currentTab == 2) {
                PassScoreListAdapter expandAdapter = (PassScoreListAdapter) careList.getExpandableListAdapter();
                if (expandAdapter != null) {
                    List<MatchAgainstDetailBean> bean = (List<MatchAgainstDetailBean>) expandAdapter.getGroup(groupPos);
                    if (bean != null && bean.size() != 0) {
                        TextView txt = (TextView) header.findViewById(R.id.buy_jc_textview);
                        ImageView imgCollapsiveIcon = (ImageView) header.findViewById(R.id.buy_jczq_title_icon);
                        // The arrow shows up when the group is open and down when it is closed.
                        if (careList.isGroupExpanded(groupPos)) {
                            imgCollapsiveIcon.setImageResource(R.drawable.buy_jczq_title_up);
                        } else {
                            imgCollapsiveIcon.setImageResource(R.drawable.buy_jczq_title_down);
                        }
                        // The header text counts the matches in the group, for example 3 matches
                        // give "共关注3场".
                        txt.setText("共关注" + bean.size() + "场");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the all tab has a date; the shown option has its dashes removed, so "x-y" is sent as
     * "xy".
     */
    private void resetDateParam() {
        try {
            if (currentTab == 0) {
                if (dateOptions[currentTab] == null) {
                    dateParam = "";
                } else {
                    dateParam = dateOptions[currentTab][dateIndex].replaceAll("-", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateDownCountTime(long time, String tag) {
        // Sends an empty message to the refresh handler for each tick that carries this screen's
        // countdown tag.
        if (!TextUtils.isEmpty(tag) && countdownTag.equals(tag)) {
            handler.obtainMessage().sendToTarget();
        }
    }

    @Override
    protected void onResume() {
        // The care list is reloaded on resume because follows may have changed elsewhere.
        super.onResume();

        if (currentTab == 2) {
            loadCareMatches(true);
        }
        countdownPresenter.setCallback((CountDownCallback) this);
        // Started with 60 and ticks turned off; the callback is registered first so ticks reach
        // onUpdateDownCountTime.
        countdownPresenter.setTickEnabled(false);
        countdownPresenter.startCountdown(60, countdownTag);
        // The badge is refreshed from the stored event string on every resume.
        updateCareCount(CareEventManager.getCareMatches(shellRw, "event"), null);

    }

    @Override
    protected void onPause() {
        // The callback is removed and the countdown stopped so no refresh messages arrive while
        // paused.
        super.onPause();
        countdownPresenter.removeCallback(this);
        countdownPresenter.stopCountdown();
    }

    @Override
    protected void onDestroy() {
        // Drops this activity as the presenter's callback and stops its pending requests so no
        // response arrives after destruction.
        super.onDestroy();
        matchScoreService.removeCallback(this);
        matchScoreService.stopAll();
    }



}
