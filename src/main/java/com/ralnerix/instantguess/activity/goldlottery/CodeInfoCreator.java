/*
 * Rebuilds AddView.CodeInfo objects from a Parcel so they can pass through Android's Parcelable
 * transport.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.os.Parcel;
import android.os.Parcelable;

final class CodeInfoCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readCodeInfo(parcel);
	}

	@Override
	public Object[] newArray(int newArray) {
         return newCodeInfoArray(newArray);
	}

	/**
	 * Fields are read in a fixed sequence: one string, two lists, two ints, then four strings.
	 * This sequence must mirror the write order exactly. The lists use CodeInfo's class loader to
	 * resolve their elements.
	 */
	public AddView.CodeInfo readCodeInfo(Parcel parcel) {
		AddView.CodeInfo info = new AddView.CodeInfo();
		info.touZhuCode = parcel.readString();
		info.codes = parcel.readArrayList(AddView.CodeInfo.class
				.getClassLoader());
		info.colors = parcel.readArrayList(AddView.CodeInfo.class
				.getClassLoader());
		info.amt = parcel.readInt();
		info.zhuShu = parcel.readInt();
		info.lotoNo = parcel.readString();
		info.touZhuType = parcel.readString();
		info.playMethod = parcel.readString();
		info.state = parcel.readString();
		return info;
	}

	/**
	 * Every slot in the new array starts as null.
	 */
	public AddView.CodeInfo[] newCodeInfoArray(int newArray) {
         return new AddView.CodeInfo[newArray];
	}
}
