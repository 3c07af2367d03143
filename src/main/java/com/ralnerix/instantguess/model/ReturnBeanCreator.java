/*
 * Rebuilds a ReturnBean from a Parcel by reading eight strings in a fixed order that matches how
 * they were written.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ReturnBeanCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
	public ReturnBean readFromParcel(Parcel source) {
		ReturnBean bean = new ReturnBean();
		bean.errorCode = source.readString();
		bean.message = source.readString();
		bean.result = source.readString();
		bean.leagues = source.readString();
		// totalPage and defaultIndex arrive as text too; nothing here parses them into numbers.
		bean.totalPage = source.readString();
		bean.defaultIndex = source.readString();
		bean.batchCodeSelect = source.readString();
		bean.dateSelect = source.readString();
		return bean;
	}
	public ReturnBean[] createArray(int size) {
		return new ReturnBean[size];
	}
}
