/*
 * Restores an LqPanelBean from a Parcel by reading twenty-eight strings in a fixed sequence.
 * createFromParcel and newArray just forward to the typed readBean and createArray.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

final class LqPanelBeanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    /**
     * Parcel values carry no field names, so this order is the contract: the Start/Now fields come
     * first, then the Flag fields, then the Pre fields. A read added or removed in the middle
     * shifts every later field.
     */
    public LqPanelBean readBean(Parcel parcel) {
        LqPanelBean bean = new LqPanelBean();
        bean.oddsStartHo = parcel.readString();
        bean.oddsStartAo = parcel.readString();
        bean.oddsNowHo = parcel.readString();
        bean.oddsNowAo = parcel.readString();
        bean.rfStartHo = parcel.readString();
        bean.rfStartAo = parcel.readString();
        bean.rfNowHo = parcel.readString();
        bean.rfNowAo = parcel.readString();
        bean.rfNow = parcel.readString();
        bean.rfStart = parcel.readString();
        bean.dxStartUo = parcel.readString();
        bean.dxStartOo = parcel.readString();
        bean.dxNowOo = parcel.readString();
        bean.dxNowUo = parcel.readString();
        bean.dxNow = parcel.readString();
        bean.dxStart = parcel.readString();
        bean.dxOoFlag = parcel.readString();
        bean.dxUoFlag = parcel.readString();
        bean.oddsAoFlag = parcel.readString();
        bean.oddsHoFlag = parcel.readString();
        bean.rfAoFlag = parcel.readString();
        bean.rfHoFlag = parcel.readString();
        bean.oddsAoPre = parcel.readString();
        bean.oddsHoPre = parcel.readString();
        bean.rfAoPre = parcel.readString();
        bean.rfHoPre = parcel.readString();
        bean.dxOoPre = parcel.readString();
        bean.dxUoPre = parcel.readString();
        return bean;
    }

    /**
     * Slots start as null.
     */
    public LqPanelBean[] createArray(int i) {
        return new LqPanelBean[i];
    }
}
