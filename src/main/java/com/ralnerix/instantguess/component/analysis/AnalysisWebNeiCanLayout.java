/*
 * Shows a web page in the same layout as the live view. It picks the address from lottId and
 * mfInfo, adds version, channel and productName parameters, and loads it with JavaScript on. The
 * page calls back through the bridge named webCallBack with JSON holding a url, which is posted to
 * mHandler for loading. Call setEventKey before showWebShow, which builds and loads the address;
 * the ResultCallback methods here do nothing with results.
 */
package com.ralnerix.instantguess.component.analysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.BaseBean;

import app.messages.ResultCallback;
import app.messages.ResultHandler;

import storage.PreferenceStore;
import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;
import util.LogUtils;
import util.WebViewHelper;

import java.util.List;

/**
 * 内参
 */
public class AnalysisWebNeiCanLayout extends RelativeLayout implements ResultCallback {
    private Context mContext;
    String linkUrl = "";//外部网页地址
    private String lottId = "";
    private String mfInfo = "";
    /**
     * 进度条对话框
     */
    protected ProgressDialog mProgressDialog;
    ProgressBar progressBar;
    NestedScrollWebView mainWebView;
    private PreferenceStore sharedPreferences;
    /**
     * This layout is the handler's own callback; JsCallback also uses the handler to move address
     * loads off the bridge thread.
     */
    protected ResultHandler mHandler = new ResultHandler(this);
    private BetUtils publicMethod;

    public AnalysisWebNeiCanLayout(Context context) {
        this(context, null);
    }

    public AnalysisWebNeiCanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisWebNeiCanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * 设置事件
     */
    public void setEventKey(String lottId, String mfInfo) {
        this.lottId = lottId;
        this.mfInfo = mfInfo;
    }

    /**
     * 设置进度条
     */
    public void setProgressLoading(ProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;
    }

    public void showWebShow() {
        setMFData();
    }

    /**
     * Reloads the last address set through setUrl; before that, linkUrl is empty.
     */
    public void reLoadUrl() {
        mainWebView.loadUrl(linkUrl);
    }

    /**
     * 拼接内参加载的url
     */
    private void setMFData() {
        // lottId 5, 1 and 6 each pick a base address followed by mfInfo, and 8 shows the bundled
        // no-data page. Any other value leaves the address empty, and checkUrl turns that into
        // just the added query.
        String url = "";
        if ("5".equals(lottId)) {
            url = AppConfig.neiCanBidUrl + mfInfo;
        } else if ("1".equals(lottId)) {
            url = AppConfig.neiCanMidUrl + mfInfo;
        } else if ("6".equals(lottId)) {
            url = AppConfig.neiCanIdUrl + mfInfo;
        } else if ("8".equals(lottId)) {
            url = "file:///android_asset/nodata.html";
        }
        setUrl(url);
    }

    /**
     * Registers the webCallBack bridge and enables JavaScript before the load, sets DOM storage
     * just after it, and gives this layout to both clients. A max of 100 matches the 0 to 100
     * range WebView reports for page progress.
     */
    public void setUrl(String url) {
        LogUtils.log("url", url);
        mainWebView.requestFocus();
        this.linkUrl = checkUrl(url);
        WebSettings webSettings = mainWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mainWebView.addJavascriptInterface(new JsCallback(), "webCallBack");
        WebViewHelper.configureWebView(mainWebView);
        mainWebView.loadUrl(linkUrl);
        webSettings.setDomStorageEnabled(true);
        progressBar.setMax(100);
        mainWebView.setWebChromeClient(new NeiCanChromeClient(this));
        mainWebView.setWebViewClient(new NeiCanWebViewClient(this));
    }

    class JsCallback {
        /**
         * Points to the enclosing layout.
         */
        final AnalysisWebNeiCanLayout layout = AnalysisWebNeiCanLayout.this;

        private JsCallback() {
        }

        // called from JavaScript by this name
        @JavascriptInterface
        public void a(final String json) {
            // JavaScript calls arrive on a WebView background thread, so the new address is posted
            // through mHandler with LoadUrlRunnable rather than loaded here. Failures are caught
            // and printed.
            try {
                final String url = JsonUtils.getValue("url", json);
                mHandler.post(new LoadUrlRunnable(JsCallback.this, url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //打开h5页面
    private void turnToH5(String linkUrl) {
        Intent intent = new Intent();
        intent.setClass(mContext, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        mContext.startActivity(intent);
    }

    /**
     * Each test is a substring match, so a word such as version anywhere in the address, even in
     * its path, counts as present. Tracing an empty address: adding ? gives ?, then ?version=V,
     * then &channel= with the value from the addInfo preferences (empty if unset), then
     * &productName= with the channel id.
     */
    private String checkUrl(String url) {
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("addInfo", Context.MODE_PRIVATE);
            if (!url.contains("?")) {
                url += "?";
            }
            if (!url.contains("version")) {
                if (url.endsWith("?")) {
                    url += "version=" + AppConfig.appVersion;
                } else {
                    url += "&version=" + AppConfig.appVersion;
                }
            }
            if (!url.contains("channel")) {
                url += "&channel=" + preferences.getString("channel", "");
            }
            if (!url.contains("productName")) {
                // The channel id is looked up only while the static AppConfig.cachedNullValue is
                // empty, then reused on later calls.
                if (TextUtils.isEmpty(AppConfig.cachedNullValue)) {
                    AppConfig.cachedNullValue = AppUtil.getChannelId(getContext());
                }
                url += "&productName=" + AppConfig.cachedNullValue;
            }
        } catch (Exception e) {
            // On failure the address is returned with whatever was appended before the exception.
            e.printStackTrace();
        }
        return url;
    }

    /**
     * All three result callbacks are empty, so any result delivered to mHandler is ignored.
     */
    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String uuid) {

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> baseBeen, String uuid) {

    }

    @Override
    public void errorCode_ERROR(String errorCode, String errorMessage, String who, String uuid) {

    }
}
