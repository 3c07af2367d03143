/*
 * Rebuilds a NewsCategoryBean from a Parcel: four strings, then four ints, in an order that must
 * match how they were written.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsCategoryBeanCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}
	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
	public NewsCategoryBean readFromParcel(Parcel source) {
		NewsCategoryBean bean = new NewsCategoryBean();
		bean.categoryId = source.readString();
		bean.title = source.readString();
		bean.type = source.readString();
		bean.url = source.readString();
		// Flags such as isActived are carried as ints, not booleans, so their values arrive
		// unchanged.
		bean.move = source.readInt();
		bean.sort = source.readInt();
		bean.isActived = source.readInt();
		bean.showFlag = source.readInt();
		return bean;
	}
	public NewsCategoryBean[] createArray(int size) {
		return new NewsCategoryBean[size];
	}
	
}
