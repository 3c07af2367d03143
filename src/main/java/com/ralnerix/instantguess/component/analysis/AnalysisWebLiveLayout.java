/*
 * Hosts a web view that loads a live page, with an address built from the stored user number and
 * access token plus the event fields, and talks with that page both ways. The page calls into the
 * app through the bridge named webCallLocal. A message of type 14 opens a native InputDialog,
 * whose callbacks send JSON back by running appSetJs in the page. Before showWebLive,
 * setRwSharePreference must supply the preference store, and setEventKey and isGunQiu set the
 * query values; notifyMsgSendOver needs setSetPub first.
 */
package com.ralnerix.instantguess.component.analysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

import dialog.InputDialog;
import storage.PreferenceStore;
import util.AppUtil;
import util.BetUtils;
import util.WebViewHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class AnalysisWebLiveLayout extends RelativeLayout implements InputDialog.InputDialogListener {

    private Context mContext;
    String linkUrl = "";//外部网页地址
    private String lottId = "";
    private String event = "";
    private String radarId = "";
    private boolean gunQiuFlag;
    private boolean isFromLottery = false;
    /**
     * 进度条对话框
     */
    protected ProgressDialog mProgressDialog;
    /**
     * Only one listener is held; addOnPageFinishListenter replaces any earlier one.
     */
    OnPageFinishListener mPageFinishListenter;
    private InputDialog inputDialog;
    boolean instantFlag = false;
    private ProgressBar progressBar;
    private PreferenceStore sharedPreferences;
    NestedScrollWebView mainWebView;

    public AnalysisWebLiveLayout(Context context) {
        this(context, null);
    }

    public AnalysisWebLiveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the inflated web view and progress bar exist as soon as
     * the object is built.
     */
    public AnalysisWebLiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * 加载布局视图
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.analysis_zq_web_live_content_layout, this);
        mainWebView = (NestedScrollWebView) findViewById(R.id.exclusiveInfoWebView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    /**
     * 设置外部的事件进来
     */

    public void setEventKey(String lottId, String event, String radarId, boolean isFromLottery) {
        this.lottId = lottId;
        this.event = event;
        this.radarId = radarId;
        this.isFromLottery = isFromLottery;

    }

    /**
     * 设置是否滚球
     */
    public void isGunQiu(boolean guanQiuFlag) {
        this.gunQiuFlag = guanQiuFlag;
    }

    /**
     * 设置上一级的进度条传进来
     */
    public void setProgressLoading(ProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;
    }

    /**
     * Builds linkUrl before configuring the web view, because initWebView loads whatever linkUrl
     * holds at that moment.
     */
    public void showWebLive() {
        setUrl();
        initWebView();
    }

    /**
     * Reloads the address from the last showWebLive; before that, linkUrl is empty.
     */
    public void reLoadUrl() {
        mainWebView.loadUrl(linkUrl);
    }


    /**
     * Turns on DOM storage, database, wide viewport and JavaScript, registers the webCallLocal
     * bridge, and hands this layout to both the chrome client and the web view client.
     */
    private void initWebView() {
        mainWebView.getSettings().setDomStorageEnabled(true);
        mainWebView.getSettings().setDatabaseEnabled(true);
        mainWebView.getSettings().setUseWideViewPort(true);
        mainWebView.getSettings().setJavaScriptEnabled(true);
        mainWebView.loadUrl(linkUrl);
        mainWebView.addJavascriptInterface(new JsBridge(), "webCallLocal");
        WebViewHelper.configureWebView(mainWebView);
        mainWebView.setWebChromeClient(new LiveChromeClient(this));
        mainWebView.setWebViewClient(new LiveWebViewClient(this));
    }


    private void setUrl() {
        String userno = sharedPreferences.getString("userInfo", "userno", "");
        String accessToken = sharedPreferences.getString("userInfo", "accessToken", "");
        String isLive;
        // isLive is 2 whenever gunQiuFlag is set, whatever isFromLottery is; otherwise it is 0
        // from a lottery screen and 1 elsewhere. For example, gunQiuFlag true and isFromLottery
        // true give 2.
        if (gunQiuFlag)
            isLive = "2";
        else if (isFromLottery)
            isLive = "0";
        else
            isLive = "1";
        // lottid= follows AppConfig.liaoqiuUrl directly, with no separator added here, and every
        // value is appended as given.
        this.linkUrl = new StringBuffer().append(AppConfig.liaoqiuUrl)
                .append("lottid=" + lottId)
                .append("&event=" + event)
                .append("&userNo=" + userno)
                .append("&accessToken=" + accessToken)
                .append("&isLive=" + isLive)
                .append("&radarId=" + radarId)
                .toString();
        // The version and the channel id go after radarId, as the last two parameters.
        linkUrl += "&version=" + AppConfig.appVersion + "&productName=" + AppUtil.getChannelId(mContext);

    }

    /**
     * 共享参数
     */
    public void setRwSharePreference(PreferenceStore sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * Wraps the dialog's text as type 7 with behavior message, URL-encodes it as UTF-8 and passes
     * it as a quoted string to the page's appSetJs. Any failure is printed and nothing is sent.
     */
    @Override
    public void sendMessage(String msg) {
        try {
            String sendStr = splitH5Parameter("7", msg, "message");
            mainWebView.loadUrl("javascript:appSetJs('" + URLEncoder.encode(sendStr, "UTF-8") + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same path as sendMessage but with behavior hide, so the page learns the dialog
     * was closed.
     */
    @Override
    public void dialogMiss(String msg) {
        String dismiss = "";
        try {
            dismiss = splitH5Parameter("7", msg, "hide");
            mainWebView.loadUrl("javascript:appSetJs('" + URLEncoder.encode(dismiss, "UTF-8") + "')");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void notifyMsgSendOver() {
        // The JSON from buildNetStateJson with state 2 goes into appSetJs without URL encoding,
        // unlike the dialog messages.
        String msgSendOver = publicMethod.buildNetStateJson("2", null);
        mainWebView.loadUrl("javascript:appSetJs('" + msgSendOver + "')");
    }

    BetUtils publicMethod;

    public void setSetPub(BetUtils publicMethod) {
        this.publicMethod = publicMethod;
    }

    /**
     * 调用本地的输入法
     */
    private void callNativeInput(String placeholder, String postValue) {
        // A new dialog is made on each call and stored in inputDialog. This layout is its
        // listener, so the typed text comes back through sendMessage and dialogMiss.
        inputDialog = new InputDialog(mContext);
        inputDialog.initDialog();
        inputDialog.setListener(this);
        inputDialog.setData(placeholder, postValue);
        inputDialog.showDialog();
    }

    /**
     * 拼接传给H5的参数
     */
    private String splitH5Parameter(String type, String postValue, String behavior) {
        // Example: type 7, text hi and behavior message give an object holding those three keys. A
        // null postValue leaves its key out, because JSONObject.put with null removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("behavior", behavior);
            jsonObject.put("postValue", postValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Messages are JSON with a type field, and type 14 must also carry placeholder and postValue.
     * Type 5 and all other types do nothing. Bad JSON or a missing key is caught and printed.
     */
    private class JsBridge {
        // called from JavaScript by this name
        @JavascriptInterface
        public void a(String message) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String type = jsonObject.getString("type");
                if ("14".equals(type)) {
                    String placeHodlerS = jsonObject.getString("placeholder");
                    String postValue = jsonObject.getString("postValue");
                    callNativeInput(placeHodlerS, postValue);
                } else if ("5".equals(type)) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //打开h5页面
    final void turnToH5(String linkUrl) {
        // Opens ActionDetailActivity with the address in the linkUrl extra.
        Intent intent = new Intent();
        intent.setClass(mContext, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        mContext.startActivity(intent);
    }

    public interface OnPageFinishListener {
        /**
         * 页面加载结束回调接口
         */
        void onPageFinished();
    }

    public void addOnPageFinishListenter(OnPageFinishListener listener) {
        this.mPageFinishListenter = listener;
    }

    public void setFromInstantFlag(boolean instantFlag) {
        this.instantFlag = instantFlag;
    }
}
