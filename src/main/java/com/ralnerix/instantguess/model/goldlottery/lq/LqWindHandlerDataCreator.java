/*
 * Rebuilds an LqWindHandlerData section from a Parcel (a title, a section type and a list of
 * items), with the Creator methods forwarding to readBean and createArray.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class LqWindHandlerDataCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public LqWindHandlerData readBean(Parcel parcel) {
        LqWindHandlerData bean = new LqWindHandlerData();
        bean.titleName = parcel.readString();
        bean.sectionOfType = parcel.readInt();
        // readList appends into an existing list, so datas is created empty first; element classes
        // are resolved with this creator's class loader.
        bean.datas = new ArrayList();
        parcel.readList(bean.datas, this.getClass().getClassLoader());
        return bean;
    }

    public LqWindHandlerData[] createArray(int i) {
        return new LqWindHandlerData[i];
    }
}
