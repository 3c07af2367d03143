/*
 * Carries the result of a placed bet as plain strings, each with its own getter and setter:
 * identifiers, lottery and bet-type codes, the bet content, amount, state, time, prize and the two
 * teams.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 投注返回的bean
 * 
 */
public class BetSuccessBean extends BaseBean {

	/**
	 * 注单ID
	 */
	private String id;
	/**
	 * Every field in this class starts as null, and no setter checks its value, so callers see
	 * null until the matching setter runs.
	 */
	private String batchCode;
	/**
	 * 彩种编码
	 */
	private String lotNo;
	/**
	 * 投注类型编码
	 */
	private String betTypeCode;
	/**
	 * 投注内容
	 */
	private String betContent;
	/**
	 * 投注金额
	 */
	private String amount;
	/**
	 * 注单状态
	 */
	private String state;
	/**
	 * 注单状态说明
	 */
	private String stateMemo;
	/**
	 * 投注时间
	 */
	private String createTime;
	/**
	 * 奖金
	 */
	private String prizeAmt;
	private String lotName;
	/**
	 * 主队
	 */
	private String homeTeam;
	/**
	 * 客队
	 */
	private String guestTeam;
	/**
	 * 比赛
	 */
	private String showInfo;
	/**
	 * 投注类型名称
	 */
	private String betTypeName;

	/**
	 * The amount, like prizeAmt, is stored as text, so any arithmetic on it needs parsing first
	 * and must cope with null before a setter has run.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAmount() {
		return amount;
	}

	public void setStateMemo(String stateMemo) {
		this.stateMemo = stateMemo;
	}

	public String getStateMemo() {
		return stateMemo;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}

	public String getShowInfo() {
		return showInfo;
	}

	public void setBetTypeName(String betTypeName) {
		this.betTypeName = betTypeName;
	}

	public String getBetTypeName() {
		return betTypeName;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setPrizeAmt(String prizeAmt) {
		this.prizeAmt = prizeAmt;
	}

	public String getPrizeAmt() {
		return prizeAmt;
	}

	public void setLotName(String lotName) {
		this.lotName = lotName;
	}

	public String getLotName() {
		return lotName;
	}

	public void setBetTypeCode(String betTypeCode) {
		this.betTypeCode = betTypeCode;
	}

	public String getBetTypeCode() {
		return betTypeCode;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getLotNo() {
		return lotNo;
	}



	/**
	 * Kept as the raw string received, with no date parsing, so its format is whatever the caller
	 * supplies.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setGuestTeam(String guestTeam) {
		this.guestTeam = guestTeam;
	}

	public String getGuestTeam() {
		return guestTeam;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * state and stateMemo are set independently; nothing here keeps the memo in step with the
	 * state value.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void setBetContent(String betContent) {
		this.betContent = betContent;
	}

	public String getBetContent() {
		return betContent;
	}

}
