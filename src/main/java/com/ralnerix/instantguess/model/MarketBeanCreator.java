/*
 * Rebuilds a MarketBean from four strings read from a Parcel in a fixed order, which must match
 * the order they were written; the Object-typed creator methods delegate to the typed ones.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MarketBeanCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}
	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
	public MarketBean readFromParcel(Parcel source) {
		MarketBean bean = new MarketBean();
		bean.content = source.readString();
		bean.position = source.readString();
		bean.type = source.readString();
		bean.url = source.readString();
		return bean;
	}
	public MarketBean[] createArray(int size) {
		return new MarketBean[size];
	}
	
}
