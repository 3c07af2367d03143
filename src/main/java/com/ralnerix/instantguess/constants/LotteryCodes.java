/*
 * Holds string values sent to or compared with the server: login identityType, verification-code
 * types, the user config type for the push token, and match states.
 */
package com.ralnerix.instantguess.constants;

/**
 * 接口参数与状态码常量：登录方式（identityType）、验证码类型、配置类型、比赛状态。
 */
public class LotteryCodes {

    /** 登录方式：1 手机号+密码（2 为短信验证码，见 LoginAndOutService），3 自动登录令牌 */
    public static final String statusOne = "1";
    /**
     * Compare with equals: statusOne and typeOneCode share the value "1" but belong to different
     * parameters.
     */
    public static final String autoLoginCode = "3";

    /** 验证码类型：1 登录/注册，3 找回密码 */
    public static final String typeOneCode = "1";
    public static final String typeThreeCode = "3";

    /** 用户配置类型：11 推送 deviceToken */
    public static final String code11 = "11";

    /** 比赛状态 */
    public static final String indexZero = "0";
    /**
     * These match states overlap AppConfig's: "4" and "17" are also STATE_FINISHED and
     * STATE_NOT_STARTED there.
     */
    public static final String indexTwo = "2";
    public static final String indexFour = "4";
    public static final String indexTen = "10";
    public static final String indexThirteen = "13";
    public static final String indexSeventeen = "17";
}
