/*
 * Rebuilds a BetParentQueryBean from a Parcel by reading two strings in a fixed order, and
 * allocates typed arrays of the bean for the platform.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class BetParentQueryBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readBetParentQueryBean(parcel);
    }

    public Object[] newArray(int i) {
        return createBetParentQueryBeanArray(i);
    }

    public BetParentQueryBean readBetParentQueryBean(Parcel parcel) {

        BetParentQueryBean self = new BetParentQueryBean();
        // Parcel reads are positional: totalPage comes first, then list, matching the writer's
        // order; swapping the two lines would swap the values.
        self.totalPage = parcel.readString();
        self.list = parcel.readString();

        return self;
    }

    public BetParentQueryBean[] createBetParentQueryBeanArray(int i) {
        return new BetParentQueryBean[i];
    }

}
