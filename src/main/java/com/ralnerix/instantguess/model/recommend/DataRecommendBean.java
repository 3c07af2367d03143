/*
 * Holds one recommended match as twenty-four text fields with getters and setters, covering
 * fixture, teams and logos, score and state, prediction, odds and payment flags. Every field
 * starts as the empty string, so a new bean returns "" rather than null until a setter runs. A
 * getter returns null only after null was passed to its setter. Values such as homeScore or
 * winOdds are kept as String, so any comparison or arithmetic needs explicit parsing, with a blank
 * value handled first.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * AI 推荐的一场比赛（data/partDetail、data/partHistory 的 list 项）。
 */
public class DataRecommendBean extends BaseBean {

    private String event = "";
    private String lottid = "";
    private String week = "";
    private String teamId = "";
    private String leagueName = "";
    private String matchTime = "";
    private String homeTeam = "";
    private String guestTeam = "";
    private String homeLogo = "";
    private String guestLogo = "";
    /**
     * homeScore and guestScore are separate strings. Joining them for display with ":" turns
     * homeScore "2" and an unset guestScore "" into "2:", so a blank side needs handling before
     * display.
     */
    private String homeScore = "";
    private String guestScore = "";
    /**
     * state and stateMemo sit side by side with no link enforced here, so setting one leaves the
     * other as it was.
     */
    private String state = "";
    private String stateMemo = "";
    /**
     * progressedTime is plain text, and nothing here advances it. It changes only when
     * setProgressedTime is called again.
     */
    private String progressedTime = "";
    private String predictpoint = "";
    private String shot = "";
    private String recommendFlag = "";
    private String letBall = "";
    /**
     * The three odds are independent strings with no check that all are present. An entry can
     * carry winOdds while equalOdds is still "".
     */
    private String winOdds = "";
    private String equalOdds = "";
    private String loseOdds = "";
    /**
     * payment and isReturn are text flags. A comparison written literal-first, e.g.
     * "1".equals(getIsReturn()), is false for the default "" and for null, and does not throw.
     */
    private String payment = "";
    private String isReturn = "";

    public String getEvent() {
        return event;
    }

    /**
     * Setters store exactly what they are given, including null or untrimmed text, and no field is
     * validated.
     */
    public void setEvent(String event) {
        this.event = event;
    }

    public String getLottid() {
        return lottid;
    }

    public void setLottid(String lottid) {
        this.lottid = lottid;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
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

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public void setGuestLogo(String guestLogo) {
        this.guestLogo = guestLogo;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    public String getProgressedTime() {
        return progressedTime;
    }

    public void setProgressedTime(String progressedTime) {
        this.progressedTime = progressedTime;
    }

    public String getPredictpoint() {
        return predictpoint;
    }

    public void setPredictpoint(String predictpoint) {
        this.predictpoint = predictpoint;
    }

    public String getShot() {
        return shot;
    }

    public void setShot(String shot) {
        this.shot = shot;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getLetBall() {
        return letBall;
    }

    public void setLetBall(String letBall) {
        this.letBall = letBall;
    }

    public String getWinOdds() {
        return winOdds;
    }

    public void setWinOdds(String winOdds) {
        this.winOdds = winOdds;
    }

    public String getEqualOdds() {
        return equalOdds;
    }

    public void setEqualOdds(String equalOdds) {
        this.equalOdds = equalOdds;
    }

    public String getLoseOdds() {
        return loseOdds;
    }

    public void setLoseOdds(String loseOdds) {
        this.loseOdds = loseOdds;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }
}
