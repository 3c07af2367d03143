/*
 * Mostly static helpers shared across the app's screens: one loading dialog kept in a static
 * field, status-code handling, money and countdown formatting, string masking and placeholders,
 * keyboard control, MD5 hashing and zlib inflation, and binding of link spans, rolling messages
 * and popup menus. Many helpers catch their own exceptions, print the stack trace and fall back to
 * null, an empty string or the input itself. showProgressDialog and dismissProgressDialog rely on
 * isAppForeground, so a dialog is cancelled only while this package still has a running task.
 * linkifyUrls hands http and https links to UrlClickSpan, and configureAction installs
 * NoopCallback as the popup's listener.
 */
package util;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.RollingMsgAdapter;
import com.ralnerix.instantguess.component.RollingLayout;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.model.AlertMsgBean;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.MsgBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import dialog.NoticeDialog;
import loader.ImagePreloader;
import app.popup.CommonPopWindow;
import storage.PreferenceStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class AppUtil {

	/**
	 * The one dialog that showProgressDialog creates; each new call replaces it.
	 */
	private static ProgressDialog progressDialog;

	/**
	 * 显示加载对话框
	 */
	public static ProgressDialog showProgressDialog(Context context, boolean isCancelabled) {
		try {
			// The previous dialog is cancelled first, so only one loading dialog is held in the
			// field at a time.
			dismissProgressDialog(progressDialog);
			progressDialog = new ProgressDialog(context, R.style.loading_dialog);
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(isCancelabled);
			View view = createLoadingView(context);
			// The window content is replaced after show(), so the animated loading view is shown
			// instead of the default progress layout.
			progressDialog.getWindow().setContentView(view);
			return progressDialog;
		} catch (Exception e) {
			e.printStackTrace();

			// Callers get null when creating or showing the dialog fails, so they must check the
			// result.
			return null;
		}

	}

	/**
	 * 关闭进度对话框
	 */
	public static void dismissProgressDialog(ProgressDialog progressDialog) {
		try {
			if (null != progressDialog) {
				if (progressDialog.isShowing()) {
					// The dialog is cancelled only when it is showing and the app still has a
					// running task; otherwise it is left alone. The static field is not cleared
					// here.
					if (isAppForeground(progressDialog.getContext())) {
						progressDialog.cancel();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化进度对话框的内容
	 */
	public static View createLoadingView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_view, null);
		// loading图片
		final ImageView loadingImageView = (ImageView) view.findViewById(R.id.imageView);

		if (null != loadingImageView) {
			// The image's background is cast to AnimationDrawable; any other drawable throws
			// ClassCastException, which showProgressDialog catches.
			AnimationDrawable loadingAnimationDrawable = (AnimationDrawable) loadingImageView.getBackground();
			loadingAnimationDrawable.start();
		}

		return view;
	}

	/**
	 * 处理特殊状态码，弹出提示
	 */
	public static boolean handleSpecialCode(Context context, String status, String msg) {

		try {
			if (!TextUtils.isEmpty(status)) {
				boolean otherLogin = false;

				// Only status "3004" shows the notice dialog; a true result tells the caller the
				// status was handled.
				if ("3004".equals(status)) {
					otherLogin = true;
				}

				if (otherLogin) {
					NoticeDialog.create(context, msg).show();

					return true;
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * 元转分以整数方式返回
	 */
	public static int toCents(String amountYuan) {
		// Pattern "#" rounds to a whole number with DecimalFormat's default half-even rounding,
		// e.g. "2.50" gives 250.0, then "250", then 250. Null input throws, and results beyond int
		// range make Integer.valueOf throw NumberFormatException.
		DecimalFormat df = new DecimalFormat("#");
		amountYuan = amountYuan.trim();
		double result = Double.valueOf(amountYuan) * 100;
		return Integer.valueOf("" + df.format(result));
	}

	/**
	 * 显示一个提示信息
	 */
	public static void showMessage(Context context, String message) {
		ToastUtils.showMessage(context, message);
	}

	/**
	 * 保存手机的一些有效信息
	 */
	public static void saveDeviceInfo(Context context, PreferenceStore preferenceStore) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();

			// The Wi-Fi MAC goes into cachedPhone, the BSSID into cachedDeviceId and the telephony
			// device ID into cachedUserToken, and the same three are written under "phoneInfo".
			// Any exception stops the remaining steps, so later fields may stay unset.
			AppConfig.cachedPhone = info.getMacAddress();
			AppConfig.cachedDeviceId = info.getBSSID();
			AppConfig.cachedUserToken = telephonyManager.getDeviceId();
			// 手机信息保存
			preferenceStore.putString("phoneInfo", "mac", AppConfig.cachedPhone);
			preferenceStore.putString("phoneInfo", "imei", AppConfig.cachedUserToken);
			preferenceStore.putString("phoneInfo", "bssid", AppConfig.cachedDeviceId);
			AppConfig.deviceModel = Build.MODEL;

			// The line number is only logged, never stored.
			String moblie = telephonyManager.getLine1Number();// 获取本机的手机号
			LogUtils.debug("moblie", moblie + "");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 应用是否在前台
	 */
	public static boolean isAppForeground(Context context) {
		String packageName = getAppPackage(context);

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Checks up to 100 running tasks and returns true if any task's base activity belongs to
		// this package; an empty list gives false.
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);

		for (ActivityManager.RunningTaskInfo rti : list) {
			if (rti.baseActivity.getPackageName().equals(packageName)) {
				return true;
			}
		}

		return false;
	}

	public static String getAppPackage(Context context) {
		return context.getPackageName();
	}

	/**
	 * stackTrace To String
	 */
	public static String stackTraceToString(final Throwable throwable) {
		// A null throwable gives an empty string.
		if (throwable == null) {
			return "";
		}
		String sStackTrace = null;
		try {
			StringWriter stringWriter = new StringWriter();
			PrintWriter printWriter = new PrintWriter(stringWriter);
			throwable.printStackTrace(printWriter);

			// Each cause in the chain is printed again after the main trace, so every cause
			// appears as its own full trace.
			Throwable cause = throwable.getCause();
			while (cause != null) {
				cause.printStackTrace(printWriter);
				cause = cause.getCause();
			}

			sStackTrace = stringWriter.toString();
			printWriter.close();
			stringWriter.close();
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception ee) {
				ee.printStackTrace();
				return "";
			}
		}
		// If writing the trace fails, the result stays null; only when printing that failure also
		// throws does the method return an empty string.
		return sStackTrace;
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(View view) {
		try {
			InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				// Hides the keyboard using the application window token, and only while the input
				// method manager is active.
				imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 切换键盘
	 */
	public static void toggleKeyboard(Context context) {
		try {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				// Toggles the soft keyboard; HIDE_NOT_ALWAYS is the hide flag passed when toggling
				// it closed.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 计算字符串的MD5摘要，以十六进制字符串返回，失败时返回空串
	 */
	public static String md5(String array) {
		String result = "";

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			// Convert our input into bytes
			md.update(array.getBytes());

			// Perform the hash computation
			byte digestBytes[] = md.digest();

			// Convert the byte array to a hex representation
			BigInteger bigInteger = new BigInteger(1, digestBytes);

			// BigInteger drops leading zero digits, so a digest starting with byte 0x0a gives 31
			// hex characters and the loop below prefixes one "0" to reach 32. Output is
			// lower-case, and the input bytes use the platform default charset.
			result = bigInteger.toString(16);

			while (result.length() < 32) {
				result = "0" + result;
			}

		} catch (Exception e) {
			// Do nothing
		}

		return result;
	}

	/**
	 * 字符串中间用*号替换
	 */
	public static String maskMiddle(String content) {
		try {
			if (!TextUtils.isEmpty(content)) {
				// Strings shorter than 7 characters are returned unchanged.
				if (content.length() < 7) {
				} else {
					String first3 = content.substring(0, 3);// 1-3 前3位
					// Keeps the first 3 and the last 4 characters with length−7 stars between
					// them, so the length stays the same: "ABCDEFGHIJK" becomes "ABC****HIJK", and
					// a 7-character string gets no stars.
					for (int i = 0; i < content.length() - 7; i++) {
						first3 += "*";
					}
					String last4 = content.substring(content.length() - 4);
					content = first3 + last4;

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			content = "";
			return content;
		}
		return content;
	}

	/**
	 * 解压缩数据，失败时返回原数据
	 */
	public static byte[] inflate2(byte[] data) {
		Inflater inflater = new Inflater();
		inflater.reset();
		inflater.setInput(data);
		ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
		// Output starts as the input, so any failure returns the original bytes.
		byte[] output = data;

		try {
			byte[] buffer = new byte[1024];
			while (!inflater.finished()) {
				int count = inflater.inflate(buffer);
				// With no output and no progress possible, because more input or a dictionary is
				// needed, the loop would spin forever; throwing ends it. Empty input takes this
				// path and is returned as is.
				if (count == 0 && !inflater.finished() && (inflater.needsInput() || inflater.needsDictionary())) {
					throw new DataFormatException("incomplete compressed data");
				}
				stream.write(buffer, 0, count);

			}
			output = stream.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Frees the inflater's native resources once inflation has finished or failed.
		inflater.end();
		return output;

	}

	/**
	 * 如果值为空，则用“-”或"--"代替
	 */
	public static String placeholderIfEmpty(String value, boolean isAddTwo) {
		// isAddTwo true yields a single "-" and false yields "--", for null or empty values only.
		if (isAddTwo) {
			if (TextUtils.isEmpty(value)) {
				value = "-";
			}
		} else {
			if (TextUtils.isEmpty(value)) {
				value = "--";
			}
		}
		return value;
	}

	/**
	 * 为Html中的超链接添加跳转
	 */
	public static void linkifyUrls(Context context, TextView view) {
		try {
			view.setMovementMethod(LinkMovementMethod.getInstance());
			CharSequence text = view.getText();
			// Only Spannable text carries spans; plain text is left as is, but the movement method
			// is already set.
			if (text instanceof Spannable) {
				int end = text.length();
				Spannable sp = (Spannable) view.getText();
				URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
				if (urls.length == 0) {
					return;
				}
				SpannableStringBuilder style = new SpannableStringBuilder(text);
				for (URLSpan span : urls) {
					String url = span.getURL();
					if (url.indexOf("https://") == 0 || url.indexOf("http://") == 0) {
						UrlClickSpan myURLSpan = new UrlClickSpan(context, url);
						style.setSpan(myURLSpan, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					}
				}
				view.setText(style);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 绑定滚动的消息
	 */
	public static void bindRollingMessages(Context context, BaseBean baseBean, RollingLayout rollingLayout) {
		// A null bean or an empty result hides the layout. This method never sets the layout
		// visible again.
		if (null != baseBean) {
			// 消息列表
			final String jsonResultString = ((ReturnBean) baseBean).getResult().trim().toString();
			// 存在消息列表
			if (!TextUtils.isEmpty(jsonResultString)) {
				// 解析消息列表
				List<MsgBean> msgBeanList = (List<MsgBean>) JsonUtils.parseArray(jsonResultString, MsgBean.class);
				RollingMsgAdapter rollingAdapter = new RollingMsgAdapter(context, msgBeanList);

				// 设置适配器
				rollingLayout.setAdapter(rollingAdapter);
				rollingLayout.setMsgBeanList(msgBeanList);

				// Rolling starts only with two or more messages; a single message stays still.
				if (msgBeanList.size() > 1) {
					rollingLayout.startRolling();
				} else {
					rollingLayout.stopRolling();
				}
			} else {
				rollingLayout.setVisibility(View.GONE);
			}
		} else {
			rollingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取渠道id
	 */
	public static String getChannelId(Context context) {
		// The context is ignored; the value comes from AppConfig.
		return AppConfig.appChannelCode;
	}

	/**
	 * 日期格式化为字符串
	 */
	public static String formatDateTime(Date nowDate) {
		// A new formatter is made on each call and uses the device's default locale and time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(nowDate);
	}

	/**
	 * 非空、不满足 BetUtils.containsCjk 且不含“+”时，末尾加撇号
	 */
	public static String appendApostrophe(String tag) {
		try {
			// The check comes down to: non-empty, failing BetUtils.containsCjk, and no '+'. A tag
			// such as "2+" is returned unchanged.
			if (!TextUtils.isEmpty(tag) && !BetUtils.containsCjk(tag) && !(TextUtils.isEmpty(tag) || tag.contains("+"))) {
				tag += "'";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tag;
	}

	/**
	 * 是否含有 < > & " 字符
	 */
	public static boolean containsHtmlChars(String inputValStr) {
		boolean flag = false;
		if (null != inputValStr && inputValStr.length() > 0) {
			// Scans the whole string without stopping early; null or empty input gives false.
			for (int i = 0; i <= inputValStr.length() - 1; i++) {
				switch (inputValStr.charAt(i)) {
				case '<':
					flag = true;
					break;
				case '>':
					flag = true;
					break;
				case '&':
					flag = true;
					break;
				case '"':
					flag = true;
					break;
				default:
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * An instance method, unlike most here. The raw JSON is stored before parsing, so it is saved
	 * even if parsing fails.
	 */
	public void cacheAlertPopups(final String alertPopMsg, PreferenceStore preferenceStore, final ImagePreloader warnningLoader) {
		// 将AlertMsgBean 数组存到缓存
		preferenceStore.putString("popInfoState", "alertPopMsg", alertPopMsg);
		try {
			List<AlertMsgBean> msgbean = (List<AlertMsgBean>) JsonUtils.parseArray(alertPopMsg, AlertMsgBean.class);

			if (msgbean != null && msgbean.size() != 0) {
				List<String> imagUrls = new ArrayList<String>();

				for (AlertMsgBean alertMsgBean : msgbean) {
					String location = alertMsgBean.getLocation();
					// Resets each location's "<location>MsgState" flag to "0".
					preferenceStore.putString("popInfoState", location + "MsgState", "0");

					// Only entries with a URL and a type other than "0" have their images
					// preloaded.
					if (!TextUtils.isEmpty(alertMsgBean.getUrl()) && !"0".equals(alertMsgBean.getType())) {
						imagUrls.add(alertMsgBean.getUrl());
					}
				}
				if (imagUrls.size() != 0) {
					warnningLoader.preload(imagUrls);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 参数如果为空，显示"--"
	 */
	public static String orDefaultDash(String tag) {
		if (TextUtils.isEmpty(tag)) {
			tag = "--";
		}
		return tag;
	}

	/**
	 * 显示用文字：与 orDefaultDash 相同，为空时显示"--"
	 */
	public static String toDisplayText(String tag) {
		return orDefaultDash(tag);
	}

	/**
	 * 参数转成double类型，为空时返回0.0
	 */
	public static double parseDoubleOrZero(String data) {
		double oddValue = 0.0d;
		// Null or "" gives 0.0; whitespace or non-numeric text makes parseDouble throw
		// NumberFormatException.
		if (!"".equals(data) && data != null) {
			oddValue = Double.parseDouble(data);
		}
		return oddValue;
	}

	/**
	 * key 排序
	 */
	public static Map<String, TreeMap<String, OddsBean>> sortByKey(Map<String, TreeMap<String, OddsBean>> unsortMap) {
		Map<String, TreeMap<String, OddsBean>> sort = null;
		// Null or empty input returns null, not an empty map.
		if (unsortMap != null && !unsortMap.isEmpty()) {
			// Keys sort in ascending String order, so "10" comes before "9".
			sort = new TreeMap<>(new StringComparator());
			sort.putAll(unsortMap);
		}
		return sort;
	}

	static class StringComparator implements Comparator {
		@Override
		public int compare(Object o1, Object o2) {
			// The raw Comparator casts both keys to String; other key types throw
			// ClassCastException.
			String r1 = (String) o1;
			String r2 = (String) o2;
			return compareStrings(r1, r2);
		}

		public int compareStrings(String s1, String s2) {
			return s1.compareTo(s2);
		}
	}

	/**
	 * 保留2位小数点
	 */
	public static String formatTwoDecimals(String tag) {
		if (TextUtils.isEmpty(tag)) {
			return "";
		} else {
			double value = Double.valueOf(tag);
			// Rounds half-even using the default locale's symbols; "3" gives "3.00".
			return new DecimalFormat("0.00").format(value);
		}
	}

	/**
	 * 倒计时换算
	 * 
	 * @param closeTime 秒数
	 */
	public static String formatCountdown(int closeTime) {
		int day = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;
		StringBuffer timerDesc = new StringBuffer();
		// 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, so "01 : 01 : 01 : 01"; 125
		// seconds gives "00 : 02 : 05".
		day = closeTime / 3600 / 24;
		hour = (closeTime % (3600 * 24)) / 3600;
		minute = (closeTime % (3600 * 24) % 3600) / 60;
		second = closeTime % (3600 * 24) % 60;
		if (day > 0) {
			timerDesc.append(padTwoDigits(day));
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(hour));
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(minute));
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(second));
		} else if (hour > 0) {
			timerDesc.append(padTwoDigits(hour));
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(minute));
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(second));
		} else {
			// Under an hour, the hour field is still shown as a fixed "00".
			timerDesc.append("00");
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(minute));
			timerDesc.append(" : ");
			timerDesc.append(padTwoDigits(second));
		}
		return timerDesc.toString();
	}

	/**
	 * 小于10时前面补0
	 */
	public static String padTwoDigits(int value) {
		// Values of 10 and above are returned without padding.
		return value < 10 ? "0" + value : value + "";
	}

	/**
	 * 是否是有效的优惠券
	 * 
	 * @param pojo
	 *            优惠券实体对象
	 * @return true-有效
	 */
	public static boolean isValidCoupon(BetAndGiftPojo pojo) {
		return pojo != null && !TextUtils.isEmpty(pojo.getCouponId()) && pojo.getArgument() > 0;
	}

	/**
	 * 减法
	 */
	public static double subtractAll(double alreadyPay, double gold, double preferentialMoney) {
		// Each operand is first rounded to two decimals with US symbols, so the decimal separator
		// is always '.'. The subtraction is then exact, and ROUND_UNNECESSARY holds because the
		// scale stays at 2; 100, 30.5 and 9.99 give 59.51.
		DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		BigDecimal minuend = new BigDecimal(df.format(alreadyPay));
		BigDecimal subtrahend1 = new BigDecimal(df.format(gold));
		BigDecimal subtrahend2 = new BigDecimal(df.format(preferentialMoney));
		return minuend.subtract(subtrahend1).setScale(2, BigDecimal.ROUND_UNNECESSARY).subtract(subtrahend2).setScale(2, BigDecimal.ROUND_UNNECESSARY).doubleValue();
	}

	/**
	 * 减法
	 */
	public static double subtract2(double minuend, double subtrahend1) {
		// Same rounding as subtractAll with one subtrahend; 5.1 minus 2.25 gives 2.85.
		DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		BigDecimal Minuend = new BigDecimal(df.format(minuend));
		BigDecimal Subtrahend1 = new BigDecimal(df.format(subtrahend1));
		return Minuend.subtract(Subtrahend1).setScale(2, BigDecimal.ROUND_UNNECESSARY).doubleValue();
	}

	/**
	 * 配置操作弹窗，message为空时不处理
	 */
	public static void configureAction(View v, CommonPopWindow actionMenuDialog, String title, String message, String right_tip, boolean hasTitle, boolean isDismissPopWindow) {

		// An empty message leaves the popup untouched, keeping any earlier content and listener.
		if (!TextUtils.isEmpty(message)) {
			actionMenuDialog.setHasTitle(hasTitle);
			actionMenuDialog.setContent(title, message);
			actionMenuDialog.setAnchorView(v);

			actionMenuDialog.setRightTip(right_tip);
			if (isDismissPopWindow) {
				actionMenuDialog.setDismissOnAction();
			}
			// Whatever listener the popup had is replaced by one that ignores all callbacks.
			actionMenuDialog.setActionListener(new NoopCallback());
		}

	}


	/** 字符串为 null、空或只含空白时为 true */
	public static boolean isEmpty(String value) {
		// Unlike TextUtils.isEmpty, a string of only whitespace also counts as empty.
		return value == null || value.trim().length() == 0;
	}
}
