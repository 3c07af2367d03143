/*
 * Plain data holder for one match notice row: schedule fields, league and play type, odds, each
 * team's name, rank and full- and half-time scores, the let and base points, the match status and
 * a UI expand flag. Every value is a string except the expand flag, and nothing here parses or
 * checks them.
 */
package com.ralnerix.instantguess.model.goldlottery.notice;

import com.ralnerix.instantguess.model.BaseBean;

public class NoticeJcBean extends BaseBean {
    private String matchResult;
    private String day;
    private String week;
    private String teamId;
    private String league;
    private String matchTypeName;
    private String odds;//赔率
    private String homeTeam;
    private String homeRank;
    /**
     * Scores are strings, so the caller must parse them before comparing or doing arithmetic; an
     * unset score is null rather than zero.
     */
    private String homeScore;
    private String homeHalfScore;
    /**
     * The away side is split across names: awayRank holds its rank, while guestTeam, guestScore
     * and guestHalfScore hold the rest.
     */
    private String awayRank; //客队排名
    private String guestTeam; //客队
    private String guestScore;
    private String guestHalfScore;
    /**
     * letPoint and basePoint are kept as received strings, with no sign or format enforced here.
     */
    private String letPoint;
    private String basePoint;
    /**
     * Held as a raw string; this class defines no set of allowed status values.
     */
    private String status; //比赛状态
    /**
     * Starts false on each new instance and is the only non-string field; isExpand reads it and
     * setIsExpand writes it.
     */
    private boolean isExpand = false;

    public String getMatchTypeName() {
        return matchTypeName;
    }

    public void setMatchTypeName(String matchTypeName) {
        this.matchTypeName = matchTypeName;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean expand) {
        isExpand = expand;
    }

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

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public void setHomeRank(String homeRank) {
        this.homeRank = homeRank;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(String homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public String getAwayRank() {
        return awayRank;
    }

    public void setAwayRank(String awayRank) {
        this.awayRank = awayRank;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getGuestHalfScore() {
        return guestHalfScore;
    }

    public void setGuestHalfScore(String guestHalfScore) {
        this.guestHalfScore = guestHalfScore;
    }

    public String getLetPoint() {
        return letPoint;
    }

    public void setLetPoint(String letPoint) {
        this.letPoint = letPoint;
    }

    public String getBasePoint() {
        return basePoint;
    }

    public void setBasePoint(String basePoint) {
        this.basePoint = basePoint;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }
}
