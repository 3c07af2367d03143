/*
 * Holds one expert's plan as twenty-one strings plus a nested MatchDetailBean, grouping expert
 * data, price and purchase state, order data, countdown and reason. The strings start as "".
 * matchDetail has no initializer and stays null until setMatchDetail runs, so callers must check
 * it before reading any match field.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 专家方案详情（expertPredict/matchDetail）：专家、价格与购买状态、比赛、推荐理由与揭晓倒计时。
 */
public class ExpertRecommendDetail extends BaseBean {

    private String expertId = "";
    private String expertName = "";
    /**
     * This field is named expertHeadUrl here, while HomeExpertBean and ExpertRecommendInfoBean use
     * headpic. Code copying between these beans must map the names by hand.
     */
    private String expertHeadUrl = "";
    private String expertTag = "";
    private String follow = "";
    /**
     * lastSevenRight and lastSevenProfit match sevenRight and sevenProfit in the list beans by
     * name only. There is no total field here, so a ratio that needs one cannot be formed from
     * this bean alone.
     */
    private String lastSevenRight = "";
    private String lastSevenProfit = "";
    private String recommendTitle = "";
    private String timeDesc = "";
    private String buyCount = "";
    /**
     * payment and amount are kept apart, stay text, and nothing ties them together.
     */
    private String payment = "";
    private String amount = "";
    /**
     * canBuy, payState, orderId and orderState are separate strings, so nothing here stops a bean
     * from carrying an orderId while payState is still "". Code choosing between a buy action and
     * an order view has to read them together.
     */
    private String canBuy = "";
    private String payState = "";
    private String orderId = "";
    private String orderState = "";
    private String orderTips = "";
    private String isReturn = "";
    private String buyTime = "";
    /**
     * remainSeconds is a snapshot string that nothing here counts down. Turning "90" into a timer
     * means Long.parseLong and counting down elsewhere. Parsing the default "" throws
     * NumberFormatException, so it needs a guard.
     */
    private String remainSeconds = "";
    private String recommendReason = "";
    /**
     * This is the only field without a default, so it is null until set. The setter stores the
     * given reference rather than copying its values.
     */
    private MatchDetailBean matchDetail;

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

    public String getExpertHeadUrl() {
        return expertHeadUrl;
    }

    public void setExpertHeadUrl(String expertHeadUrl) {
        this.expertHeadUrl = expertHeadUrl;
    }

    public String getExpertTag() {
        return expertTag;
    }

    public void setExpertTag(String expertTag) {
        this.expertTag = expertTag;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getLastSevenRight() {
        return lastSevenRight;
    }

    public void setLastSevenRight(String lastSevenRight) {
        this.lastSevenRight = lastSevenRight;
    }

    public String getLastSevenProfit() {
        return lastSevenProfit;
    }

    public void setLastSevenProfit(String lastSevenProfit) {
        this.lastSevenProfit = lastSevenProfit;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(String canBuy) {
        this.canBuy = canBuy;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderTips() {
        return orderTips;
    }

    public void setOrderTips(String orderTips) {
        this.orderTips = orderTips;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getRemainSeconds() {
        return remainSeconds;
    }

    public void setRemainSeconds(String remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    /**
     * Returns the stored reference itself, so changes made through it also show in this bean.
     */
    public MatchDetailBean getMatchDetail() {
        return matchDetail;
    }

    public void setMatchDetail(MatchDetailBean matchDetail) {
        this.matchDetail = matchDetail;
    }
}
