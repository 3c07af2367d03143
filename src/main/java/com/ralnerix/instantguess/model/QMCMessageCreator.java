/*
 * Rebuilds a QMCMessage from a Parcel by reading title, content, msgId and type as strings in that
 * order, which must match the write order; newArray returns an array of nulls.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class QMCMessageCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	public QMCMessage readFromParcel(Parcel source) {
		QMCMessage bean = new QMCMessage();
		bean.title = source.readString();
		bean.content = source.readString();
		bean.msgId = source.readString();
		bean.type = source.readString();
		return bean;
	}

	public QMCMessage[] createArray(int size) {
		return new QMCMessage[size];
	}

}
