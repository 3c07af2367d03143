/*
 * Rebuilds a BetRecordBean from a Parcel with fifteen positional string reads, and allocates typed
 * arrays of the bean.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class BetRecordBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readBetRecordBean(parcel);
    }

    public Object[] newArray(int i) {
        return createBetRecordBeanArray(i);
    }

    public BetRecordBean readBetRecordBean(Parcel parcel) {

        // The bean is built empty and filled field by field; the order from id to gameType must
        // match the write order, since a Parcel keeps no field names.
        BetRecordBean self = new BetRecordBean();
        self.id = parcel.readString();
        self.lotNo = parcel.readString();
        self.lotName = parcel.readString();
        self.batchCode = parcel.readString();
        self.createTime = parcel.readString();
        self.amount = parcel.readString();
        self.prizeAmt = parcel.readString();
        self.stateMemo = parcel.readString();
        self.state = parcel.readString();
        self.showInfo = parcel.readString();
        self.homeTeam = parcel.readString();
        self.guestTeam = parcel.readString();
        self.betTypeName = parcel.readString();
        self.betTypeCode = parcel.readString();
        self.gameType = parcel.readString();
        return self;
    }

    /**
     * Only allocates the array; its slots stay null until filled.
     */
    public BetRecordBean[] createBetRecordBeanArray(int i) {
        return new BetRecordBean[i];
    }

}
