/*
 * Rebuilds an LqOuKellyBean from nine strings read in a fixed sequence, yield first and prob_s
 * last. A Parcel stores values without names, so that sequence must match how the bean writes
 * itself.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

final class OuKellyBeanCreator implements Parcelable.Creator<LqOuKellyBean>{
	@Override
	public LqOuKellyBean createFromParcel(Parcel source) {
		LqOuKellyBean ouKellyBean = new LqOuKellyBean();
		ouKellyBean.yield = source.readString();
		ouKellyBean.kelly_ab = source.readString();
		ouKellyBean.kelly_be = source.readString();
		ouKellyBean.prob_ab = source.readString();
		ouKellyBean.prob_be = source.readString();
		ouKellyBean.kelly_f = source.readString();
		ouKellyBean.kelly_s = source.readString();
		ouKellyBean.prob_f = source.readString();
		ouKellyBean.prob_s = source.readString();
		return ouKellyBean;
	}

	@Override
	public LqOuKellyBean[] newArray(int size) {
		return new LqOuKellyBean[size];
	}
}
