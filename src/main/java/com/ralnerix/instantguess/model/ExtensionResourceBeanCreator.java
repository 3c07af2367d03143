/*
 * Rebuilds an ExtensionResourceBean by reading three strings in a fixed order: requestCode, icon,
 * description. Whatever writes the parcel must use the same order. newArray only allocates the
 * array.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ExtensionResourceBeanCreator implements Parcelable.Creator<ExtensionResourceBean> {

	public ExtensionResourceBean readFromParcel(Parcel source) {
		ExtensionResourceBean instance = new ExtensionResourceBean();
		instance.requestCode = source.readString();
		instance.icon = source.readString();
		instance.description = source.readString();
		return instance;
	}

	public ExtensionResourceBean[] newExtensionResourceBeanArray(int size) {
		return new ExtensionResourceBean[size];
	}

	@Override
	public ExtensionResourceBean createFromParcel(Parcel in) {
		return readFromParcel(in);
	}

	@Override
	public ExtensionResourceBean[] newArray(int size) {
		return newExtensionResourceBeanArray(size);
	}
}
