/*
 * Rebuilds a MsgBean from a Parcel by reading four strings in a fixed order that has to match the
 * write order; the untyped creator methods just forward to the typed ones.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MsgBeanCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}
	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
	public MsgBean readFromParcel(Parcel source) {
		MsgBean bean = new MsgBean();
		bean.content = source.readString();
		bean.link = source.readString();
		bean.href = source.readString();
		bean.url = source.readString();
		return bean;
	}
	public MsgBean[] createArray(int size) {
		return new MsgBean[size];
	}
	
}
