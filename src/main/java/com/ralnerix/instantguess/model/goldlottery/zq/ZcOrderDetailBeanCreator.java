/*
 * Rebuilds a ZcOrderDetailBean from a Parcel as ten strings read into its fields in the writer's
 * sequence.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ZcOrderDetailBean from a Parcel, reading the values in the order ZcOrderDetailBean.writeToParcel writes them.
 */
final class ZcOrderDetailBeanCreator implements Parcelable.Creator<ZcOrderDetailBean> {

	@Override
	public ZcOrderDetailBean createFromParcel(Parcel parcel) {
		ZcOrderDetailBean bean = new ZcOrderDetailBean();
		bean.betContent = parcel.readString();
		bean.homeTeam = parcel.readString();
		bean.guestTeam = parcel.readString();
		bean.teamId = parcel.readString();
		// The four betContent variants (All, Guest, Half, Home) are read in that order after
		// teamId. Each has its own slot, so reordering them swaps which content lands in which
		// field.
		bean.betContentAll = parcel.readString();
		bean.betContentGuest = parcel.readString();
		bean.betContentHalf = parcel.readString();
		bean.betContentHome = parcel.readString();
		bean.isDanMa = parcel.readString();
		bean.isWin = parcel.readString();
		return bean;
	}

	@Override
	public ZcOrderDetailBean[] newArray(int size) {
		return new ZcOrderDetailBean[size];
	}
}
