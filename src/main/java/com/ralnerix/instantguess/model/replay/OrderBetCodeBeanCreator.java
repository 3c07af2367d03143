/*
 * Rebuilds an OrderBetCodeBean from a Parcel by reading two strings and a string array; the
 * untyped Creator methods delegate to the typed readBean and newBeanArray.
 */
package com.ralnerix.instantguess.model.replay;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderBetCodeBeanCreator implements Parcelable.Creator {

	public OrderBetCodeBean readBean(Parcel parcel) {
		OrderBetCodeBean orderbetcodeBean = new OrderBetCodeBean();
		// Parcel reads are sequential, so this order must match the order in which the fields were
		// written.
		orderbetcodeBean.event = parcel.readString();
		orderbetcodeBean.betLotno = parcel.readString();
		orderbetcodeBean.betCode = parcel.createStringArray();
		return orderbetcodeBean;
	}

	public OrderBetCodeBean[] newBeanArray(int i) {
		return new OrderBetCodeBean[i];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readBean(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return newBeanArray(i);
	}
}
