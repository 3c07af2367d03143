/*
 * Carries one bet order row: name, phase, amounts, prize and state text, coupon and gift flags,
 * and an int selection marker, and can be flattened into an Android Parcel. Every field has a
 * plain getter and setter that store and return values unchanged. writeToParcel writes a fixed set
 * of fields in a fixed order, and CREATOR, built from BetQueryBeanCreator, is the factory Android
 * uses to rebuild instances, so the two must agree on that order.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

public class BetQueryBean extends BaseBean implements Parcelable {

    String betPayType;//支付方式
    String lotName,phase,createTime,amount,prizeAmt,stateMemo;
    String buyTime;//购彩时间
    String buyAmt;
    String state;
    String id;//订单id
    String lotteryType,presentGold;
    String isUsedCoupons;//是否使用优惠券
    String isGiftOrder;
    /**
     * The only non-String field, so it starts at 0 and goes into the parcel with writeInt rather
     * than writeString; no range is enforced, so any int is stored.
     */
    int isSelect;
    String saleAmt;
    String leShanMemo;

    private String couponsType; // 优惠券使用标识

    String couponsMemo;//优惠券内容

    private String cancelReason; // 取消订单的原因

    /**
     * Has no getter or setter here, yet writeToParcel writes it right after saleAmt, so any reader
     * must still consume its slot.
     */
    String showInfo;

    String deleteState;

    public String getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(String deleteState) {
        this.deleteState = deleteState;
    }

    public String getLeShanMemo() {
        return leShanMemo;
    }

    public void setLeShanMemo(String leShanMemo) {
        this.leShanMemo = leShanMemo;
    }

    public String getSaleAmt() {
        return saleAmt;
    }

    public void setSaleAmt(String saleAmt) {
        this.saleAmt = saleAmt;
    }

    public String getIsGiftOrder() {
        return isGiftOrder;
    }

    public void setIsGiftOrder(String isGiftOrder) {
        this.isGiftOrder = isGiftOrder;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getIsUsedCoupons() {
        return isUsedCoupons;
    }

    public void setIsUsedCoupons(String isUsedCoupons) {
        this.isUsedCoupons = isUsedCoupons;
    }

    public String getPresentGold() {
        return presentGold;
    }

    public void setPresentGold(String presentGold) {
        this.presentGold = presentGold;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrizeAmt() {
        return prizeAmt;
    }

    public void setPrizeAmt(String prizeAmt) {
        this.prizeAmt = prizeAmt;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBuyAmt() {
        return buyAmt;
    }

    public void setBuyAmt(String buyAmt) {
        this.buyAmt = buyAmt;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getBetPayType() {
        return betPayType;
    }

    public void setBetPayType(String betPayType) {
        this.betPayType = betPayType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getCouponsMemo() {
        return couponsMemo;
    }

    public void setCouponsMemo(String couponsMemo) {
        this.couponsMemo = couponsMemo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: id first, then each field in turn down to couponsMemo; a
        // reader must use the same read calls in the same order, e.g. readInt for isSelect as the
        // 16th value, between isGiftOrder and saleAmt.
        parcel.writeString(id);
        parcel.writeString(lotteryType);
        parcel.writeString(lotName);
        parcel.writeString(phase);
        parcel.writeString(createTime);
        parcel.writeString(amount);
        parcel.writeString(prizeAmt);
        parcel.writeString(stateMemo);
        parcel.writeString(buyAmt);
        parcel.writeString(buyTime);
        parcel.writeString(presentGold);
        parcel.writeString(betPayType);
        parcel.writeString(isUsedCoupons);
        parcel.writeString(state);
        parcel.writeString(isGiftOrder);
        parcel.writeInt(isSelect);
        parcel.writeString(saleAmt);
        parcel.writeString(showInfo);

        // These three follow showInfo; a new field appended after couponsMemo, in writer and
        // reader together, leaves every earlier slot where the reader expects it, while inserting
        // one earlier shifts all later slots.
        parcel.writeString(leShanMemo);
        parcel.writeString(deleteState);
        parcel.writeString(couponsMemo);

    }

    /**
     * Android finds this field by name when rebuilding the object from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<BetQueryBean> CREATOR = new BetQueryBeanCreator();
}
