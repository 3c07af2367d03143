/*
 * Holds one match's live data as plain mutable properties: team names and logos, full and
 * half-time scores, win, draw and lose odds plus a separate odds value, a handicap, status text,
 * corner and shot values, and plan and sale fields. Every value except isCare is a String, so
 * scores and odds stay as text and any caller doing arithmetic must parse them first. Each getter
 * returns its field unchanged and each setter stores its argument with no check, so an unset field
 * reads as null, except isCare, which reads as false.
 */
package com.ralnerix.instantguess.model.match;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 赛事实时数据实体类
 */
public class MatchLiveData extends BaseBean {
    //比分
    private String homeScore,guestScore,equalOdds,winOdds,loseOdds;
    //让球
    private String letBall;
    //state 半场、30分钟开赛、45分钟补时等状态指示文字
    //radarId 雷达Id
    private String date,state,radarId,week,leagueName,teamId,event,recommendFlag,payment,changeExplain,isReturn,
            predictpoint,matchTime;
    //是否关注
    private boolean isCare;
    //主队名
    private String homeTeam;
    //客队名
    private String guestTeam;
    //主队logo
    private String homeLogo;
    //客队logo
    private String guestLogo;
    //赔率
    private String odds;
    /**
     * One string for both sides, unlike the full-time score, which is split into homeScore and
     * guestScore.
     */
    private String halfScore;
    /**
     * Like halfScore, a single text value rather than separate home and guest counts.
     */
    private String corner;

    /**
     * The accessors getPalnAmount and setPalnAmount spell the name the same way, so renaming the
     * field means renaming both of them too.
     */
    private String palnAmount;
    //预测方案标志
    private String plan;
    private String lottid;
    /**
     * These three share one declaration but have separate accessors; mTime's accessors are
     * getmTime and setmTime, keeping the field's lowercase m right after get and set.
     */
    private String stateMemo,mTime,gqData;

    private String shot;

    private String saleStatus;
    //已进行分钟数（足球），空时显示 stateMemo
    private String progressedTime;

    /**
     * Returns the raw minute text only; the fallback to stateMemo when it is empty is not applied
     * here, so the caller must check for null or empty and call getStateMemo itself.
     */
    public String getProgressedTime() {
        return progressedTime;
    }

    public void setProgressedTime(String progressedTime) {
        this.progressedTime = progressedTime;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getGqData() {
        return gqData;
    }

    public void setGqData(String gqData) {
        this.gqData = gqData;
    }

    public String getLetBall() {
        return letBall;
    }

    public void setLetBall(String letBall) {
        this.letBall = letBall;
    }

    public String getLottid() {
        return lottid;
    }

    public void setLottid(String lottid) {
        this.lottid = lottid;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    public String getShot() {
        return shot;
    }

    public void setShot(String shot) {
        this.shot = shot;
    }

    public String getRadarId() {
        return radarId;
    }

    public void setRadarId(String radarId) {
        this.radarId = radarId;
    }

    /**
     * The boolean property is exposed as isCare and setCare rather than getIsCare, and it stays
     * false until setCare(true) is called.
     */
    public boolean isCare() {
        return isCare;
    }

    public void setCare(boolean isCare) {
        this.isCare = isCare;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHomeScore() {
        return homeScore;
    }

    /**
     * Home and guest scores are set by separate calls and nothing here keeps them in step, so a
     * reader between two updates can see one side changed and the other not.
     */
    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * 联赛名
     */
    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * 星期
     */
    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * 平局赔率
     */
    public String getEqualOdds() {
        // Odds stay as text, so comparing or summing them needs parsing by the caller; a null here
        // means the value was never set.
        return equalOdds;
    }

    public void setEqualOdds(String equalOdds) {
        this.equalOdds = equalOdds;
    }
    /**
     * 胜赔率
     */
    public String getWinOdds() {
        return winOdds;
    }

    public void setWinOdds(String winOdds) {
        this.winOdds = winOdds;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public void setGuestLogo(String guestLogo) {
        this.guestLogo = guestLogo;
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

    /**
     * 开赛时间
     */
    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * 负赔率
     */
    public String getLoseOdds() {
        return loseOdds;
    }

    public void setLoseOdds(String loseOdds) {
        this.loseOdds = loseOdds;
    }

    public String getPredictpoint() {
        return predictpoint;
    }

    public void setPredictpoint(String predictpoint) {
        this.predictpoint = predictpoint;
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

    public String getChangeExplain() {
        return changeExplain;
    }

    public void setChangeExplain(String changeExplain) {
        this.changeExplain = changeExplain;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getPalnAmount() {
        return palnAmount;
    }

    public void setPalnAmount(String palnAmount) {
        this.palnAmount = palnAmount;
    }

    /**
     * 半场比分
     */
    public String getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    /**
     * 角球
     */
    public String getCorner() {
        return corner;
    }

    public void setCorner(String corner) {
        this.corner = corner;
    }

    /**
     * 赔率
     */
    public String getOdds() {
        // Separate from equalOdds, winOdds and loseOdds; none of the four setters touches the
        // other three fields.
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    /**
     * 预测方案
     */
    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
