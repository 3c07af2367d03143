/*
 * Holds one user's balance record as strings and carries it across Android Parcels. writeToParcel
 * writes requestCode, inherited from BaseBean, and then the thirteen fields in declaration order.
 * UserConsumptionBeanCreator reads them back in that same order, so adding, removing or moving a
 * field means changing both places together. The fields are package-private, so the creator in the
 * same package sets them directly instead of going through the setters. Every value, amounts and
 * times included, stays a string, and nothing here parses or checks it.
 */
package com.ralnerix.instantguess.model.goldlottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

public class UserConsumptionBean extends BaseBean {
    String activePlusBalance;
    String activeSettlementBalance;
    String addBalance;
    String balance;  //余额
    String coinToCash;
    String createTime;
    String id;
    String minusBalance;
    String mosaicGoldStampsBalance;
    String otherBalance;
    String totalBalance;
    String updateTime;
    String userNo; // 用户ID

    public String getActivePlusBalance() {
        return activePlusBalance;
    }

    public void setActivePlusBalance(String activePlusBalance) {
        this.activePlusBalance = activePlusBalance;
    }

    public String getActiveSettlementBalance() {
        return activeSettlementBalance;
    }

    public void setActiveSettlementBalance(String activeSettlementBalance) {
        this.activeSettlementBalance = activeSettlementBalance;
    }

    public String getAddBalance() {
        return addBalance;
    }

    public void setAddBalance(String addBalance) {
        this.addBalance = addBalance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCoinToCash() {
        return coinToCash;
    }

    public void setCoinToCash(String coinToCash) {
        this.coinToCash = coinToCash;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinusBalance() {
        return minusBalance;
    }

    public void setMinusBalance(String minusBalance) {
        this.minusBalance = minusBalance;
    }

    public String getMosaicGoldStampsBalance() {
        return mosaicGoldStampsBalance;
    }

    public void setMosaicGoldStampsBalance(String mosaicGoldStampsBalance) {
        this.mosaicGoldStampsBalance = mosaicGoldStampsBalance;
    }

    public String getOtherBalance() {
        return otherBalance;
    }

    public void setOtherBalance(String otherBalance) {
        this.otherBalance = otherBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. Parcel strings carry no names, so position alone links each
     * written value to its field on the reading side. A null field is written as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // requestCode goes first because the creator reads it before any of the balance fields.
        parcel.writeString(requestCode);
        parcel.writeString(activePlusBalance);
        parcel.writeString(activeSettlementBalance);
        parcel.writeString(addBalance);
        parcel.writeString(balance);
        parcel.writeString(coinToCash);
        parcel.writeString(createTime);
        parcel.writeString(id);
        parcel.writeString(minusBalance);
        parcel.writeString(mosaicGoldStampsBalance);
        parcel.writeString(otherBalance);
        parcel.writeString(totalBalance);
        parcel.writeString(updateTime);
        parcel.writeString(userNo);
    }

    /**
     * Android finds the unmarshaller through a public static field named CREATOR, so this name and
     * these modifiers must stay as they are.
     */
    public static final Parcelable.Creator<UserConsumptionBean> CREATOR=new UserConsumptionBeanCreator();
}
