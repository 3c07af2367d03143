/*
 * Rebuilds an LqOuOddsDetailBean by reading ten strings in one fixed order, from aOFlag through
 * nowHs.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

final class OuOddsDetailBeanCreator implements Parcelable.Creator<LqOuOddsDetailBean>{
	@Override
	public LqOuOddsDetailBean createFromParcel(Parcel source) {
		LqOuOddsDetailBean ouOddsDetailBean = new LqOuOddsDetailBean();

		// Every read here is a string, so reordering two lines raises no error and only swaps
		// values. The order must mirror the bean's write order.
		ouOddsDetailBean.aOFlag = source.readString();
		ouOddsDetailBean.hOFlag = source.readString();
		ouOddsDetailBean.bid = source.readString();
		ouOddsDetailBean.name = source.readString();
		ouOddsDetailBean.nowAO = source.readString();
		ouOddsDetailBean.nowHO = source.readString();
		ouOddsDetailBean.startAO = source.readString();
		ouOddsDetailBean.startHO = source.readString();
		ouOddsDetailBean.startHs = source.readString();
		ouOddsDetailBean.nowHs = source.readString();
		return ouOddsDetailBean;
	}

	@Override
	public LqOuOddsDetailBean[] newArray(int size) {
		return new LqOuOddsDetailBean[size];
	}
}
