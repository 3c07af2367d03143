/*
 * Rebuilds a recommendBean from a Parcel by reading fourteen strings in a fixed order, from
 * confidence through the four forecast fields. Each read takes the next value in sequence, so the
 * order must match the bean's own writing order exactly.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

final class RecommendBeanCreator implements Parcelable.Creator<recommendBean>{

	@Override
	public recommendBean createFromParcel(Parcel parcel) {
		recommendBean bean = new recommendBean();
		bean.confidence = parcel.readString();
		bean.result = parcel.readString();
		bean.content = parcel.readString();
		bean.homeRecent = parcel.readString();
		bean.guestRecent = parcel.readString();
		bean.homePanLv = parcel.readString();
		bean.guestPanLv = parcel.readString();
		bean.home = parcel.readString();
		bean.guest = parcel.readString();
		bean.comment = parcel.readString();
		bean.sfForecast = parcel.readString();
		bean.rfsfForecast = parcel.readString();
		bean.dxfForecast = parcel.readString();
		bean.sfcForecast = parcel.readString();
		return bean;
	}

	@Override
	public recommendBean[] newArray(int size) {
		return new recommendBean[size];
	}

}
