/*
 * Holds the detail of one live-guess match as plain fields; it has no Parcel code of its own, and
 * the odds stay unparsed text.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 即时竞猜单场详情（gq 详情接口的 result）。fullOdds、halfOdds、odds 是按玩法编号(lotNo)取值的 JSON 文本，
 * support 是逗号分隔的可投玩法。
 */
public class InstantGuessDetailBean extends BaseBean {
    /**
     * support stays one string; splitting it into plays is left to the caller.
     */
    private String support;
    /**
     * fullOdds, halfOdds and odds are kept as raw JSON text; a caller parses them and must handle
     * null when a value was never set.
     */
    private String fullOdds;
    private String halfOdds;
    private String odds;
    /**
     * Team, league and date are display strings stored as given.
     */
    private String homeTeam;
    private String guestTeam;
    private String league;
    private String matchDate;
    /**
     * score and duration are strings with no format check here.
     */
    private String score;
    private String duration;
    /**
     * state is an int and reads 0 until set, unlike the string fields, which read null.
     */
    private int state;

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getFullOdds() {
        return fullOdds;
    }

    public void setFullOdds(String fullOdds) {
        this.fullOdds = fullOdds;
    }

    public String getHalfOdds() {
        return halfOdds;
    }

    public void setHalfOdds(String halfOdds) {
        this.halfOdds = halfOdds;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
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

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
