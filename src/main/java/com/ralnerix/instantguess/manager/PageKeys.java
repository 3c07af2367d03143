/*
 * String constants that name individual pages; each constant's value is written out beside its
 * comment, and nothing else in this code computes or checks them.
 */
package com.ralnerix.instantguess.manager;

/**
 * 记录部分页面的对应关键字
 */
public class PageKeys {
	public static final String homePageKey = "homePage";//首页
	public static final String userCenterPageKey = "userCenter";//用户中心页面
	public static final String jczqPageKey = "jczq";//竞彩足球
	public static final String jclqPageKey = "jclq";//竞彩篮球
	public static final String jsjcDzPageKey = "jsjc_dz";//单场
	public static final String bjdcPageKey = "bjdc";//北京单场
	public static final String sjbJcPageKey = "sjb_jc";//世界杯竞猜
	public static final String ctzcPageKey = "ctzc";//胜负彩
	public static final String rechargePageKey = "recharge";//充值
	public static final String withdrawPageKey = "withdraw";//提现
}
