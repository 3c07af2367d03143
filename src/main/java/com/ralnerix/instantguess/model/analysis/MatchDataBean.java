/*
 * Holds the league page data: a league name, three charts in the AnalysisChartBean shape, and four
 * standings tables. Each table is a list of rows, and each row is a list of cell strings. Nothing
 * here checks row length or column order, so a reader picks cells by position. All fields are null
 * until set.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 赛事页数据（analysis-zq league）：联赛名、三张图表和四张积分表。积分表每行是
 * [排名, 球队, 场次, 胜, 平, 负, 进/失, 积分]。
 */
public class MatchDataBean extends BaseBean {
    private String leagueName;
    /**
     * spf, goal and other are independent chart objects, so any one may be null while the others
     * are set.
     */
    private AnalysisChartBean spf;
    private AnalysisChartBean goal;
    private AnalysisChartBean other;
    /**
     * Tables are stored by reference. A null table and an empty list are separate cases that a
     * caller must handle.
     */
    private List<List<String>> allIntegral;
    private List<List<String>> homeIntegral;
    private List<List<String>> guestIntegral;
    private List<List<String>> sixIntegral;

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public AnalysisChartBean getSpf() {
        return spf;
    }

    public void setSpf(AnalysisChartBean spf) {
        this.spf = spf;
    }

    public AnalysisChartBean getGoal() {
        return goal;
    }

    public void setGoal(AnalysisChartBean goal) {
        this.goal = goal;
    }

    public AnalysisChartBean getOther() {
        return other;
    }

    public void setOther(AnalysisChartBean other) {
        this.other = other;
    }

    public List<List<String>> getAllIntegral() {
        return allIntegral;
    }

    public void setAllIntegral(List<List<String>> allIntegral) {
        this.allIntegral = allIntegral;
    }

    public List<List<String>> getHomeIntegral() {
        return homeIntegral;
    }

    public void setHomeIntegral(List<List<String>> homeIntegral) {
        this.homeIntegral = homeIntegral;
    }

    public List<List<String>> getGuestIntegral() {
        return guestIntegral;
    }

    public void setGuestIntegral(List<List<String>> guestIntegral) {
        this.guestIntegral = guestIntegral;
    }

    public List<List<String>> getSixIntegral() {
        return sixIntegral;
    }

    public void setSixIntegral(List<List<String>> sixIntegral) {
        this.sixIntegral = sixIntegral;
    }
}
