/*
 * Shows a basketball match analysis screen with four swipeable pages: analysis, record, rank and
 * odds. Each page is filled by its own request to the injected AnalysisPresenter, sent under a
 * string key. onCreate registers this activity with the presenter, builds the pages and their
 * inner tab hosts, and wires the refresh and tab listeners. Every load method opens a progress
 * dialog before asking the presenter for data. Results come back through errorCode_SUCCESS, which
 * routes them by key (and for odds, also by the current dataType) to a show method;
 * errorCode_ERROR swaps failed rank or odds pages for their no-data layouts. Team names taken from
 * the analysis result are shared with the record and rank adapters, which showTeamInfo rebuilds
 * once the names are known.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.JcExplainBaseActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAnalysisBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqJCAnalysisBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqPaiMingBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqZhanJiBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import adapter.AnalysisAdapter;
import adapter.LetgoalDetailAdapter;
import adapter.LetgoalOddsAdapter;
import adapter.RankAdapter;
import adapter.ScoreListAdapter;
import adapter.StandardDetailAdapter;
import adapter.StandardOddsAdapter;
import adapter.SxpanDetailAdapter;
import adapter.SxpanOddsAdapter;
import adapter.TeamInfoAdapter;
import adapter.ZhanjiAdapter;
import analysis.AnalysisPresenter;
import roboguice.inject.InjectView;
import app.callbacks.ErrorCallback;
import app.lottery.LqAgainstListener;
import app.messages.ResultCallback;
import util.AppUtil;

/**
 * Implements the click, result, error and against-listener callbacks so that the presenter and the
 * views all report back to this one activity.
 */
public class LqExplainActivity extends JcExplainBaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, LqAgainstListener {

    /**
     * Titles of the four pages. They must stay in the same order as the views added in
     * initSlidingView, because both arrays are handed to setupPages together.
     */
    private String[] mainTabTitles = { "分析", "战绩", "排名", "指数" };

    /**
     * Ids of the league, home and away rank lists, indexed by rank tab position in initRankTabs.
     * There must be at least as many entries as rankTitles.
     */
    private int[] rankListIds = { R.id.lRankListView, R.id.hRankListView, R.id.gRankListView };

    private Context context = this;
    /**
     * Key of the analysis request; errorCode_SUCCESS compares the returned key against this (and
     * against zhanjiDataKey below) to decide which page the result belongs to.
     */
    private String analysisDataKey = "lqAnalysisData";
    private String zhanjiDataKey = "zhanji";
    private String[] oddsDataKeys = { "The_LEurope", "The_Lbl", "The_Lrang" };

    /**
     * Presenter that performs every load in this class; its results reach this activity once
     * registerAnalysisListeners has registered it.
     */
    @Inject
    private AnalysisPresenter lqAlysisDataService;

    /**
     * Plain name strings taken from the analysis result, not the base class's name views. They
     * stay null until showTeamInfo runs, and the record and rank adapters are built with whatever
     * they hold at that moment.
     */
    private String homeTeamName;
    private String awayTeamName;
    /**
     * Last analysis result received, kept after errorCode_SUCCESS casts it.
     */
    private LqJCAnalysisBean analysisBean;
    /**
     * Chosen in initRankTabs from leagueName, so its length decides how many rank tabs are added.
     */
    private String[] rankTitles;

    private RadioGroup oddsTopGroup;
    private CommonDefaultPageLayout noBetPage;
    private CommonDefaultPageLayout oddsPage;
    TextView standardTabLine, kellyTabLine;
    StandardOddsAdapter standardOddsAdapter;
    LetgoalOddsAdapter letgoalOddsAdapter;
    SxpanOddsAdapter sxpanOddsAdapter;
    LetgoalDetailAdapter letgoalDetailAdapter;
    SxpanDetailAdapter sxpanDetailAdapter;
    StandardDetailAdapter standardDetailAdapter;
    ListView oddsListOne;
    ListView oddsListTwo;
    private LinearLayout kellyHeader;
    private TextView guestInitWinText;
    private TextView totalScoreText;
    private TextView homeInitWinText;
    private TextView guestInstanceWinText;
    private TextView instanceTotalText;
    private TextView homeInstanceWinText;
    private TextView homeHandicapWinText;
    private TextView guestHandicapWinText;
    private TextView homeSizeWinText;
    private TextView guestSizeWinText;
    private LinearLayout recordPage;
    private LinearLayout rankPage;

    ScoreListAdapter scoreListAdapter;

    /**
     * Last rank result. It is nulled before each rank reload and on a rank error, so a rebuild
     * from showTeamInfo then calls showRank(null), which hides the league list.
     */
    LqPaiMingBean rankBean;
    /**
     * Last odds result of whichever type (standard, letgoal or sxpan) was shown most recently.
     */
    LqOuOddsBean ouOddsBean;


    private AnalysisAdapter analysisAdapter;
    private ZhanjiAdapter zhanjiAdapter;
    /**
     * Kept so that showTeamInfo can rebuild the record adapter with the same data once the team
     * names are known.
     */
    private LqZhanJiBean zhanjiBean;
    private RankAdapter rankAdapter;
    private ExpandableListView zhanjiList;
    int selectedTabIndex;

    ExpandableListView leagueRankList;
    ExpandableListView homeRankList;
    ExpandableListView guestRankList;
    protected TabHost rankTabHost;
    private LinearLayout rfOddsLayout;
    private LinearLayout ouOddsLayout;
    ArrayList<LqOuOddsDetailBean> oddsDetails;
    TeamInfoAdapter teamInfoAdapter;
    TabHost oddsTabHost;
    String leagueName, leagueId, seasonId, pageName;
    /**
     * Set by showAnalysis from each non-empty analysis result.
     */
    String homeName, awayName, analysisId;
    /** Odds type of the chosen odds tab: standardDetail, letgoalDetail or sxpanDetail. */
    String dataType = "standardDetail";
    /** True while a main tab (analysis, record, rank, odds) has not loaded its page yet. */
    boolean[] loaded = {false, true, true, true};
    /**
     * Single-element flag that each show*Odds method clears once the odds lists have been bound.
     */
    boolean[] loadingFlags = {true};
    boolean[] tabLoaded = {true, true, true};
    int currentIndex;
    private ExpandableListView analysisList;
    private View analysisEmptyView;
    private View analysisLoadingView;
    @InjectView(R.id.topLeftView)
    View topLeftView;
    @InjectView(R.id.topRightView)
    View topRightView;
    @InjectView(R.id.topReturnLayout)
    View topReturnLayout;

    /**
     * The order of steps matters: super.onCreate must run first, because the later steps use
     * views, the inflater and the sliding view that it prepares.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            registerAnalysisListeners();
            initTopViews();
            // leagueName must be read before initSlidingView, because initRankTabs picks the rank
            // titles from it. If it were read later, it would still be null there and the non-NBA
            // titles would always be used.
            leagueName = getIntent().getStringExtra("leagueName");
            initSlidingView();
            initTabIndexes();
            this.pageName = "lqexplain";
            leagueId = getIntent().getStringExtra("leagueId");
            seasonId = getIntent().getStringExtra("seasonId");
        } catch (Exception e) {
            // Any failure is only printed, so the screen can stay partly built if an earlier step
            // throws.
            e.printStackTrace();
        }
    }

    /**
     * Registers this activity with the presenter both as its callback and as an item, so presenter
     * results reach errorCode_SUCCESS and errorCode_ERROR here.
     */
    @Override
    protected void registerAnalysisListeners() {
        lqAlysisDataService.setCallback(this);
        lqAlysisDataService.addItem(this);
    }

    // 加载选项卡数据
    @Override
    public void loadAnalysisData(boolean isRefresh) {

        // Each load overwrites progressDialog. If two loads overlap, only the later dialog is
        // dismissed by errorCode_SUCCESS or handed to the error handler.
        progressDialog = AppUtil.showProgressDialog(this, true);

        lqAlysisDataService.loadJcAnalysis(analysisDataKey, eventKey, isRefresh);

    }

    /**
     * Despite its name, this loads the record data under zhanjiDataKey, passing the flag straight
     * to loadZhanji.
     */
    protected void showLoadingOnly(boolean showOnly) {
        progressDialog = AppUtil.showProgressDialog(this, true);
        lqAlysisDataService.loadZhanji(zhanjiDataKey, eventKey, showOnly);
    }

    protected void resetRankAndLoad(boolean reload) {
        // Cleared before the request, so a showTeamInfo rebuild during the wait does not redraw
        // stale ranks.
        rankBean = null;
        progressDialog = AppUtil.showProgressDialog(this, true);
        lqAlysisDataService.loadRank("rank", eventKey, reload);
    }

    /**
     * Loads standard odds under "ouOdds". The result is only shown if dataType is still
     * standardDetail when it arrives.
     */
    protected void showLoadingForOdds(boolean showLoading) {
        progressDialog = AppUtil.showProgressDialog(this, true);
        lqAlysisDataService.loadOuOdds("ouOdds", eventKey, showLoading);
    }

    /**
     * Loads letgoal odds under "rfOuOdds", which errorCode_SUCCESS only shows while dataType is
     * letgoalDetail.
     */
    protected void loadRfOuOdds(boolean reload) {
        progressDialog = AppUtil.showProgressDialog(this, true);
        lqAlysisDataService.loadOuOdds("rfOuOdds", eventKey, reload);
    }

    /**
     * Unlike the other odds loads, this goes through loadOuOddsByKey. Its "dxOuOdds" result is
     * only shown while dataType is sxpanDetail.
     */
    protected void loadDxOuOdds(boolean reload) {
        progressDialog = AppUtil.showProgressDialog(this, true);
        lqAlysisDataService.loadOuOddsByKey("dxOuOdds", eventKey, reload);
    }

    @Override
    protected void initSlidingListener() {
        // Called at the end of initSlidingView, after setupPages, so the callback is attached to
        // pages that already exist.
        slidingView.setActionCallback(new SlidingTabChangeListener(this));
    }

    /**
     * Leaves only the return layout visible in the header. The back button reports to this
     * activity as its OnClickListener, and pull-to-refresh is wired last.
     */
    void initTopViews() {
        topLeftView.setVisibility(View.GONE);
        topRightView.setVisibility(View.GONE);
        topReturnLayout.setVisibility(View.VISIBLE);
        topCenterTitle.setText("篮球分析");
        topSelectButton.setVisibility(View.GONE);
        backFinishButton.setOnClickListener(this);
        initRefresh();
    }

    // 初始化选项卡views
    private void initSlidingView() {

        // Each page is inflated without a parent, set up by its init method, and then added in the
        // same order as mainTabTitles.
        View teamResultQueryView;
        List<View> tabViews = new ArrayList<View>();
        View analysisQueryView = inflater.inflate(R.layout.analysis_info_query, null);
        teamResultQueryView = inflater.inflate(R.layout.lq_analysis_team_result_query, null);
        View analysisRankQueryView = inflater.inflate(R.layout.analysis_info_rank_query, null);
        View analysisOddsQueryView = inflater.inflate(R.layout.lq_analysis_ouodds_layout, null);

        // The pages are initialised before setupPages receives them, so every findViewById call
        // searches inside the page's own inflated layout.
        initAnalysisViews(analysisQueryView);
        initRecordViews(teamResultQueryView);
        initRankTabs(analysisRankQueryView);
        initOddsTabs(analysisOddsQueryView);

        tabViews.add(analysisQueryView);
        tabViews.add(teamResultQueryView);
        tabViews.add(analysisRankQueryView);
        tabViews.add(analysisOddsQueryView);

        slidingView.setupPages(mainTabTitles, tabViews, slidingViewLayout, 15,
                getResources().getColor(R.color.slidingView_title_color));
        slidingView.setTitleHeight(40.0F);
        slidingView.setPageBackground(R.drawable.common_lottery_bg);
        slidingView.setTitleBackground(R.drawable.slidingview_title_bg);
        initSlidingListener();
    }

    /**
     * Binds the rank page, its no-data layout and the three rank lists, then adds one tab per
     * title.
     */
    protected void initRankTabs(View view) {
        rankPage = (LinearLayout) view.findViewById(R.id.rankDefultPage);
        rankTabHost = (TabHost) view.findViewById(R.id.lqTabHost);
        noBetPage = (CommonDefaultPageLayout) view.findViewById(R.id.noBetDataLayout);
        noBetPage.setNoBetDataLayoutShow(R.drawable.currency_defult, context.getResources().getString(
                R.string.no_data_show_match));

        leagueRankList = (ExpandableListView) rankTabHost.findViewById(R.id.lRankListView);
        homeRankList = (ExpandableListView) rankTabHost.findViewById(R.id.hRankListView);
        guestRankList = (ExpandableListView) rankTabHost.findViewById(R.id.gRankListView);

        // TabHost.setup() must be called before addTab when the host is not inside a TabActivity;
        // adding tabs first would fail.
        rankTabHost.setup();
        // Only the names NBA, WNBA and the Chinese name for the American league get the union
        // ranking title; any other name, including null, gets the league ranking title.
        if("NBA".equals(leagueName)|| "WNBA".equals(leagueName)|| "美职篮".equals(leagueName)){
            rankTitles = new String[] { "联盟排名", "主场排名", "客场排名" };
        }else{
            rankTitles = new String[] { "联赛排名", "主场排名", "客场排名" };
        }
        // Pairs rankTitles[i] with rankListIds[i]. Both hold three entries, so the tabs are
        // league, home and away.
        for (int i = 0; i < rankTitles.length; i++) {
            addSlidingTab(i, rankTitles[i], rankListIds[i], rankTabHost);
        }
    }

    protected void initRecordViews(View view) {
        zhanjiList = (ExpandableListView) view.findViewById(R.id.explain_group_list1);
        recordPage = (LinearLayout) view.findViewById(R.id.recordDefultPage);
    }

    /** Binds the analysis page: its list, which is also shown while loading, and its no-data page. */
    private void initAnalysisViews(View view) {
        initExpandableViews(view);
        analysisList = expandableListView;
        analysisEmptyView = defaultPage;
        analysisLoadingView = expandableListView;
    }

    /**
     * Binds the two odds lists and the header labels that updateDataType rewrites. A tap on a row
     * of the first list goes to OddsItemClickListener.
     */
    private void initOddsViews(View view) {

        rfOddsLayout = (LinearLayout) view.findViewById(R.id.rfOdds);
        ouOddsLayout = (LinearLayout) view.findViewById(R.id.ouOdds);
        //指数
        oddsListOne = (ListView) view.findViewById(R.id.listviewOne);
        //凯利
        oddsListTwo = (ListView) view.findViewById(R.id.listviewTwo);
        kellyHeader = (LinearLayout) view.findViewById(R.id.kellyYaHeader);
        guestInitWinText = (TextView) view.findViewById(R.id.guest_init_win);
        totalScoreText = (TextView) view.findViewById(R.id.totalScore);
        homeInitWinText = (TextView) view.findViewById(R.id.homeInitWin);
        guestInstanceWinText = (TextView) view.findViewById(R.id.guestIntanceWin);
        instanceTotalText = (TextView) view.findViewById(R.id.instanceTotal);
        homeInstanceWinText = (TextView) view.findViewById(R.id.homeInstanceWin);
        homeHandicapWinText = (TextView) view.findViewById(R.id.xHomeWin);
        guestHandicapWinText = (TextView) view.findViewById(R.id.xGuestWin);
        guestSizeWinText = (TextView) view.findViewById(R.id.zGuestWin);
        homeSizeWinText = (TextView) view.findViewById(R.id.zHomeWin);
        oddsListOne.setOnItemClickListener(new OddsItemClickListener(this));
    }

    private void initOddsTabs(View view) {
        // Must run first, so that the lists and labels exist before any tab or checked-change
        // listener can fire.
        initOddsViews(view);
        oddsTopGroup = (RadioGroup) view.findViewById(R.id.oddsTopBtnGroup);
        oddsTopGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        oddsPage = (CommonDefaultPageLayout) view.findViewById(R.id.oddsDefultPage);
        oddsPage.setNoBetDataLayoutShow(R.drawable.currency_defult, context.getResources().getString(
                R.string.no_data_show_odds));

        oddsTabHost = (TabHost) view.findViewById(R.id.oddsDataTabHost);
        // Set up before the two addOddsTab calls below, for the same TabHost reason as in
        // initRankTabs.
        oddsTabHost.setup();

        String[] oddsTabTitles = { "指数", "凯利" };
        for (int i = 0; i < oddsTabTitles.length; i++) {
            // oddsLayoutIds is declared below this method, but it is an instance field
            // initialiser, so it is already filled in when onCreate reaches here.
            addOddsTab(i, oddsTabTitles[i], this.oddsLayoutIds[i], oddsTabHost);
        }

        oddsTabHost.setOnTabChangedListener(new TabChangeListener(this));
    }

    /**
     * Index 0 is the odds-data content and index 1 the Kelly content, matching the two odds tab
     * titles.
     */
    protected int[] oddsLayoutIds = { R.id.oddsDataLayout, R.id.kellyDataLayout };

    /**
     * Copies the base class's sub-tab index into tabIndexes, and both the sub-tab and third-tab
     * indexes into restoredTabIndexes.
     */
    private void initTabIndexes() {
        tabIndexes.put("subTabIndex", subTabIndex);

        restoredTabIndexes.put("subTabIndex", subTabIndex);
        restoredTabIndexes.put("threeTabIndex", threeTabIndex);
    }

    // 按盘口类型切换赔率表头文字
    void updateDataType(String oddsTabName) {
        // standardDetail shows the standard layout and hides the other one, leaving its labels
        // unchanged. The other two types show the shared rf layout and relabel it: letgoal uses
        // away win / home handicap / home win, and sxpan uses over / total / under. An unknown
        // name changes no visibility.
        if ("standardDetail".equals(oddsTabName)) {
            ouOddsLayout.setVisibility(View.VISIBLE);
            rfOddsLayout.setVisibility(View.GONE);
        }else if ("letgoalDetail".equals(oddsTabName)) {
            ouOddsLayout.setVisibility(View.GONE);
            rfOddsLayout.setVisibility(View.VISIBLE);
            guestInitWinText.setText("客胜");
            totalScoreText.setText("主让分");
            homeInitWinText.setText("主胜");
            guestInstanceWinText.setText("客胜");
            instanceTotalText.setText("主让分");
            homeInstanceWinText.setText("主胜");
        } else if ("sxpanDetail".equals(oddsTabName)) {
            ouOddsLayout.setVisibility(View.GONE);
            rfOddsLayout.setVisibility(View.VISIBLE);
            guestInitWinText.setText("大");
            totalScoreText.setText("总分");
            homeInitWinText.setText("小");
            guestInstanceWinText.setText("大");
            instanceTotalText.setText("总分");
            homeInstanceWinText.setText("小");
        }

        // This block runs for every name. Only sxpanDetail gets the over/under labels;
        // standardDetail, letgoalDetail and any other name get away win / home win.
        if ("sxpanDetail".equals(oddsTabName)) {
            guestHandicapWinText.setText("大分");
            homeHandicapWinText.setText("小分");
            guestSizeWinText.setText("大分");
            homeSizeWinText.setText("小分");
        } else {
            guestHandicapWinText.setText("客胜");
            homeHandicapWinText.setText("主胜");
            guestSizeWinText.setText("客胜");
            homeSizeWinText.setText("主胜");
        }
    }

    /**
     * Builds one odds tab indicator with the tag "tab" plus its index. Tab 0 starts with its
     * underline shown; for tab 1 only the underline reference is kept, leaving its visibility as
     * the layout sets it.
     */
    public void addOddsTab(int tabIndex, String titleName, int layoutId, TabHost tabHost) {

        LinearLayout tab = (LinearLayout) inflater.inflate(R.layout.jc_odds_textview, null);

        TextView subView = (TextView) tab.findViewById(R.id.titleView);

        if (tabIndex == 0) {
            standardTabLine = (TextView) tab.findViewById(R.id.below_line);
            standardTabLine.setVisibility(View.VISIBLE);
        } else if (tabIndex == 1) {
            kellyTabLine = (TextView) tab.findViewById(R.id.below_line);
        }

        subView.setText(titleName);

        tabHost.addTab(tabHost.newTabSpec("tab" + tabIndex).setIndicator(tab).setContent(layoutId));
    }

    /**
     * A null bean or result skips everything after the first two lines. The list is then still
     * made visible but keeps its old contents.
     */
    private void showAnalysis(LqJCAnalysisBean analysisBean) {
        try {
            analysisEmptyView.setVisibility(View.GONE);
            analysisLoadingView.setVisibility(View.VISIBLE);
            if (analysisBean != null && analysisBean.getResult() != null) {
                homeName = analysisBean.getResult().getHomeName();
                awayName = analysisBean.getResult().getAwayName();

                analysisId = analysisBean.getResult().getId();

                if (analysisBean.getResult() != null) {

                    // The adapter is created on the first result only; later results reuse it
                    // through setData.
                    if (analysisAdapter == null) {
                        analysisAdapter = new AnalysisAdapter(this, analysisBean.getResult());
                        analysisList.setAdapter(analysisAdapter);
                    } else {
                        analysisAdapter.setData(analysisBean.getResult());
                    }
                    // Called after the adapter is set, so a team-name update can rebuild the
                    // record and rank adapters.
                    showTeamInfo(analysisBean.getResult());
                }
                try {
                    // Expands every group so the analysis opens fully. A failure while expanding
                    // is printed and does not undo the data already bound.
                    for (int i = 0; i < analysisAdapter.getGroupCount(); i++) {
                        analysisList.expandGroup(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showZhanji(LqZhanJiBean zhankjiBean) {
        // The adapter is built once, so the team names it receives are the ones known at that
        // moment. They are null if this arrives before showTeamInfo has run, which then rebuilds
        // it with the names; other later calls only pass new data.
        this.zhanjiBean = zhankjiBean;
        if (zhanjiAdapter == null) {
            zhanjiAdapter = new ZhanjiAdapter(this, zhankjiBean, homeTeamName, awayTeamName);
            zhanjiList.setAdapter(zhanjiAdapter);
        } else {
            // A null bean is passed on unchanged. Only the rebuild path in showTeamInfo relies on
            // the stored zhanjiBean.
            zhanjiAdapter.setData(zhankjiBean);
        }

        try {
            // Expands all record groups after each bind, because a changed adapter or new data can
            // leave groups collapsed.
            for (int i = 0; i < zhanjiAdapter.getGroupCount(); i++) {
                zhanjiList.expandGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showRank(LqPaiMingBean rankBean) {
        // A null bean hides only the league list; the home and away lists are left as they are.
        if (rankBean != null) {
            leagueRankList.setVisibility(View.VISIBLE);

            if (rankAdapter == null) {
                // Like the record adapter, this is rebuilt with the team names by showTeamInfo.
                rankAdapter = new RankAdapter(this, rankBean, homeTeamName, awayTeamName);
                leagueRankList.setAdapter(rankAdapter);
            } else {
                rankAdapter.setData(rankBean);
            }
            try {
                // Expands every rank group after each bind, the same way as the record page.
                for (int i = 0; i < rankAdapter.getGroupCount(); i++) {
                    leagueRankList.expandGroup(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            leagueRankList.setVisibility(View.GONE);

        }
    }

    public void showStandardOdds(LqOuOddsBean ouOddsBean) {
        // A result with no result object throws here, and errorCode_SUCCESS catches it, leaving
        // the old lists in place.
        ArrayList<LqOuOddsDetailBean> oddsDetails = ouOddsBean.getResult().getOddsSimple();
        // The summary adapter is reused, but it is set on the list again each time, because
        // oddsListOne is shared with the letgoal and sxpan adapters and may currently hold one of
        // them.
        if (standardOddsAdapter == null) {
            standardOddsAdapter = new StandardOddsAdapter(this, oddsDetails);
            oddsListOne.setAdapter(standardOddsAdapter);
        } else {
            standardOddsAdapter.setData(oddsDetails);
            oddsListOne.setAdapter(standardOddsAdapter);
        }

        // The detail adapter is rebuilt on every call, so the Kelly list always reflects the
        // latest data.
        standardDetailAdapter = new StandardDetailAdapter(this, oddsDetails);
        oddsListTwo.setAdapter(standardDetailAdapter);

        loadingFlags[0] = false;
    }

    public void showLetgoalOdds(LqOuOddsBean ouOddsBean) {
        ArrayList<LqOuOddsDetailBean> oddsDetails = ouOddsBean.getResult().getOddsSimple();
        // Follows the same pattern as showStandardOdds: the letgoal summary adapter is reused and
        // set again, and its detail adapter is rebuilt.
        if (letgoalOddsAdapter == null) {
            letgoalOddsAdapter = new LetgoalOddsAdapter(this, oddsDetails);
            oddsListOne.setAdapter(letgoalOddsAdapter);
        } else {
            letgoalOddsAdapter.setData(oddsDetails);
            oddsListOne.setAdapter(letgoalOddsAdapter);
        }

        letgoalDetailAdapter = new LetgoalDetailAdapter(this, oddsDetails);
        oddsListTwo.setAdapter(letgoalDetailAdapter);

        loadingFlags[0] = false;
    }

    public void showSxpanOdds(LqOuOddsBean ouOddsBean) {
        ArrayList<LqOuOddsDetailBean> oddsDetails = ouOddsBean.getResult().getOddsSimple();
        // Follows the same pattern for the sxpan odds.
        if (sxpanOddsAdapter == null) {
            sxpanOddsAdapter = new SxpanOddsAdapter(this, oddsDetails);
            oddsListOne.setAdapter(sxpanOddsAdapter);
        } else {
            sxpanOddsAdapter.setData(oddsDetails);
            oddsListOne.setAdapter(sxpanOddsAdapter);
        }

        sxpanDetailAdapter = new SxpanDetailAdapter(this, oddsDetails);
        oddsListTwo.setAdapter(sxpanDetailAdapter);

        loadingFlags[0] = false;
    }

    private void showTeamInfo(LqAnalysisBean result) {
        try {
            // Missing logos fall back to a placeholder background, and a missing date, league or
            // conference is shown as a single space rather than left blank.
            String homeIcon = result.getHomeLogo();
            String awayIcon = result.getAwayLogo();
            if (!TextUtils.isEmpty(awayIcon)) {
                Picasso.with(this).load(awayIcon).into(guestTeamIcon);
            } else {
                guestTeamIcon.setBackgroundResource(R.drawable.lq_no_team);
            }
            if (!TextUtils.isEmpty(homeIcon)) {
                Picasso.with(this).load(homeIcon).into(homeTeamIcon);
            } else {
                homeTeamIcon.setBackgroundResource(R.drawable.lq_no_team);
            }
            if (!TextUtils.isEmpty(result.getMatchDate())) {
                gameTime.setText(result.getMatchDate());
            } else {
                gameTime.setText(" ");
            }

            if (!TextUtils.isEmpty(result.getLeagueName())) {
                gameName.setText(result.getLeagueName());
            } else {
                gameName.setText(" ");
            }

            homeTeamName = result.getHomeName();
            awayTeamName = result.getAwayName();
            // super.homeTeamName is the base class's name view, not the string field assigned just
            // above.
            super.homeTeamName.setText(result.getHomeName());
            guestTeamName.setText(result.getAwayName());
            if (!TextUtils.isEmpty(result.getHomeConference())) {
                homeTeamRanking.setText(result.getHomeConference());
            } else {
                homeTeamRanking.setText(" ");
            }
            if (!TextUtils.isEmpty(result.getAwayConference())) {
                guestTeamRanking.setText(result.getAwayConference());
            } else {
                guestTeamRanking.setText(" ");
            }
            // Nulling an adapter that already exists forces showZhanji and showRank into their
            // creation branch, so they are rebuilt with the names now known. If an adapter does
            // not exist yet, it will be built later with these names anyway.
            if (zhanjiAdapter != null) {
                zhanjiAdapter = null;
                showZhanji(zhanjiBean);
            }
            if (rankAdapter != null) {
                rankAdapter = null;
                showRank(rankBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCallBack(String resultCode, String errorReason, String requestCode, String key) {
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.setContext((Context) this);
        qmcErrorHandler.sendErrorMessage(resultCode, errorReason, requestCode, key);
    }

    @Override
    public void onAnalysisLoaded(BaseBean baseBean, String key) {
        resultHandler.sendBean(baseBean, key, "single");
    }

    @Override
    public void onLqAgainstRendered(BaseBean baseBean, LqAgainstBean body, LinearLayout layout, String tag) {
        if (tag.equals("")) {

        }
    }

    /**
     * The dialog is dismissed and pull-to-refresh is ended before routing, for every key,
     * including keys that match no branch.
     */
    @Override
    public void errorCode_SUCCESS(BaseBean analysisBean, String key) {
        try {
            AppUtil.dismissProgressDialog(progressDialog);
            pullToRefreshLayout.refreshFinish(0);
            if (analysisDataKey.equals(key)) {
                this.analysisBean = (LqJCAnalysisBean) analysisBean;
                showAnalysis(this.analysisBean);
            } else if (zhanjiDataKey.equals(key)) {
                showZhanji((LqZhanJiBean) analysisBean);
            } else if ("rank".equals(key)) {
                // Hides the no-data page that a previous rank error may have shown.
                noBetPage.setVisibility(View.GONE);
            	rankBean = (LqPaiMingBean) analysisBean;
            	showRank(rankBean);

            } else if ("ouOdds".equals(key) && "standardDetail".equals(dataType)) {
                oddsPage.setVisibility(View.GONE);
                oddsTabHost.setVisibility(View.VISIBLE);
                ouOddsBean = (LqOuOddsBean) analysisBean;
                showStandardOdds(ouOddsBean);
            }else if ("rfOuOdds".equals(key) && "letgoalDetail".equals(dataType)) {
                oddsPage.setVisibility(View.GONE);
                oddsTabHost.setVisibility(View.VISIBLE);
                ouOddsBean = (LqOuOddsBean) analysisBean;
                showLetgoalOdds(ouOddsBean);
            }else if ("dxOuOdds".equals(key) && "sxpanDetail".equals(dataType)) {
                oddsPage.setVisibility(View.GONE);
                oddsTabHost.setVisibility(View.VISIBLE);
                ouOddsBean = (LqOuOddsBean) analysisBean;
                showSxpanOdds(ouOddsBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> analysisBeanList, String key) {
        try {
            analysisEmptyView.setVisibility(View.VISIBLE);
            analysisLoadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_ERROR(String resultCode, String errorReason, String requestCode, String key) {
        // Failures are routed by key; the final else also runs for non-odds keys.
        try {
            // A rank failure clears the cached ranks, hides all three rank lists and shows the
            // no-data page.
            if ("rank".equals(key)) {
                rankBean = null;
                leagueRankList.setVisibility(View.GONE);
                homeRankList.setVisibility(View.GONE);
                guestRankList.setVisibility(View.GONE);
                noBetPage.setVisibility(View.VISIBLE);
            }
            if ("ouOdds".equals(key)) {
                oddsPage.setVisibility(View.VISIBLE);
                oddsTabHost.setVisibility(View.GONE);
            } else if ("rfOuOdds".equals(key)) {
				oddsPage.setVisibility(View.VISIBLE);
				oddsTabHost.setVisibility(View.GONE);
            } else if ("dxOuOdds".equals(key)) {
				oddsPage.setVisibility(View.VISIBLE);
				oddsTabHost.setVisibility(View.GONE);
            } else {
                oddsPage.setVisibility(View.GONE);
                oddsTabHost.setVisibility(View.VISIBLE);
            }
            // Pull-to-refresh is ended for every failure, whatever its key.
            pullToRefreshLayout.refreshFinish(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onAnalysisRendered(BaseBean arg0, JCAnalysisBean arg1, LinearLayout arg2, String arg3) {

    }

    protected void initRefresh() {
        // Pull-to-refresh is handled by LqExplainRefreshListener, which is created with this
        // activity.
        pullToRefreshLayout.setOnRefreshListener(new LqExplainRefreshListener(this));
    }

    /**
     * The tab background depends on position: index 0 gets the left style, 1 the middle style, and
     * any higher index the right style.
     */
    public void addSlidingTab(int tabIndex, String titleName, int layoutId, TabHost tabHost) {
        TextView tab = (TextView) inflater.inflate(R.layout.jc_analysisy_textview, null);
        tab.setText(titleName);
        if (tabIndex == 0) {
            tab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.odds_top_tab_leftbg_selector));
        } else if (tabIndex == 1) {
            tab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.odds_top_tab_midbg_selector));
        } else {
            tab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.odds_top_tab_rightbg_selector));
        }
        tabHost.addTab(tabHost.newTabSpec("tab" + tabIndex).setIndicator(tab).setContent(layoutId));
        // The listener is set again on every call, and each call replaces the previous one, so the
        // host ends up with the listener from the last call.
        tabHost.setOnTabChangedListener(new LqExplainTabChangeListener(this));
    }

}
