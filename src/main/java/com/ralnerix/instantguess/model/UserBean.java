/*
 * Holds the logged-in user, with tokens and a user number, plus an embedded UserAccountBean that
 * mirrors part of the profile. The setters for gold, goldEx, hasPwd, hasPayPwd, isRealname,
 * nickName and phone write both this bean and the embedded account. setSafeQuestionId and
 * setPayPwdLimit write only this bean. setUserAccountBean replaces the embedded account and copies
 * nine of its values back into this bean's fields.
 */
package com.ralnerix.instantguess.model;

public class UserBean extends BaseBean {

	private String accessToken;
	private String autoLoginToken;
	//手机号
	private String phone;

	/**
	 * 用户昵称
	 */
	private String nickName;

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
	 * 支付锁
	 */
	private String payPwdLimit;

	private String userNo;

	/**
	 * Starts non-null, so the mirroring setters can run on a new UserBean.
	 */
	private UserAccountBean userAccountBean = new UserAccountBean();

	public UserAccountBean getUserAccountBean() {
		return userAccountBean;
	}

	public void setUserAccountBean(UserAccountBean userAccountBean) {
		// Assigned before the copy, so each mirroring setter below writes its value back into the
		// new account rather than the old one. A null argument throws at getGold.
		this.userAccountBean = userAccountBean;
		setGold(userAccountBean.getGold());
		setGoldEx(userAccountBean.getGoldEx());
		setHasPayPwd(userAccountBean.getHasPayPwd());
		setHasPwd(userAccountBean.getHasPwd());
		setIsRealname(userAccountBean.getIsRealname());
		setNickName(userAccountBean.getNickName());
		setPhone(userAccountBean.getPhone());
		setSafeQuestionId(userAccountBean.getSafeQuestionId());
		// balance and goldBalance are not copied; they stay only in the account.
		setPayPwdLimit(userAccountBean.getPayPwdLimit());
	}

	public String getPayPwdLimit() {
		return payPwdLimit;
	}

	public void setPayPwdLimit(String payPwdLimit) {
		// Unlike gold or phone, this value is not mirrored into userAccountBean; only
		// setUserAccountBean brings the two together.
		this.payPwdLimit = payPwdLimit;
	}

	public int getSafeQuestionId() {
		return safeQuestionId;
	}

	public void setSafeQuestionId(int safeQuestionId) {
		// Not mirrored into userAccountBean either.
		this.safeQuestionId = safeQuestionId;
	}

	public String getHasPayPwd() {
		return hasPayPwd;
	}

	public void setHasPayPwd(String hasPayPwd) {
		this.hasPayPwd = hasPayPwd;
		userAccountBean.setHasPayPwd(hasPayPwd);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAutoLoginToken() {
		return autoLoginToken;
	}

	public void setAutoLoginToken(String autoLoginToken) {
		this.autoLoginToken = autoLoginToken;
	}

	public String getGold() {
		return gold;
	}

	public void setGold(String gold) {
		this.gold = gold;
		userAccountBean.setGold(gold);
	}

	public String getGoldEx() {
		return goldEx;
	}

	public void setGoldEx(String goldEx) {
		this.goldEx = goldEx;
		userAccountBean.setGoldEx(goldEx);
	}

	public String getHasPwd() {
		return hasPwd;
	}

	public void setHasPwd(String hasPwd) {
		this.hasPwd = hasPwd;
		userAccountBean.setHasPwd(hasPwd);
	}

	public String getIsRealname() {
		return isRealname;
	}

	public void setIsRealname(String isRealname) {
		this.isRealname = isRealname;
		userAccountBean.setIsRealname(isRealname);
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
		userAccountBean.setNickName(nickName);
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
		userAccountBean.setPhone(phone);
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		// userNo, accessToken and autoLoginToken exist only in this bean and have no counterpart
		// in the account.
		this.userNo = userNo;
	}
}
