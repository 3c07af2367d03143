/*
 * Carries a bet selection as number strings, amounts, play index and tag, state, flags and a list
 * of int arrays, and can be written to a Parcel. writeToParcel fixes the field order, and the
 * CREATOR defined in HistoryPassValuesBeanCreator must read them back in that same order.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryPassValuesBean extends BaseBean {
	
	public static final Parcelable.Creator<HistoryPassValuesBean> CREATOR = new HistoryPassValuesBeanCreator();
	
	int playIndex;
	String state;
	String[] nums;
	String[] ptMoney;
	int playMethodTag;
	/**
	 * Both flags default to false and are written as one byte each.
	 */
	boolean isTrendChartBet = false;
	
	public boolean getLotteryMoneyBuy() {
		return lotteryMoneyBuy;
	}

	public void setLotteryMoneyBuy(boolean lotteryMoneyBuy) {
		this.lotteryMoneyBuy = lotteryMoneyBuy;
	}

	boolean lotteryMoneyBuy = false;
	
	/**
	 * Each element is an int[]; writeList writes the whole list as one value.
	 */
	List<int[]> codeList;
	
    public List<int[]> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<int[]> codeList) {
        this.codeList = codeList;
    }

	public boolean isTrendChartBet() {
		return isTrendChartBet;
	}

	public void setTrendChartBet(boolean isTrendChartBet) {
		this.isTrendChartBet = isTrendChartBet;
	}

	public int getPlayIndex() {
		return playIndex;
	}

	public void setPlayIndex(int playIndex) {
		this.playIndex = playIndex;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String[] getNums() {
		return nums;
	}

	public void setNums(String[] nums) {
		this.nums = nums;
	}

	public String[] getPtMoney() {
		return ptMoney;
	}

	public void setPtMoney(String[] ptMoney) {
		this.ptMoney = ptMoney;
	}

	public int getPlayMethodTag() {
		return playMethodTag;
	}

	public void setPlayMethodTag(int playMethodTag) {
		this.playMethodTag = playMethodTag;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(requestCode);
		// A null or empty array is written as the count 0 alone, and any other as its length followed
		// by the array. A reader therefore takes the count first.
		if (nums != null && nums.length > 0) {
			dest.writeInt(nums.length);
			// writeStringArray also writes the array length itself. A non-empty array therefore
			// puts its length in the parcel twice: {"1","2"} becomes 2, 2, "1", "2", while an
			// empty or null array becomes just 0.
			dest.writeStringArray(nums);
		} else {
			dest.writeInt(0);
		}
		if (ptMoney != null && ptMoney.length > 0) {
			dest.writeInt(ptMoney.length);
			dest.writeStringArray(ptMoney);
		} else {
			dest.writeInt(0);
		}
		dest.writeInt(playIndex);
		dest.writeInt(playMethodTag);
		dest.writeString(state);
		dest.writeByte((byte) (isTrendChartBet ? 1 : 0));
		// writeList writes each int[] as a typed value; a null list is written as a length of -1.
		dest.writeList(codeList);
		// Written last, after codeList, so the reader must take it last as well.
		dest.writeByte((byte) ( lotteryMoneyBuy ? 1 : 0));
	}
}
