/*
 * Builds the four swipeable pages of a football match analysis screen and fills them from the
 * answers that reach errorCode_SUCCESS and errorCode_ERROR. initConfig copies the eventKey and
 * lotNo extras into the request fields, then initPages inflates the pages and wires the tab
 * listeners, each of which holds this activity. Each answer comes back under its request key. Odds
 * and 盈亏 answers are drawn only while dataType or subTabIndex still matches the tab they were
 * asked for. An error empties the matching page.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.JcExplainBaseActivity;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisItemBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcBiFaDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;
import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiActions;
import odds.EuropeRightAdapter;
import odds.LetgoalTabAdapter;
import odds.SharedRightAdapter;
import odds.StandardTabAdapter;
import odds.SxpanTabAdapter;
import util.AppUtil;

/**
 * 足球赛事分析 (the football counterpart of LqExplainActivity): the pages 分析, 积分, 赔率 and 内参
 * under the two teams. The analysis (jzAnalysisData) fills 分析 and 积分; the 赔率 page switches
 * between 欧指, 亚指, 大小 (left list 指数, right list 凯利/变化) and 盈亏 (必发); a company row opens
 * ZqOddsDetailActivity; 内参 shows the web page. Reached through its manifest entry with the
 * extras lotNo, eventKey (the match) and mfKey.
 */
public class ZqExplainActivity extends JcExplainBaseActivity {

    /**
     * Page titles in slide order; initPages adds the pages in this same order.
     */
    private final String[] mainTabTitles = {"分析", "积分", "赔率", "内参"};
    /**
     * The index of each title also picks the panel id in initOddsPage and the underline in
     * oddsTabLines.
     */
    private final String[] oddsTabTitles = {"指数", "凯利"};
    /**
     * The tab tags are "tab0" to "tab2" in this order.
     */
    private final String[] rankTabTitles = {"全部", "主场", "客场"};

    /** The match of the odds and scoreboard requests; both are the eventKey extra. */
    String eventId;
    /**
     * initConfig sets this to the same eventKey as eventId.
     */
    String matchId;
    /** Sent with the odds requests as their type: the lottery (lotNo). */
    String flag;
    /** standardDetail, letgoalDetail or sxpanDetail: the odds tab shown, passed to the detail. */
    String dataType = "standardDetail";
    /** True while a scoreboard tab (全部, 主场, 客场) is to be requested on its visit. */
    boolean[] tabLoaded = {true, true, true};
    /** Indices of the 赔率 page (subTabIndex, threeTabIndex); the base restores them from here. */
    Map<String, Integer> tabParams = restoredTabIndexes;
    /**
     * Holds the map object that the base's tabIndexes refers to at construction, so entries put
     * through either name are shared.
     */
    Map<String, Integer> subTabParams = tabIndexes;

    /** The company rows of the odds tab shown; a row's position indexes this list. */
    ArrayList<OuYaDataBean> oddsDataList = new ArrayList<OuYaDataBean>();

    /**
     * Panel of the 指数 tab; the odds TabHost switches it with secondTabPanel.
     */
    View firstTabPanel;
    View secondTabPanel;
    /**
     * Left and right lists of the odds page. Rows tapped in the left list go to
     * OddsItemClickListener.
     */
    ListView leftListView;
    ListView rightListView;
    View profitLossLayout;
    StandardTabAdapter standardTabAdapter;
    EuropeRightAdapter europeRightAdapter;
    LetgoalTabAdapter letgoalTabAdapter;
    SharedRightAdapter sharedRightAdapter;
    SxpanTabAdapter sxpanTabAdapter;

    /**
     * loadProfitLoss hides this host and switchTab shows it again, so the index tabs and the 盈亏
     * panel take turns.
     */
    private TabHost oddsTabHost;
    /**
     * Underline views of the two odds tabs, in oddsTabTitles order; only the selected tab's line
     * is visible.
     */
    private TextView[] oddsTabLines = new TextView[2];
    /**
     * Header cells of the left and right odds lists, in their row's child order; setTitles writes
     * them.
     */
    private TextView[] leftHeaders;
    private TextView[] rightHeaders;
    /**
     * Shown instead of the odds lists or the 盈亏 panel when their answer is empty or failed.
     */
    private TextView oddsEmptyView;
    /**
     * The three 必发 rows, each with the price and volume of home win, draw or away win.
     */
    private TextView bifaHomeText;
    private TextView bifaDrawText;
    private TextView bifaAwayText;

    /**
     * Text views of the 分析 page, written by showAnalysis.
     */
    private TextView recentText;
    private TextView clashText;
    private TextView avgOddsText;
    private TextView focusText;
    private LinearLayout clashListLayout;
    /**
     * The 积分 list. Both the analysis rankings and the scoreboard answers fill it.
     */
    private ListView rankListView;
    private TextView rankEmptyView;

    @Override
    protected void initConfig() {
        // Kept first: the lines below read eventKey, lotNo and base views such as topCenterTitle.
        super.initConfig();
        // A failure in any step is printed and the steps after it are skipped, so the screen can
        // stay partly wired.
        try {
            eventId = eventKey;
            matchId = eventKey;
            flag = lotNo;
            topCenterTitle.setText("足球分析");
            backFinishButton.setOnClickListener(this);
            // Both errorCode handlers end the pull refresh with refreshFinish(0).
            pullToRefreshLayout.setOnRefreshListener(new RefreshListener(this));
            initPages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the four pages without a parent, wires the 积分 tabs and the odds page, then hands
     * the pages to slidingView.
     */
    private void initPages() {
        View analysisPage = inflater.inflate(R.layout.zq_explain_analysis_page, null);
        View rankPage = inflater.inflate(R.layout.zq_explain_rank_page, null);
        View oddsPage = inflater.inflate(R.layout.zq_explain_odds_page, null);
        View neiCanPage = inflater.inflate(R.layout.zq_explain_neican_page, null);
        recentText = (TextView) analysisPage.findViewById(R.id.zqRecentText);
        clashText = (TextView) analysisPage.findViewById(R.id.zqClashText);
        avgOddsText = (TextView) analysisPage.findViewById(R.id.zqAvgOddsText);
        focusText = (TextView) analysisPage.findViewById(R.id.zqFocusText);
        clashListLayout = (LinearLayout) analysisPage.findViewById(R.id.zqClashListLayout);
        rankListView = (ListView) rankPage.findViewById(R.id.zqRankListView);
        rankEmptyView = (TextView) rankPage.findViewById(R.id.zqRankEmptyView);
        // 积分: 全部 / 主场 / 客场 over the one table; each visit asks for its scoreboard.
        TabHost rankTabHost = (TabHost) rankPage.findViewById(R.id.zqRankTabHost);
        // A TabHost found by id needs setup() before addTab.
        rankTabHost.setup();
        for (int i = 0; i < rankTabTitles.length; i++) {
            View tab = inflater.inflate(R.layout.jc_odds_textview, null);
            ((TextView) tab.findViewById(R.id.titleView)).setText(rankTabTitles[i]);
            // All three tabs share one content view, zqRankContent; only the rows put in it
            // change.
            rankTabHost.addTab(rankTabHost.newTabSpec("tab" + i).setIndicator(tab).setContent(R.id.zqRankContent));
        }
        rankTabHost.setOnTabChangedListener(new ExplainTabChangeListener(this));
        // webView and progressBar are base fields; the 内参 page's views are stored in them.
        webView = (WebView) neiCanPage.findViewById(R.id.zqNeiCanWebView);
        progressBar = (ProgressBar) neiCanPage.findViewById(R.id.zqNeiCanProgress);
        initOddsPage(oddsPage);

        List<View> pages = new ArrayList<View>();
        // Order must match mainTabTitles and the page indices of ExplainPageListener.
        pages.add(analysisPage);
        pages.add(rankPage);
        pages.add(oddsPage);
        pages.add(neiCanPage);
        slidingView.setupPages(mainTabTitles, pages, slidingViewLayout, 15,
                getResources().getColor(R.color.slidingView_title_color));
        slidingView.setTitleHeight(40.0F);
        initSlidingListener();
    }

    /**
     * Finds the odds page's views, builds its two-tab host and shows the 欧指 layout with adapters
     * that hold no data yet.
     */
    private void initOddsPage(View view) {
        firstTabPanel = view.findViewById(R.id.oddsDataLayout);
        secondTabPanel = view.findViewById(R.id.kellyDataLayout);
        leftListView = (ListView) view.findViewById(R.id.listviewOne);
        rightListView = (ListView) view.findViewById(R.id.listviewTwo);
        profitLossLayout = view.findViewById(R.id.zqProfitLossLayout);
        oddsEmptyView = (TextView) view.findViewById(R.id.zqOddsEmptyView);
        bifaHomeText = (TextView) view.findViewById(R.id.bifaHomeText);
        bifaDrawText = (TextView) view.findViewById(R.id.bifaDrawText);
        bifaAwayText = (TextView) view.findViewById(R.id.bifaAwayText);
        // Must be read before switchTab below, which writes titles into these cells.
        leftHeaders = headers(view, R.id.oddsLeftHeader);
        rightHeaders = headers(view, R.id.oddsRightHeader);
        leftListView.setOnItemClickListener(new OddsItemClickListener(this));

        oddsTabHost = (TabHost) view.findViewById(R.id.oddsDataTabHost);
        oddsTabHost.setup();
        // Content id per tab, in oddsTabTitles order.
        int[] panelIds = {R.id.oddsDataLayout, R.id.kellyDataLayout};
        for (int i = 0; i < oddsTabTitles.length; i++) {
            View tab = inflater.inflate(R.layout.jc_odds_textview, null);
            ((TextView) tab.findViewById(R.id.titleView)).setText(oddsTabTitles[i]);
            oddsTabLines[i] = (TextView) tab.findViewById(R.id.below_line);
            // Tab 0 starts selected, so only its underline is shown.
            oddsTabLines[i].setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            oddsTabHost.addTab(oddsTabHost.newTabSpec("tab" + i).setIndicator(tab).setContent(panelIds[i]));
        }
        // setContent hides the panel of the tab not shown; ThreeTabChangeListener keeps the two
        // panels' visibility from then on.
        oddsTabHost.setOnTabChangedListener(new ThreeTabChangeListener(this) {
            @Override
            public void onTabChanged(String tabId) {
                // The underlines read threeTabIndex after super.onTabChanged has run.
                super.onTabChanged(tabId);
                oddsTabLines[0].setVisibility(threeTabIndex == 0 ? View.VISIBLE : View.INVISIBLE);
                oddsTabLines[1].setVisibility(threeTabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        RadioGroup oddsTopGroup = (RadioGroup) view.findViewById(R.id.oddsTopBtnGroup);
        oddsTopGroup.setOnCheckedChangeListener(new ExplainTabCheckListener(this));
        // Sets the 欧指 column titles for the starting dataType, standardDetail, before any data
        // arrives.
        switchTab(this, dataType);
        // Only the 欧指 adapters are created here. showOdds for the 亚指 or 大小 types uses
        // letgoalTabAdapter, sxpanTabAdapter and sharedRightAdapter, so those have to be assigned
        // before such an answer is shown.
        standardTabAdapter = new StandardTabAdapter(this, null);
        europeRightAdapter = new EuropeRightAdapter(this, null);
        leftListView.setAdapter(standardTabAdapter);
        rightListView.setAdapter(europeRightAdapter);
    }

    /**
     * Returns a header row's children in layout order; each child is cast to TextView, so the row
     * must hold only TextViews.
     */
    private static TextView[] headers(View view, int rowId) {
        ViewGroup row = (ViewGroup) view.findViewById(rowId);
        TextView[] views = new TextView[row.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = (TextView) row.getChildAt(i);
        }
        return views;
    }

    /** Shows the odds panels for dataType with its column titles, and hides the 盈亏 panel. */
    static void switchTab(ZqExplainActivity activity, String dataType) {
        activity.profitLossLayout.setVisibility(View.GONE);
        activity.oddsTabHost.setVisibility(View.VISIBLE);
        // Any dataType other than letgoalDetail or sxpanDetail gets the 欧指 titles.
        if ("letgoalDetail".equals(dataType)) {
            setTitles(activity.leftHeaders, "公司", "初盘", "盘口", "即时");
            // The trailing null hides the fourth cell, so the right header shows three columns.
            setTitles(activity.rightHeaders, "公司", "水位变化", "升降", null);
        } else if ("sxpanDetail".equals(dataType)) {
            setTitles(activity.leftHeaders, "公司", "初盘", "大小球", "即时");
            setTitles(activity.rightHeaders, "公司", "水位变化", "升降", null);
        } else {
            setTitles(activity.leftHeaders, "公司", "初赔 胜 平 负", "即时 胜 平 负", null);
            setTitles(activity.rightHeaders, "公司", "初始返还率", "即时返还率", null);
        }
    }

    /**
     * Writes each cell the title at its index and hides the cells past the titles or given null.
     * Example: four cells with 公司, 初盘, 盘口, 即时 show all four; with 公司, 水位变化, 升降, null the fourth is
     * GONE.
     */
    private static void setTitles(TextView[] views, String... titles) {
        for (int i = 0; i < views.length; i++) {
            String title = i < titles.length ? titles[i] : null;
            views[i].setText(title);
            views[i].setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
    }

    /** 盈亏: requests the 必发 trading data of the match (refresh skips the cache). */
    static void loadProfitLoss(ZqExplainActivity activity, boolean refresh) {
        // The answer comes back under the key profitLossData and is drawn only while subTabIndex
        // is 3.
        activity.oddsTabHost.setVisibility(View.GONE);
        // errorCode_SUCCESS dismisses this dialog when an answer arrives.
        activity.progressDialog = AppUtil.showProgressDialog(activity, true);
        activity.analysisDataService.queryBiFaData(ApiActions.analysisJz, activity.flag, activity.eventId,
                "profitLossData", refresh);
    }

    /** Reloads the analysis of the match (refresh skips the cache). */
    void loadData(boolean refresh) {
        // Only the analysis request is made here.
        loadAnalysisData(refresh);
    }

    /**
     * Does nothing when 欧指 (subTabIndex 0) is already shown. Otherwise it checks europeTab so the
     * radio group's ExplainTabCheckListener can react.
     */
    @Override
    protected void loadOuZhiData() {
        // The 赔率 page's own request (ExplainPageListener) is the 欧指 one; the tab shown follows.
        if (subTabIndex != 0) {
            ((RadioGroup) findViewById(R.id.oddsTopBtnGroup)).check(R.id.europeTab);
        }
    }

    @Override
    protected void loadStandardData() {
        // Acts only while firstLoad is true.
        if (firstLoad) {
            loadExplainPage();
        }
    }

    @Override
    public void onAnalysisLoaded(BaseBean baseBean, String key) {
        // Each result keeps the key it was requested under.
        resultHandler.sendBean(baseBean, key, "single");
    }

    @Override
    public void onAnalysisFailed(BaseBean baseBean, String key) {
        // A failure is passed to resultHandler in the same way as a success, under its request
        // key.
        resultHandler.sendBean(baseBean, key, "single");
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String key) {
        // Closes the dialog and the pull refresh before the dispatch below, so both end even if
        // drawing throws.
        AppUtil.dismissProgressDialog(progressDialog);
        pullToRefreshLayout.refreshFinish(0);
        try {
            // Dispatch by request key. A key that matches no branch, or an odds answer for a
            // dataType no longer shown, is dropped.
            if ("jzAnalysisData".equals(key)) {
                showAnalysis((JCAnalysisBean) bean);
            } else if (("ouZhiData".equals(key) && "standardDetail".equals(dataType))
                    || ("yaPanData".equals(key) && "letgoalDetail".equals(dataType))
                    || ("sxPanData".equals(key) && "sxpanDetail".equals(dataType))) {
                // A late answer for a tab the user has left is dropped.
                showOdds(((JcOuYaBean) bean).getResult());
            } else if ("profitLossData".equals(key) && subTabIndex == 3) {
                // Each key implies a bean type: JcBiFaDataBean for 必发 and JcOuYaBean for odds and
                // scoreboards. A wrong type is caught and printed.
                showProfitLoss((JcBiFaDataBean) bean);
            } else if ("allScore".equals(key) || "homeScore".equals(key) || "guestScore".equals(key)) {
                // All three scoreboard keys draw into the same list, so whichever answer arrives
                // last is shown.
                showScoreboard(((JcOuYaBean) bean).getResult());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_ERROR(String resultCode, String errorReason, String requestCode, String key) {
        pullToRefreshLayout.refreshFinish(0);
        // Only the analysis error goes to the base handler; other errors empty their own page
        // here.
        if ("jzAnalysisData".equals(key)) {
            super.errorCode_ERROR(resultCode, errorReason, requestCode, key);
        } else if (("ouZhiData".equals(key) && "standardDetail".equals(dataType))
                || ("yaPanData".equals(key) && "letgoalDetail".equals(dataType))
                || ("sxPanData".equals(key) && "sxpanDetail".equals(dataType))) {
            // null empties both lists and shows oddsEmptyView.
            showOdds(null);
        } else if ("profitLossData".equals(key) && subTabIndex == 3) {
            showProfitLoss(null);
        } else if ("allScore".equals(key) || "homeScore".equals(key) || "guestScore".equals(key)) {
            showScoreboard(null);
        }
    }

    private void showOdds(List<OuYaDataBean> rows) {
        // Copies the rows into a new list, so changes to the answer's list do not reach the
        // adapters; null becomes an empty list.
        oddsDataList = rows == null ? new ArrayList<OuYaDataBean>() : new ArrayList<OuYaDataBean>(rows);
        oddsEmptyView.setVisibility(oddsDataList.isEmpty() ? View.VISIBLE : View.GONE);
        // The left and right adapters of the current dataType get the same list, so a row position
        // names the same company in both lists and in oddsDataList.
        if ("letgoalDetail".equals(dataType)) {
            letgoalTabAdapter.setData(oddsDataList);
            sharedRightAdapter.setData(oddsDataList);
        } else if ("sxpanDetail".equals(dataType)) {
            sxpanTabAdapter.setData(oddsDataList);
            sharedRightAdapter.setData(oddsDataList);
        } else {
            standardTabAdapter.setData(oddsDataList);
            europeRightAdapter.setData(oddsDataList);
        }
    }

    private void showProfitLoss(JcBiFaDataBean bean) {
        // A null bean comes from errorCode_ERROR: the empty view replaces the panel.
        if (bean == null) {
            oddsEmptyView.setVisibility(View.VISIBLE);
            profitLossLayout.setVisibility(View.GONE);
            return;
        }
        oddsEmptyView.setVisibility(View.GONE);
        profitLossLayout.setVisibility(View.VISIBLE);
        bifaHomeText.setText(bifaRow("主胜", bean.getHomePrice(), bean.getHomeVolume()));
        bifaDrawText.setText(bifaRow("平局", bean.getDrawPrice(), bean.getDrawVolume()));
        bifaAwayText.setText(bifaRow("客胜", bean.getAwayPrice(), bean.getAwayVolume()));
    }

    private static String bifaRow(String name, String price, String volume) {
        // Example: bifaRow("主胜", "1.85", "1200") gives "主胜    价位 1.85    成交量 1200".
        return name + "    价位 " + price + "    成交量 " + volume;
    }

    private void showAnalysis(JCAnalysisBean bean) {
        // Any answer, even one with no schedule or result, swaps the no-data view for the main
        // layout.
        noAnalysisDataView.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        JCAnalysisItemBean schedule = bean.getSchedule();
        if (schedule != null) {
            homeTeamName.setText(schedule.getHomeTeam());
            guestTeamName.setText(schedule.getGuestTeam());
            gameName.setText(schedule.getLeague());
            gameTime.setText(schedule.getMatchTime());
            focusText.setText("关注 " + schedule.getFocusCount() + " 人    投注 " + schedule.getBetCount() + " 人");
        }
        JCAnalysisDataBean data = bean.getResult();
        if (data != null) {
            recentText.setText("主队近况 " + data.getHomeWin() + "胜" + data.getHomeDraw() + "平" + data.getHomeLose()
                    + "负\n客队近况 " + data.getGuestWin() + "胜" + data.getGuestDraw() + "平" + data.getGuestLose() + "负");
            clashText.setText("历史交锋 主队" + data.getClashWin() + "胜" + data.getClashDraw() + "平"
                    + data.getClashLose() + "负");
            avgOddsText.setText("平均欧赔 " + data.getAvgWin() + "  " + data.getAvgDraw() + "  " + data.getAvgLose());
        }
        // Cleared first so that a refresh replaces the rows instead of adding a second copy.
        clashListLayout.removeAllViews();
        if (bean.getPreClashSchedules() != null) {
            for (JCAnalysisItemBean item : bean.getPreClashSchedules()) {
                // Inflated against the parent without attaching it, so its layout params apply;
                // addView attaches it.
                TextView row = (TextView) inflater.inflate(R.layout.zq_explain_text_row, clashListLayout, false);
                row.setText(item.getMatchTime() + "  " + item.getLeague() + "  " + item.getHomeTeam() + " "
                        + item.getScore() + " " + item.getGuestTeam());
                clashListLayout.addView(row);
            }
        }
        // The analysis also fills the 积分 list and replaces whatever scoreboard tab was shown.
        showRankings(bean.getRankings());
    }

    private void showRankings(List<JCAnalysisItemBean> rankings) {
        // Each row is {rank, team, points}; RankRowAdapter shows these three and hides the fourth
        // column.
        List<String[]> rows = new ArrayList<String[]>();
        if (rankings != null) {
            for (JCAnalysisItemBean item : rankings) {
                rows.add(new String[]{item.getRank(), item.getTeamName(), item.getPoints()});
            }
        }
        rankEmptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is set on every call instead of updating the old one.
        rankListView.setAdapter(new RankRowAdapter(this, rows));
    }

    /** The 积分 table of the tab asked for (analysis-zq scoreboard). */
    private void showScoreboard(List<OuYaDataBean> rows) {
        // Same row shape as showRankings, built from the scoreboard answer; null or empty shows
        // rankEmptyView.
        List<String[]> table = new ArrayList<String[]>();
        if (rows != null) {
            for (OuYaDataBean row : rows) {
                table.add(new String[]{row.getRank(), row.getTeamName(), row.getPoints()});
            }
        }
        rankEmptyView.setVisibility(table.isEmpty() ? View.VISIBLE : View.GONE);
        rankListView.setAdapter(new RankRowAdapter(this, table));
    }

    @Override
    public Context getContext() {
        // Returns the activity itself for callers that ask for a Context.
        return this;
    }

    /** Rows of the 积分 page: 排名, 球队, 积分. */
    private static class RankRowAdapter extends android.widget.BaseAdapter {
        private final Context context;
        private final List<String[]> rows;

        /**
         * Keeps the list it is given; the caller builds a new list for each adapter.
         */
        RankRowAdapter(Context context, List<String[]> rows) {
            this.context = context;
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public String[] getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is passed; only a missing row is inflated.
            if (convertView == null) {
                convertView = android.view.LayoutInflater.from(context).inflate(R.layout.analysis_odds_row_item, parent, false);
            }
            // Column ids in order. A row with n values fills the first n and hides the rest: a
            // three-value row leaves oddsColumnFour GONE.
            int[] ids = {R.id.oddsColumnOne, R.id.oddsColumnTwo, R.id.oddsColumnThree, R.id.oddsColumnFour};
            String[] row = getItem(position);
            for (int i = 0; i < ids.length; i++) {
                TextView view = (TextView) convertView.findViewById(ids[i]);
                view.setText(i < row.length ? row[i] : null);
                // Visibility is reset on every bind, so a recycled row never keeps a column hidden
                // or shown from its last use.
                view.setVisibility(i < row.length ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }
    }
}
