/*
 * Gathers one match's data recommendation: three nested recommendation objects plus eight text
 * fields for rating, price, payment and status. writeToParcel and CREATOR form a pair that moves
 * the inherited requestCode and the eight text fields through a Parcel in one fixed order. A bean
 * rebuilt from a Parcel therefore holds null in jcRecommend, ypRecommend and dxqRecommend. Fields
 * carry no defaults, and every value stays as text.
 */
package com.ralnerix.instantguess.model.analysis;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * 一场比赛的数据推荐（订单详情与数据推荐页）：胜平负、亚盘、大小球推荐，推荐指数，价格与支付状态，
 * 比赛状态及推荐变化说明。随订单详情以 Parcel 传递（三项推荐不随 Parcel 传递）。
 */
public class AnalysisRecommendBean extends BaseBean {
    /**
     * jcRecommend has its own type with one entry per option, while ypRecommend and dxqRecommend
     * share the single-item MatchRecommend shape.
     */
    private MatchRecommendSpf jcRecommend;
    private MatchRecommend ypRecommend;
    private MatchRecommend dxqRecommend;
    /**
     * These are all kept as strings, and nothing in this class converts or checks them.
     */
    private String predictpoint;
    private String amount;
    private String payment;
    private String payState;
    private String isReturn;
    private String recommendFlag;
    private String state;
    private String changeExplain;

    public MatchRecommendSpf getJcRecommend() {
        return jcRecommend;
    }

    public void setJcRecommend(MatchRecommendSpf jcRecommend) {
        this.jcRecommend = jcRecommend;
    }

    public MatchRecommend getYpRecommend() {
        return ypRecommend;
    }

    public void setYpRecommend(MatchRecommend ypRecommend) {
        this.ypRecommend = ypRecommend;
    }

    public MatchRecommend getDxqRecommend() {
        return dxqRecommend;
    }

    public void setDxqRecommend(MatchRecommend dxqRecommend) {
        this.dxqRecommend = dxqRecommend;
    }

    public String getPredictpoint() {
        return predictpoint;
    }

    public void setPredictpoint(String predictpoint) {
        this.predictpoint = predictpoint;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getChangeExplain() {
        return changeExplain;
    }

    public void setChangeExplain(String changeExplain) {
        this.changeExplain = changeExplain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // requestCode comes first and the eight own text fields follow in declaration order.
        // createFromParcel must read exactly these nine strings in the same order, because a
        // Parcel carries no field names and a shift of one would put every later value into the
        // wrong field.
        dest.writeString(requestCode);
        dest.writeString(predictpoint);
        dest.writeString(amount);
        dest.writeString(payment);
        dest.writeString(payState);
        dest.writeString(isReturn);
        dest.writeString(recommendFlag);
        dest.writeString(state);
        dest.writeString(changeExplain);
    }

    public static final Parcelable.Creator<AnalysisRecommendBean> CREATOR = new Parcelable.Creator<AnalysisRecommendBean>() {
        @Override
        public AnalysisRecommendBean createFromParcel(Parcel in) {
            // Starts from the no-argument constructor, so the three recommendation fields stay
            // null. Each readString call then fills one field, in write order.
            AnalysisRecommendBean bean = new AnalysisRecommendBean();
            bean.requestCode = in.readString();
            bean.predictpoint = in.readString();
            bean.amount = in.readString();
            bean.payment = in.readString();
            bean.payState = in.readString();
            bean.isReturn = in.readString();
            bean.recommendFlag = in.readString();
            bean.state = in.readString();
            bean.changeExplain = in.readString();
            return bean;
        }

        @Override
        public AnalysisRecommendBean[] newArray(int size) {
            // Returns an array of the requested size with null slots, for Parcel reads of arrays
            // of this type.
            return new AnalysisRecommendBean[size];
        }
    };
}
