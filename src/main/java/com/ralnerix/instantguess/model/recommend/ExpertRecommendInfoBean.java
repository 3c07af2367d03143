/*
 * Holds one row of an expert plan list as twenty flat strings: ids, expert profile, seven*
 * statistics, title, time and price, then two match slots as first* and second* fields. All start
 * as "", so every getter returns "" rather than null for any slot that was never filled.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 专家方案列表的一项（expertPredict/&lt;列表类型&gt;）：专家、两场比赛、价格。
 */
public class ExpertRecommendInfoBean extends BaseBean {

    /**
     * recommendId and expertId are independent fields, and nothing here keeps either unique across
     * rows.
     */
    private String recommendId = "";
    private String expertId = "";
    private String expertName = "";
    /**
     * headpic corresponds by name to HomeExpertBean.headpic but not to ExpertRecommendDetail,
     * which uses expertHeadUrl, so copying between these beans needs a manual mapping.
     */
    private String headpic = "";
    private String expertIdentity = "";
    /**
     * sevenTotal, sevenRight and sevenProfit are text. A ratio such as sevenRight "5" over
     * sevenTotal "7" needs both values parsed, plus a guard for "" or "0" in sevenTotal.
     */
    private String sevenTotal = "";
    private String sevenRight = "";
    private String sevenProfit = "";
    private String title = "";
    private String timeDesc = "";
    private String payment = "";
    /**
     * The first match slot has week, league and teams but no event id field, unlike the second
     * slot below.
     */
    private String firstWeek = "";
    private String firstLeagueName = "";
    private String firstHomeTeam = "";
    private String firstAwayTeam = "";
    /**
     * secondEventId is the only event id in this bean. Apart from it, the second* fields mirror
     * the first* ones, so a field added to one slot usually needs its twin in the other. Since the
     * default is "", an unset second slot is detected with isEmpty() rather than a null check.
     */
    private String secondEventId = "";
    private String secondWeek = "";
    private String secondLeagueName = "";
    private String secondHomeTeam = "";
    private String secondAwayTeam = "";

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getExpertIdentity() {
        return expertIdentity;
    }

    public void setExpertIdentity(String expertIdentity) {
        this.expertIdentity = expertIdentity;
    }

    public String getSevenTotal() {
        return sevenTotal;
    }

    public void setSevenTotal(String sevenTotal) {
        this.sevenTotal = sevenTotal;
    }

    public String getSevenRight() {
        return sevenRight;
    }

    public void setSevenRight(String sevenRight) {
        this.sevenRight = sevenRight;
    }

    public String getSevenProfit() {
        return sevenProfit;
    }

    public void setSevenProfit(String sevenProfit) {
        this.sevenProfit = sevenProfit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getFirstWeek() {
        return firstWeek;
    }

    public void setFirstWeek(String firstWeek) {
        this.firstWeek = firstWeek;
    }

    public String getFirstLeagueName() {
        return firstLeagueName;
    }

    public void setFirstLeagueName(String firstLeagueName) {
        this.firstLeagueName = firstLeagueName;
    }

    public String getFirstHomeTeam() {
        return firstHomeTeam;
    }

    public void setFirstHomeTeam(String firstHomeTeam) {
        this.firstHomeTeam = firstHomeTeam;
    }

    public String getFirstAwayTeam() {
        return firstAwayTeam;
    }

    public void setFirstAwayTeam(String firstAwayTeam) {
        this.firstAwayTeam = firstAwayTeam;
    }

    public String getSecondEventId() {
        return secondEventId;
    }

    public void setSecondEventId(String secondEventId) {
        this.secondEventId = secondEventId;
    }

    public String getSecondWeek() {
        return secondWeek;
    }

    public void setSecondWeek(String secondWeek) {
        this.secondWeek = secondWeek;
    }

    public String getSecondLeagueName() {
        return secondLeagueName;
    }

    public void setSecondLeagueName(String secondLeagueName) {
        this.secondLeagueName = secondLeagueName;
    }

    public String getSecondHomeTeam() {
        return secondHomeTeam;
    }

    public void setSecondHomeTeam(String secondHomeTeam) {
        this.secondHomeTeam = secondHomeTeam;
    }

    public String getSecondAwayTeam() {
        return secondAwayTeam;
    }

    public void setSecondAwayTeam(String secondAwayTeam) {
        this.secondAwayTeam = secondAwayTeam;
    }
}
