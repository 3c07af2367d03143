/*
 * Holds one user's account figures and flags, such as coins, balances, password and real-name
 * status, nickname and phone, each with a plain getter and setter. The flag fields are strings
 * that, per their comments, hold "1" or "0". Setting a field here writes nothing back to any other
 * object; UserBean is the one that copies values into and out of an instance.
 */
package com.ralnerix.instantguess.model;

public class UserAccountBean extends BaseBean {

	/**
	 * 密保问题
	 */
	private int safeQuestionId;
	/**
	 * 金币
	 */
	private String gold;
	/**
	 * 银币
	 */
	private String goldEx;
	/**
	 * 是否有登录密码 1:有 0:没有
	 */
	private String hasPwd;
	/**
	 * 是否有支付密码 1:有 0:没有
	 */
	private String hasPayPwd;
	/**
	 * 是否实名制 0:没有 1:有
	 */
	private String isRealname;
	/**
	 * 用户昵称
	 */
	private String nickName;
	/**
	 * 手机号码
	 */
	private String phone;

	/**
	 * 支付锁
	 */
	private String payPwdLimit;
	/**
	 * 账户余额
	 */
	private String balance;
	/**
	 * 金币余额
	 */
	private String goldBalance;

	public String getPayPwdLimit() {
		return payPwdLimit;
	}

	public void setPayPwdLimit(String payPwdLimit) {
		this.payPwdLimit = payPwdLimit;
	}


	/**
	 * An int, so it starts at 0. The other fields are strings and start as null.
	 */
	public int getSafeQuestionId() {
		return safeQuestionId;
	}

	public void setSafeQuestionId(int safeQuestionId) {
		this.safeQuestionId = safeQuestionId;
	}

	/**
	 * gold, goldEx and goldBalance are separate fields, and setting one leaves the others
	 * unchanged.
	 */
	public String getGold() {
		return gold;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public String getGoldEx() {
		return goldEx;
	}

	public void setGoldEx(String goldEx) {
		this.goldEx = goldEx;
	}

	public String getHasPwd() {
		return hasPwd;
	}

	public void setHasPwd(String hasPwd) {
		this.hasPwd = hasPwd;
	}

	public String getHasPayPwd() {
		return hasPayPwd;
	}

	public void setHasPayPwd(String hasPayPwd) {
		this.hasPayPwd = hasPayPwd;
	}

	public String getIsRealname() {
		return isRealname;
	}

	public void setIsRealname(String isRealname) {
		this.isRealname = isRealname;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * UserBean.setUserAccountBean does not copy balance or goldBalance, so these two are only
	 * reached through getUserAccountBean.
	 */
	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getGoldBalance() {
		return goldBalance;
	}

	public void setGoldBalance(String goldBalance) {
		this.goldBalance = goldBalance;
	}
}
