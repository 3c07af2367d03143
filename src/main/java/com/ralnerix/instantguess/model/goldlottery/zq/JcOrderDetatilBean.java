/*
 * Describes one match within a football order or ticket. It covers which match it is (day, weekId,
 * teamId, teams, league), what was played and picked (play, betContent, letPoint, isDanMa), and
 * how it ended (matchResult plus a per-play OrderGameResultsBean). A second nested object carries
 * score data attached later. There is no logic beyond accessors, and every field stays null until
 * set.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import com.ralnerix.instantguess.model.order.OrderDetailMatchScoreBean;

/**
 * One match of a football order or ticket: the teams, what was bet on it (betContent) and its result.
 */
public class JcOrderDetatilBean {
    String day;
    String teamId;
    String weekId;
    String homeTeam;
    String guestTeam;
    String league;
    String play;
    String betContent;
    String matchResult;
    /**
     * The handicap is held as text, so a value such as "-1" must be parsed before any comparison
     * with a score.
     */
    String letPoint;
    /**
     * A String rather than a boolean, so checks must compare text. It is null when unset, and
     * calling equals on it then throws, so compare from the constant side.
     */
    String isDanMa;
    /**
     * Kept separately from the matchResult string; either can be set without the other, so code
     * reading per-play outcomes must check this object for null on its own.
     */
    OrderGameResultsBean matchResultFlag;
    /** The live score of the match, set by the order detail page when scores arrive. */
    OrderDetailMatchScoreBean orderDetailMatchScoreBean;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getWeekId() {
        return weekId;
    }

    public void setWeekId(String weekId) {
        this.weekId = weekId;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getBetContent() {
        return betContent;
    }

    public void setBetContent(String betContent) {
        this.betContent = betContent;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }

    public String getLetPoint() {
        return letPoint;
    }

    public void setLetPoint(String letPoint) {
        this.letPoint = letPoint;
    }

    public String getIsDanMa() {
        return isDanMa;
    }

    public void setIsDanMa(String isDanMa) {
        this.isDanMa = isDanMa;
    }

    public OrderGameResultsBean getMatchResultFlag() {
        return matchResultFlag;
    }

    public void setMatchResultFlag(OrderGameResultsBean matchResultFlag) {
        this.matchResultFlag = matchResultFlag;
    }

    public OrderDetailMatchScoreBean getOrderDetailMatchScoreBean() {
        return orderDetailMatchScoreBean;
    }

    /**
     * Stores the given reference as is, with no copy. Later changes to that object by the caller
     * are visible through this bean, and passing null clears the score.
     */
    public void setOrderDetailMatchScoreBean(OrderDetailMatchScoreBean orderDetailMatchScoreBean) {
        this.orderDetailMatchScoreBean = orderDetailMatchScoreBean;
    }
}
