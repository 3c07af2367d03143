/*
 * Carries one football match's analysis figures as strings: rankings, head-to-head and recent-form
 * counts, odds, rates and a focus count. It also holds two nested bet-scale beans and writes
 * everything to a Parcel. Most string fields start as empty strings, but the six rate fields,
 * homeSurePer and homeNegatePer start as null. The flat rate fields share names with fields in
 * JCAnalysisBetScaleBean and JCAnalysisBetScale2x1Bean but are stored separately, so setting one
 * copy never updates the other.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * JC 基本数据
 */
public class JCAnalysisBaseDataBean extends BaseBean {
    /**
     * 主队排名
     */
    String homeRanking = "";
    /**
     * 客队排名
     */
    String guestRanking = "";

    /**
     * 历史交锋 总场
     */
    String clashMatchCount = "";
    /**
     * 历史交锋 主胜 总场
     */
    String homeWinCount = "";
    /**
     * 历史交锋 主平 总场
     */
    String homeLevelCount = "";
    /**
     * 历史交锋 主负 总场
     */
    String homeLoseCount = "";
    /**
     * 近期状态 客胜 总场
     */
    String guestWinCount = "";
    /**
     * 近期状态 客平 总场
     */
    String guestLevelCount = "";
    /**
     * 近期状态 客负 总场
     */
    String guestLoseCount = "";
    /**
     * 近期状态 赔率负 赔率
     */
    String loseOdds = "";

    /**
     * 近期状态 赔率平 赔率
     */
    String levelOdds = "";
    /**
     * 近期状态 赔率胜 赔率
     */
    String winOdds = "";
    /**
     * 走势=负
     */
    String clashLoseCount = "";
    /**
     * 走势=胜
     */
    String clashWinCount = "";
    /**
     * 走势=平
     */
    String clashLevelCount = "";
    /**
     * 三场不败率平
     */
    String drawPer;
    /**
     * 三场不败率胜
     */
    String winPer;
    /**
     * 三场不败率负
     */
    String losePer;
    /**
     * 三场不败让球胜
     */
    String winPerRq;
    /**
     * 三场不败让球平
     */
    String drawPerRq;
    /**
     * 三场不败让球负
     */
    String losePerRq;
    /**
     *对战记录总对战场次
     */
    String preClashCount = "";
    /**
     * 本赛事关注人数
     */
    String focus = "";
    /**
     * Like the next field, this has no default and stays null until set, and the same name in
     * JCAnalysisBetScale2x1Bean holds a separate value.
     */
    String homeSurePer;
    String homeNegatePer;
    /**
     * 足彩投注比例
     */
    JCAnalysisBetScaleBean betScaleBean;
    /**
     * 竞彩 2x1 投注比例
     */
    JCAnalysisBetScale2x1Bean betScaleBean2x1;

    /**
     * May return null, because drawPer has no default, unlike the count and odds fields, which
     * start as empty strings.
     */
    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getWinPer() {
        return winPer;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public String getLosePer() {
        return losePer;
    }

    public void setLosePer(String losePer) {
        this.losePer = losePer;
    }

    public String getWinPerRq() {
        return winPerRq;
    }

    public void setWinPerRq(String winPerRq) {
        this.winPerRq = winPerRq;
    }

    public String getDrawPerRq() {
        return drawPerRq;
    }

    public void setDrawPerRq(String drawPerRq) {
        this.drawPerRq = drawPerRq;
    }

    public String getLosePerRq() {
        return losePerRq;
    }

    public void setLosePerRq(String losePerRq) {
        this.losePerRq = losePerRq;
    }

    public String getHomeSurePer() {
        return homeSurePer;
    }

    public void setHomeSurePer(String homeSurePer) {
        this.homeSurePer = homeSurePer;
    }

    public String getHomeNegatePer() {
        return homeNegatePer;
    }

    public void setHomeNegatePer(String homeNegatePer) {
        this.homeNegatePer = homeNegatePer;
    }

    /**
     * Returns an empty string, not null, when no focus count has been set.
     */
    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    /**
     * Defaults to an empty string and is stored independently of clashMatchCount; nothing here
     * links the two.
     */
    public String getPreClashCount() {
        return preClashCount;
    }

    public void setPreClashCount(String preClashCount) {
        this.preClashCount = preClashCount;
    }

    /**
     * Rankings are kept as text, so a caller that needs a number must parse it and allow for the
     * empty-string default.
     */
    public String getHomeRanking() {
        return homeRanking;
    }

    public void setHomeRanking(String homeRanking) {
        this.homeRanking = homeRanking;
    }

    public String getGuestRanking() {
        return guestRanking;
    }

    public void setGuestRanking(String guestRanking) {
        this.guestRanking = guestRanking;
    }

    /**
     * Nothing here ties this total to the separate win, draw and lose counts; each is set and
     * stored on its own.
     */
    public String getClashMatchCount() {
        return clashMatchCount;
    }

    public void setClashMatchCount(String clashMatchCount) {
        this.clashMatchCount = clashMatchCount;
    }

    public String getHomeWinCount() {
        return homeWinCount;
    }

    public void setHomeWinCount(String homeWinCount) {
        this.homeWinCount = homeWinCount;
    }

    public String getHomeLevelCount() {
        return homeLevelCount;
    }

    public void setHomeLevelCount(String homeLevelCount) {
        this.homeLevelCount = homeLevelCount;
    }

    public String getHomeLoseCount() {
        return homeLoseCount;
    }

    public void setHomeLoseCount(String homeLoseCount) {
        this.homeLoseCount = homeLoseCount;
    }

    public String getGuestWinCount() {
        return guestWinCount;
    }

    public void setGuestWinCount(String guestWinCount) {
        this.guestWinCount = guestWinCount;
    }

    public String getGuestLevelCount() {
        return guestLevelCount;
    }

    public void setGuestLevelCount(String guestLevelCount) {
        this.guestLevelCount = guestLevelCount;
    }

    public String getGuestLoseCount() {
        return guestLoseCount;
    }

    public void setGuestLoseCount(String guestLoseCount) {
        this.guestLoseCount = guestLoseCount;
    }

    /**
     * Returns the stored text unchanged; no numeric conversion happens anywhere in this class.
     */
    public String getLoseOdds() {
        return loseOdds;
    }

    public void setLoseOdds(String loseOdds) {
        this.loseOdds = loseOdds;
    }

    public String getLevelOdds() {
        return levelOdds;
    }

    public void setLevelOdds(String levelOdds) {
        this.levelOdds = levelOdds;
    }

    public String getWinOdds() {
        return winOdds;
    }

    public void setWinOdds(String winOdds) {
        this.winOdds = winOdds;
    }

    public String getClashLoseCount() {
        return clashLoseCount;
    }

    public void setClashLoseCount(String clashLoseCount) {
        this.clashLoseCount = clashLoseCount;
    }

    public String getClashWinCount() {
        return clashWinCount;
    }

    public void setClashWinCount(String clashWinCount) {
        this.clashWinCount = clashWinCount;
    }

    public String getClashLevelCount() {
        return clashLevelCount;
    }

    public void setClashLevelCount(String clashLevelCount) {
        this.clashLevelCount = clashLevelCount;
    }

    /**
     * Null until set; this nested bean is separate from the flat winPer, drawPer and losePer
     * fields above, so a reader must choose which source to use.
     */
    public JCAnalysisBetScaleBean getBetScaleBean() {
        return betScaleBean;
    }

    public void setBetScaleBean(JCAnalysisBetScaleBean betScaleBean) {
        this.betScaleBean = betScaleBean;
    }

    public JCAnalysisBetScale2x1Bean getBetScaleBean2x1() {
        return betScaleBean2x1;
    }

    public void setBetScaleBean2x1(JCAnalysisBetScale2x1Bean betScaleBean2x1) {
        this.betScaleBean2x1 = betScaleBean2x1;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: first the fifteen ranking, count and odds strings,
        // then preClashCount and focus, then the rates, then the two beans. The creator must read
        // in exactly this order.
        dest.writeString(homeRanking);
        dest.writeString(guestRanking);
        dest.writeString(clashMatchCount);
        dest.writeString(homeWinCount);
        dest.writeString(homeLevelCount);
        dest.writeString(homeLoseCount);
        dest.writeString(guestWinCount);
        dest.writeString(guestLevelCount);
        dest.writeString(guestLoseCount);
        dest.writeString(loseOdds);
        dest.writeString(levelOdds);
        dest.writeString(winOdds);
        dest.writeString(clashLoseCount);
        dest.writeString(clashWinCount);
        dest.writeString(clashLevelCount);
        dest.writeString(preClashCount);
        dest.writeString(focus);
        // Rates go out as win, draw, lose, which differs from the draw, win, lose order of the
        // field declarations, so a reader must follow this order, not the declarations.
        dest.writeString(winPer);
        dest.writeString(drawPer);
        dest.writeString(losePer);
        dest.writeString(winPerRq);
        dest.writeString(drawPerRq);
        dest.writeString(losePerRq);
        // homeSurePer goes out before homeNegatePer, the reverse of JCAnalysisBetScale2x1Bean's
        // own write order, so the two layouts cannot be swapped.
        dest.writeString(homeSurePer);
        dest.writeString(homeNegatePer);
        // writeValue prefixes each bean with a type tag, so a null bean can also be written, and
        // it must be read back with readValue at this same position.
        dest.writeValue(betScaleBean);
        dest.writeValue(betScaleBean2x1);
    }

    /**
     * Android finds this static field by name when it rebuilds the bean from a Parcel.
     */
    public static final Parcelable.Creator<JCAnalysisBaseDataBean> CREATOR = new JCAnalysisBaseDataBeanCreator();
}
