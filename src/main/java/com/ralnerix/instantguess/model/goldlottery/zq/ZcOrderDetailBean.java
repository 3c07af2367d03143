/*
 * Holds one bet line of a football lottery order: the bet content in several forms, the home and
 * guest teams, the match number and two flag strings. These come from the inner result list that
 * JoinDetatilBean.getZcBetDetailList parses. Every field is a String, including isDanMa and isWin,
 * so callers compare text rather than booleans. The bean can be passed between components through
 * Parcelable.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 足彩订单详情 的投注详情
 *
 */
public class ZcOrderDetailBean implements Parcelable{

	/**
	 * 投注内容
	 */
	String betContent;

	/**
	 * 各种投注内容
	 */

	String betContentAll;
	String betContentGuest;
	String betContentHalf;
	String betContentHome;

	String isDanMa;
	
	public String getIsWin() {
		return isWin;
	}

	public void setIsWin(String isWin) {
		this.isWin = isWin;
	}

	String isWin;

	public String getBetContentAll() {
		return betContentAll;
	}

	public void setBetContentAll(String betContentAll) {
		this.betContentAll = betContentAll;
	}

	public String getBetContentGuest() {
		return betContentGuest;
	}

	public void setBetContentGuest(String betContentGuest) {
		this.betContentGuest = betContentGuest;
	}

	public String getBetContentHalf() {
		return betContentHalf;
	}

	public void setBetContentHalf(String betContentHalf) {
		this.betContentHalf = betContentHalf;
	}

	public String getBetContentHome() {
		return betContentHome;
	}

	public void setBetContentHome(String betContentHome) {
		this.betContentHome = betContentHome;
	}

	public String getIsDanMa() {
		return isDanMa;
	}

	public void setIsDanMa(String isDanMa) {
		this.isDanMa = isDanMa;
	}

	public String getBetContent() {
		return betContent;
	}

	public void setBetContent(String betContent) {
		this.betContent = betContent;
	}

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getGuestTeam() {
		return guestTeam;
	}

	public void setGuestTeam(String guestTeam) {
		this.guestTeam = guestTeam;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	/**
	 * 主队
	 */
	String homeTeam;

	/**
	 * 客队
	 */
	String guestTeam;

	/**
	 * 场次
	 */
	String teamId;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order differs from the declaration order: homeTeam, guestTeam and teamId come
		// right after betContent, and isWin comes last. ZcOrderDetailBeanCreator must read these
		// ten strings in this exact order, because a shift would move values into the wrong fields
		// without any error.
		dest.writeString(betContent);
		dest.writeString(homeTeam);
		dest.writeString(guestTeam);
		dest.writeString(teamId);
		dest.writeString(betContentAll);
		dest.writeString(betContentGuest);
		dest.writeString(betContentHalf);
		dest.writeString(betContentHome);
		dest.writeString(isDanMa);
		dest.writeString(isWin);
	}
	
	/**
	 * Android finds this CREATOR field by name whenever it rebuilds the bean from a Parcel.
	 */
	public static final Creator<ZcOrderDetailBean> CREATOR = new ZcOrderDetailBeanCreator();
	
}
