/*
 * Rebuilds a TurnPageBean from a Parcel by reading behavior, point and params as strings in that
 * order, which has to match the write order; a negative newArray size throws
 * NegativeArraySizeException.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TurnPageBeanCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}
	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
	public TurnPageBean readFromParcel(Parcel source) {
		TurnPageBean bean = new TurnPageBean();
		bean.behavior = source.readString();
		bean.point = source.readString();
		bean.params = source.readString();
		return bean;
	}
	public TurnPageBean[] createArray(int size) {
		return new TurnPageBean[size];
	}
	
}
