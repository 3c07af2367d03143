/*
 * Holds static configuration shared across the app: endpoint roots and H5 page addresses built
 * from serverUrl, feature switches, app and device identity, the two parts of the request signing
 * key, Intent and push keys, runtime caches of device and user values, and string status codes.
 * Every derived address is computed once when the class loads, so assigning serverUrl afterwards
 * leaves the other addresses pointing at the old root. Most fields are non-final and can be
 * reassigned by any caller.
 */
package com.ralnerix.instantguess.constants;

/**
 * 应用配置：服务器地址、H5页面地址、状态码常量，以及运行时缓存的设备/用户信息。
 * 服务器根地址取自系统属性 {@code instantguess.server}（默认 http://127.0.0.1:18765/），
 * 所有接口和H5地址都由它拼出。
 */
public class AppConfig {

    /** 服务器根地址（以 / 结尾） */
    public static String serverUrl = System.getProperty("instantguess.server", "http://127.0.0.1:18765/");

    // ---------------- 接口地址 ----------------
    public static String apiV1Url = serverUrl + "api/v1/";
    /**
     * These roots are plain concatenation, so serverUrl must end with "/" or "api/" and the other
     * segments would be glued onto the last part of the root.
     */
    public static String apiEmptyPathUrl = serverUrl + "api/";
    public static String serviceBaseUrl = serverUrl + "service/";
    public static String dataBaseUrl = serverUrl + "data/";
    public static String dataV1Url = serverUrl + "data/v1/";
    public static String jclqDataV1Url = serverUrl + "jclq/data/v1/";
    /** 版本更新检查地址（整体post，不经过buildUrl） */
    public static String versionUpdateUrl = serverUrl + "app/version";

    // ---------------- H5页面 ----------------
    public static String h5BaseUrl = serverUrl + "h5/";
    /**
     * Each page already carries the backH5Control=true query, so any further parameter has to be
     * appended with "&" rather than "?".
     */
    public static String buyGoldUrl = h5BaseUrl + "buyGold.html?backH5Control=true";
    public static String goldIndexUrl = h5BaseUrl + "goldIndex.html?backH5Control=true";
    public static String goldRecordingUrl = h5BaseUrl + "goldRecording.html?backH5Control=true";
    public static String myGiftsUrl = h5BaseUrl + "myGifts.html?backH5Control=true";
    public static String couponUrl = h5BaseUrl + "coupon.html?backH5Control=true";
    public static String couponUseUrl = h5BaseUrl + "couponUse.html?backH5Control=true";
    public static String customerServiceUrl = h5BaseUrl + "customerService.html?backH5Control=true";
    public static String expertQuestionsUrl = h5BaseUrl + "expertQuestions.html?backH5Control=true";
    public static String serviceAgreementUrl = h5BaseUrl + "serviceAgreement.html?backH5Control=true";
    public static String privacyPolicyUrl = h5BaseUrl + "privacyPolicy.html?backH5Control=true";
    public static String selectAddressUrl = h5BaseUrl + "selectAddress.html?backH5Control=true";
    public static String freeBuyRecordUrl = h5BaseUrl + "freeBuyRecord.html?backH5Control=true";
    public static String ruleUrl = h5BaseUrl + "rule.html?backH5Control=true";
    public static String recommendRecordUrl = h5BaseUrl + "recommendRecord.html?backH5Control=true";
    public static String profitStrategyUrl = h5BaseUrl + "profitStrategy.html?backH5Control=true";
    public static String gameRulesFootballUrl = h5BaseUrl + "gameRulesFootball.html?backH5Control=true";
    public static String gameRulesBasketballUrl = h5BaseUrl + "gameRulesBasketball.html?backH5Control=true";
    public static String healthUrl = h5BaseUrl + "health.html?backH5Control=true";
    public static String zcKbUrl = h5BaseUrl + "zcKb.html?backH5Control=true";
    public static String lotteryFootballUrl = h5BaseUrl + "lotteryFootball.html?backH5Control=true";
    public static String zjCenterUrl = h5BaseUrl + "zjCenter.html?backH5Control=true";
    public static String liveH5Url = h5BaseUrl + "live.html?backH5Control=true";
    public static String liaoqiuUrl = h5BaseUrl + "liaoqiu.html?backH5Control=true";
    /** 分析帮助页目录，后接页面文件名 */
    public static String analysisHelpUrl = h5BaseUrl + "analysis/";
    /** 内参页，后接比赛参数 */
    public static String neiCanBidUrl = h5BaseUrl + "neican.html?bid=";
    /**
     * Like neiCanBidUrl these end in an open query parameter, so the caller appends the match's
     * mid or id value directly.
     */
    public static String neiCanMidUrl = h5BaseUrl + "neican.html?mid=";
    public static String neiCanIdUrl = h5BaseUrl + "neican.html?id=";

    // ---------------- 开关 ----------------
    /** 为 true 时启动页检查审核开关（system/audit） */
    public static boolean testModeEnabled = true;
    public static boolean debugEnabled = false;
    public static boolean isProduction = false;

    // ---------------- 应用信息 ----------------
    public static final String appVersion = "1.0.0";
    /**
     * version and productName start as copies of the final constants but are assignable, so code
     * reading them may see a changed value while appVersion and appChannelCode stay fixed.
     */
    public static String version = appVersion;
    public static final String appChannelCode = "instantguess";
    public static String productName = appChannelCode;
    public static final String platform = "android";
    public static final String platformName = "android";
    /**
     * Both read the device model string once at class load; because they are separate fields,
     * reassigning machineId does not change deviceModel.
     */
    public static String machineId = android.os.Build.MODEL;
    public static String deviceModel = android.os.Build.MODEL;

    /** HttpHelper 请求加解密密钥的两部分（见 util.FilterCheckListener） */
    public static final String signSecretKey = "qmcSignSecretKey";
    /**
     * Second half of the key pair; being final, it cannot be replaced at runtime.
     */
    public static final String signSecretPrimary = "OAMQJwgJGhQQBgEWRntUQQ==";

    /** Intent 中H5链接的键 */
    public static final String linkUrlKey = "linkUrl";
    /** 弹窗链接为该值时打开应用设置（通知权限） */
    public static final String switchKey = "openNotificationSetting";
    /** 推送消息附加字段：用户消息/系统消息 */
    public static final String userSource = "userSource";
    /**
     * Values of the push extra that say whether a message came from a user or from the system; as
     * plain strings they must be compared with equals.
     */
    public static final String systemSource = "systemSource";

    // ---------------- 运行时缓存（null 表示从存储读取） ----------------
    public static String imei = null;
    /**
     * Callers must handle null until a value has been read from storage and assigned.
     */
    public static String mac = null;
    public static String bssid = null;
    public static String accessToken = null;
    public static String deviceToken = null;
    public static String userNo = null;

    /**
     * These caches have no initializer, so they also start as null.
     */
    public static String cachedPhone;
    public static String cachedDeviceId;
    public static String cachedUserToken;
    public static String cachedUserNo;
    public static String cachedEmpty;
    public static String cachedEmptyAlt;
    public static String cachedNickname;
    public static String cachedChannel;
    public static String cachedNullValue;
    /** 屏幕宽度、状态栏高度缓存（0 为未取） */
    public static int cachedCount = 0;
    /**
     * Both start at 0, which marks them as not yet measured, so only a non-zero value counts as
     * cached.
     */
    public static int cachedStatus = 0;

    // ---------------- 状态码 ----------------
    /** 比赛状态 */
    public static final String STATE_NOT_STARTED = "17";
    /**
     * Codes are strings, so compare with equals; "17" here is the same value as
     * LotteryCodes.indexSeventeen and typeSeventeen.
     */
    public static final String STATE_FINISHED = "4";
    /** 订单状态 */
    public static final String ORDER_STATE_SUCCESS = "2";
    public static final String ORDER_STATE_CANCELED = "9";

    /**
     * Several names share a value ("2", "5", "6", "9", "10" and "17" each appear twice), so two
     * constants being equal does not mean they stand for the same thing; "11" and "15" have no
     * constant here.
     */
    public static final String typeOneAlt = "1";
    public static final String typeTwoAlt = "2";
    public static final String typeTwoBg = "2";
    public static final String typeThreeAlt = "3";
    public static final String typeFourAlt = "4";
    public static final String typeFiveAlt = "5";
    public static final String typeFiveBg = "5";
    public static final String typeSix = "6";
    public static final String typeSixAlt = "6";
    public static final String typeSeven = "7";
    public static final String typeEightAlt = "8";
    public static final String typeNine = "9";
    public static final String typeNineBg = "9";
    public static final String typeTen = "10";
    public static final String typeTenBg = "10";
    public static final String typeTwelve = "12";
    public static final String typeThirteen = "13";
    public static final String typeFourteen = "14";
    public static final String typeSixteen = "16";
    public static final String typeSeventeen = "17";
    public static final String typeSeventeenBg = "17";
    public static final String typeEighteen = "18";
    public static final String typeNineteen = "19";
    public static final String typeTwenty = "20";
}
