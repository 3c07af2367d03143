/*
 * Describes one row of an analysis list with eleven text fields and only accessors. The fields
 * form a match group (time, league, teams, score, result), a standings group (rank, teamName,
 * points) and two counters. A row filled for one kind of list can leave the other groups null, so
 * readers should check before use.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * One row of a match analysis list (积分排名, 历史交锋, 近期比赛, 赛程).
 */
public class JCAnalysisItemBean {
    String matchTime;
    String league;
    String homeTeam;
    String guestTeam;
    /**
     * score and result are stored independently; nothing here keeps them consistent, so code must
     * not derive one from the other through this bean.
     */
    String score;
    String result;
    String rank;
    String teamName;
    String points;
    /**
     * Both counters are strings, so parse them before sorting or summing: compared as text, "10"
     * sorts before "9".
     */
    String focusCount;
    String betCount;

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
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

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(String focusCount) {
        this.focusCount = focusCount;
    }

    public String getBetCount() {
        return betCount;
    }

    public void setBetCount(String betCount) {
        this.betCount = betCount;
    }

}
