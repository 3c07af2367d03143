/*
 * Rebuilds a JoinDetatilBean from a Parcel. It reads twenty-four strings straight into its fields
 * and one more through setBetCodeJson, all in the writer's sequence. newArray only allocates the
 * typed array the framework requests.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a JoinDetatilBean from a Parcel, reading the values in the order JoinDetatilBean.writeToParcel writes them.
 */
final class JoinDetatilBeanCreator implements Parcelable.Creator<JoinDetatilBean> {

	@Override
	public JoinDetatilBean createFromParcel(Parcel parcel) {
		JoinDetatilBean bean = new JoinDetatilBean();
		// Every value is a string read in turn. Adding a field here without the same addition at
		// the same spot in the writer shifts every later value by one slot.
		bean.id = parcel.readString();
		bean.starterName = parcel.readString();
		bean.lotNo = parcel.readString();
		bean.lotName = parcel.readString();
		bean.multiple = parcel.readString();
		bean.batchCode = parcel.readString();
		bean.commisionRatio = parcel.readString();
		bean.betCode = parcel.readString();
		bean.totalAmt = parcel.readString();
		bean.safeAmt = parcel.readString();
		bean.minAmt = parcel.readString();
		bean.buyAmtByStarter = parcel.readString();
		bean.participantCount = parcel.readString();
		bean.description = parcel.readString();
		bean.displayState = parcel.readString();
		bean.endTime = parcel.readString();
		bean.remainNum = parcel.readString();
		bean.wincode = parcel.readString();
		bean.buyProgress = parcel.readString();
		bean.safeProgress = parcel.readString();
		bean.zhushu = parcel.readString();
		bean.prizeState = parcel.readString();
		bean.visibilityMemo = parcel.readString();
		bean.displayBetCode = parcel.readString();
		// This last string goes through the setter rather than a field, so whatever setBetCodeJson
		// does runs during unparcelling. Its place after displayBetCode must match the writer.
		bean.setBetCodeJson(parcel.readString());
		return bean;
	}

	@Override
	public JoinDetatilBean[] newArray(int size) {
		return new JoinDetatilBean[size];
	}
}
