/*
 * Rebuilds a CurrentBatchCodeBean from a Parcel by reading four strings in turn, from batchCode to
 * endBetTimeFormat. The read order must match the order the bean wrote them, because a Parcel
 * carries no field names.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

final class CurrentBatchCodeBeanCreator implements Parcelable.Creator<CurrentBatchCodeBean>{

	@Override
	public CurrentBatchCodeBean createFromParcel(Parcel parcel) {
		CurrentBatchCodeBean bean = new CurrentBatchCodeBean();
		bean.batchCode = parcel.readString();
		bean.remainSeconds = parcel.readString();
		bean.forwardEndTime = parcel.readString();
		bean.endBetTimeFormat = parcel.readString();
		return bean;
	}

	@Override
	public CurrentBatchCodeBean[] newArray(int size) {
		return new CurrentBatchCodeBean[size];
	}

}
