/*
 * Parcelable.Creator for LqOuOddsItemBean whose interface methods delegate to typed helpers; the
 * instance keeps the bean passed to its constructor.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

class LqOuOddsItemBeanCreator implements Parcelable.Creator {
    final LqOuOddsItemBean bean;

    LqOuOddsItemBeanCreator(LqOuOddsItemBean bean) {
        this.bean = bean;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public LqOuOddsItemBean readBean(Parcel parcel) {
        return new LqOuOddsItemBean();
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    public LqOuOddsItemBean[] createArray(int size) {
        return new LqOuOddsItemBean[size];
    }
}
