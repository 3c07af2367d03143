/*
 * Rebuilds a HistoryPassValuesBean from a Parcel, reading its fields in one fixed order that must
 * match the order they were written; createFromParcel and newArray just delegate to the typed
 * readFromParcel and createArray.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

final class HistoryPassValuesBeanCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	public HistoryPassValuesBean readFromParcel(Parcel source) {
		HistoryPassValuesBean bean = new HistoryPassValuesBean();
		bean.requestCode = source.readString();
		// A count comes first; when it is 0 or below, no array is read and nums keeps whatever the
		// new bean already held, and the same applies to ptMoney.
		int numsLength = source.readInt();
		if(numsLength > 0){
			bean.nums = new String[numsLength];
			source.readStringArray(bean.nums);
		}
		int ptMoneyLength = source.readInt();
		if(ptMoneyLength >0){
			bean.ptMoney = new String[ptMoneyLength];
			source.readStringArray(bean.ptMoney);
		}
		bean.playIndex = source.readInt();
		bean.playMethodTag = source.readInt();
		bean.state = source.readString();
		bean.isTrendChartBet = source.readByte() != 0;
		bean.codeList =  source.readArrayList(HistoryPassValuesBean.class.getClassLoader());
		bean.lotteryMoneyBuy = source.readByte() != 0;
		return bean;
	}

	public HistoryPassValuesBean[] createArray(int size) {
		return new HistoryPassValuesBean[size];
	}

}
