package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Text action entry of the basketball analysis; its creator reads no fields back.
 */
public class LqTextActionBean extends BaseBean {

    public static final Parcelable.Creator<LqTextActionBean> CREATOR = new LqTextActionBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
