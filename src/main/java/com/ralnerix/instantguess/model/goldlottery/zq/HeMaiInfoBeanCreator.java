/*
 * Rebuilds a HeMaiInfoBean from a Parcel by reading fourteen strings in a fixed order, from id to
 * displayBetCode. Each readString takes the next value in sequence, so this order must stay the
 * same as the order the bean writes them. One missing or extra read would shift every later field.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

final class HeMaiInfoBeanCreator implements Parcelable.Creator<HeMaiInfoBean>{

	@Override
	public HeMaiInfoBean createFromParcel(Parcel parcel) {
		HeMaiInfoBean bean = new HeMaiInfoBean();
		bean.id = parcel.readString();
		bean.lotNo = parcel.readString();
		bean.lotName = parcel.readString();
		bean.batchCode = parcel.readString();
		bean.starterName = parcel.readString();
		bean.starterUserNo = parcel.readString();
		bean.totalAmt = parcel.readString();
		bean.safeAmt = parcel.readString();
		bean.buyAmt = parcel.readString();
		bean.minAmt = parcel.readString();
		bean.buyProgress = parcel.readString();
		bean.safeProgress = parcel.readString();
		bean.canBuyAmt = parcel.readString();
		bean.displayBetCode = parcel.readString();
		return bean;
	}

	@Override
	public HeMaiInfoBean[] newArray(int size) {
		return new HeMaiInfoBean[size];
	}

}
