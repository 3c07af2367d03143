/*
 * Shows a basketball match analysis as one scrolling list whose body switches between three
 * section adapters: record, lineup and focus. initView builds all three adapters once with fixed
 * section titles, shows the record adapter first and attaches a pinned section header. setData
 * clears the cached key-player lists and then fills the header charts and every section from one
 * LqAgainstBean, or fills placeholder rows when the bean is null. Tab clicks from the header
 * change which adapter the outer header/footer adapter wraps. Order matters: initLineupData
 * collects the key players that initFocusData reads, and the lineups it gathers are passed to the
 * more-players screen.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisLineupMoreActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisAgainstAdapter;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisLineupAdapter;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisfocusAdapter;
import com.ralnerix.instantguess.adapter.analysis.AnalysisSectionAdapter;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.AnalysisStickyHeaderHelper;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisListLayout;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstHandleData;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAnalysisKeyPlayerBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqLineupHandlerData;
import com.ralnerix.instantguess.model.goldlottery.lq.LqStrenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the section state listener for both the tab adapters and the pinned header, so expand
 * and collapse go through one method, and as the tab listener for its own header.
 */
public class LqAnalysisAgainstView extends BaseAnalysisListLayout<LqAgainstBean> implements AnalysisSectionAdapter.SectionStateListener
  , BaseAnalysisLayout.TabClickListener {
    /**
     * onTabClicked matches these action strings to pick an adapter; any other string leaves the
     * current adapter in place but is still stored in mAction.
     */
    public static final String CLICK_ACTION_RECORD = "lq_action_against_record";
    public static final String CLICK_ACTION_LINEUP = "lq_action_against_lineup";
    public static final String CLICK_ACTION_FOCUS = "lq_action_against_focus";

    /**
     * Filled by the generated binding class; the pinned header helper gets it as the container for
     * the pinned section title.
     */
    @BindView(R.id.rl_content)
    protected RelativeLayout stickyHeader;
    /**
     * Starts on the record action, which matches the adapter that initView shows first.
     */
    private String mAction = CLICK_ACTION_RECORD;

    /**
     * One adapter per tab, each built once in initView, and mCurrentAdapter always points at one
     * of them.
     */
    private BaseAnalysisExpandableRecyclerViewAdapter mRecordAdapter, mLineupAdapter, mfocusAdapter;
    /**
     * Titles are looked up by index when sections are added; the record adapter uses index 1
     * twice.
     */
    private static final String[] lineupSections = {"实力对比", "首发预测", "伤停信息"};
    private static final String[] recordSections = {"历史交锋", "近期战绩", "未来赛事"};
    private static final String[] focusSections = {"独家分析", "关键球员"};
    /**
     * Row labels whose order must match the switch cases in initStrenData (five rows) and
     * initKeyPalyerData (six rows).
     */
    private static final String[] lineupStrenDes = {"主客场优势", "场均得分", "场均失分", "平均身高", "平均生涯时长"};
    private static final String[] focusKeyPlayerDes = {"球队", "位置", "场均得分", "场均篮板", "场均助攻", "场均抢断"};
    /**
     * Key players flagged in the away lineup, cleared on each setData and padded with one empty
     * bean when none is flagged.
     */
    private List<LqAgainstBean.AgainstData.PlayerBean> guessKeyPlayers = new ArrayList<>();
    private List<LqAgainstBean.AgainstData.PlayerBean> homeKeyPlayers = new ArrayList<>();
    private LqAgainstBean mData; //所有数据
    /**
     * Complete away and home lineups, not only the starters, rebuilt by initLineupData for the
     * more-players screen.
     */
    private List<LqLineupHandlerData> allPlayerDatas; //所有队员数据
    private String eventId = "", lottId = "", eventKey;
    /**
     * Loaded once here and shared by the lineup adapter's first section title and the pinned
     * header helper.
     */
    private Drawable helpIconDrawable;

    public LqAnalysisAgainstView(@NonNull Context context) {
        super(context);
    }

    public LqAnalysisAgainstView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LqAnalysisAgainstView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before initLineupView and initRecyclerAction, which both read helpIconDrawable.
        helpIconDrawable = mContext.getResources().getDrawable(R.drawable.gold_recharge_help);

        initRecordView();
        initLineupView();
        initFocusView();

        // mCurrentAdapter is set before setAdapter, so the list opens on the record sections.
        mCurrentAdapter = mRecordAdapter;
        setAdapter();
        initRecyclerAction();
    }

    public void setEventKey(String lottId, String eventId) {
        this.lottId = lottId;
        this.eventId = eventId;
    }

    private void initRecyclerAction() {
        // The helper gets the list and the stickyHeader container, draws group title items as
        // pinned, and reports expand changes to this view.
        AnalysisStickyHeaderHelper itemDecoration = new AnalysisStickyHeaderHelper(mRecyclerView, stickyHeader);
        itemDecoration.setHelpIcon(mContext.getResources().getDrawable(R.drawable.gold_recharge_help));
        itemDecoration.setStickyType(R.layout.analysis_expand_view_group_title_item);
        itemDecoration.setSectionStateListener(this);
        itemDecoration.setActionListener(new AgainstViewActionListener(this));

        // The scroll listener holds both this view and the helper it was built with.
        mRecyclerView.addOnScrollListener(new AgainstViewScrollListener(this, itemDecoration));
        itemDecoration.setHelpIcon(helpIconDrawable);
    }

    private void initRecordView() {
        mRecordAdapter = new LqAnalysisAgainstAdapter(mContext);
        mRecordAdapter.setSectionStateListener(this);
        // Four sections under three titles: sections 1 and 2 share the recent-record title and
        // hold the away and home recent records.
        mRecordAdapter.addSection(0, recordSections[0], null);
        mRecordAdapter.addSection(1, recordSections[1], null);
        mRecordAdapter.addSection(2, recordSections[1], null);
        mRecordAdapter.addSection(3, recordSections[2], null);
        mRecordAdapter.refreshItems();
    }

    private void initLineupView() {
        // Only the lineup adapter gets this view, a section action listener and a title with an
        // icon, which is section 0 below.
        mLineupAdapter = new LqAnalysisLineupAdapter(mContext, this);
        mLineupAdapter.setSectionActionListener(new AgainstViewSectionActionListener(this));
        mLineupAdapter.setSectionStateListener(this);
        //实力对比 头部
        mLineupAdapter.addSectionWithIcon(0, lineupSections[0], null, true, helpIconDrawable);
        mLineupAdapter.addSection(1, lineupSections[1], null);
        mLineupAdapter.addSection(2, lineupSections[2], null);
        mLineupAdapter.refreshItems();
    }

    private void initFocusView() {
        mfocusAdapter = new LqAnalysisfocusAdapter(mContext);
        mfocusAdapter.setSectionStateListener(this);
        mfocusAdapter.addSection(0, focusSections[0], null);
        mfocusAdapter.addSection(1, focusSections[1], null);
        mfocusAdapter.refreshItems();
    }

    @Override
    public void onTabClicked(String action) {
        // Only the inner adapter is swapped, so each tab adapter keeps its filled sections and
        // expand state and switching back needs no reload.
        mAction = action;
        switch (action) {
            case CLICK_ACTION_LINEUP: mCurrentAdapter = mLineupAdapter; break;
            case CLICK_ACTION_RECORD: mCurrentAdapter = mRecordAdapter; break;
            case CLICK_ACTION_FOCUS: mCurrentAdapter = mfocusAdapter; break;
            default: break;
        }
        mHeaderFooterAdapter.setInnerAdapter(mCurrentAdapter);
        mHeaderFooterAdapter.notifyAdapterChanged();
    }

    @Override
    public void onSectionStateChanged(AnalysisSectionAdapter.HeaderItem headerItem, boolean expanded) {
        // The change is dropped while the RecyclerView computes layout, because changing its items
        // then is not allowed; otherwise the flag is set before refreshItems rebuilds the rows.
        if (! mRecyclerView.isComputingLayout() && mCurrentAdapter instanceof AnalysisSectionAdapter) {
            headerItem.expanded = expanded;
            ((AnalysisSectionAdapter) mCurrentAdapter).refreshItems();
            mHeaderFooterAdapter.notifyAdapterChanged();
        }
    }

    /**
     * On the no-data path the list is null and is passed straight on to the header.
     */
    @Override
    public void setHeaderData(List<View> list) {
        ((LqAnalysisAgainstHeader) mHeaderView).setEventKey(eventKey);
        ((LqAnalysisAgainstHeader) mHeaderView).setData(list);
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.lq_analysis_against_view;
    }

    @Override
    public void setData(LqAgainstBean data) {
        // Cleared on both paths so that key players from an earlier match never carry over into
        // this one.
        guessKeyPlayers.clear();
        homeKeyPlayers.clear();
        if (data != null) {
            mData = data;
            // initLineupData must run before initFocusData, which builds the key-player rows from
            // the lists filled there.
            initBannerData(data);
            initRecordData(data);
            initLineupData(data);
            initFocusData(data);
        } else {
            initNoDataView();
        }
    }

    /**
     * 初始化无数据状态
     */
    private void initNoDataView() {

        //头部
        setHeaderData(null);
        //历史交锋,近期战绩,未来赛事
        List<Object> virList = new ArrayList<>();
        // One null entry gives each record section a single row rather than none; sections 0 to 2
        // share this one list object.
        virList.add(null);
        mRecordAdapter.updateSection(0, "", virList);
        mRecordAdapter.updateSection(1, "", virList);
        mRecordAdapter.updateSection(2, "", virList);
        // Upcoming games get placeholder team names in away, home order, the same order
        // initRecordData uses.
        List<Object> thirdList = new ArrayList<>();
        LqAgainstHandleData awayTeamData = new LqAgainstHandleData<>();
        awayTeamData.setTeamName("客队");
        LqAgainstHandleData homeTeamData = new LqAgainstHandleData<>();
        homeTeamData.setTeamName("主队");
        thirdList.add(awayTeamData);
        thirdList.add(homeTeamData);
        mRecordAdapter.updateSection(3, "", thirdList);
        mRecordAdapter.refreshItems();
        //实力对比
        ArrayList<LqStrenBean> strenList = new ArrayList<>();
        // A null contrast makes initStrenData build its five rows from a new, empty ContrastBean.
        initStrenData(null, new LqAgainstBean(), strenList);
        //首发预测
        List<Object> guessList = new ArrayList<>();
        // Two entries named "--", away then home, mirror the shape that initLineupData gives
        // section 1.
        LqLineupHandlerData awayGuessData = new LqLineupHandlerData<>();
        awayGuessData.setTeamName("--");
        LqLineupHandlerData homeGuessData = new LqLineupHandlerData<>();
        homeGuessData.setTeamName("--");
        guessList.add(awayGuessData);
        guessList.add(homeGuessData);
        mLineupAdapter.updateSection(1, "", guessList);
        //伤停信息
        List<Object> hurtList = new ArrayList<>();
        // Two null entries stand for the away and home injury lists.
        hurtList.add(null);
        hurtList.add(null);
        mLineupAdapter.updateSection(2, "", hurtList);
        mLineupAdapter.refreshItems();
        //独家分析
        List<Object> focusList = new ArrayList<>();
        focusList.add(null);
        mfocusAdapter.updateSection(0, "", focusList);
        mfocusAdapter.refreshItems();
        //关键球员
        initKeyPalyerData(new LqAgainstBean());
    }

    /**
     * 初始化banner数据
     */
    private void initBannerData(LqAgainstBean allData) {
        // Without a value the header is not touched, so charts from an earlier call stay visible.
        if (allData.getValue() != null) {
            initAgainstViewHeaderData(allData.getValue().getSuccess(), allData.getValue().getTP(), allData.getValue().getDiffer());
        }
    }

    /**
     * 初始化战绩数据
     */
    private void initRecordData(LqAgainstBean allData) {
        // Every field below comes from getValue(), so a bean without a value leaves all record
        // sections unchanged.
        if (allData == null || allData.getValue() == null) return;
        //历史交锋
        List<Object> historyList = new ArrayList<>();
        LqAgainstHandleData historyData = new LqAgainstHandleData<>();
        historyData.setMatchRecordList(allData.getValue().getHisClash());
        // Each pair is {wins, losses}; for example, {3, 2} means three wins and two losses in the
        // head-to-head games.
        historyData.setMatchResult(new int[] {allData.getValue().getHisClashWin(), allData.getValue().getHisClashLoss()});
        historyData.setTeamMatchResult(new int[] {allData.getValue().getHomeHisClashWin(), allData.getValue().getHomeHisClashLoss()});
        historyList.add(historyData);
        updateAdapter(mRecordAdapter, 0, historyList);

        //近期战绩(客队)
        List<Object> awayList = new ArrayList<>();
        LqAgainstHandleData awayTeamData = new LqAgainstHandleData<>();
        awayTeamData.setTeamName(allData.getValue().getAwayName());
        awayTeamData.setMatchRecordList(allData.getValue().getAwayRecent());
        awayTeamData.setMatchResult(new int[] {allData.getValue().getAwayRecentWin(), allData.getValue().getAwayRecentLoss()});
        awayTeamData.setTeamMatchResult(new int[] {allData.getValue().getAwayRecentClashWin(), allData.getValue().getAwayRecentClashLoss()});
        awayList.add(awayTeamData);
        // Away recent record goes to section 1, and the home record goes to section 2 below.
        updateAdapter(mRecordAdapter, 1, awayList);

        //近期战绩(主队)
        List<Object> homeList = new ArrayList<>();
        LqAgainstHandleData homeTeamData = new LqAgainstHandleData<>();
        homeTeamData.setTeamName(allData.getValue().getHomeName());
        homeTeamData.setMatchRecordList(allData.getValue().getHomeRecent());
        homeTeamData.setMatchResult(new int[] {allData.getValue().getHomeRecentWin(),allData.getValue().getHomeRecentLoss()});
        homeTeamData.setTeamMatchResult(new int[] {allData.getValue().getHomeRecentClashWin(), allData.getValue().getHomeRecentClashLoss()});
        homeList.add(homeTeamData);
        updateAdapter(mRecordAdapter, 2, homeList);

        //未来赛事
        List<Object> thirdList = new ArrayList<>();
        LqAgainstHandleData homeTeamData2 = new LqAgainstHandleData<>();
        homeTeamData2.setTeamName("主队");
        homeTeamData2.setMatchRecordList(allData.getValue().getHomeAftertime());

        LqAgainstHandleData awayTeamData2 = new LqAgainstHandleData<>();
        awayTeamData2.setTeamName("客队");
        awayTeamData2.setMatchRecordList(allData.getValue().getAwayAftertime());
        // Home is built first but away is added first, so the adapter gets the away-then-home
        // order.
        thirdList.add(awayTeamData2);
        thirdList.add(homeTeamData2);
        updateAdapter(mRecordAdapter, 3, thirdList);
    }

    /**
     * 初始化首发阵容数据
     */
    private void initLineupData(LqAgainstBean allData) {
        if (allData == null || allData.getValue() == null) return;
        //实力对比
        ArrayList<LqStrenBean> strenList = new ArrayList<>();
        // Strength rows are written to section 0 of the lineup adapter.
        initStrenData(allData.getValue().getContrast(), allData, strenList);
        //首发预测数据
        allPlayerDatas = new ArrayList<>();
        List<Object> guessList = new ArrayList<>();
        LqLineupHandlerData awayGuessData = new LqLineupHandlerData<>();
        LqLineupHandlerData homeGuessData = new LqLineupHandlerData<>();
        // This first entry of section 1 carries the away name, only the away starters, and a
        // hashMore value of false.
        homeGuessData.setTeamName(allData.getValue().getAwayName());
        homeGuessData.setHashMore(false);
        //只显示是首发的人
        List<LqAgainstBean.AgainstData.PlayerBean> awayList = new ArrayList<>();
        // A status of "1" marks a starter; because the constant is the receiver of equals, a null
        // status is simply left out.
        for (LqAgainstBean.AgainstData.PlayerBean awayPlayer : allData.getValue().getAwayLineup()) {
            if ("1".equals(awayPlayer.getStatus())) {
                awayList.add(awayPlayer);
            }
            //检出关键球员
            if (1 == awayPlayer.getKeyPlayer()) {
                // Key players are added to a field that setData clears. Only element 0 is read
                // later.
                guessKeyPlayers.add(awayPlayer);
            }
        }
        awayGuessData.setTeamName(allData.getValue().getAwayName());
        // The full away lineup, not the filtered one, is what the more-players screen gets.
        awayGuessData.setDataList(allData.getValue().getAwayLineup());
        allPlayerDatas.add(awayGuessData);
        homeGuessData.setDataList(awayList);
        guessList.add(homeGuessData);

        //主队
        LqLineupHandlerData homeData = new LqLineupHandlerData<>();
        LqLineupHandlerData homeTeamData = new LqLineupHandlerData<>();
        homeTeamData.setTeamName(allData.getValue().getHomeName());
        // Only the home entry gets a hashMore value of true.
        homeTeamData.setHashMore(true);
        //只显示是首发的人
        List<LqAgainstBean.AgainstData.PlayerBean> homeList = new ArrayList<>();
        for (LqAgainstBean.AgainstData.PlayerBean homePlayer : allData.getValue().getHomeLineup()) {
            if ("1".equals(homePlayer.getStatus())) {
                homeList.add(homePlayer);
            }
            if (1 == homePlayer.getKeyPlayer()) {
                homeKeyPlayers.add(homePlayer);
            }
        }
        homeData.setTeamName(allData.getValue().getHomeName());
        homeData.setDataList(allData.getValue().getHomeLineup());
        allPlayerDatas.add(homeData);
        homeTeamData.setDataList(homeList);
        guessList.add(homeTeamData);

        // Section 1 gets away starters first and home starters second.
        updateAdapter(mLineupAdapter, 1, guessList);

        //伤停信息
        List<Object> injuryDatas = new ArrayList<>();
        //客队
        LqLineupHandlerData injuryData = new LqLineupHandlerData<>();
        injuryData.setTeamName(allData.getValue().getAwayName());
        injuryData.setDataList(allData.getValue().getAwayInjury());
        injuryDatas.add(injuryData);

        LqLineupHandlerData injuryData2 = new LqLineupHandlerData<>();
        injuryData2.setTeamName(allData.getValue().getHomeName());
        injuryData2.setDataList(allData.getValue().getHomeInjury());
        injuryDatas.add(injuryData2);

        // Section 2 gets the away injuries first and the home injuries second.
        updateAdapter(mLineupAdapter, 2, injuryDatas);
    }

    /**
     * 初始化独家数据
     */
    private void initFocusData(LqAgainstBean allData) {
        if (allData == null || allData.getValue() == null) return;
        List<Object> focusList = new ArrayList<>();
        LqAgainstHandleData handleData = new LqAgainstHandleData<>();
        // The focus text goes to section 0, and key players go to section 1 in the call below.
        handleData.setDjfxStrDes(allData.getValue().getClasliFocus());
        focusList.add(handleData);
        updateAdapter(mfocusAdapter, 0, focusList);
        //关键球员
        initKeyPalyerData(allData);
    }

    /**
     * 初始化关键球员数据
     */
    private void initKeyPalyerData(LqAgainstBean allData) {
        // Padding with an empty PlayerBean makes get(0) below work when no player was flagged, for
        // example on the no-data path, where setData has just cleared both lists.
        if (guessKeyPlayers.size() == 0) {
            guessKeyPlayers.add(new LqAgainstBean.AgainstData.PlayerBean());
        }
        if (homeKeyPlayers.size() == 0) {
            homeKeyPlayers.add(new LqAgainstBean.AgainstData.PlayerBean());
        }

        List<Object> keyPlayerList = new ArrayList<>();
        LqAgainstBean.AgainstData.PlayerBean awayKeyPlayer = guessKeyPlayers.get(0);
        LqAgainstBean.AgainstData.PlayerBean homeKeyPlayer = homeKeyPlayers.get(0);
        if (awayKeyPlayer == null || homeKeyPlayer == null) {
            return;
        }
        // tag is the row index into focusKeyPlayerDes: row 0 holds the team names, and rows 1 to 5
        // pair one stat of the away key player with one of the home key player.
        int tag = 0;
        for (String keyPlayerName : focusKeyPlayerDes) {
            LqAnalysisKeyPlayerBean keyPlayerBean = new LqAnalysisKeyPlayerBean();
            switch (tag) {
                case 0:
                    // A bean without a value, as on the no-data path, shows "--" on both sides.
                    keyPlayerBean.setLeftGuessValue(allData.getValue() != null ? allData.getValue().getAwayName() : "--");
                    keyPlayerBean.setMiddleDes(keyPlayerName);
                    keyPlayerBean.setRightHomeValue(allData.getValue() != null ? allData.getValue().getHomeName() : "--");
                    break;
                case 1:
                    keyPlayerBean.setLeftGuessValue(awayKeyPlayer.getPoint());
                    keyPlayerBean.setMiddleDes(keyPlayerName);
                    keyPlayerBean.setRightHomeValue(homeKeyPlayer.getPoint());
                    break;
                case 2:
                    keyPlayerBean.setLeftGuessValue(awayKeyPlayer.getAverage_points());
                    keyPlayerBean.setMiddleDes(keyPlayerName);
                    keyPlayerBean.setRightHomeValue(homeKeyPlayer.getAverage_points());
                    break;
                case 3:
                    keyPlayerBean.setLeftGuessValue(awayKeyPlayer.getAverage_rebounds());
                    keyPlayerBean.setMiddleDes(keyPlayerName);
                    keyPlayerBean.setRightHomeValue(homeKeyPlayer.getAverage_rebounds());
                    break;
                case 4:
                    keyPlayerBean.setLeftGuessValue(awayKeyPlayer.getAverage_assists());
                    keyPlayerBean.setMiddleDes(keyPlayerName);
                    keyPlayerBean.setRightHomeValue(homeKeyPlayer.getAverage_assists());
                    break;
                case 5:
                    keyPlayerBean.setLeftGuessValue(awayKeyPlayer.getAverage_steals());
                    keyPlayerBean.setMiddleDes(keyPlayerName);
                    keyPlayerBean.setRightHomeValue(homeKeyPlayer.getAverage_steals());
                    break;
            }
            tag ++;
            keyPlayerList.add(keyPlayerBean);
        }

        List<Object> keyPlayerList2 = new ArrayList<>();
        LqAgainstHandleData keyPlayerData = new LqAgainstHandleData<>();
        // Names are joined as away#home, the same away#home form initStrenData uses for team
        // names.
        keyPlayerData.setTeamName(awayKeyPlayer.getName() + "#" + homeKeyPlayer.getName());
        keyPlayerData.setMatchRecordList(keyPlayerList);
        keyPlayerList2.add(keyPlayerData);
        updateAdapter(mfocusAdapter, 1, keyPlayerList2);
    }

    /**
     * 初始化实力对比数据
     */
    private void initStrenData(LqAgainstBean.AgainstData.ContrastBean allData, LqAgainstBean antasy, List<LqStrenBean> strenList) {
        List<Object> strenPublicList = new ArrayList<>();
        LqLineupHandlerData lineupHandlerData = new LqLineupHandlerData<>();
        // antasy supplies only the team names, while allData supplies the stat pairs.
        if (antasy.getValue() != null) {
            lineupHandlerData.setTeamName(antasy.getValue().getAwayName() + "#" + antasy.getValue().getHomeName());
        } else {
            lineupHandlerData.setTeamName("--#--");
        }
        // A null contrast is replaced so the getters below never run on null; the rows then hold
        // whatever an empty ContrastBean returns.
        if (allData == null) {
            allData = new LqAgainstBean.AgainstData.ContrastBean();
        }
        int tag = 0;
        // tag walks the five labels in order, so case i reads the away and home values that belong
        // to label i.
        for (String desObj : lineupStrenDes) {
            switch (tag) {
                case 0:
                    newStrenBean(allData.getAwayAdvantage(), allData.getHomeAdvantage(), desObj, strenList); //主客场优势
                    break;
                case 1:
                    newStrenBean(allData.getAwayScore(), allData.getHomeScore(), desObj, strenList); //场均得分
                    break;
                case 2:
                    newStrenBean(allData.getAwayLoss(), allData.getHomeLoss(), desObj, strenList); //场均失分
                    break;
                case 3:
                    newStrenBean(allData.getAwayHeight(), allData.getHomeHeight(), desObj, strenList); //平均身高
                    break;
                case 4:
                    newStrenBean(allData.getAwayCareerLong(), allData.getHomeCareerLong(), desObj, strenList); //平均生涯时长
                    break;
            }
            tag++;
        }
        // strenList is the caller's list, filled in place, and is shown as section 0 of the lineup
        // adapter.
        lineupHandlerData.setDataList(strenList);
        strenPublicList.add(lineupHandlerData);
        updateAdapter(mLineupAdapter, 0, strenPublicList);
    }

    /**
     * Left holds the away value and right the home value, as every caller passes them.
     */
    private void newStrenBean(String left, String right, String des, List<LqStrenBean> strenList) {
        LqStrenBean strenBean = new LqStrenBean();
        strenBean.setLeftGuessValue(left);
        strenBean.setRightHomeValue(right);
        strenBean.setMiddleDes(des);
        strenList.add(strenBean);
    }

    /**
     * Every section update rebuilds and notifies at once, so filling four sections triggers four
     * refreshes.
     */
    private void updateAdapter(BaseAnalysisExpandableRecyclerViewAdapter adapter, int section, List list) {
        adapter.updateSection(section, "", list);
        adapter.refreshItems();
        adapter.notifyAdapterChanged();
    }

    /**
     * 初始化头部图表数据
     * @param circleBean 圆形图表数据
     */
    private void initAgainstViewHeaderData(AnalysisChartBean circleBean, AnalysisChartBean chartBean,
                                          AnalysisChartBean liveDetailBean) {
        // Collects up to three charts in the order circle, TP line, differ line, each passed its
        // own index 0, 1 or 2.
        List<View> headerLayoutList = new ArrayList<>();
        if (circleBean != null) {
            // Casts to the concrete types, so callers must pass the SuccessBean, TPBean and
            // DifferBean; any other subtype throws ClassCastException.
            LqAgainstBean.AgainstData.SuccessBean circleBeanSingle = (LqAgainstBean.AgainstData.SuccessBean) circleBean;
            // A 0-0 record adds no circle chart, but 0 wins with 2 losses still adds one.
            if (circleBeanSingle.getWin() != 0 || circleBeanSingle.getLoss() != 0) {
                LqAnalysisChartCircleLayout circleLayout = new LqAnalysisChartCircleLayout(mContext);
                circleLayout.setContentData(circleBean, 0);
                headerLayoutList.add(circleLayout);
            }
        }

        if (chartBean != null) {
            LqAgainstBean.AgainstData.TPBean chartBeanSingle = (LqAgainstBean.AgainstData.TPBean) chartBean;
            // A line chart is added only when its score string is non-empty; TextUtils.isEmpty
            // treats null and "" alike.
            if (chartBeanSingle != null && !TextUtils.isEmpty(chartBeanSingle.getScore())) {
                LqAnalysisChartLineLayout chartLayout = new LqAnalysisChartLineLayout(mContext);
                chartLayout.setContentData(chartBean, 1);
                headerLayoutList.add(chartLayout);
            }
        }

        if (liveDetailBean != null) {
            LqAgainstBean.AgainstData.DifferBean chartBeanSingle = (LqAgainstBean.AgainstData.DifferBean) liveDetailBean;
            if (chartBeanSingle != null && !TextUtils.isEmpty(chartBeanSingle.getScore())) {
                LqAnalysisChartLineLayout chartLayout = new LqAnalysisChartLineLayout(mContext);
                chartLayout.setContentData(liveDetailBean, 2);
                headerLayoutList.add(chartLayout);
            }
        }
        // Called even with an empty list when no chart qualifies.
        setHeaderData(headerLayoutList);
    }

    /**
     * 跳转到查看更多球员
     */
    public void toMorePlayers() {
        // Sends the lists gathered by initLineupData as Parcelables under the "players" key.
        Intent intent = new Intent();
        intent.setClass(mContext, LqAnalysisLineupMoreActivity.class);
        intent.putParcelableArrayListExtra("players", (ArrayList) allPlayerDatas);
        mContext.startActivity(intent);
    }

    @Override
    protected void initHeaderView() {
        // setHeaderData casts mHeaderView to this same header type, and the header's tabs call
        // onTabClicked.
        mHeaderView = LqAnalysisAgainstHeader.inflater(mContext);
        ((LqAnalysisAgainstHeader) mHeaderView).setTabClickListener(this);
    }

    /**
     * This list has no footer.
     */
    @Override
    protected void initFooterView() {

    }

}
