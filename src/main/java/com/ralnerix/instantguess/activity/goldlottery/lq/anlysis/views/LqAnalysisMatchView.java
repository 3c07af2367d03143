/*
 * Shows basketball match ranking tables under a chart header and above a league note footer.
 * setMatchType picks the starting tab, styles the header's league tab and builds the list adapter.
 * setData fills the header charts and the footer, then loads five ranking lists (league, west,
 * east, home, away), sorting each one and flagging the rows that open a new group. It then replays
 * the current tab through onTabClicked, which hands the matching list to the adapter. setMatchType
 * must run before setData, because onTabClicked writes into the adapter that setMatchType creates
 * and the home and away grouping depends on matchType.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import util.StringUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisMatchAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisListLayout;
import com.ralnerix.instantguess.model.goldlottery.lq.LqMatchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LqAnalysisMatchView extends BaseAnalysisListLayout<LqMatchBean> implements BaseAnalysisLayout.TabClickListener {
    /**
     * Keeps the last non-null bean given to setData; a null call leaves it unchanged.
     */
    private LqMatchBean mData;

    private LqAnalysisMatchAdapter lqAnalysisMatchAdapter;

    /**
     * One ranking list per tab action; setData fills these, and onTabClicked hands one of them to
     * the adapter and toggles the header's no-data view when it is null or empty.
     */
    private List<LqMatchBean.ValueBean.TeamPmBean> leagueDatas;

    private List<LqMatchBean.ValueBean.TeamPmBean> westDatas;

    private List<LqMatchBean.ValueBean.TeamPmBean> eastDatas;

    private List<LqMatchBean.ValueBean.TeamPmBean> homeDatas;

    private List<LqMatchBean.ValueBean.TeamPmBean> awayDatas;

    /**
     * Action strings compared by onTabClicked against the action the header reports; setMatchType
     * also stores one of them as the starting tab.
     */
    public final static String CLICK_ACTION_HOME = "action_against_home";
    public final static String CLICK_ACTION_GUEST = "action_against_guest";
    public final static String CLICK_ACTION_LEAGUE = "action_against_league";
    public final static String CLICK_ACTION_WEST = "action_against_west";
    public final static String CLICK_ACTION_EAST = "action_against_east";

    /**
     * Built by setEventKey as "lottId,scheduleId" and passed to the header on every setHeaderData
     * call, so it must be set before setData to reach the charts.
     */
    private String eventKey = "";
    //彩果ID
    private String lottId = "";

    private String matchType = "";

    public LqAnalysisMatchView(@NonNull Context context) {
        super(context);
    }

    public LqAnalysisMatchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LqAnalysisMatchView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.analysis_zq_against_content_layout;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Each call replaces the adapter and registers it as mCurrentAdapter for the base class's
     * setAdapter. It starts with leagueDatas, which is still null if setData has not run yet.
     */
    private void initMatchAdapter() {
        lqAnalysisMatchAdapter = new LqAnalysisMatchAdapter(mContext);
        mCurrentAdapter = lqAnalysisMatchAdapter;
        lqAnalysisMatchAdapter.setSportName(matchType);
        lqAnalysisMatchAdapter.setDatas(leagueDatas);
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
        // For either of the two names checked here, the view opens on the league tab and groups
        // home and away lists by conference; any other name opens on the west tab.
        if ("NBA".equals(matchType) || "美职篮".equals(matchType)) {
            clickAction = CLICK_ACTION_LEAGUE;
        } else {
            clickAction = CLICK_ACTION_WEST;
        }
        ((LqAnalysisMatchHeader) mHeaderView).setLeagueTabStyle(matchType);
        initMatchAdapter();
        setAdapter();
    }

    @Override
    public void setData(LqMatchBean data) {
        // A null bean keeps the old lists and only clears the header charts; both paths end with
        // the header clicking its first tab.
        if (data != null) {
            mData = data;
            //1 初始化header
            initBannerPerScore(data);
            //2 初始化 footer
            initFooterData(data);
            //3 初始化西部排名数据
            initRankingWestData(data);
            //4 初始化东部排名数据
            initRankingEastData(data);
            //5 初始化联赛排名数据
            initLeagueData(data);
            //6 初始化主队排名数据
            initRankingHomeData(data);
            //7 初始化客队排名数据
            initRankingGuestData(data);
            // Re-applies the stored tab so the adapter shows the freshly sorted list instead of
            // the one it held before.
            onTabClicked(clickAction);
        } else {
            //1 初始化header
            setHeaderData(null);
        }
        ((LqAnalysisMatchHeader) mHeaderView).autoClickFirstTab();
    }

    //初始化header
    private void initBannerPerScore(LqMatchBean data) {
        LqMatchBean.ValueBean valueBean = data.getValue();
        if (valueBean != null) {
            initMatchViewHeaderData(data, valueBean.getLqScore(), valueBean.getLqsf());
        }
    }

    /**
     * Builds at most two chart pages, one per non-null bean, and copies the league name into each
     * bean before it is rendered. When both beans are null an empty list still goes to the header.
     */
    private void initMatchViewHeaderData(LqMatchBean matchBean, LqMatchBean.ValueBean.LqScoreBean scoreBean, LqMatchBean.ValueBean.LqsfBean lqsfBean) {
        List<View> views = new ArrayList<>();
        if (scoreBean != null) {
            LqAnalysisChartCoumnLayout analysisChartCoumnLayout = new LqAnalysisChartCoumnLayout(mContext);
            scoreBean.setLeagueName(matchBean.getValue().getLeagueName());
            analysisChartCoumnLayout.setContentData(scoreBean, 1);
            views.add(analysisChartCoumnLayout);
        }
        if (lqsfBean != null) {
            LqAnalysisChartCoumnLayout analysisChartCoumnLayout = new LqAnalysisChartCoumnLayout(mContext);
            lqsfBean.setLeagueName(matchBean.getValue().getLeagueName());
            analysisChartCoumnLayout.setContentData(lqsfBean, 2);
            views.add(analysisChartCoumnLayout);
        }
        setHeaderData(views);
    }

    //初始化西部排名数据
    private void initRankingWestData(LqMatchBean data) {
        LqMatchBean.ValueBean valueBean = data.getValue();
        if (valueBean != null) {
            // West rows come from the W scoreboard; east and league rows both read getScoreBoard,
            // so both tabs show that same board's rows.
            westDatas = valueBean.getScoreBoardW();
            sortAndGroupList(westDatas); //排序后 分组
        }
    }

    //初始化东部排名数据
    private void initRankingEastData(LqMatchBean data) {
        LqMatchBean.ValueBean valueBean = data.getValue();
        if (valueBean != null) {
            eastDatas = valueBean.getScoreBoard();
            sortAndGroupList(eastDatas); //排序后 分组
        }
    }

    //初始化主队排名数据
    private void initRankingHomeData(LqMatchBean data) {
        LqMatchBean.ValueBean valueBean = data.getValue();
        if (valueBean != null) {
            homeDatas = valueBean.getHomeScoreBoard();
            // For the two names checked, rows are ordered by NBAComparator and grouped by
            // conference; otherwise they use natural order and are grouped by gn.
            if ("NBA".equals(matchType) || "美职篮".equals(matchType)) {
                NBAGroupList(homeDatas);
            } else {
                sortAndGroupList(homeDatas); //排序后 分组
            }
        }
    }

    //初始化客队排名数据
    private void initRankingGuestData(LqMatchBean data) {
        LqMatchBean.ValueBean valueBean = data.getValue();
        if (valueBean != null) {
            awayDatas = valueBean.getAwayScoreBoard();
            if ("NBA".equals(matchType) || "美职篮".equals(matchType)) {
                NBAGroupList(awayDatas);
            } else {
                sortAndGroupList(awayDatas); //排序后 分组
            }
        }
    }

    //初始化footer
    private void initFooterData(LqMatchBean data) {
        // The footer is left unchanged when the value bean is missing.
        if (data.getValue() != null)
            ((LqAnalysisMatchFooter) mFooterView).setData(data.getValue().getLeagueMemo());
    }

    //初始化联赛排名数据
    private void initLeagueData(LqMatchBean data) {
        LqMatchBean.ValueBean valueBean = data.getValue();
        if (valueBean != null) {
            leagueDatas = valueBean.getScoreBoard();
            sortAndGroupList(leagueDatas); //排序后 分组
        }
    }

    @Override
    public void setHeaderData(List<View> chartData) {
        ((LqAnalysisMatchHeader) mHeaderView).setEventKey(eventKey);
        ((LqAnalysisMatchHeader) mHeaderView).setData(chartData);
    }

    /**
     * For example lottId "12" and scheduleId "345" give eventKey "12,345".
     */
    public void setEventKey(String lottId, String scheduleId) {
        this.lottId = lottId;
        this.eventKey = lottId + "," + scheduleId;
    }

    @Override
    protected void initHeaderView() {
        // Registering this view as the listener routes the header's tab clicks into onTabClicked.
        mHeaderView = LqAnalysisMatchHeader.inflater(mContext);
        ((LqAnalysisMatchHeader) mHeaderView).setTabClickListener(this);
    }

    @Override
    protected void initFooterView() {
        mFooterView = LqAnalysisMatchFooter.inflater(mContext);
    }

    @Override
    public void onTabClicked(String action) {
        // The action is stored even when it matches no case, and in that case the adapter and the
        // no-data view stay as they were.
        this.clickAction = action;
        switch (clickAction) {
            case CLICK_ACTION_HOME:
                lqAnalysisMatchAdapter.setDatas(homeDatas);
                ((LqAnalysisMatchHeader) mHeaderView).showNoDataView(homeDatas == null || homeDatas.size() <= 0);
                break;
            case CLICK_ACTION_GUEST:
                lqAnalysisMatchAdapter.setDatas(awayDatas);
                ((LqAnalysisMatchHeader) mHeaderView).showNoDataView(awayDatas == null || awayDatas.size() <= 0);
                break;
            case CLICK_ACTION_LEAGUE:
                lqAnalysisMatchAdapter.setDatas(leagueDatas);
                ((LqAnalysisMatchHeader) mHeaderView).showNoDataView(leagueDatas == null || leagueDatas.size() <= 0);
                break;
            case CLICK_ACTION_EAST:
                lqAnalysisMatchAdapter.setDatas(eastDatas);
                ((LqAnalysisMatchHeader) mHeaderView).showNoDataView(eastDatas == null || eastDatas.size() <= 0);
                break;
            case CLICK_ACTION_WEST:
                lqAnalysisMatchAdapter.setDatas(westDatas);
                ((LqAnalysisMatchHeader) mHeaderView).showNoDataView(westDatas == null || westDatas.size() <= 0);
                break;
        }
    }

    /**
     * Created when the view is constructed and used only by NBAGroupList to order home and away
     * rows.
     */
    Comparator<LqMatchBean.ValueBean.TeamPmBean> NBAComparator = new ConferenceComparator(this);

    /**
     * Sorts in place by the beans' natural order, then flags every row whose non-empty gn differs
     * from the row before it. Flags are only ever set to true, never cleared.
     */
    private void sortAndGroupList(List<LqMatchBean.ValueBean.TeamPmBean> rankingDatas) {
        if (rankingDatas != null) {
            Collections.sort(rankingDatas);
            for (int index = 0; index < rankingDatas.size(); index++) {
                String currentName = rankingDatas.get(index).getGn();

                String lastName = "";
                if (index - 1 >= 0) {
                    lastName = rankingDatas.get(index - 1).getGn();
                }

                // For sorted gn values A, A, B and "", rows 0 and 2 get the group flag: row 0
                // differs from the "" start value, row 1 repeats A, and row 3 is empty.
                if (StringUtils.isNotEmpty(currentName) && !currentName.equals(lastName)) {
                    rankingDatas.get(index).setShowGroup(true);
                }
            }
        }
    }

    /**
     * Same grouping as sortAndGroupList, but it orders rows with NBAComparator and compares
     * conference values instead of gn.
     */
    private void NBAGroupList(List<LqMatchBean.ValueBean.TeamPmBean> list) {
        if (list == null) {
            return;
        }
        Collections.sort(list, NBAComparator);

        for (int index = 0; index < list.size(); index++) {
            String currentName = list.get(index).getConference();

            String lastName = "";
            if (index - 1 >= 0) {
                lastName = list.get(index - 1).getConference();
            }
            // For conferences East, East, West, rows 0 and 2 open a group. The first row is always
            // compared with "", so it is flagged whenever its conference is non-empty.
            if (!lastName.equals(currentName) && StringUtils.isNotEmpty(currentName)) {
                list.get(index).setShowGroup(true);
            }
        }
    }
}
