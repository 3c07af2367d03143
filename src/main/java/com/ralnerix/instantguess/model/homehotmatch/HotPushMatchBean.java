/*
 * Holds one pushed hot match as eight display strings, all set through plain setters with no
 * checks or conversion.
 */
package com.ralnerix.instantguess.model.homehotmatch;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 首页热门比赛中的一场：队伍、联赛、开赛时间、状态和跳转用的 matchData（InstantGuessBean 的 JSON）。
 */
public class HotPushMatchBean extends BaseBean {

    /**
     * Every field starts as "", so a getter returns an empty string rather than null unless a
     * setter is given null.
     */
    private String leagueName = "";
    private String matchDate = "";
    private String homeName = "";
    private String awayName = "";
    private String homeLogo = "";
    private String awayLogo = "";
    /**
     * status stays a string; this class assigns no meaning to its values.
     */
    private String status = "";
    /**
     * matchData is kept as raw text; turning it into a match object is left to whoever reads it,
     * and an unset value is "" rather than valid JSON.
     */
    private String matchData = "";

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMatchData() {
        return matchData;
    }

    public void setMatchData(String matchData) {
        this.matchData = matchData;
    }
}
