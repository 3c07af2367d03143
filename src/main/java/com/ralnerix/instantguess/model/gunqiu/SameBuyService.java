package com.ralnerix.instantguess.model.gunqiu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of OddsListBean: reads back requestCode and lotNo, the two values the bean
 * writes; dataList does not travel.
 */
final class SameBuyService implements Parcelable.Creator<OddsListBean> {

    @Override
    public OddsListBean createFromParcel(Parcel parcel) {
        OddsListBean bean = new OddsListBean();
        bean.requestCode = parcel.readString();
        bean.lotNo = parcel.readString();
        return bean;
    }

    @Override
    public OddsListBean[] newArray(int size) {
        return new OddsListBean[size];
    }
}
