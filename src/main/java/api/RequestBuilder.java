/*
 * Assembles the device, app and user fields that go with server requests, in three shapes: a flat
 * object from buildBaseParams, an {appInfo, data} envelope from the static buildRequest and the
 * instance buildRequestBody, and a query-string fragment from buildUrlParams. Each field takes its
 * value from the static AppConfig when set, otherwise from the stored "phoneInfo" or "userInfo"
 * preferences; the channel falls back to the manifest value read by getChannel. A blank
 * AppConfig.userNo is filled from the preferences and kept there, so later calls reuse it. The
 * instance methods need the injected context and shellRW, while buildRequest takes its context as
 * an argument.
 */
package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.constants.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder
{
	/**
	 * Injected by Guice; used for the package name and, through getChannel, for the manifest
	 * channel.
	 */
	@Inject
	private Context context;

	/**
	 * Injected preference store, read as getString(group, key, default) with the groups
	 * "phoneInfo" and "userInfo".
	 */
	@Inject
	private storage.PreferenceStore shellRW;

	/**
	 * Unlike the keys at the bottom of the class, these three are final.
	 */
	public static final String dataAnalysisJcz = "dataAnalysisJcz";
	public static final String clientId = "cid";
	public static final String lqAnalysisData = "lqAnalysisData";
	/**
	 * Caches context.getPackageName() on the first instance call that needs it; an empty string
	 * means it has not been loaded yet.
	 */
	private String packageName = "";

	/**
	 * Returns the same device and user fields as buildRequestBody, but flat with no appInfo/data
	 * wrapper, and with the product name under "productName" rather than appId. A JSONException
	 * stops filling and returns whatever was added so far.
	 */
	public JSONObject buildBaseParams()
	{
		JSONObject request = new JSONObject();
		try
		{
			// Only a null AppConfig.imei falls back to the stored "imei", or an empty string; an
			// empty but non-null value is sent as is.
			if (null == AppConfig.imei)
			{
				request.put(imei, this.shellRW.getString("phoneInfo", "imei", ""));
			}
			else
			{
				request.put(imei, AppConfig.imei);
			}

			if (null == AppConfig.mac)
			{
				request.put(mac, this.shellRW.getString("phoneInfo", mac, ""));
			}
			else
			{
				request.put(mac, AppConfig.mac);
			}

			// The stored access token lives in the "userInfo" group, unlike the device fields,
			// which come from "phoneInfo".
			if (null != AppConfig.accessToken)
			{
				request.put(accessTokenKey, AppConfig.accessToken);
			}
			else
			{
				request.put(accessTokenKey, this.shellRW.getString("userInfo", accessTokenKey, ""));
			}

			// The in-memory deviceToken is sent under the key "token"; the stored copy is read
			// from phoneInfo's "deviceToken".
			if (null != AppConfig.deviceToken)
			{
				request.put(token, AppConfig.deviceToken);
			}
			else
			{
				request.put(token, this.shellRW.getString("phoneInfo", "deviceToken", ""));
			}

			// A stored channel string wins. Only when it is empty or missing is the manifest value
			// used, turned into text: meta-data 12 becomes "12", and a missing QMC_CHANNEL key
			// gives "0".
			String channelStr = this.shellRW.getString("phoneInfo", channel, "");
			if (TextUtils.isEmpty(channelStr))
			{
				request.put(channel, "" + getChannel(this.context));
			}
			else
			{
				request.put(channel, channelStr);
			}

			if (null != AppConfig.bssid)
			{
				request.put(bssid, AppConfig.bssid);
			}
			else
			{
				request.put(bssid, this.shellRW.getString("phoneInfo", bssid, ""));
			}

			// These three values are copied from AppConfig with no stored fallback.
			request.put(machineId, AppConfig.machineId);
			request.put(version, AppConfig.version);
			request.put(platform, AppConfig.platform);
			// Guarded on its own, so a failure reading the OS release skips only osVersion and not
			// the fields after it.
			try
			{
				request.put(osVersion, Build.VERSION.RELEASE);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			request.put("productName", AppConfig.productName);

			// Side effect: a blank AppConfig.userNo is replaced by the stored "userno" (lowercase
			// key) from userInfo, and the static field keeps that value for later requests. It is
			// sent under the key userNo.
			if (TextUtils.isEmpty(AppConfig.userNo))
			{
				AppConfig.userNo = this.shellRW.getString(userInfo, "userno", "");
			}

			request.put(userNoKey, AppConfig.userNo);

			// The package name is read once per instance and then reused.
			if (TextUtils.isEmpty(this.packageName))
			{
				this.packageName = this.context.getPackageName();
			}
			request.put(pkgName, this.packageName);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return request;
	}

	/**
	 * 拼装请求参数{appInfo:{},data:{}}
	 */
	public static JSONObject buildRequest(Context context, JSONObject data)
	{
		// Static form of buildRequestBody that makes its own PreferenceStore and reads the two
		// SharedPreferences files straight from the given context. Unlike buildRequestBody it adds
		// no pkgName.
		JSONObject request = new JSONObject();
		JSONObject appInfo = new JSONObject();
		storage.PreferenceStore shellRW = new storage.PreferenceStore();
		SharedPreferences userinfo = shellRW.getPreferences(context, "userInfo");
		SharedPreferences phoneinfo = shellRW.getPreferences(context, "phoneInfo");
		try
		{
			// Same fallback order as the instance methods: AppConfig first, then the stored value,
			// then an empty string.
			if (null == AppConfig.imei)
				appInfo.put(imei, phoneinfo.getString("imei", ""));
			else
				appInfo.put(imei, AppConfig.imei);
			if (null == AppConfig.mac)
				appInfo.put(mac, phoneinfo.getString(mac, ""));
			else
				appInfo.put(mac, AppConfig.mac);
			if (null != AppConfig.accessToken)
				appInfo.put(accessTokenKey, AppConfig.accessToken);
			else
				appInfo.put(accessTokenKey, userinfo.getString(accessTokenKey, ""));

			if (null != AppConfig.deviceToken)
				appInfo.put(token, AppConfig.deviceToken);
			else
				appInfo.put(token, phoneinfo.getString("deviceToken", ""));
			String channelStr = phoneinfo.getString(channel, "");
			if (TextUtils.isEmpty(channelStr))
				appInfo.put(channel, "" + getChannel(context));
			else
				appInfo.put(channel, channelStr);
			if (null != AppConfig.bssid)
				appInfo.put(bssid, AppConfig.bssid);
			else
				appInfo.put(bssid, phoneinfo.getString(bssid, ""));
			appInfo.put(machineId, AppConfig.machineId);
			appInfo.put(version, AppConfig.version);
			appInfo.put(platform, AppConfig.platform);
			try
			{
				appInfo.put(RequestBuilder.osVersion, Build.VERSION.RELEASE);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// The product name goes under appId here, as in buildRequestBody.
			appInfo.put(appId, AppConfig.productName);

			if (TextUtils.isEmpty(AppConfig.userNo))
			{
				AppConfig.userNo = userinfo.getString("userno", "");
			}
			appInfo.put(userNoKey, AppConfig.userNo);

			// data is placed as given; with a null data the envelope carries only appInfo.
			request.put(appInfoKey, appInfo);
			request.put(dataKey, data);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return request;
	}

	/**
	 * Reads the integer meta-data QMC_CHANNEL from this app's manifest. It returns 0 when the
	 * package lookup fails or the key is absent.
	 */
	public static int getChannel(Context context)
	{
		String str = "QMC_CHANNEL";
		PackageManager pm;
		int channel = 0;
		try
		{
			pm = context.getPackageManager();
			ApplicationInfo appInfo;

			appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			channel = appInfo.metaData.getInt(str);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return channel;
	}

	/**
	 * 构建请求参数
	 */
	public JSONObject buildRequestBody(JSONObject data)
	{
		// Instance form of buildRequest: the same {appInfo, data} envelope, with values read
		// through shellRW, plus pkgName from the cached package name.
		JSONObject requestBody = new JSONObject();
		JSONObject appInfo = new JSONObject();
		try
		{

			if (null == AppConfig.imei)
				appInfo.put(imei, this.shellRW.getString("phoneInfo", "imei", ""));
			else
				appInfo.put(imei, AppConfig.imei);
			if (null == AppConfig.mac)
				appInfo.put(mac, this.shellRW.getString("phoneInfo", mac, ""));
			else
				appInfo.put(mac, AppConfig.mac);
			if (null != AppConfig.accessToken)
				appInfo.put(accessTokenKey, AppConfig.accessToken);
			else
				appInfo.put(accessTokenKey, this.shellRW.getString("userInfo", accessTokenKey, ""));
			if (null != AppConfig.deviceToken)
				appInfo.put(token, AppConfig.deviceToken);
			else
				appInfo.put(token, this.shellRW.getString("phoneInfo", "deviceToken", ""));
			// Same rule as elsewhere: a non-empty stored channel is used, and only otherwise the
			// manifest value.
			String channelStr = this.shellRW.getString("phoneInfo", channel, "");
			if (TextUtils.isEmpty(channelStr))
				appInfo.put(channel, "" + getChannel(this.context));
			else
				appInfo.put(channel, channelStr);
			if (null != AppConfig.bssid)
				appInfo.put(bssid, AppConfig.bssid);
			else
				appInfo.put(bssid, this.shellRW.getString("phoneInfo", bssid, ""));
			appInfo.put(machineId, AppConfig.machineId);
			appInfo.put(version, AppConfig.version);
			appInfo.put(platform, AppConfig.platform);
			try
			{
				appInfo.put(osVersion, Build.VERSION.RELEASE);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			appInfo.put(appId, AppConfig.productName);

			if (TextUtils.isEmpty(AppConfig.userNo))
				AppConfig.userNo = this.shellRW.getString(userInfo, "userno", "");
			appInfo.put(userNoKey, AppConfig.userNo);
			if (TextUtils.isEmpty(this.packageName))
				this.packageName = this.context.getPackageName();
			appInfo.put(pkgName, this.packageName);

			// Both puts come last, so if any put above throws, the catch skips them and an empty
			// requestBody is returned.
			requestBody.put(appInfoKey, appInfo);
			requestBody.put(dataKey, data);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return requestBody;
	}

	/**
	 * Builds a fragment that starts with "&", so it can be appended after existing parameters.
	 * Example: "&platform=P&channel=3&version=V&productName=N&pkgName=PKG", plus "&userNo=U" when
	 * isUserNo is true.
	 */
	public String buildUrlParams(boolean isUserNo)
	{
		StringBuffer urlParams = new StringBuffer();
		try
		{
			urlParams.append("&").append(platform).append("=").append(AppConfig.platform);
			// Unlike the JSON builders, the channel here always comes from the manifest, never
			// from the stored phoneInfo value.
			urlParams.append("&").append(channel).append("=").append("" + getChannel(this.context));
			urlParams.append("&").append(version).append("=").append(AppConfig.version);
			urlParams.append("&productName=").append(AppConfig.productName);
			// Reads the package name directly instead of the cached packageName field.
			urlParams.append("&").append(pkgName).append("=").append(this.context.getPackageName());
			if (isUserNo)
			{
				// Same refill of AppConfig.userNo from the stored "userno" as in the JSON
				// builders.
				if (TextUtils.isEmpty(AppConfig.userNo)) {
					AppConfig.userNo = this.shellRW.getString(userInfo, "userno", "");
				}
				urlParams.append("&").append(userNoKey).append("=").append(AppConfig.userNo);
			}
		}
		catch (Exception e)
		{
			// Any exception keeps the parameters appended up to that point.
			e.printStackTrace();
		}
		return urlParams.toString();
	}

	/** 应用信息 */
	public static String appInfoKey = "appInfo";

	/** 请求data */
	public static String dataKey = "data";

	/** 用户唯一标识 */
	public static String userNoKey = "userNo";

	/** 接口访问的TOKEN */
	public static String accessTokenKey = "accessToken";

	/**
	 * Key names with no use shown in this class, like most of the keys that follow.
	 */
	public static String startLineKey = "startLine";

	public static String maxResultKey = "maxResult";
	/** 请求path */
	public static String path = "path";

	public static String method = "method";

	/** 设备IMEI */
	public static String imei = "imei";

	/** 设备MAC地址 */
	public static String mac = "mac";

	/** MAC地址 */
	public static String bssid = "bssid";

	/** 应用版本 */
	public static String version = "version";

	/** 渠道 */
	public static String channel = "channel";

	/** 机器识别码 */
	public static String machineId = "machineId";

	/** 平台 */
	public static String platform = "platform";

	/** app ID */
	public static String appId = "appId";

	/** 包名 */
	public static String pkgName = "pkgName";

	/** 系统版本 */
	public static String osVersion = "osVersion";

	/** 用于通知推送的TOKEN */
	public static String token = "token";

	/**
	 * typeKey and typeParam both hold "type", so they write the same JSON key.
	 */
	public static String typeKey = "type";

	public static String mobileId = "mobileId";

	/**
	 * key, signKey and secretKey all hold "key", so a value put under one replaces a value put
	 * under another in the same object.
	 */
	public static String key = "key";

	public static String isAutoLogin = "isAutoLogin";

	public static String code = "code";

	public static String payPassword = "payPassword";

	public static String signKey = "key";

	public static String userName = "userName";

	public static String nickName = "nickName";

	/**
	 * Serves both as a JSON key and as the preference group passed to shellRW when userNo is
	 * looked up.
	 */
	public static String userInfo = "userInfo";

	public static String autoLoginToken = "autoLoginToken";

	public static String oldEncPassword = "oldEncPassword";

	public static String typeParam = "type";

	public static String orderType = "orderType";

	public static String content = "content";

	/**
	 * Same value as autoLoginToken.
	 */
	public static String autoLoginTokenAlt = "autoLoginToken";

	/**
	 * The value uses underscores, unlike the camelCase keys around it.
	 */
	public static String refreshExpertData = "refresh_experet_data";

	public static String recommendId = "recommendId";

	public static String orderId = "orderId";

	public static String eventId = "eventId";

	public static String payment = "payment";

	// 总支付金额
	public static String amount = "amount";

	// 投注方式
	public static String buyType = "buyType";

	public static String payPwd = "payPwd";

	public static String amt = "amt";

	public static String couponsId = "couponsId";

	public static String info = "info";

	// 投注彩种
	public static String lotteryType = "lotteryType";

	// 投注期号
	public static String phase = "phase";

	// 投注玩法及选号
	public static String betCode = "betCode";

	// 下单时投注选项
	public static String odds = "odds";

	// 投注倍数
	public static String multiple = "multiple";

	// 每倍金额
	public static String oneAmount = "oneAmount";

	// 预期奖金
	public static String expectPrize = "expectPrize";
	// 特殊玩法值
	public static String specialType = "specialType";

	public static String exchangeAmount = "exchangeAmount";

	public static String id = "id";

	public static String secretKey = "key";

	public static String detail = "detail";

	/** 请求比分直播列表-起始时间 */
	public static String startTime = "startTime";
	/** 请求比分直播列表-结束时间 */
	public static String endTime = "endTime";
}
