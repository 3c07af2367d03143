/*
 * Rebuilds a BetQueryBean from a Parcel by reading its fields one after another in a fixed order,
 * and allocates typed arrays when the platform asks for them.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class BetQueryBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readBetQueryBean(parcel);
    }

    public Object[] newArray(int i) {
        return createBetQueryBeanArray(i);
    }

    public BetQueryBean readBetQueryBean(Parcel parcel) {

        // Each read takes the next slot of the parcel, so this sequence must stay in step with the
        // order the bean writes; a field added or moved on one side only shifts every later value.
        BetQueryBean self = new BetQueryBean();
        self.id = parcel.readString();
        self.lotteryType = parcel.readString();
        self.lotName = parcel.readString();
        self.phase = parcel.readString();
        self.createTime = parcel.readString();
        self.amount = parcel.readString();
        self.prizeAmt = parcel.readString();
        self.stateMemo = parcel.readString();
        self.buyAmt = parcel.readString();
        self.buyTime = parcel.readString();
        self.presentGold = parcel.readString();
        self.betPayType = parcel.readString();
        self.isUsedCoupons = parcel.readString();
        self.state = parcel.readString();
        self.isGiftOrder = parcel.readString();
        // isSelect is the only int here; reading it as a string would misalign everything after
        // it.
        self.isSelect = parcel.readInt();
        self.saleAmt = parcel.readString();
        self.showInfo = parcel.readString();
        self.leShanMemo = parcel.readString();
        self.deleteState = parcel.readString();
        self.couponsMemo = parcel.readString();

        return self;
    }

    public BetQueryBean[] createBetQueryBeanArray(int i) {
        return new BetQueryBean[i];
    }

}
