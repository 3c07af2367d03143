/*
 * Turns a Parcel back into a JCAnalysisBaseDataBean. It reads twenty-five strings straight into
 * the bean's fields and then two nested values, a JCAnalysisBetScaleBean and a
 * JCAnalysisBetScale2x1Bean. A Parcel stores no field names, so the sequence of reads is the
 * entire contract with the writer. newArray only allocates the typed array the framework requests.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a JCAnalysisBaseDataBean from a Parcel, reading the values in the order JCAnalysisBaseDataBean.writeToParcel writes them.
 */
final class JCAnalysisBaseDataBeanCreator implements Parcelable.Creator<JCAnalysisBaseDataBean> {

	@Override
	public JCAnalysisBaseDataBean createFromParcel(Parcel parcel) {
		JCAnalysisBaseDataBean bean = new JCAnalysisBaseDataBean();
		// Each readString takes the next string slot, so order is everything: swapping the
		// homeRanking and guestRanking reads would silently swap the two teams' rankings instead
		// of failing.
		bean.homeRanking = parcel.readString();
		bean.guestRanking = parcel.readString();
		bean.clashMatchCount = parcel.readString();
		bean.homeWinCount = parcel.readString();
		bean.homeLevelCount = parcel.readString();
		bean.homeLoseCount = parcel.readString();
		bean.guestWinCount = parcel.readString();
		bean.guestLevelCount = parcel.readString();
		bean.guestLoseCount = parcel.readString();
		bean.loseOdds = parcel.readString();
		bean.levelOdds = parcel.readString();
		bean.winOdds = parcel.readString();
		bean.clashLoseCount = parcel.readString();
		bean.clashWinCount = parcel.readString();
		bean.clashLevelCount = parcel.readString();
		bean.preClashCount = parcel.readString();
		bean.focus = parcel.readString();
		bean.winPer = parcel.readString();
		bean.drawPer = parcel.readString();
		bean.losePer = parcel.readString();
		bean.winPerRq = parcel.readString();
		bean.drawPerRq = parcel.readString();
		bean.losePerRq = parcel.readString();
		bean.homeSurePer = parcel.readString();
		bean.homeNegatePer = parcel.readString();
		// readValue reads a type tag and then the object, using the given class loader. If the
		// writer stored null, this yields null, and the cast throws ClassCastException if another
		// type was stored.
		bean.betScaleBean = (JCAnalysisBetScaleBean) parcel.readValue(JCAnalysisBetScaleBean.class.getClassLoader());
		bean.betScaleBean2x1 = (JCAnalysisBetScale2x1Bean) parcel.readValue(JCAnalysisBetScale2x1Bean.class.getClassLoader());
		return bean;
	}

	@Override
	public JCAnalysisBaseDataBean[] newArray(int size) {
		return new JCAnalysisBaseDataBean[size];
	}
}
