/*
 * Rebuilds a FormatIconDataBean by reading its fields from a Parcel in one fixed order, and the
 * writer must use the same order. Strings, ints and a byte flag are read one after another, and
 * the nested ExtensionResourceBean is read last as a generic value. newArray only allocates the
 * array.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FormatIconDataBeanCreator implements Parcelable.Creator<FormatIconDataBean> {

	public FormatIconDataBean readFromParcel(Parcel source) {
		FormatIconDataBean instance = new FormatIconDataBean();
		instance.requestCode = source.readString();
		// iconAddress and icon_location are read as ints. The other scalar fields are strings,
		// apart from the byte read for isDefault.
		instance.iconAddress = source.readInt();
		instance.description = source.readString();
		instance.positionType = source.readString();
		instance.type = source.readString();
		instance.iconid = source.readString();
		instance.icon_location = source.readInt();
		instance.url = source.readString();
		instance.title = source.readString();
		instance.href = source.readString();
		instance.extension = source.readString();
		// Any nonzero byte reads as true, and 0 reads as false.
		instance.isDefault = source.readByte() != 0;
		instance.icon_short_name = source.readString();
		instance.order = source.readString();

		// The class loader of ExtensionResourceBean is passed so that readValue can find that
		// Parcelable's creator.
		Object extTmp = source.readValue(ExtensionResourceBean.class.getClassLoader());
		// If the value is null or of another type, ext keeps whatever value the constructor gave
		// it.
		if (extTmp != null && extTmp instanceof ExtensionResourceBean) {
			instance.ext = (ExtensionResourceBean) extTmp;
		}
		return instance;
	}

	public FormatIconDataBean[] newFormatIconDataBeanArray(int size) {
		return new FormatIconDataBean[size];
	}

	@Override
	public FormatIconDataBean createFromParcel(Parcel in) {
		return readFromParcel(in);
	}

	@Override
	public FormatIconDataBean[] newArray(int size) {
		return newFormatIconDataBeanArray(size);
	}
}
