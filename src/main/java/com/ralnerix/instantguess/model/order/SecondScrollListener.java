package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Parcel creator of OrderStateBean: reads requestCode, isPass and memo in the order
 * OrderStateBean.writeToParcel writes them (requestCode is skipped, BaseBean does not expose it).
 */
final class SecondScrollListener implements Parcelable.Creator<BaseBean> {

    @Override
    public BaseBean createFromParcel(Parcel parcel) {
        OrderStateBean bean = new OrderStateBean();
        parcel.readString(); // requestCode: BaseBean keeps it to its own package
        bean.isPass = parcel.readString();
        bean.memo = parcel.readString();
        return bean;
    }

    @Override
    public BaseBean[] newArray(int size) {
        return new OrderStateBean[size];
    }
}
