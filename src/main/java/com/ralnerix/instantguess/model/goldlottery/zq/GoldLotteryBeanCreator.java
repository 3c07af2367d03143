/*
 * Rebuilds a GoldLotteryBean from a Parcel in a fixed order of ten values. Nine are strings and
 * the third, lotteryIcon, is an int read with readInt. The order and the types must match how the
 * bean writes itself, or later fields get shifted data.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

final class GoldLotteryBeanCreator implements Parcelable.Creator<GoldLotteryBean>{

	@Override
	public GoldLotteryBean createFromParcel(Parcel parcel) {
		GoldLotteryBean bean = new GoldLotteryBean();
		bean.requestCode = parcel.readString();
		bean.lotNo = parcel.readString();
		bean.lotteryIcon = parcel.readInt();
		bean.lotteryName = parcel.readString();
		bean.description = parcel.readString();
		bean.status = parcel.readString();
		bean.persent = parcel.readString();
		bean.limit = parcel.readString();
		bean.img = parcel.readString();
		bean.url = parcel.readString();
		return bean;
	}

	@Override
	public GoldLotteryBean[] newArray(int size) {
		return new GoldLotteryBean[size];
	}

}
