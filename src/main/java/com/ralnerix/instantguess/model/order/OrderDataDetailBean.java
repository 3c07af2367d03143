/*
 * Holds one order's detail as plain properties: order id, tips, state, recommendation type,
 * payment, creation time, scores, logos and short-named fields, plus a nested
 * AnalysisRecommendBean. Every accessor stores or returns its field unchanged, with no parsing or
 * checks, and unset fields read as null.
 */
package com.ralnerix.instantguess.model.order;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.analysis.AnalysisRecommendBean;

public class OrderDataDetailBean extends BaseBean {

    /**
     * Accessors follow these field names exactly, so hLogo and aLogo use gethLogo, sethLogo,
     * getaLogo and setaLogo, each with a lowercase letter after get and set.
     */
    private String hn,aLogo,createTime,an,homeScore,guestScore,hLogo,payment;

    private String orderId,orderTips,orderState,recommendedType;

    private AnalysisRecommendBean matchDetail;

    public String getOrderTips() {
        return orderTips;
    }

    public void setOrderTips(String orderTips) {
        this.orderTips = orderTips;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getHn() {
        return hn;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public String gethLogo() {
        return hLogo;
    }

    public void sethLogo(String hLogo) {
        this.hLogo = hLogo;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public String getaLogo() {
        return aLogo;
    }

    public void setaLogo(String aLogo) {
        this.aLogo = aLogo;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this one too.
     */
    public AnalysisRecommendBean getMatchDetail() {
        return matchDetail;
    }

    public void setMatchDetail(AnalysisRecommendBean matchDetail) {
        this.matchDetail = matchDetail;
    }
}
