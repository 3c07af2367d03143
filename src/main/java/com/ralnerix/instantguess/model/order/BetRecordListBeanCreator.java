/*
 * Rebuilds a BetRecordListBean from a Parcel by reading its single content string, and allocates
 * typed arrays of the bean.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class BetRecordListBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readBetRecordListBean(parcel);
    }

    public Object[] newArray(int i) {
        return createBetRecordListBeanArray(i);
    }

    public BetRecordListBean readBetRecordListBean(Parcel parcel) {

        BetRecordListBean self = new BetRecordListBean();
        // readString gives back null when null was written, so content may be null.
        self.content = parcel.readString();

        return self;
    }

    public BetRecordListBean[] createBetRecordListBeanArray(int i) {
        return new BetRecordListBean[i];
    }

}
