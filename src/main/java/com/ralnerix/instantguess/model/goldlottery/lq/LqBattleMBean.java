/*
 * Holds one past game between two teams, all as text: the schedule, the league, both team names,
 * both scores, and a difference score and a sum score. Every value, including the scores, is a
 * String with no parsing or validation. Any arithmetic is left to callers, and any field may be
 * null. LqHistoryClashBean keeps a list of these rows.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 对战市场的实体类。
 */

public class LqBattleMBean extends BaseBean {
    private String awayName;

    private String scheduled;
    private String awayScore;
    /**
     * Stored as given and not derived from homeScore and awayScore. If the three are set
     * separately they are not checked against each other.
     */
    private String diffScore;
    private String sumScore;
    private String homeScore;
    private String homeName;
    private String league;

    public LqBattleMBean() {
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getScheduled() {
        return scheduled;
    }

    public void setScheduled(String scheduled) {
        this.scheduled = scheduled;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getDiffScore() {
        return diffScore;
    }

    public void setDiffScore(String diffScore) {
        this.diffScore = diffScore;
    }

    public String getSumScore() {
        return sumScore;
    }

    public void setSumScore(String sumScore) {
        this.sumScore = sumScore;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

}
