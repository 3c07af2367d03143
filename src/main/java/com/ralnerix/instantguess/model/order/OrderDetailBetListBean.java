/*
 * Holds one bet line of an order detail: the match teams, scores, half-time scores, corners, state
 * and times, what was bet and whether it won. All of these are strings, plus one nested
 * OrderDetailMatchScoreBean. The fields are package-private so that OrderDetailBetListBeanCreator,
 * in the same package, can fill them directly when reading from a Parcel. writeToParcel and that
 * creator form a pair: the writer emits thirty string values and one tagged value in a fixed
 * order, and the creator reads them back in the same order. Plain getters and setters expose every
 * field.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Overrides BaseBean's describeContents and writeToParcel and supplies its own CREATOR, so this
 * subclass controls its own parcel layout.
 */
public class OrderDetailBetListBean extends BaseBean {

    String betContentGuest;     //客队投注内容
    String betContentHalf;      //半场投注内容
    String betContentHome;      //主队投注内容
    String matchStateMemo;//比赛状态
    String day;
    /**
     * Scores are kept as strings, so they travel exactly as received; any arithmetic needs parsing
     * by the caller.
     */
    String guestScore;  //得分
    String guestTeam;   //客方球队名称
    String homeScore;   //得分
    String homeTeam;    //主方球队名称
    String isDanMa;
    String letScore;    //让分
    String matchResult;     //赛果
    String play;
    String teamId;      //球队Id
    String totalScore;  //总分
    String betContent;  //投注内容
    String homeHalfScore;//主方半场得分
    String guestHalfScore;//客方半场得分
    String totalCorner;//总角球数
    String team;

    /**
     * lotName is the only private field and is not among the values written or read, so after a
     * round trip through a Parcel it holds whatever a fresh bean holds.
     */
    private String lotName;
    String week;//星期
    /**
     * 是否中奖
     */
    String isWin;
    String matchType;
    /**
     * Written with writeValue, so a type tag precedes it and null is allowed; the creator reads it
     * back with readValue.
     */
    OrderDetailMatchScoreBean orderDetailMatchScoreBean;

    String matchState;
    String matchTime;//比赛时间
    String startTime;//比赛开始时间
    String peiLv;
    String betContentAll;


    String result;
    String scoreResult;

    public String getMatchStateMemo() {
        return matchStateMemo;
    }

    public void setMatchStateMemo(String matchStateMemo) {
        this.matchStateMemo = matchStateMemo;
    }

    public String getTotalCorner() {
        return totalCorner;
    }

    public void setTotalCorner(String totalCorner) {
        this.totalCorner = totalCorner;
    }


    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(String homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public String getGuestHalfScore() {
        return guestHalfScore;
    }

    public void setGuestHalfScore(String guestHalfScore) {
        this.guestHalfScore = guestHalfScore;
    }

    public String getBetContent() {
        return betContent;
    }

    public void setBetContent(String betContent) {
        this.betContent = betContent;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getIsDanMa() {
        return isDanMa;
    }

    public void setIsDanMa(String isDanMa) {
        this.isDanMa = isDanMa;
    }

    public String getLetScore() {
        return letScore;
    }

    public void setLetScore(String letScore) {
        this.letScore = letScore;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getIsWin() {
        return isWin;
    }

    public void setIsWin(String isWin) {
        this.isWin = isWin;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public OrderDetailMatchScoreBean getOrderDetailMatchScoreBean() {
        return orderDetailMatchScoreBean;
    }

    public void setOrderDetailMatchScoreBean(OrderDetailMatchScoreBean orderDetailMatchScoreBean) {
        this.orderDetailMatchScoreBean = orderDetailMatchScoreBean;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getPeiLv() {
        return peiLv;
    }

    public void setPeiLv(String peiLv) {
        this.peiLv = peiLv;
    }

    public String getBetContentAll() {
        return betContentAll;
    }

    public void setBetContentAll(String betContentAll) {
        this.betContentAll = betContentAll;
    }

    public String getBetContentGuest() {
        return betContentGuest;
    }

    public void setBetContentGuest(String betContentGuest) {
        this.betContentGuest = betContentGuest;
    }

    public String getBetContentHalf() {
        return betContentHalf;
    }

    public void setBetContentHalf(String betContentHalf) {
        this.betContentHalf = betContentHalf;
    }

    public String getBetContentHome() {
        return betContentHome;
    }

    public void setBetContentHome(String betContentHome) {
        this.betContentHome = betContentHome;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getScoreResult() {
        return scoreResult;
    }

    public void setScoreResult(String scoreResult) {
        this.scoreResult = scoreResult;
    }


    /**
     * Static field the platform looks up by name to rebuild instances;
     * OrderDetailBetListBeanCreator implements the raw Creator type and is assigned here to the
     * generic one.
     */
    public static final Parcelable.Creator<OrderDetailBetListBean> CREATOR = new OrderDetailBetListBeanCreator();

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the contract: OrderDetailBetListBeanCreator reads these values in exactly
        // this sequence, so any field added, removed or moved here must change there in the same
        // position. For example, inserting a string before day would make the reader store it in
        // day and shift every later field by one.
        parcel.writeString(betContent);
        parcel.writeString(day);
        parcel.writeString(guestScore);
        parcel.writeString(guestTeam);
        parcel.writeString(homeScore);
        parcel.writeString(homeTeam);
        parcel.writeString(isDanMa);
        parcel.writeString(letScore);
        parcel.writeString(matchResult);
        parcel.writeString(play);
        parcel.writeString(teamId);
        parcel.writeString(totalScore);
        parcel.writeString(week);
        parcel.writeString(isWin);
        parcel.writeString(matchType);
        // writeValue rather than writeString, to match the creator's readValue; a non-null value
        // must be a type Parcel.writeValue accepts, or the write throws.
        parcel.writeValue(orderDetailMatchScoreBean);
        parcel.writeString(matchState);
        parcel.writeString(matchTime);
        parcel.writeString(startTime);
        parcel.writeString(team);
        parcel.writeString(peiLv);
        parcel.writeString(betContentAll);
        parcel.writeString(betContentGuest);
        parcel.writeString(betContentHalf);
        parcel.writeString(betContentHome);
        parcel.writeString(result);
        parcel.writeString(scoreResult);
        // The half-time scores, corner count and matchStateMemo come last, after scoreResult, and
        // the creator reads them in the same trailing positions.
        parcel.writeString(homeHalfScore);
        parcel.writeString(guestHalfScore);
        parcel.writeString(totalCorner);
        parcel.writeString(matchStateMemo);
    }

}
