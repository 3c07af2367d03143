/*
 * Keeps fourteen string fields of one scheme, set and read through plain accessors, and writes
 * them to a Parcel in declaration order for HeMaiInfoBeanCreator to read back. Amounts and
 * progress values stay strings, so no arithmetic or formatting happens here. Callers that compute
 * with totalAmt, buyAmt or canBuyAmt must parse them and handle null or non-numeric text
 * themselves. Every write is writeString, which accepts null, so writing never fails on an unset
 * field.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * 合买 scheme in the list of a match page: starter, amounts (in 分) and progress.
 */
public class HeMaiInfoBean extends BaseBean implements Parcelable {
    String id;
    String lotNo;
    String lotName;
    String batchCode;
    String starterName;
    String starterUserNo;
    String totalAmt;
    String safeAmt;
    String buyAmt;
    String minAmt;
    /**
     * Kept as text like the amounts; nothing here checks that it lies in any range or that buyAmt
     * agrees with totalAmt.
     */
    String buyProgress;
    String safeProgress;
    String canBuyAmt;
    String displayBetCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getStarterName() {
        return starterName;
    }

    public void setStarterName(String starterName) {
        this.starterName = starterName;
    }

    public String getStarterUserNo() {
        return starterUserNo;
    }

    public void setStarterUserNo(String starterUserNo) {
        this.starterUserNo = starterUserNo;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getSafeAmt() {
        return safeAmt;
    }

    public void setSafeAmt(String safeAmt) {
        this.safeAmt = safeAmt;
    }

    public String getBuyAmt() {
        return buyAmt;
    }

    public void setBuyAmt(String buyAmt) {
        this.buyAmt = buyAmt;
    }

    public String getMinAmt() {
        return minAmt;
    }

    public void setMinAmt(String minAmt) {
        this.minAmt = minAmt;
    }

    public String getBuyProgress() {
        return buyProgress;
    }

    public void setBuyProgress(String buyProgress) {
        this.buyProgress = buyProgress;
    }

    public String getSafeProgress() {
        return safeProgress;
    }

    public void setSafeProgress(String safeProgress) {
        this.safeProgress = safeProgress;
    }

    public String getCanBuyAmt() {
        return canBuyAmt;
    }

    public void setCanBuyAmt(String canBuyAmt) {
        this.canBuyAmt = canBuyAmt;
    }

    public String getDisplayBetCode() {
        return displayBetCode;
    }

    public void setDisplayBetCode(String displayBetCode) {
        this.displayBetCode = displayBetCode;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by HeMaiInfoBeanCreator.
        dest.writeString(id);
        // Each write has a fixed position after id: the creator must read lotNo second and so on,
        // down to displayBetCode fourteenth. All fourteen are strings, so swapping two writes
        // silently swaps their values instead of failing.
        dest.writeString(lotNo);
        dest.writeString(lotName);
        dest.writeString(batchCode);
        dest.writeString(starterName);
        dest.writeString(starterUserNo);
        dest.writeString(totalAmt);
        dest.writeString(safeAmt);
        dest.writeString(buyAmt);
        dest.writeString(minAmt);
        dest.writeString(buyProgress);
        dest.writeString(safeProgress);
        dest.writeString(canBuyAmt);
        dest.writeString(displayBetCode);
    }

    public static final Parcelable.Creator<HeMaiInfoBean> CREATOR = new HeMaiInfoBeanCreator();
}
