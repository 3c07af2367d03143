package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a JCAnalysisBetScale2x1Bean from a Parcel, reading the values in the order JCAnalysisBetScale2x1Bean.writeToParcel writes them.
 */
final class JCAnalysisBetScale2x1BeanCreator implements Parcelable.Creator<JCAnalysisBetScale2x1Bean> {

	@Override
	public JCAnalysisBetScale2x1Bean createFromParcel(Parcel parcel) {
		JCAnalysisBetScale2x1Bean bean = new JCAnalysisBetScale2x1Bean();
		bean.homeNegatePer = parcel.readString();
		bean.homeSurePer = parcel.readString();
		return bean;
	}

	@Override
	public JCAnalysisBetScale2x1Bean[] newArray(int size) {
		return new JCAnalysisBetScale2x1Bean[size];
	}
}
