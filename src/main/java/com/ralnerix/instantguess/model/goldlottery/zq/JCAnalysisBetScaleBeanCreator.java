/*
 * Restores a JCAnalysisBetScaleBean from a Parcel as six strings read in the writer's sequence.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a JCAnalysisBetScaleBean from a Parcel, reading the values in the order JCAnalysisBetScaleBean.writeToParcel writes them.
 */
final class JCAnalysisBetScaleBeanCreator implements Parcelable.Creator<JCAnalysisBetScaleBean> {

	@Override
	public JCAnalysisBetScaleBean createFromParcel(Parcel parcel) {
		JCAnalysisBetScaleBean bean = new JCAnalysisBetScaleBean();
		// The three plain shares come before the three Rq shares; swapping any pair would mislabel
		// values without an error.
		bean.winPer = parcel.readString();
		bean.drawPer = parcel.readString();
		bean.losePer = parcel.readString();
		bean.winPerRq = parcel.readString();
		bean.drawPerRq = parcel.readString();
		bean.losePerRq = parcel.readString();
		return bean;
	}

	@Override
	public JCAnalysisBetScaleBean[] newArray(int size) {
		return new JCAnalysisBetScaleBean[size];
	}
}
