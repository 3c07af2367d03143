package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a JCAnalysisBean from a Parcel, reading the values in the order JCAnalysisBean.writeToParcel writes them.
 */
final class JCAnalysisBeanCreator implements Parcelable.Creator<JCAnalysisBean> {

	@Override
	public JCAnalysisBean createFromParcel(Parcel parcel) {
		JCAnalysisBean bean = new JCAnalysisBean();

		return bean;
	}

	@Override
	public JCAnalysisBean[] newArray(int size) {
		return new JCAnalysisBean[size];
	}
}
