/*
 * Holds one entry of an order list as plain strings: the expert behind a recommendation, the
 * recommended match and a second match, the reason and type, payment and time, and the order's id,
 * type and outcome flags. It has only getters and setters and no Parcel code of its own. No field
 * has an initial value, so each getter returns null until its setter runs.
 */
package com.ralnerix.instantguess.model.order;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Extends BaseBean but overrides none of its methods.
 */
public class OrderListItemBean extends BaseBean {

    private String eventId;//赛事编号
    private String expertIdentity;//专家身份描述
    private String leagueName;//主队赛事名称
    private String secondLeagueName;//副队赛事名称
    private String expertName;//专家昵称
    private String expertHeadUrl;//专家头像
    private String recommendTitle;//推荐题目

    private String week;//星期
    /**
     * The second-prefixed fields mirror week, homeTeam, awayTeam and leagueName for a second
     * match, each with its own accessors, so one item can carry two matches.
     */
    private String secondHomeTeam;//副队主队名称
    private String secondAwayTeam;//副队客队名称
    private String secondWeek;//副队星期

    private String recommendReason;//推荐理由

    /**
     * Type and payment are free strings; nothing here checks them against a fixed set of values.
     */
    private String recommendedType;//推荐类型
    private String payment;//支付类型
    /**
     * createTime is kept as a string, so any date parsing or formatting happens elsewhere.
     */
    private String createTime;//投注时间

    /**
     * extraInfo has no defined format here; it is stored and returned unchanged.
     */
    private String extraInfo;
    private String homeTeam;//主队
    private String awayTeam;//客队
    /**
     * title and recommendTitle are separate fields, so setting one does not change the other.
     */
    private String title;//推荐标题
    private String orderId;//订单id
    private String orderType;//订单类型


    /**
     * The hit and return flags are strings rather than booleans, so callers compare text values;
     * null means the setter was never called.
     */
    private String isRight;//是否命中
    private String isReturn;//是否返还

    /**
     * Each getter returns the stored reference as is, and each setter replaces it with no checks.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getExpertIdentity() {
        return expertIdentity;
    }

    public void setExpertIdentity(String expertIdentity) {
        this.expertIdentity = expertIdentity;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getSecondLeagueName() {
        return secondLeagueName;
    }

    public void setSecondLeagueName(String secondLeagueName) {
        this.secondLeagueName = secondLeagueName;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertHeadUrl() {
        return expertHeadUrl;
    }

    public void setExpertHeadUrl(String expertHeadUrl) {
        this.expertHeadUrl = expertHeadUrl;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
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

    public String getSecondWeek() {
        return secondWeek;
    }

    public void setSecondWeek(String secondWeek) {
        this.secondWeek = secondWeek;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getRecommendedType() {
        return recommendedType;
    }

    public void setRecommendedType(String recommendedType) {
        this.recommendedType = recommendedType;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
