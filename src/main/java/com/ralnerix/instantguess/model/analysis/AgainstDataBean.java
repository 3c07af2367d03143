/*
 * Carries one match's analysis data as plain fields: team identities, outcome percentages,
 * Win/Draw/Loss string groups, record lists, chart objects and lineup information. Every method is
 * a getter or setter for a single field, with no parsing, validation or derived value. Whatever
 * was stored comes back unchanged, and reference fields read null until they are set.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class AgainstDataBean extends BaseBean {
	/**
	 * state, matchTime and score are free text with no format checked, so a caller that splits or
	 * parses them must handle null and unexpected text itself.
	 */
	private String state;
	private String matchTime;
	private String score;
	/**
	 * drawPer and losePer pair with winPer further down; the three are separate strings, and
	 * nothing here makes them add up to any total.
	 */
	private String drawPer;
	private String losePer;
	private String lottId;
	private String leagueName;
	/**
	 * Home and away each have name, logo, id and rank strings declared side by side; ranks are
	 * text, so comparing them needs parsing first, since "10" sorts before "9" as a string.
	 */
	private String homeName;
	private String homeLogo;
	private String homeId;
	private String homeRank;
	private String awayName;
	private String awayLogo;
	private String awayId;
	private String awayRank;
	/**
	 * List fields are stored and returned by reference: a setter keeps the caller's list and a
	 * getter hands back that same list, so adding to it changes this bean.
	 */
	private List<Player> homeLineup;
	/**
	 * A null list means it was never set, while an empty list was set with no entries; callers
	 * iterating it need to check for null.
	 */
	private List<Player> homeInjurys;
	/**
	 * hisClash, awayRecent, homeRecent, homeFuture and awayFuture all hold MatchRecordBean, the
	 * same element type AgainstHandleData keeps in matchRecordList.
	 */
	private List<MatchRecordBean> hisClash;
	private List<MatchRecordBean> awayRecent;
	private List<Player> awayLineup;
	private List<Player> awayInjurys;
	private List<MatchRecordBean> homeRecent;
	/**
	 * The three chart objects are single references, null until a setter runs; nothing here builds
	 * them from the record lists.
	 */
	private HomeAwayChart homeAway;
	private RecentResultChart recentResult;
	private RecentTechChart recentTech;
	private String season;
	/**
	 * winPerRq, drawPerRq and losePerRq form a second set beside winPer, drawPer and losePer;
	 * neither set is computed from the other.
	 */
	private String winPerRq;
	private String drawPerRq;
	private String losePerRq;
	/**
	 * group, round and stateMemo accept any string, including null or empty; no defaults are
	 * filled in.
	 */
	private String group;
	private String round;
	private String stateMemo;
	/**
	 * progressedTime is kept apart from matchTime; nothing updates one from the other.
	 */
	private String progressedTime;
	/**
	 * focus is a String rather than a boolean, so callers compare its text.
	 */
	private String focus;
	private String winPer;

	/**
	 * Each Win/Draw/Loss trio is three separate strings with no stored sum, so a caller wanting a
	 * total parses each, for example "3", "1" and "2" giving 6, and must handle null or
	 * non-numeric text, where Integer.parseInt throws NumberFormatException.
	 */
	private String hisClashWin;
	private String hisClashDraw;
	private String hisClashLoss;

	/**
	 * The homeHisClash trio sits beside hisClashWin, hisClashDraw and hisClashLoss and is not
	 * derived from them or from the hisClash list.
	 */
	private String homeHisClashWin;
	private String homeHisClashDraw;
	private String homeHisClashLoss;

	/**
	 * awayAwayRank and homeHomeRank are distinct from awayRank and homeRank; each is set only
	 * through its own setter.
	 */
	private String awayAwayRank;
	private String homeHomeRank;
	/**
	 * These trio strings are independent of the homeRecent and awayRecent lists; changing a list
	 * leaves them as they were.
	 */
	private String homeRecentWin;
	private String homeRecentDraw;
	private String homeRecentLoss;

	private String awayRecentWin;
	private String awayRecentDraw;
	private String awayRecentLoss;

	/**
	 * The three averages are text as well; converting them with Float.parseFloat throws
	 * NumberFormatException on empty text and NullPointerException on null.
	 */
	private String standoffAvg;
	private String guestWinAvg;
	private String homeWinAvg;

	/**
	 * homeSurePer and homeNegatePer are two separate strings; nothing checks that they agree.
	 */
	private String homeSurePer;
	private String homeNegatePer;
	/**
	 * lineUpInfo, diffTypePlayerAveInfo and formationMessage are held by reference like the lists,
	 * so changes made through a returned object reach this bean.
	 */
	private LineUpInfo lineUpInfo;
	private PlayerAveInfo diffTypePlayerAveInfo;
	/**
	 * neutrality is text, not a boolean; any value, null included, is accepted.
	 */
	private String neutrality;
	private List<MatchRecordBean> homeFuture;
	private List<MatchRecordBean> awayFuture;
	private FormationBean formationMessage;

	public String getLottId() {
		return lottId;
	}

	public void setLottId(String lottId) {
		this.lottId = lottId;
	}

	public String getNeutrality() {
		return neutrality;
	}

	public void setNeutrality(String neutrality) {
		this.neutrality = neutrality;
	}

	public PlayerAveInfo getDiffTypePlayerAveInfo() {
		return diffTypePlayerAveInfo;
	}

	public void setDiffTypePlayerAveInfo(PlayerAveInfo diffTypePlayerAveInfo) {
		this.diffTypePlayerAveInfo = diffTypePlayerAveInfo;
	}

	public LineUpInfo getLineUpInfo() {
		return lineUpInfo;
	}

	public void setLineUpInfo(LineUpInfo lineUpInfo) {
		this.lineUpInfo = lineUpInfo;
	}

	public String getStandoffAvg() {
		return standoffAvg;
	}

	public void setStandoffAvg(String standoffAvg) {
		this.standoffAvg = standoffAvg;
	}

	public String getGuestWinAvg() {
		return guestWinAvg;
	}

	public void setGuestWinAvg(String guestWinAvg) {
		this.guestWinAvg = guestWinAvg;
	}

	public String getHomeWinAvg() {
		return homeWinAvg;
	}

	public void setHomeWinAvg(String homeWinAvg) {
		this.homeWinAvg = homeWinAvg;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public String getHomeLogo() {
		return homeLogo;
	}

	public void setHomeLogo(String homeLogo) {
		this.homeLogo = homeLogo;
	}

	public String getHomeRank() {
		return homeRank;
	}

	public void setHomeRank(String homeRank) {
		this.homeRank = homeRank;
	}

	public String getAwayLogo() {
		return awayLogo;
	}

	public void setAwayLogo(String awayLogo) {
		this.awayLogo = awayLogo;
	}

	public String getHomeHomeRank() {
		return homeHomeRank;
	}

	public void setHomeHomeRank(String homeHomeRank) {
		this.homeHomeRank = homeHomeRank;
	}

	public String getAwayAwayRank() {
		return awayAwayRank;
	}

	public void setAwayAwayRank(String awayAwayRank) {
		this.awayAwayRank = awayAwayRank;
	}

	public String getAwayRank() {
		return awayRank;
	}

	public void setAwayRank(String awayRank) {
		this.awayRank = awayRank;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getRound() {
		return round;
	}

	public void setRound(String round) {
		this.round = round;
	}

	public String getStateMemo() {
		return stateMemo;
	}

	public void setStateMemo(String stateMemo) {
		this.stateMemo = stateMemo;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getProgressedTime() {
		return progressedTime;
	}

	public void setProgressedTime(String progressedTime) {
		this.progressedTime = progressedTime;
	}

	public String getFocus() {
		return focus;
	}

	public void setFocus(String focus) {
		this.focus = focus;
	}

	public String getWinPer() {
		return winPer;
	}

	public void setWinPer(String winPer) {
		this.winPer = winPer;
	}

	public String getDrawPer() {
		return drawPer;
	}

	public void setDrawPer(String drawPer) {
		this.drawPer = drawPer;
	}

	public String getLosePer() {
		return losePer;
	}

	public void setLosePer(String losePer) {
		this.losePer = losePer;
	}

	public String getWinPerRq() {
		return winPerRq;
	}

	public void setWinPerRq(String winPerRq) {
		this.winPerRq = winPerRq;
	}

	public String getDrawPerRq() {
		return drawPerRq;
	}

	public void setDrawPerRq(String drawPerRq) {
		this.drawPerRq = drawPerRq;
	}

	public String getLosePerRq() {
		return losePerRq;
	}

	public void setLosePerRq(String losePerRq) {
		this.losePerRq = losePerRq;
	}

	public String getHomeSurePer() {
		return homeSurePer;
	}

	public void setHomeSurePer(String homeSurePer) {
		this.homeSurePer = homeSurePer;
	}

	public String getHomeNegatePer() {
		return homeNegatePer;
	}

	public void setHomeNegatePer(String homeNegatePer) {
		this.homeNegatePer = homeNegatePer;
	}

	public String getHisClashWin() {
		return hisClashWin;
	}

	public void setHisClashWin(String hisClashWin) {
		this.hisClashWin = hisClashWin;
	}

	public String getHisClashDraw() {
		return hisClashDraw;
	}

	public void setHisClashDraw(String hisClashDraw) {
		this.hisClashDraw = hisClashDraw;
	}

	public String getHisClashLoss() {
		return hisClashLoss;
	}

	public void setHisClashLoss(String hisClashLoss) {
		this.hisClashLoss = hisClashLoss;
	}

	public String getHomeHisClashWin() {
		return homeHisClashWin;
	}

	public void setHomeHisClashWin(String homeHisClashWin) {
		this.homeHisClashWin = homeHisClashWin;
	}

	public String getHomeHisClashDraw() {
		return homeHisClashDraw;
	}

	public void setHomeHisClashDraw(String homeHisClashDraw) {
		this.homeHisClashDraw = homeHisClashDraw;
	}

	public String getHomeHisClashLoss() {
		return homeHisClashLoss;
	}

	public void setHomeHisClashLoss(String homeHisClashLoss) {
		this.homeHisClashLoss = homeHisClashLoss;
	}

	public String getHomeRecentWin() {
		return homeRecentWin;
	}

	public void setHomeRecentWin(String homeRecentWin) {
		this.homeRecentWin = homeRecentWin;
	}

	public String getHomeRecentDraw() {
		return homeRecentDraw;
	}

	public void setHomeRecentDraw(String homeRecentDraw) {
		this.homeRecentDraw = homeRecentDraw;
	}

	public String getHomeRecentLoss() {
		return homeRecentLoss;
	}

	public void setHomeRecentLoss(String homeRecentLoss) {
		this.homeRecentLoss = homeRecentLoss;
	}

	public String getAwayRecentWin() {
		return awayRecentWin;
	}

	public void setAwayRecentWin(String awayRecentWin) {
		this.awayRecentWin = awayRecentWin;
	}

	public String getAwayRecentDraw() {
		return awayRecentDraw;
	}

	public void setAwayRecentDraw(String awayRecentDraw) {
		this.awayRecentDraw = awayRecentDraw;
	}

	public String getAwayRecentLoss() {
		return awayRecentLoss;
	}

	public void setAwayRecentLoss(String awayRecentLoss) {
		this.awayRecentLoss = awayRecentLoss;
	}

	public List<Player> getHomeLineup() {
		return homeLineup;
	}

	public void setHomeLineup(List<Player> homeLineup) {
		this.homeLineup = homeLineup;
	}

	public List<Player> getHomeInjurys() {
		return homeInjurys;
	}

	public void setHomeInjurys(List<Player> homeInjurys) {
		this.homeInjurys = homeInjurys;
	}

	public List<Player> getAwayLineup() {
		return awayLineup;
	}

	public void setAwayLineup(List<Player> awayLineup) {
		this.awayLineup = awayLineup;
	}

	public List<Player> getAwayInjurys() {
		return awayInjurys;
	}

	public void setAwayInjurys(List<Player> awayInjurys) {
		this.awayInjurys = awayInjurys;
	}

	public String getHomeId() {
		return homeId;
	}

	public void setHomeId(String homeId) {
		this.homeId = homeId;
	}

	public String getHomeName() {
		return homeName;
	}

	public void setHomeName(String homeName) {
		this.homeName = homeName;
	}

	public String getAwayId() {
		return awayId;
	}

	public void setAwayId(String awayId) {
		this.awayId = awayId;
	}

	public String getAwayName() {
		return awayName;
	}

	public void setAwayName(String awayName) {
		this.awayName = awayName;
	}

	public HomeAwayChart getHomeAway() {
		return homeAway;
	}

	public void setHomeAway(HomeAwayChart homeAway) {
		this.homeAway = homeAway;
	}

	public RecentResultChart getRecentResult() {
		return recentResult;
	}

	public void setRecentResult(RecentResultChart recentResult) {
		this.recentResult = recentResult;
	}

	public RecentTechChart getRecentTech() {
		return recentTech;
	}

	public void setRecentTech(RecentTechChart recentTech) {
		this.recentTech = recentTech;
	}

	public List<MatchRecordBean> getHisClash() {
		return hisClash;
	}

	public void setHisClash(List<MatchRecordBean> hisClash) {
		this.hisClash = hisClash;
	}

	public List<MatchRecordBean> getHomeRecent() {
		return homeRecent;
	}

	public void setHomeRecent(List<MatchRecordBean> homeRecent) {
		this.homeRecent = homeRecent;
	}

	public List<MatchRecordBean> getAwayRecent() {
		return awayRecent;
	}

	public void setAwayRecent(List<MatchRecordBean> awayRecent) {
		this.awayRecent = awayRecent;
	}

	public List<MatchRecordBean> getHomeFuture() {
		return homeFuture;
	}

	public void setHomeFuture(List<MatchRecordBean> homeFuture) {
		this.homeFuture = homeFuture;
	}

	public List<MatchRecordBean> getAwayFuture() {
		return awayFuture;
	}

	public void setAwayFuture(List<MatchRecordBean> awayFuture) {
		this.awayFuture = awayFuture;
	}

	public FormationBean getFormationMessage() {
		return formationMessage;
	}

	/**
	 * Keeps the given reference without copying; passing null clears it.
	 */
	public void setFormationMessage(FormationBean formationMessage) {
		this.formationMessage = formationMessage;
	}

}
