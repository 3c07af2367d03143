/*
 * Rebuilds a ZcOrderDetailListBean from a Parcel by reading lotName, play and result in that
 * order. The order must match how the bean wrote them.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

final class ZcOrderDetailListBeanCreator implements Parcelable.Creator<ZcOrderDetailListBean>{

	@Override
	public ZcOrderDetailListBean createFromParcel(Parcel parcel) {
		ZcOrderDetailListBean bean = new ZcOrderDetailListBean();
		bean.lotName = parcel.readString();
		bean.play = parcel.readString();
		bean.result = parcel.readString();
		return bean;
	}

	@Override
	public ZcOrderDetailListBean[] newArray(int size) {
		return new ZcOrderDetailListBean[size];
	}

}
