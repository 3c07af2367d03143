package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for LqTextActionBean. Both Creator methods forward to the typed methods below.
 */
final class LqTextActionBeanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public LqTextActionBean readBean(Parcel parcel) {
        return null;
    }

    /**
     * The returned array's slots all start null.
     */
    public LqTextActionBean[] createArray(int i) {
        return new LqTextActionBean[i];
    }
}
