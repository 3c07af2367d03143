package com.ralnerix.instantguess.activity.oldmatch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 比赛数据
 */
public class MatchAgainstDetailBean implements Parcelable {

	/**
	 * Match record passed between components as a Parcelable. It uses plain string fields with
	 * getters and setters, and scores, ranks and times are kept as strings.
	 */
	String event;//赛事类型

	private String expect;//期号

	String week;

	/**
	 * teamId, radarId and lottid default to an empty string, so their getters return null only
	 * after an explicit null set. Every other string field starts as null.
	 */
	String teamId = "";

	String sclassName;

	String progressedTime;

	String groupName;

	String homeTeam;//主队名称

	String guestTeam;//客队名称

	String homeScore;//主队大分

	String guestScore;//客队大分

	String homePeriodScore;

	String awayPeriodScore;

	String matchTime;

	String leagueId;

	String leagueName;

	String kind;

	String seasonId;

	String stateMemo;

	private String remainTime;

	String state;

	String homeTeamId;

	String guestTeamId;

	private String homeLogo;

	private String guestLogo;

	String exflag;

	String hrank;

	String arank;

	String gqData;

	// 世界杯战况

	String qmcWorldCupUrl;

	String gqSwitch;

	String radarId = "";

	String lottid = "";

	/**
	 * Defaults to not followed. This flag is not written to the parcel.
	 */
	boolean guanZhu = false;

	public String getGqSwitch() {
		return gqSwitch;
	}

	public void setGqSwitch(String gqSwitch) {
		this.gqSwitch = gqSwitch;
	}

	public String getQmcWorldCupUrl() {
		return qmcWorldCupUrl;
	}

	public void setQmcWorldCupUrl(String qmcWorldCupUrl) {
		this.qmcWorldCupUrl = qmcWorldCupUrl;
	}

	/**
	 * @return the gqData
	 */
	public String getGqData() {
		return gqData;
	}

	/**
	 * @param gqData
	 *            the gqData to set
	 */
	public void setGqData(String gqData) {
		this.gqData = gqData;
	}

	/**
	 * @return the expect
	 */
	public String getExpect() {
		return expect;
	}

	/**
	 * @param expect
	 *            the expect to set
	 */
	public void setExpect(String expect) {
		this.expect = expect;
	}

	/**
	 * @return the arank
	 */
	public String getArank() {
		return arank;
	}

	/**
	 * @param arank
	 *            the arank to set
	 */
	public void setArank(String arank) {
		this.arank = arank;
	}

	/**
	 * @return the hrank
	 */
	public String getHrank() {
		return hrank;
	}

	/**
	 * @param hrank
	 *            the hrank to set
	 */
	public void setHrank(String hrank) {
		this.hrank = hrank;
	}

	/**
	 * @return the guestLogo
	 */
	public String getGuestLogo() {
		return guestLogo;
	}

	/**
	 * @param guestLogo
	 *            the guestLogo to set
	 */
	public void setGuestLogo(String guestLogo) {
		this.guestLogo = guestLogo;
	}

	/**
	 * @return the homeLogo
	 */
	public String getHomeLogo() {
		return homeLogo;
	}

	/**
	 * @param homeLogo
	 *            the homeLogo to set
	 */
	public void setHomeLogo(String homeLogo) {
		this.homeLogo = homeLogo;
	}

	/**
	 * @return the radarId
	 */
	public String getRadarId() {
		return radarId;
	}

	/**
	 * @param radarId
	 *            the radarId to set
	 */
	public void setRadarId(String radarId) {
		this.radarId = radarId;
	}

	/**
	 * @return the guanZhu
	 */
	public boolean isGuanZhu() {
		return guanZhu;
	}

	/**
	 * @param guanZhu
	 *            the guanZhu to set
	 */
	public void setGuanZhu(boolean guanZhu) {
		this.guanZhu = guanZhu;
	}

	/**
	 * @return the leagueId
	 */
	public String getLeagueId() {
		return leagueId;
	}

	/**
	 * @param leagueId
	 *            the leagueId to set
	 */
	public void setLeagueId(String leagueId) {
		this.leagueId = leagueId;
	}

	/**
	 * @return the kind
	 */
	public String getKind() {
		return kind;
	}

	/**
	 * @param kind
	 *            the kind to set
	 */
	public void setKind(String kind) {
		this.kind = kind;
	}

	/**
	 * @return the seasonId
	 */
	public String getSeasonId() {
		return seasonId;
	}

	/**
	 * @param seasonId
	 *            the seasonId to set
	 */
	public void setSeasonId(String seasonId) {
		this.seasonId = seasonId;
	}

	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * @param groupName
	 *            the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the remainTime
	 */
	public String getRemainTime() {
		return remainTime;
	}

	/**
	 * @param remainTime
	 *            the remainTime to set
	 */
	public void setRemainTime(String remainTime) {
		this.remainTime = remainTime;
	}

	/**
	 * @return the leagueName
	 */
	public String getLeagueName() {
		return leagueName;
	}

	/**
	 * @param leagueName
	 *            the leagueName to set
	 */
	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	/**
	 * @return the stateMemo
	 */
	public String getStateMemo() {
		return stateMemo;
	}

	/**
	 * @param stateMemo
	 *            the stateMemo to set
	 */
	public void setStateMemo(String stateMemo) {
		this.stateMemo = stateMemo;
	}

	/**
	 * @return the event
	 */
	public String getEvent() {
		return event;
	}

	/**
	 * @param event
	 *            the event to set
	 */
	public void setEvent(String event) {
		this.event = event;
	}

	/**
	 * @return the week
	 */
	public String getWeek() {
		return week;
	}

	/**
	 * @param week
	 *            the week to set
	 */
	public void setWeek(String week) {
		this.week = week;
	}

	/**
	 * @return the teamId
	 */
	public String getTeamId() {
		return teamId;
	}

	/**
	 * @param teamId
	 *            the teamId to set
	 */
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	/**
	 * @return the sclassName
	 */
	public String getSclassName() {
		return sclassName;
	}

	/**
	 * @param sclassName
	 *            the sclassName to set
	 */
	public void setSclassName(String sclassName) {
		this.sclassName = sclassName;
	}

	/**
	 * @return the homeTeam
	 */
	public String getHomeTeam() {
		return homeTeam;
	}

	/**
	 * @param homeTeam
	 *            the homeTeam to set
	 */
	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	/**
	 * @return the guestTeam
	 */
	public String getGuestTeam() {
		return guestTeam;
	}

	/**
	 * @param guestTeam
	 *            the guestTeam to set
	 */
	public void setGuestTeam(String guestTeam) {
		this.guestTeam = guestTeam;
	}

	/**
	 * @return the homeScore
	 */
	public String getHomeScore() {
		return homeScore;
	}

	/**
	 * @param homeScore
	 *            the homeScore to set
	 */
	public void setHomeScore(String homeScore) {
		this.homeScore = homeScore;
	}

	/**
	 * @return the homePeriodScore
	 */
	public String getHomePeriodScore() {
		return homePeriodScore;
	}

	/**
	 * @param homePeriodScore
	 *            the homePeriodScore to set
	 */
	public void setHomePeriodScore(String homePeriodScore) {
		this.homePeriodScore = homePeriodScore;
	}

	/**
	 * @return the awayPeriodScore
	 */
	public String getAwayPeriodScore() {
		return awayPeriodScore;
	}

	/**
	 * @param awayPeriodScore
	 *            the awayPeriodScore to set
	 */
	public void setAwayPeriodScore(String awayPeriodScore) {
		this.awayPeriodScore = awayPeriodScore;
	}

	/**
	 * @return the guestScore
	 */
	public String getGuestScore() {
		return guestScore;
	}

	/**
	 * @param guestScore
	 *            the guestScore to set
	 */
	public void setGuestScore(String guestScore) {
		this.guestScore = guestScore;
	}

	/**
	 * @return the matchTime
	 */
	public String getMatchTime() {
		return matchTime;
	}

	/**
	 * @param matchTime
	 *            the matchTime to set
	 */
	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	/**
	 * @return the progressedTime
	 */
	public String getProgressedTime() {
		return progressedTime;
	}

	/**
	 * @param progressedTime
	 *            the progressedTime to set
	 */
	public void setProgressedTime(String progressedTime) {
		this.progressedTime = progressedTime;
	}

	/**
	 * @return the homeTeamId
	 */
	public String getHomeTeamId() {
		return homeTeamId;
	}

	/**
	 * @param homeTeamId
	 *            the homeTeamId to set
	 */
	public void setHomeTeamId(String homeTeamId) {
		this.homeTeamId = homeTeamId;
	}

	/**
	 * @return the guestTeamId
	 */
	public String getGuestTeamId() {
		return guestTeamId;
	}

	/**
	 * @param guestTeamId
	 *            the guestTeamId to set
	 */
	public void setGuestTeamId(String guestTeamId) {
		this.guestTeamId = guestTeamId;
	}

	/**
	 * @return the exflag
	 */
	public String getExflag() {
		return exflag;
	}

	/**
	 * @param exflag
	 *            the exflag to set
	 */
	public void setExflag(String exflag) {
		this.exflag = exflag;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getLottid() {
		return lottid;
	}

	public void setLottid(String lottid) {
		this.lottid = lottid;
	}

	@Override
	public int describeContents() {
		// The parcel carries only strings and no file descriptors, so no content flags are set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in this fixed order, and the reader in CREATOR must read them back in
		// exactly the same order. Adding, removing or reordering a write without changing the
		// reader shifts every later field. writeString accepts null, so unset fields are written
		// as null. expect, remainTime, homeLogo, guestLogo and guanZhu are not written here.
		dest.writeString(this.event);
		dest.writeString(this.week);
		dest.writeString(this.teamId);
		dest.writeString(this.sclassName);
		dest.writeString(this.homeTeam);
		dest.writeString(this.guestTeam);
		dest.writeString(this.homeScore);
		dest.writeString(this.guestScore);
		dest.writeString(this.homePeriodScore);
		dest.writeString(this.awayPeriodScore);
		dest.writeString(this.matchTime);
		dest.writeString(this.progressedTime);
		dest.writeString(this.leagueName);
		dest.writeString(this.stateMemo);
		dest.writeString(this.leagueId);
		dest.writeString(this.kind);
		dest.writeString(this.seasonId);
		dest.writeString(this.groupName);
		dest.writeString(this.homeTeamId);
		dest.writeString(this.guestTeamId);
		dest.writeString(this.exflag);
		dest.writeString(this.radarId);
		dest.writeString(this.hrank);
		dest.writeString(this.arank);
		dest.writeString(this.state);
		dest.writeString(this.lottid);
		dest.writeString(this.gqData);
		dest.writeString(this.qmcWorldCupUrl);
		dest.writeString(this.gqSwitch);
	}

	/**
	 * Android requires a public static CREATOR field on every Parcelable to rebuild instances. Its
	 * read order is tied to writeToParcel above.
	 */
	public static final Creator<MatchAgainstDetailBean> CREATOR = new MatchAgainstDetailBeanCreator();
}
