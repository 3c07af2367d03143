/*
 * Rebuilds a BaseBean from a Parcel by reading a single string into requestCode, so the parcel
 * must begin with that string. newArray returns an empty array of the requested size.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseBeanCreator implements Parcelable.Creator<BaseBean> {

    public BaseBean readFromParcel(Parcel source) {
        BaseBean instance = new BaseBean();
        instance.requestCode = source.readString();
        return instance;
    }

    public BaseBean[] newBaseBeanArray(int size) {
        return new BaseBean[size];
    }

	@Override
	public BaseBean createFromParcel(Parcel in) {
		return readFromParcel(in);
	}

	@Override
	public BaseBean[] newArray(int size) {
		return newBaseBeanArray(size);
	}
}
