/*
 * Holds one betting period's code, its remaining-seconds value, forward end time and formatted
 * bet-end time, all as strings, and flattens them into a Parcel so the object can pass between
 * Android components.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 当前足球期次
 */
public class CurrentBatchCodeBean extends BaseBean implements Parcelable {

	/**
	 * 期次
	 */
	String batchCode;
	/**
	 * 该期数截止剩余时间
	 */
	String remainSeconds;
	/**
	 * 过关截止时间
	 */
	String forwardEndTime;
	/**
	 * 投注截止时间格式化
	 */
	String endBetTimeFormat;

	public String getEndBetTimeFormat() {
		return endBetTimeFormat;
	}

	public void setEndBetTimeFormat(String endBetTimeFormat) {
		this.endBetTimeFormat = endBetTimeFormat;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getRemainSeconds() {
		return remainSeconds;
	}

	public void setRemainSeconds(String remainSeconds) {
		this.remainSeconds = remainSeconds;
	}

	public String getForwardEndTime() {
		return forwardEndTime;
	}

	public void setForwardEndTime(String forwardEndTime) {
		this.forwardEndTime = forwardEndTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings go out in this fixed order, and CREATOR must read them back in the same order,
		// or each value lands in the wrong field.
		dest.writeString(batchCode);
		dest.writeString(remainSeconds);
		dest.writeString(forwardEndTime);
		dest.writeString(endBetTimeFormat);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<CurrentBatchCodeBean> CREATOR = new CurrentBatchCodeBeanCreator();
}
