/*
 * Holds a pass flag and a memo for one order state and writes both to a Parcel after the inherited
 * requestCode.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

public class OrderStateBean extends BaseBean {

    String isPass;
    String memo;

    /**
     * The creator is a SecondScrollListener typed as a Creator of BaseBean; whatever reads this
     * bean must take requestCode, isPass and memo in that order.
     */
    public static final Parcelable.Creator<BaseBean> CREATOR = new SecondScrollListener();

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(requestCode);
        parcel.writeString(isPass);
        parcel.writeString(memo);
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
