/*
 * Rebuilds a ZqAwardBean from a Parcel by reading three strings, requestCode, eventId and
 * showLocation, in the order the bean writes them.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

final class ZqAwardBeanCreator implements Parcelable.Creator<ZqAwardBean>{

	@Override
	public ZqAwardBean createFromParcel(Parcel parcel) {
		ZqAwardBean bean = new ZqAwardBean();
		bean.requestCode = parcel.readString();
		bean.eventId = parcel.readString();
		bean.showLocation = parcel.readString();
		return bean;
	}

	@Override
	public ZqAwardBean[] newArray(int size) {
		return new ZqAwardBean[size];
	}

}
