package com.ralnerix.instantguess.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.JsonUtils;

import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.PayInfoBean;
import com.ralnerix.instantguess.model.RechargeTypeBean;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import storage.PreferenceStore;
import util.AppUtil;

public class PayDispatcher {

    public String weChatPayType = "weChatPay";
    public String yeePayType = "yeePay";
    public String unionPayType = "unionMasterPay";
    public String alipayType = "alipay";
    private String zhongXinPayType = "zhongXin";
    private String weChatZhongXinAppletType = "weChatZhongXinRSAAppletPay";
    private String aliPayWftWindowType = "aliPayWftWindowPay";
    private String aliPayPingAnWindowType = "aliPayPingAnWindowPay";
    /**
     * Built when the object is created from the four public type fields above:
     * "weChatPay,yeePay,unionMasterPay,alipay". The private subtype strings are not part of it.
     */
    public String payTypeList = weChatPayType + "," + yeePayType + "," + unionPayType + "," + alipayType;

    /**
     * 保存服务端返回的充值方式
     *
     * @param preferenceStore
     * @param rechargeList
     */
    public void saveRechargeList(PreferenceStore preferenceStore, String rechargeList) {
        // Written under section "recharge" and key "rechargeList", the same pair that
        // getRechargeList reads.
        preferenceStore.put("recharge", "rechargeList", rechargeList);
    }

    /**
     * 获取保存在本地的充值方式
     *
     * @param preferenceStore
     * @return
     */
    public List<RechargeTypeBean> getRechargeList(PreferenceStore preferenceStore) {
        // Starts as an empty list, so if parsing throws, the caller still gets an empty list.
        List<RechargeTypeBean> rechargeTypeBeanList = new ArrayList<RechargeTypeBean>();
        try {
            rechargeTypeBeanList = JsonUtils.parseList(
                    preferenceStore.get("recharge", "rechargeList", ""),
                    RechargeTypeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rechargeTypeBeanList;
    }

    /**
     * type picks the channel, and a type that matches none of the four does nothing. isInstall is
     * checked only on the plain WeChat path, and title is used only for yeePay.
     */
    public void payByType(Activity activity, Context context, String type, PayInfoBean bean, IWXAPI api, boolean isInstall, String title, PreferenceStore preferenceStore) {
        try {
            if (weChatPayType.equals(type)) {// 微信支付
                // The equals calls start from the constant, so a null bean type goes to the plain
                // WeChat branch instead of throwing.
                if (zhongXinPayType.equals(bean.getType())) {// 中信微信
                    startUnifiedAppPay(activity, bean);
                } else if (weChatZhongXinAppletType.equals(bean.getType())) {// 中信微信小程序
                    startWeChatMiniProgram(context, bean, preferenceStore);
                } else {
                    if (isInstall) {
                        sendWeChatPay(bean, api);
                    } else {
                        ToastUtils.showToast(context, "请您安装微信或更新至最新版本");
                    }
                }
            } else if (unionPayType.equals(type)) {//银联支付
                startUnionPay(activity, bean);
            } else if (alipayType.equals(type)) {//支付宝
                if (aliPayWftWindowType.equals(bean.getType())) {
                    startAlipayWithToken(context, bean, preferenceStore);
                } else if (aliPayPingAnWindowType.equals(bean.getType())) {
                    startAlipayService(context, bean);
                } else {
                    startHtmlPay(activity, bean);
                }
            } else if (yeePayType.equals(type)) {//易宝支付
                // yeePay shows bean.getPayUrl() in ActionDetailActivity, using the title given to
                // payByType.
                startWebPay(activity, bean, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startWebPay(Activity activity, PayInfoBean bean, String title) {
        try {
            String yeePayUrl = bean.getPayUrl();
            Intent intent = new Intent(activity, ActionDetailActivity.class);
            intent.putExtra("linkUrl", yeePayUrl);
            intent.putExtra("title", title);
            // Request code 1003 lets the caller tell this result apart from the Alipay HTML
            // result, which uses 1004.
            activity.startActivityForResult(intent, 1003);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startHtmlPay(Activity activity, PayInfoBean bean) {
        try {
            String alipayHtml = bean.getHtmlResult();
            Intent intent = new Intent(activity, ActionDetailActivity.class);
            // The page is opened with back navigation turned off. The HTML result is passed as
            // linkUrl, with urlType set to alipay.
            intent.putExtra("isCanGoBack", false);
            intent.putExtra("linkUrl", alipayHtml);
            intent.putExtra("urlType", alipayType);
            activity.startActivityForResult(intent, 1004);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendWeChatPay(PayInfoBean bean, IWXAPI api) {
        // 将该app注册到微信
        PayReq req = new PayReq();
        // The bean's app id is written to the static AppConfig.cachedEmptyAlt and then read back.
        // After this call, that field holds the app id of the last WeChat payment.
        AppConfig.cachedEmptyAlt = bean.getAppId();
        req.appId = AppConfig.cachedEmptyAlt;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The app id is registered with the same value as req.appId before the request is sent.
        api.registerApp(AppConfig.cachedEmptyAlt);
        api.sendReq(req);
    }

    /**
     * 调用支付接口(app择一支付)主函数
     */
    private void startUnifiedAppPay(Activity activity, PayInfoBean bean) {
        // 请求报文
        RequestMsg requestMsg = new RequestMsg();

        // The trade type is the plugin's own WX_APP_TYPE constant. The token and app id come from
        // the bean.
        requestMsg.setTradeType(MainApplication.WX_APP_TYPE);
        requestMsg.setTokenId(bean.getTokenId());
        requestMsg.setAppId(bean.getAppId());
        PayPlugin.unifiedAppPay(activity, requestMsg);// 调用支付接口

    }

    /**
     * 银联支付
     */
    private static void startUnionPay(Activity activity, PayInfoBean bean) {
        // The server-signed string goes straight to the UnionPay SDK with two null arguments and
        // mode "00".
        UPPayAssistEx.startPay(activity, null, null, bean.getSignString(), "00");
    }

    /**
     * 微信小程序
     */
    private void startWeChatMiniProgram(Context context, PayInfoBean bean, PreferenceStore preferenceStore) {
        try {
            // Creates its own IWXAPI for the bean's app id instead of using the api argument given
            // to payByType.
            IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppId());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getAppletId();
            String jumpPath = bean.getJumpPath();
            StringBuilder sb = new StringBuilder();
            // The separator depends on whether the path already has a query: "pages/pay" becomes
            // "pages/pay?userNo=…", and "pages/pay?a=1" becomes "pages/pay?a=1&userNo=…". A null
            // jumpPath throws here, the catch below takes it, and nothing is sent.
            if (jumpPath.contains("?")) {
                sb.append(jumpPath).append("&");
            } else {
                sb.append(jumpPath).append("?");
            }
            sb.append("userNo=");
            sb.append(bean.getUserno());
            sb.append("&transactionId=");
            sb.append(bean.getTransactionId());
            sb.append("&accessToken=");
            // The access token comes from section "userInfo", or "" if it is absent. productName
            // carries the channel id.
            sb.append(preferenceStore.get("userInfo", "accessToken", ""));
            sb.append("&productName=");
            sb.append(AppUtil.getChannelId(context));
            req.path = sb.toString();
            // Production builds launch type 0 and other builds type 2, the SDK's release and
            // preview mini-program types.
            if (AppConfig.isProduction) {
                req.miniprogramType = 0;
            } else {
                req.miniprogramType = 2;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝城市服务入口(附带accessToken)
     */
    private void startAlipayWithToken(Context context, PayInfoBean bean, PreferenceStore preferenceStore) {
        try {
            // The token is appended to the pay URL, and the result is URL-encoded as UTF-8 before
            // it goes into the link. For example, payUrl "p" and token "t" give
            // url=p_accessToken%3Dt, because '=' becomes %3D and '_' stays unchanged.
            openExternalUrl(context, "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(bean.getPayUrl() + "_accessToken=" + preferenceStore.get("userInfo", "accessToken", ""), "UTF-8"), "zfbfwc");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝城市服务
     */
    private void startAlipayService(Context context, PayInfoBean bean) {
        try {
            // Same link as startAlipayWithToken, but without the access token.
            openExternalUrl(context, "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(bean.getPayUrl(), "UTF-8"), "zfbfwc");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过外部应用打开链接
     */
    private void openExternalUrl(Context context, String url, String type) {
        try {
            Uri uri = Uri.parse(url);
            // If no installed app handles the URI, startActivity throws and the catch below runs.
            // Both callers pass "zfbfwc", so they get the hint.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
            if ("zfbfwc".equals(type)) {
                ToastUtils.showHint(context, "请检测是否安装支付宝客户端");
            }
        }
    }

}
