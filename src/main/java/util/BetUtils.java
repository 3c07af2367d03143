/*
 * Collects stateless helpers and a few instance helpers used across a betting client: HTML colour
 * snippets, bitmap loading, URL query parsing, date and countdown text, bet-amount caps, coupon
 * handling and bet-count arithmetic. The instance methods that read coupon or lottery-money data
 * all take it from the "url" string extra of an Intent and pull values out with getQueryParam. Bet
 * counting rests on one subset enumerator, collectCombinations, which combinations,
 * calculateProductSum and calculateMultiBetTotal all call. State is shared through static
 * AppConfig fields (cached screen size, cached user values) and through the injected
 * PreferenceStore. Navigation helpers start ActionDetailActivity with the target address in the
 * "linkUrl" extra.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.model.analysis.AgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBaseDataBean;
import com.quanmincai.update.UpdateAgent;
import com.quanmincai.update.UpdateResponse;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONObject;

import app.popup.CommonPopWindow;
import storage.PreferenceStore;

/**
 * 工具类
 */
@Singleton
public class BetUtils {

    /**
     * Set by the injector; an instance built with plain new has this field null, so
     * clearUserSession would throw inside its try and do nothing.
     */
    @Inject
    private PreferenceStore preferenceStore;

    /**
     * Selection-map keys that classifySelection treats as the first group; a bean counts toward it
     * if any one of these keys is present.
     */
    private static int[] firstGroupKeys = {0, 1, 2};

    /**
     * Selection-map keys for the second group in classifySelection, checked the same way as
     * firstGroupKeys.
     */
    private static int[] secondGroupKeys = {3, 4, 5};


    /**
     * Logs the user out locally by blanking the token and user number under the "userInfo" section
     * and the two cached AppConfig values; any exception is printed and swallowed, so the caller
     * cannot tell whether the write happened.
     */
    public void clearUserSession() {
        try {
            preferenceStore.put("userInfo", "accessToken", "");
            preferenceStore.put("userInfo", "userno", "");
            AppConfig.cachedUserNo = "";
            AppConfig.cachedEmpty = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法概述：字体颜色处理
     */
    public static String colorText(String text, String color) {
        // Builds a raw font tag for later use with Html.fromHtml; e.g. ("3", "#ee314b") gives
        // <font color=#ee314b>3</font>.
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Same as colorText but adds a size attribute before the colour.
     */
    public static String sizedColorText(String text, String color, String size) {
        return "<font size=" + size + " color=" + color + ">" + text + "</font>";
    }

    /**
     * 是否包含数字
     */
    public static boolean hasDigits(String text) {
        // matches() needs the whole string to fit, and "." does not cross line terminators, so a
        // digit that follows a newline does not count; a null argument throws.
        return Pattern.compile(".*\\d+.*").matcher(text).matches();
    }


    /**
     * 将base64编码的字符串还原为Bitmap
     */
    public Bitmap decodeBitmap(String base64AddBitmap) {
        // Stays null when decoding throws or when BitmapFactory cannot read the bytes as an image,
        // so callers must null-check the result.
        Bitmap toDecodeBitM = null;
        try {
            byte[] bitArray = Base64Codec.decode(base64AddBitmap);
            toDecodeBitM = BitmapFactory.decodeByteArray(bitArray, 0, bitArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return toDecodeBitM;
    }

    public Bitmap loadResourceBitmap(Context context, int bitmapResource) {
        // Returns null if the resource cannot be decoded or the lookup throws.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                    bitmapResource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Hands a hand-built UpdateResponse to UpdateAgent and starts a silent update; the current
     * version comes from AppConfig, the MD5 is left empty and the dialog text is fixed.
     */
    public static void pushUpdate(String downloadUrl, Context mContext) {
        try {
            UpdateResponse updateResponse = new UpdateResponse();
            updateResponse.setCurrentVersion(AppConfig.appVersion);
            updateResponse.setDownLoadUrl(downloadUrl);
            updateResponse.setMd5Str("");
            updateResponse.setDownloadType("pushDown");
            updateResponse.setUpdateContext("修复已知BUG \n（目前您处于非Wi-Fi网络环境，请谨慎下载）");
            UpdateAgent.setUpdateResponse(updateResponse);
            UpdateAgent.silentUpdate(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据Key读取Value
     */
    public String getQueryParam(String url, String paramName) {
        // Only the part after the first "?" is read, and values are returned undecoded. Example:
        // "a?x=1&y=2" with "y" gives "2"; with several "&" parts a repeated key returns its last
        // value, and a missing key returns "".
        String value = "";
        String[] paramJoin = url.split("\\?");
        if (paramJoin.length > 1) {
            String params = paramJoin[1];
            if (params.contains("&")) {
                String[] paramsArray = params.split("&");
                for (int i = 0; i < paramsArray.length; i++) {
                    String oneParam = paramsArray[i];
                    // The -1 limit keeps a trailing empty value, so "x=" yields index 1 as ""
                    // instead of a one-element array.
                    String[] keyAddValue = oneParam.split("=", -1);
                    if (paramName.equals(keyAddValue[0])) {
                        value = keyAddValue[1];
                    }
                }
            } else if (paramName.equals(params.split("=")[0])) {
                value = params.split("=", -1)[1];
            }
        }
        return value;
    }

    /**
     * 组装netstate的JSON
     */
    public String buildNetStateJson(String isNetType, String netStateVal) {
        // org.json drops a key whose value is put as null, so a null argument leaves that field
        // out; normal output looks like {"type":"1","netState":"ok"}.
        JSONObject netStateJsonObj = new JSONObject();
        try {
            netStateJsonObj.put("type", isNetType);
            netStateJsonObj.put("netState", netStateVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netStateJsonObj.toString();
    }

    /**
     * Scales by the display density and truncates; e.g. 10dp at density 1.5 gives 15, and 3dp at
     * 1.5 gives 4 (4.5 truncated).
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Reads the size from the application context's current metrics, so it follows rotation,
     * unlike getCachedDisplayHeight.
     */
    public static int getScreenHeight(Context pContext) {
        DisplayMetrics dm = new DisplayMetrics();
        return pContext.getApplicationContext().getResources()
                .getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context pContext) {
        DisplayMetrics dm = new DisplayMetrics();
        return pContext.getApplicationContext().getResources()
                .getDisplayMetrics().widthPixels;
    }

    /**
     * 给TextView设置字符颜色
     */
    public static void setColoredSpan(TextView textView, String text,
                                      int start, int end, int colorId) {
        // start is inclusive and end exclusive; both must lie within text or setSpan throws.
        // colorId is passed straight to ForegroundColorSpan, which expects a packed ARGB colour
        // value, not a resource id.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        ForegroundColorSpan span = new ForegroundColorSpan(colorId);
        builder.setSpan(span, start, end, 256);
        textView.setText(builder, TextView.BufferType.EDITABLE);
    }

    /**
     * Zero in AppConfig.cachedCount means "not yet measured"; the first call stores the width and
     * later calls return it unchanged for the life of the process, even after rotation. The
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static int getCachedDisplayWidth(Context context) {
        if (AppConfig.cachedCount == 0)
            AppConfig.cachedCount = ((Activity) context).getWindowManager()
                    .getDefaultDisplay().getWidth();
        return AppConfig.cachedCount;
    }

    /**
     * Height counterpart of getCachedDisplayWidth, cached in AppConfig.cachedStatus under the same
     * rules.
     */
    public static int getCachedDisplayHeight(Context context) {
        if (AppConfig.cachedStatus == 0)
            AppConfig.cachedStatus = ((Activity) context).getWindowManager()
                    .getDefaultDisplay().getHeight();
        return AppConfig.cachedStatus;
    }

    /**
     * 方法概述：日期格式化 yyyyMMdd -> yyyy-MM-dd
     */
    public static String formatDate(String sourceStrDate) {

        // Only an eight-character input is reshaped, e.g. "12345678" becomes "1234-56-78"; any
        // other length, and a null input (whose exception is caught), give "".
        StringBuffer dataStr = new StringBuffer();
        try {
            if (sourceStrDate.length() == 8) {
                dataStr.append(sourceStrDate.substring(0, 4)).append("-")
                        .append(sourceStrDate.substring(4, 6)).append("-")
                        .append(sourceStrDate.substring(6, 8));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataStr.toString();
    }

    /**
     * 方法概述：检测是否存在中文字符或中文标点
     */
    public static boolean containsCjk(String str) {
        boolean boolOne = false;
        // Returns true on the first character whose Unicode block is one of the listed CJK,
        // general punctuation or half/full-width blocks; an empty string gives false.
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            Character.UnicodeBlock unicodeB = Character.UnicodeBlock.of(chars[i]);
            if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == unicodeB
                    || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == unicodeB
                    || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == unicodeB
                    || Character.UnicodeBlock.GENERAL_PUNCTUATION == unicodeB
                    || Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION == unicodeB
                    || Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS == unicodeB) {
                boolOne = true;
                break;
            }
        }
        return boolOne;
    }

    /**
     * 方法概述：动画直播
     */
    public static void openAnimationLive(Context context, String matchId,
                                         String issue, String type) {
        try {
            // Opens the live page in ActionDetailActivity with a fixed title; the address is built
            // by buildLiveUrl, and any failure, including a failed startActivity, is only printed.
            Intent intent = new Intent(context, ActionDetailActivity.class);
            String liveUrl = buildLiveUrl(matchId, issue, type,context);
            intent.putExtra("linkUrl", liveUrl);
            intent.putExtra("isShouldOverrideUrlLoading", true);
            intent.putExtra("actionTitle", "动画直播");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the value "gq" for matchId selects the jz parameters; any other value, null included,
     * takes the bd branch. The issue number goes both into the query and into the string that is
     * signed, so the two stay in step.
     */
    public static String buildLiveUrl(String matchId, String issue, String type, Context context) {
        String url = "";
        try {
            String params;
            String signSrc;
            if ("gq".equals(matchId)) {
                params = "type=jz&newType=noWeek&value=" + issue + "&productName=" + AppUtil.getChannelId(context);
                signSrc = "jz=" + issue + "&p=demoapp";
            } else {
                params = "type=bd&newType=noWeek&value=" + issue + "&productName=" + AppUtil.getChannelId(context);
                signSrc = "bd=" + issue + "&p=demoapp";
            }
            // The final address is AppConfig.liveH5Url + params + &sign=... +
            // &source=client&safe=true&radarId=type + &clientLogin=true; on any exception the
            // method returns "".
            url = buildSignedUrl(params, signSrc, type) + "&clientLogin=true";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * The sign is the MD5 of signSrc with a fixed key suffix appended, so changing params without
     * changing signSrc the same way yields a sign that no longer matches the query.
     */
    private static String buildSignedUrl(String params, String signSrc, String type) {
        return AppConfig.liveH5Url + params + "&sign="
                + AppUtil.md5(signSrc + "&key=YOUR_SIGN_KEY")
                + "&source=client&safe=true&radarId=" + type;
    }

    /**
     * 方法概述：检测是否为欧洲五大联赛
     */
    public static boolean isEuropeanLeagueMatch(String leagueName) {
        boolean tmpBool = false;
        // Each name is two characters long, which is why the text after a hit is taken from index
        // + 2.
        String[] strArray = {"意甲", "英超", "西甲", "德甲", "法甲"};
        for (int i = 0; i < strArray.length; i++) {
            // A hit counts only if no CJK character sits before or after the name, so "英超" or
            // "[英超]" is true, while a longer Chinese league name that merely contains "英超" is
            // false.
            if (leagueName.contains(strArray[i])) {
                int index = leagueName.indexOf(strArray[i]);
                String tmp = leagueName.substring(0, index);
                if (!containsCjk(tmp)) {
                    tmp = leagueName.substring(index + 2, leagueName.length());
                    if (!containsCjk(tmp)) {
                        tmpBool = true;
                        break;
                    }
                }
            }
        }
        return tmpBool;
    }

    /**
     * 方法概述：提取赛事时间中的日期（MM/dd）
     */
    public static String formatMatchDate(String matchTime) {

        // Expects "YYYY-MM-DD hh:mm" and returns "MM/DD"; input without the two dashes or a null
        // input gives "" after the caught exception.
        String date = "";
        try {
            String[] tmp = matchTime.split(" ");
            String[] firstJoin = tmp[0].split("-");

            date = firstJoin[1] + "/" + firstJoin[2];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String formatMatchTime(String matchTime) {
        String timeStr = "";
        // Unlike formatMatchDate this has no try block, so input without a space or without ":" in
        // the time part throws to the caller; "YYYY-MM-DD 19:45:00" gives "19:45".
        String tmp2[] = matchTime.split(" ");
        tmp2 = tmp2[1].split(":");
        timeStr = tmp2[0] + ":" + tmp2[1];
        return timeStr;
    }

    /**
     * 方法概述：以新的task的方式打开链接
     */
    public static void openLinkInNewTask(Context context, String linkUrl) {
        // FLAG_ACTIVITY_NEW_TASK is what lets startActivity work from a context that is not an
        // Activity, such as a service or the application context.
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts without the new-task flag, so the context should be an Activity.
     */
    public static void openLink(Context context, String linkUrl) {
        Intent intent = new Intent();
        intent.setClass(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        context.startActivity(intent);
    }

    /**
     * 方法概述：格式化金额
     */
    public static String formatPrice(double amount) {
        // Locale.US fixes the decimal point regardless of device locale; the pattern gives exactly
        // two decimals and no grouping, e.g. 1234.5 gives "1234.50". DecimalFormat rounds
        // half-even by default, so 0.125 gives "0.12".
        DecimalFormat df = new DecimalFormat("###0.00", new DecimalFormatSymbols(Locale.US));
        return df.format(amount);
    }

    /**
     * 方法概述：检测投注金额是否超出了实际最大金额
     */
    public static double capAmountByType(final int playType, final double payAmount) {

        // Caps by play type: 1 at 100,000; 2 or 3 at 1,000,000; 4 or 5 at 2,500,000; 6 and above
        // at 4,000,000. Type 0 or negative returns the amount unchanged. Example: type 3 with
        // 1,500,000 returns 1,000,000.
        double resutlPayAmount = payAmount;

        if (playType == 2 || playType == 3) {
            if (payAmount > 1000000) {
                resutlPayAmount = 1000000;
            }
        } else if ((playType == 4 || playType == 5)) {
            if (payAmount > 2500000) {
                resutlPayAmount = 2500000;
            }
        } else if (playType >= 6) {
            if (payAmount > 4000000) {
                resutlPayAmount = 4000000;
            }
        } else if (playType == 1) {
            if (payAmount > 100000) {
                resutlPayAmount = 100000;
            }
        }
        return resutlPayAmount;
    }

    /**
     * 方法概述：只保留数字字符（倍数输入）
     */
    public static String filterDigits(String text) {
        // Strips every non-digit, e.g. "12a3" gives "123"; null gives "".
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /**
     * Null, empty, non-numeric and out-of-range text all give 0; e.g. "2147483648" overflows int
     * and returns 0.
     */
    public static int parseIntSafe(String intValue) {
        int i = 0;
        try {
            if (intValue != null && !intValue.equals(""))
                i = Integer.parseInt(intValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 方法概述:跳转至专家个人中心
     */
    public static void openExpertPage(Context context, String expertId) {
        Intent intent = new Intent();
        intent.setClass(context, ActionDetailActivity.class);
        // Appends with "&", so AppConfig.zjCenterUrl must already carry a query string.
        intent.putExtra("linkUrl", AppConfig.zjCenterUrl + "&expertId="
                + expertId);
        context.startActivity(intent);
    }

    /**
     * 方法概述：跳转至活动页
     */
    public static void openActivityPage(Context context, String activityUrl) {

        try {
            // An empty or null address starts nothing.
            if (!TextUtils.isEmpty(activityUrl)) {
                Intent intent = new Intent();
                intent.putExtra("linkUrl", activityUrl);
                intent.putExtra("isHideBtn", true);
                intent.putExtra("actionTitle", "活动");
                intent.putExtra("isCanGoBack", true);
                intent.setClass(context, ActionDetailActivity.class);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法概述：读取优惠券包信息
     */
    public void applyCouponFromIntent(BetAndGiftPojo giftPojo, Intent intent) {

        // Reads coupon fields from the query of the "url" extra. With no url, every coupon field
        // on giftPojo is reset; with a url but no couponId, giftPojo is left untouched.
        try {
            String couponId = "";
            String url = intent.getStringExtra("url");
            String argument = "";
            String maxLimited = "";
            String ctype = "";
            if (TextUtils.isEmpty(url)) {
                giftPojo.setCouponId("");
                giftPojo.setCouponMessage("");
                giftPojo.setArgument(0);
                giftPojo.setMaxLimited(0);
                giftPojo.setCouponType("");
            } else {
                couponId = getQueryParam(url, "couponId");
                String couponMsg = getQueryParam(url, "couponMessage");
                couponMsg = URLDecoder.decode(couponMsg, "UTF-8");
                argument = getQueryParam(url, "argument");
                maxLimited = getQueryParam(url, "maxLimited");
                ctype = getQueryParam(url, "ctype");
                if (!TextUtils.isEmpty(couponId)) {
                    giftPojo.setCouponId(couponId);
                    giftPojo.setCouponType(ctype);
                    giftPojo.setCouponMessage(couponMsg);
                    // argument and maxLimited arrive as hundredths and are divided by 100: "500"
                    // gives 5.0, and "1050" gives 10 because maxLimited uses integer division. The
                    // setters run in order, so if argument or maxLimited fails to parse, the id,
                    // type and message are already set while the amounts keep their old values.
                    giftPojo.setArgument(Double.valueOf(argument) / 100);
                    giftPojo.setMaxLimited(Integer.valueOf(maxLimited) / 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取优惠券信息
     */
    public String getCouponMessage(Intent intent) {
        // Returns the URL-decoded couponMessage parameter of the "url" extra, or "" when the extra
        // or the parameter is absent.
        String couponMsg = "";
        try {
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                couponMsg = getQueryParam(url, "couponMessage");
                couponMsg = URLDecoder.decode(couponMsg, "UTF-8");
                if (TextUtils.isEmpty(couponMsg)) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return couponMsg;
    }

    /**
     * 方法概述：设置是否是乐购币购买
     */
    public void applyLotteryMoneyFlag(BetAndGiftPojo giftPojo, Intent intent) {
        try {
            String url = intent.getStringExtra("url");
            if (TextUtils.isEmpty(url)) {
                giftPojo.setLotteryMoneyBuy(false);
            } else {
                // Any occurrence of the text anywhere in the url counts, whatever value it
                // carries.
                if (url.contains("isLotteryMoneyBuy")) {
                    giftPojo.setLotteryMoneyBuy(true);
                } else {
                    giftPojo.setLotteryMoneyBuy(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法概述：检测是否为乐购币购买
     */
    public boolean hasLotteryMoneyFlag(Intent intent) {
        // Same test as applyLotteryMoneyFlag, returning the flag instead of storing it in a pojo.
        boolean tmpBool = false;
        try {
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url) && url.contains("isLotteryMoneyBuy")) {
                tmpBool = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpBool;
    }

    /**
     * 方法概述：查询选中项分组 0：两组都有 1：仅第一组 2：仅第二组 -1：都没有
     */
    public static int classifySelection(List<JCAgainstDataBean> dataBeans) {
        int danType = -1;
        int tmpDan = 0;
        int tmpNoDan = 0;
        int[] tmpKeyOne = firstGroupKeys;
        int[] tmpKeyTwo = secondGroupKeys;
        // Each bean adds at most one to each counter, thanks to the break; a bean with keys from
        // both groups adds to both. Example: one bean holding key 1 and another holding key 4
        // returns 0; an empty list returns -1.
        for (JCAgainstDataBean bean : dataBeans) {
            for (int i = 0; i < tmpKeyOne.length; i++) {
                if (bean.selectedStateMap.containsKey(tmpKeyOne[i])) {
                    tmpDan++;
                    break;
                }
            }
            for (int i = 0; i < tmpKeyTwo.length; i++) {
                if (bean.selectedStateMap.containsKey(tmpKeyTwo[i])) {
                    tmpNoDan++;
                    break;
                }
            }
        }
        if (tmpDan > 0 && tmpNoDan > 0) {
            danType = 0;
        } else if (tmpDan > 0) {
            danType = 1;
        } else if (tmpNoDan > 0) {
            danType = 2;
        }
        return danType;

    }

    public static double[] trimZeroValues(double[] inputArray) {
        // Sorts the caller's array in place, so the caller sees it reordered. Example: {0, 2.5, 0,
        // 1} returns {1, 2.5}.
        Arrays.sort(inputArray);
        int dValue = 0;
        // Only zeros at the front after sorting are dropped, so when negatives are present they
        // sort first and no zero is removed: {-1, 0, 3} comes back whole.
        for (int i = 0; i < inputArray.length; i++) {
            if (inputArray[i] == 0.0) {
                dValue++;
            } else {
                break;
            }
        }
        // 全部为0时保留原数组
        if (dValue == inputArray.length) {
            dValue = 0;
        }
        double[] dNewArray = new double[inputArray.length - dValue];
        for (int i = 0; i < inputArray.length - dValue; i++) {
            dNewArray[i] = inputArray[i + dValue];
        }
        return dNewArray;
    }

    /**
     * Null and "" give 0, but other non-numeric text throws NumberFormatException to the caller.
     */
    public static double parseDoubleSafe(String numValue) {
        if ("".equals(numValue) || null == numValue) {
            return 0;
        }
        return Double.parseDouble(numValue);
    }

    /**
     * Returns every k-element subset of the indices 0..n-1, each as an ascending array; k greater
     * than n gives an empty list, and k must be at least 1 because out[k-1] is written on the
     * first pass.
     */
    public static List<int[]> combinations(int n, int k) {
        int[] nums = new int[n];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = i;
        }
        int[] out = new int[k];
        List<int[]> result = new ArrayList<>();
        collectCombinations(nums, nums.length, k, out, k, result);
        return result;
    }

    /**
     * 方法概述：获取组合，danType大于0时只保留含有该数量胆的组合
     */
    public static List<int[]> danCombinations(int n, int k, int danType, List<JCAgainstDataBean> dataBeans) {

        // Index subsets are mapped to dataBeans by position, so dataBeans needs at least n
        // entries. Example: three beans with only bean 0 marked dan, k = 2 and danType = 1 give
        // {0,2} and {0,1}; {1,2} is dropped for holding no dan.
        int[] nums = new int[n];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = i;
        }
        int[] out = new int[k];
        List<int[]> result = new ArrayList<>();

        collectDanCombinations(nums, nums.length, k, out, k, result, danType, dataBeans);

        return result;
    }

    public static void collectDanCombinations(int[] nums, int n, int k,
                                              int[] out, int outSize, List<int[]> result, int danType, List<JCAgainstDataBean> dataBeans) {
        // Same walk as collectCombinations, but each finished subset is scored by how many of its
        // beans report isDan before it is kept or dropped.
        for (int i = n; i >= k; i--) {
            out[k - 1] = i - 1;
            if (k > 1) {
                collectDanCombinations(nums, i - 1, k - 1, out, outSize, result, danType, dataBeans);
            } else {
                int[] tmpOut = new int[outSize];
                int danSize = 0;
                for (int j = outSize - 1; j >= 0; j--) {
                    tmpOut[j] = nums[out[j]];
                    if (dataBeans.get(tmpOut[j]).isDan()) {
                        danSize++;
                    }
                }
                if (danType > 0) {// 选中的含有胆
                    if (danSize == danType) {
                        result.add(tmpOut);
                    }
                } else {
                    result.add(tmpOut);
                }
            }
        }
    }

    /**
     * 功能描述：内部方法，获得组合结果
     */
    public static void collectCombinations(int[] nums, int n, int k, int[] out,
                                           int outSize, List<int[]> result) {
        // Position k-1 of out takes the largest index, from i-1 down, and the recursion fills the
        // lower positions from the indices below it. For n = 4 and k = 2 the output order is
        // {2,3}, {1,3}, {0,3}, {1,2}, {0,2}, {0,1}, i.e. C(4,2) = 6 subsets.
        for (int i = n; i >= k; i--) {
            out[k - 1] = i - 1;
            if (k > 1) {
                collectCombinations(nums, i - 1, k - 1, out, outSize, result);
            } else {
                // out is shared and overwritten by every branch of the recursion, so each finished
                // subset must be copied into a fresh array before it is stored.
                int[] tmpOut = new int[outSize];
                for (int j = outSize - 1; j >= 0; j--) {
                    tmpOut[j] = nums[out[j]];
                }

                result.add(tmpOut);
            }
        }
    }

    /**
     * 方法概述：投注金额上限检测
     */
    public static double capAmountAt5M(final int betLimit, final double payAmount) {
        // Caps the amount at 5,000,000 whatever betLimit is, e.g. 6,200,000 returns 5,000,000.
        double resutlPayAmount = payAmount;
        if (payAmount > 5000000) {
            resutlPayAmount = 5000000;
        }
        return resutlPayAmount;
    }

    /**
     * 方法概述：打开主页
     */
    public static void openMainActivity(Context aty) {
        Intent intent = new Intent(aty, MainActivity.class);
        aty.startActivity(intent);
    }

    /**
     * 方法概述：排除空数据的map
     */
    public static List<JCAgainstDataBean> removeEmptySelections(List<JCAgainstDataBean> dataBeans) {
        // Removes empty entries from the given list in place and returns that same list; null
        // becomes a new empty list. A list that does not support remove throws inside the try, and
        // the exception is printed.
        try {
            if (null == dataBeans) {
                dataBeans = new ArrayList<JCAgainstDataBean>();
            } else {
                Iterator<JCAgainstDataBean> it = dataBeans.iterator();
                while (it.hasNext()) {
                    if ((it.next()).selectedStateMap.size() == 0) {
                        it.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataBeans;
    }

    /**
     * 是否是nba赛事
     */
    public static boolean isNbaMatch(String leagueName) {
        // Same rule as isEuropeanLeagueMatch for "NBA": no CJK text may come before the hit, or in
        // the text read from two characters past its start.
        boolean tmpBool = false;
        String[] strArray = {"NBA"};
        for (int i = 0; i < strArray.length; i++) {
            if (leagueName.contains(strArray[i])) {
                int index = leagueName.indexOf(strArray[i]);
                String tmp = leagueName.substring(0, index);
                if (!containsCjk(tmp)) {
                    tmp = leagueName.substring(index + 2, leagueName.length());
                    if (!containsCjk(tmp)) {
                        tmpBool = true;
                        break;
                    }
                }
            }
        }
        return tmpBool;
    }

    /**
     * 方法概述：彩种代号转换
     */
    public static String lotteryCode(String lotteryId) {
        // Ids not listed give ""; "4001" and "4002" both map to "4001".
        String lotteryCode = "";
        if ("bjdc".equals(lotteryId)) {
            lotteryCode = "5001";
        } else if ("4001".equals(lotteryId) || "4002".equals(lotteryId)) {
            lotteryCode = "4001";
        } else if ("jczq".equals(lotteryId)) {
            lotteryCode = "3006";
        }
        return lotteryCode;
    }

    /**
     * 方法概述：为空时返回"1"
     */
    public static String defaultToOne(String curVal) {
        if (curVal == null || curVal.equals("")) {
            curVal = "1";
        }
        return curVal;
    }

    /***
     * 方法概述：去除空的数据 lq
     */
    public static List<LqTeamsInfo> removeEmptyLqSelections(List<LqTeamsInfo> dataBeans) {
        // Same in-place removal as removeEmptySelections for basketball entries, but without a try
        // block, so any failure reaches the caller.
        if (null == dataBeans) {
            dataBeans = new ArrayList<LqTeamsInfo>();
        } else {
            Iterator<LqTeamsInfo> it = dataBeans.iterator();
            while (it.hasNext()) {
                if ((it.next()).selectedStateMap.size() == 0) {
                    it.remove();
                }
            }
        }
        return dataBeans;
    }

    /**
     * 方法概述：截取时间中的 HH:mm
     */
    public static String extractTimeSnippet(String time) {
        // Takes two characters on each side of the first ":", so "xx 09:30:00" gives "09:30". With
        // no ":" or fewer than two characters before it, substring throws and the input is
        // returned unchanged; null and "" are also returned as given.
        try {
            if (!TextUtils.isEmpty(time)) {
                int firstIndex = time.indexOf(":");
                time = time.substring(firstIndex - 2, firstIndex + 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 方法概述：list数值相加
     */
    public static int sumIntegers(List<String> list) {
        // Each entry must be an integer string or Integer.valueOf throws; an empty list sums to 0.
        int size = list.size();
        int result = 0;
        for (int i = 0; i < size; i++) {
            result += Integer.valueOf(list.get(i));
        }
        return result;
    }

    /***
     * 方法概述：竞彩篮球计算注数
     */
    public static int calculateMultiBetTotal(int aimCount, List<String> paramList, int paramSize, List<Boolean> senInput, int danType) {

        // paramList holds the number of options picked for each match, as strings; senInput marks
        // which match positions are dan and must be at least as long as paramList when danType is
        // above 0.
        int[] nums = new int[paramList.size()];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = i;
        }
        int[] out = new int[aimCount];
        // 计算组合 如果有胆 组合中胆的数量必须等于danType

        List<int[]> result = new ArrayList<int[]>();
        collectCombinations(nums, nums.length, aimCount, out, aimCount, result);
        int tmpBetTimes = 0;
        // For each aimCount-match subset holding exactly danType dans (any subset when danType is
        // 0), the bet count is the sum of option-count products over its paramSize-subsets.
        // Example: {"2","3","1"}, aimCount 3, paramSize 2 gives 2·3 + 2·1 + 3·1 = 11.
        for (int i = 0; i < result.size(); i++) {
            List<String> tmpList = new ArrayList<String>();
            int[] betMatch = result.get(i);
            int containDan = 0;
            for (int j = 0; j < betMatch.length; j++) {
                tmpList.add(paramList.get(betMatch[j]));
                if (danType > 0 && senInput.get(betMatch[j])) {
                    containDan++;
                }
            }
            if (danType == 0 || containDan == danType)
                tmpBetTimes += calculateProductSum(tmpList, paramSize, senInput, 0);
        }
        return tmpBetTimes;
    }

    /**
     * 方法概述：计算各组合选项数乘积之和
     */
    public static int calculateProductSum(List<String> paramList, int paramSize, List<Boolean> senInput, int danType) {
        int product = 0;
        int[] nums = new int[paramList.size()];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = i;
        }
        int[] out = new int[paramSize];
        // 计算组合 如果有胆 组合中胆的数量必须等于danType
        List<int[]> result = new ArrayList<int[]>();
        // Sums, over every paramSize-element subset, the product of its option counts. Example:
        // {"2","3","1"} with paramSize 2 gives 6 + 2 + 3 = 11; with paramSize equal to the list
        // size it gives the product of all entries.
        collectCombinations(nums, nums.length, paramSize, out, paramSize, result);
        for (int i = 0; i < result.size(); i++) {
            int tmpTime = 1;
            int containDan = 0;
            int[] betMatch = result.get(i);
            for (int j = 0; j < betMatch.length; j++) {
                tmpTime = tmpTime * Integer.parseInt(paramList.get(betMatch[j]));
                if (danType > 0 && senInput.get(betMatch[j])) {
                    containDan++;
                }
            }
            if (danType == 0 || containDan == danType)
                product += tmpTime;
        }
        return product;
    }

    /***
     * 方法概述：检查优惠券
     */
    public boolean checkCouponAmount(Context context, BetAndGiftPojo giftPojo, String lotSize, String ctype) {
        // Passes when there is no coupon id at all.
        boolean couponIsOk = true;
        try {
            // 优惠券可用 优惠券金额小于金额限制
            if (!TextUtils.isEmpty(giftPojo.getCouponId())) {
                // A coupon of type "1013" needs ctype to be at least 2; any other coupon needs
                // lotSize to be at least maxLimited. Either failure shows a warning or toast and
                // returns false.
                if ("1013".equals(giftPojo.getCouponType()) && Integer.valueOf(ctype) < 2) {
                    ToastUtils.showWarning(context, "不满足优惠券使用条件");
                    couponIsOk = false;
                } else if (giftPojo.getMaxLimited() > Integer.valueOf(lotSize)) {
                    ToastUtils.showToast(context, "不满足优惠券使用条件", 0);
                    couponIsOk = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return couponIsOk;
    }


    /***
     * 方法概述：检测支付金额是否满足要求
     */
    public boolean validateCouponUsage(BetAndGiftPojo giftPojo, String payAmount, String minusArgu) {
        try {
            // With a usable coupon its value counts toward the minimum: payAmount "8", argument
            // 2.0 and minusArgu "10" give 10 >= 10, true; without a coupon the same input gives 8
            // >= 10, false. Unparseable amounts return false.
            if (hasUsableCoupon(giftPojo) ? (Double.valueOf(payAmount) + giftPojo.getArgument()) >= (Double.valueOf(minusArgu))
                    : (Double.valueOf(payAmount) >= Double.valueOf(minusArgu))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /***
     * 方法概述：检测优惠券可用
     */
    public static boolean hasUsableCoupon(BetAndGiftPojo giftPojo) {
        // Null-safe; a coupon counts only with a non-empty id and a positive argument.
        return giftPojo != null && !TextUtils.isEmpty(giftPojo.getCouponId()) && giftPojo.getArgument() > 0;
    }

    private boolean shouldUseAltDateFormat(String lotteryCode) {
        return false;
    }

    public static String padTwoDigits(int value) {
        // Pads one-digit values, e.g. 5 gives "05" and 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public String formatCountdown(int styleMode, String nextIssueNo, int remainingSeconds, String lotteryCode) {
        // The offset keeps the last two characters of the issue number, so an issue number must
        // have at least two characters or substring throws.
        int trimOffset = nextIssueNo == null ? 0 : nextIssueNo.length() - 2;
        if (shouldUseAltDateFormat(lotteryCode)) {
            trimOffset -= 1;
        }
        // Mode 1 is the failure text, mode 2 shows a zero countdown, and any other mode shows the
        // live countdown whose units depend on lotteryCode.
        if (styleMode == 1) {
            return "获取期号失败";
        } else if (styleMode == 2) {
            String trimmedIssue = "";
            if (nextIssueNo != null && !"".equals(nextIssueNo)) {
                trimmedIssue = nextIssueNo.substring(trimOffset);
            }
            return "距" + trimmedIssue + "期截止:00分00秒";
        } else {
            String trimmedIssue = "";
            if ("1002".equals(lotteryCode) || "2002".equals(lotteryCode) || "2003".equals(lotteryCode)) {
                if (nextIssueNo != null && !"".equals(nextIssueNo)) {
                    trimmedIssue = nextIssueNo.substring(trimOffset);
                }
                // Minutes are not capped at 60 here: 3725 seconds gives "62分05秒".
                return "距" + trimmedIssue + "期截止:" + padTwoDigits(remainingSeconds / 60) + "分"
                        + padTwoDigits(remainingSeconds % 60) + "秒";
            } else if ("2004".equals(lotteryCode)) {
                // Integer division makes the day form start at 25 hours: 90000 seconds gives
                // "01天01时", while 88000 seconds gives 24 and stays on "24时26分".
                if (remainingSeconds / 3600 > 24) {
                    return "距" + (nextIssueNo != null && !"".equals(nextIssueNo) ? nextIssueNo.substring(trimOffset) : "") + "期截止:"
                            + padTwoDigits(remainingSeconds / 86400) + "天" + padTwoDigits((remainingSeconds % 86400) / 3600) + "时";
                } else {
                    return "距" + (nextIssueNo != null && !"".equals(nextIssueNo) ? nextIssueNo.substring(trimOffset) : "") + "期截止:"
                            + padTwoDigits(remainingSeconds / 3600) + "时" + padTwoDigits((remainingSeconds % 3600) / 60) + "分";
                }
            } else {
                // Same day/hour threshold as the "2004" branch, but the short form also shows
                // seconds, e.g. 3725 seconds gives "01时02分05秒".
                if (remainingSeconds / 3600 > 24) {
                    return "距" + (nextIssueNo != null && !"".equals(nextIssueNo) ? nextIssueNo.substring(trimOffset) : "") + "期截止:"
                            + padTwoDigits(remainingSeconds / 86400) + "天" + padTwoDigits((remainingSeconds % 86400) / 3600) + "时";
                } else {
                    return "距" + (nextIssueNo != null && !"".equals(nextIssueNo) ? nextIssueNo.substring(trimOffset) : "") + "期截止:"
                            + padTwoDigits(remainingSeconds / 3600) + "时" + padTwoDigits((remainingSeconds % 3600) / 60) + "分"
                            + padTwoDigits(remainingSeconds % 60) + "秒";
                }
            }
        }
    }

    public String buildDeadlineHours(int modeSelector, String nextIssue, int remainTime) {
        if (modeSelector == 1) {
            return "获取期号失败";
        } else if (modeSelector == 2) {
            // Unlike formatCountdown this keeps the last three characters of the issue number, so
            // a shorter non-empty issue throws.
            return "距" + (nextIssue == null || "".equals(nextIssue) ? "" : nextIssue.substring(nextIssue.length() - 3)) + "期截止:00天00时";
        } else {
            return "距" + (nextIssue == null || "".equals(nextIssue) ? "" : nextIssue.substring(nextIssue.length() - 3))
                    + "期截止:" + formatDuration(remainTime);
        }
    }

    public String formatDuration(int remainTime) {
        StringBuffer sbureDate = new StringBuffer();
        // Picks the two largest non-zero units, without zero padding: 90061 seconds gives "1天1时",
        // 3725 gives "1时2分" and 125 gives "2分5秒".
        int day = remainTime / 60 / 60 / 24;
        int hour = remainTime / 60 / 60 % 24;

        if (day > 0) {
            sbureDate.append(day).append("天").append(hour).append("时");
        } else {
            if (hour > 0) {
                int minute = remainTime / 60 % 60;
                sbureDate.append(hour).append("时").append(minute).append("分");

            } else {
                int minute = remainTime / 60;
                int second = remainTime % 60;
                sbureDate.append(minute).append("分").append(second).append("秒");

            }
        }
        return sbureDate.toString();
    }

    public String selectStateKey(boolean flag) {
        return flag ? "currentGold" : "current";
    }

    public static List<JCAgainstDataBean> selectedOnly(List<JCAgainstDataBean> dataBeans) {
        // Builds a new list of entries with a non-empty selection map and leaves the input list
        // untouched, unlike removeEmptySelections; null gives an empty list.
        List<JCAgainstDataBean> retriveData = new ArrayList<JCAgainstDataBean>();
        if (dataBeans != null) {
            for (JCAgainstDataBean JCAgainstDataBean : dataBeans) {
                if (JCAgainstDataBean.selectedStateMap.size() != 0) {
                    retriveData.add(JCAgainstDataBean);
                }
            }
        }
        return retriveData;
    }

    /**
     * The message parameter comes before the title, the reverse of the order the builder sets them
     * in.
     */
    public static void showConfirmDialog(Context ctx, String Message, String Title) {
        new AlertDialog.Builder(ctx).setTitle(Title)
                .setMessage(Message)
                .setPositiveButton("确定",
                        new DialogOkListener(ctx))
                .show();
    }

    public static void fillLqAnalysisPanel(Context ctx, LinearLayout analysisLayout, LqAgainstBean LqAgainstBean, String hostTeamName, String guestName,
                                           String winLabel, String loseLabel) {
        try {
            if (null != LqAgainstBean) {
                // The layout is inflated only into an empty container, so repeated calls reuse the
                // same child views and only refresh their text and visibility.
                if (analysisLayout.getChildCount() == 0) {
                    LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.buy_lq_analysis_layout, null);
                    analysisLayout.addView(view);
                }
                analysisLayout.setVisibility(View.VISIBLE);
                LinearLayout infoLayout = (LinearLayout) analysisLayout.findViewById(R.id.jc_focus_info_layout);
                LinearLayout hosityLayout = (LinearLayout) analysisLayout.findViewById(R.id.hosityLayout);
                TextView infoView = (TextView) analysisLayout.findViewById(R.id.jc_focus_info);
                View zeroView = analysisLayout.findViewById(R.id.zeroLine);
                TextView eventView = (TextView) analysisLayout.findViewById(R.id.jc_event_history);
                TextView recordView = (TextView) analysisLayout.findViewById(R.id.jc_recent_record_text);
                TextView awayView = (TextView) analysisLayout.findViewById(R.id.jc_average_price_1);
                TextView homeView = (TextView) analysisLayout.findViewById(R.id.jc_average_price_2);

                // An empty focus text hides both the focus row and its divider line.
                if (TextUtils.isEmpty(LqAgainstBean.getValue().getFocus())) {
                    infoLayout.setVisibility(View.GONE);
                    zeroView.setVisibility(View.GONE);
                } else {
                    infoLayout.setVisibility(View.VISIBLE);
                    zeroView.setVisibility(View.VISIBLE);
                    infoView.setText(LqAgainstBean.getValue().getFocus());
                }

                // With no head-to-head wins or losses the history row is hidden; otherwise it
                // shows the total meetings followed by the away team's wins in red and losses in
                // green.
                if (LqAgainstBean.getValue().getHisClashWin() == 0 && LqAgainstBean.getValue().getHisClashLoss() == 0) {
                    hosityLayout.setVisibility(View.GONE);
                } else {
                    eventView.setText(Html.fromHtml(new StringBuffer().append("近").append((LqAgainstBean.getValue().getHisClashWin() + LqAgainstBean.getValue()
                            .getHisClashLoss()))
                            .append("次交锋，").append(guestName + " ").
                                    append(colorizeText(LqAgainstBean.getValue().getHisClashWin() + "胜 ", "red"))
                            .append(colorizeText(LqAgainstBean.getValue().getHisClashLoss() + "负", "green"))
                            .toString()));

                }
                // Recent form is built as HTML with coloured spans from colorizeText and parsed
                // with Html.fromHtml.
                recordView.setText(Html.fromHtml(new StringBuffer().append("客队 ")
                        .append(colorizeText(LqAgainstBean.getValue().getAwayRecentWin() + "胜 ", "red"))
                        .append(colorizeText(LqAgainstBean.getValue().getAwayRecentLoss() + "负", "green"))
                        .append("， 主队 ")
                        .append(colorizeText(LqAgainstBean.getValue().getHomeRecentWin() + "胜 ", "red"))
                        .append(colorizeText(LqAgainstBean.getValue().getHomeRecentLoss() + "负", "green"))
                        .toString()));

                // The odds arrive as text, and the literal string "null" is shown as "--".
                if (!"null".equals(LqAgainstBean.getValue().getAwayOdds())) {
                    awayView.setText(LqAgainstBean.getValue().getAwayOdds());
                } else {
                    awayView.setText("--");
                }
                if (!"null".equals(LqAgainstBean.getValue().getHomeOdds())) {
                    homeView.setText(LqAgainstBean.getValue().getHomeOdds());
                } else {
                    homeView.setText("--");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String colorizeText(String text, String paramColor) {
        // Maps the names "red", "blue" and "green" to fixed hex colours; any other name returns
        // "", so the text is dropped from the output.
        String resultText = "";
        if ("red".equals(paramColor)) {
            resultText = colorText(text, "#ee314b");
            return resultText;
        } else if ("blue".equals(paramColor)) {
            resultText = colorText(text, "#4599e6");
            return resultText;
        } else if ("green".equals(paramColor)) {
            resultText = colorText(text, "#65b745");
            return resultText;
        }
        return resultText;
    }

    public static String detectLotteryType(String lotteryCode) {
        // Returns the family name for codes that LotteryTypeUtils recognises, and otherwise, or on
        // an exception, the code it was given.
        try {
            if (LotteryTypeUtils.isJczq(lotteryCode)) {
                return "jczq";
            } else if (LotteryTypeUtils.isJclq(lotteryCode)) {
                return "jclq";
            } else if (LotteryTypeUtils.isBjdc(lotteryCode)) {
                return "bjdc";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lotteryCode;
    }

    public static JCAnalysisBaseDataBean toAnalysisBean(AgainstDataBean JCAgainstDataBean) {
        try {
            // Copies the head-to-head and recent-form counts, odds and percentages into the
            // analysis bean; the match total is computed by sumCounts. A null input or any
            // exception gives null.
            if (null != JCAgainstDataBean) {
                JCAnalysisBaseDataBean JCAnalysisBaseDataBean = new JCAnalysisBaseDataBean();
                JCAnalysisBaseDataBean.setClashLevelCount(JCAgainstDataBean.getHisClashDraw());
                JCAnalysisBaseDataBean.setClashLoseCount(JCAgainstDataBean.getHisClashLoss());
                JCAnalysisBaseDataBean.setClashMatchCount(sumCounts(JCAgainstDataBean.getHisClashWin(), JCAgainstDataBean.getHisClashDraw(), JCAgainstDataBean
                        .getHisClashLoss()));
                JCAnalysisBaseDataBean.setClashWinCount(JCAgainstDataBean.getHisClashWin());
                JCAnalysisBaseDataBean.setGuestLevelCount(JCAgainstDataBean.getAwayRecentDraw());
                JCAnalysisBaseDataBean.setGuestLoseCount(JCAgainstDataBean.getAwayRecentLoss());
                JCAnalysisBaseDataBean.setGuestWinCount(JCAgainstDataBean.getAwayRecentWin());
                JCAnalysisBaseDataBean.setHomeLevelCount(JCAgainstDataBean.getHomeRecentDraw());
                JCAnalysisBaseDataBean.setHomeLoseCount(JCAgainstDataBean.getHomeRecentLoss());
                JCAnalysisBaseDataBean.setHomeWinCount(JCAgainstDataBean.getHomeRecentWin());
                JCAnalysisBaseDataBean.setLevelOdds(JCAgainstDataBean.getStandoffAvg());
                JCAnalysisBaseDataBean.setLoseOdds(JCAgainstDataBean.getGuestWinAvg());
                JCAnalysisBaseDataBean.setWinOdds(JCAgainstDataBean.getHomeWinAvg());
                JCAnalysisBaseDataBean.setFocus(JCAgainstDataBean.getFocus());
                JCAnalysisBaseDataBean.setWinPer(JCAgainstDataBean.getWinPer());
                JCAnalysisBaseDataBean.setDrawPer(JCAgainstDataBean.getDrawPer());
                JCAnalysisBaseDataBean.setLosePer(JCAgainstDataBean.getLosePer());
                JCAnalysisBaseDataBean.setWinPerRq(JCAgainstDataBean.getWinPerRq());
                JCAnalysisBaseDataBean.setDrawPerRq(JCAgainstDataBean.getDrawPerRq());
                JCAnalysisBaseDataBean.setLosePerRq(JCAgainstDataBean.getLosePerRq());
                JCAnalysisBaseDataBean.setHomeSurePer(JCAgainstDataBean.getHomeSurePer());
                JCAnalysisBaseDataBean.setHomeNegatePer(JCAgainstDataBean.getHomeNegatePer());
                return JCAnalysisBaseDataBean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String sumCounts(String winCount, String levelCount, String loseCount) {
        // Empty strings count as 0: ("3", "", "2") gives "5". If any value fails to parse, the
        // assignment below is skipped and "0" is returned.
        int results = 0;
        try {
            int first = 0;
            int second = 0;
            int third = 0;
            if (!TextUtils.isEmpty(winCount)) {
                first = Integer.valueOf(winCount);
            }
            if (!TextUtils.isEmpty(levelCount)) {
                second = Integer.valueOf(levelCount);
            }
            if (!TextUtils.isEmpty(loseCount)) {
                third = Integer.valueOf(loseCount);
            }
            results = first + second + third;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results + "";
    }

    /**
     * Always makes the popup focusable and not dismissed by outside touches, and shows it only
     * when showImmediately is true; the action listener, built with this instance, is attached
     * after the optional show call.
     */
    public void configurePopup(CommonPopWindow window, View contentView, boolean showImmediately, String title, String hint, String message) {
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTitle(title, hint);
        window.setContentView(contentView);
        window.setMessage(message);
        window.setCancelText("");
        if (showImmediately) {
            window.show();
        }
        window.setActionListener(new DefaultPopupCallback(this));
    }

}
