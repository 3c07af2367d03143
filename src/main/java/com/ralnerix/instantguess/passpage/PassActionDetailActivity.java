package com.ralnerix.instantguess.passpage;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import storage.PreferenceStore;

import util.AcceptCheckListener;
import util.AppUtil;
import util.JsonUtils;
import util.KeyboardClickListener;
import util.LogUtils;
import util.PageRouter;
import util.UrlCodec;
import util.WebViewHelper;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.PayDispatcher;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import org.json.JSONObject;

public class PassActionDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message what codes read by handler; WebCallLocal.jsSetApp maps page type "1" to
     * SET_H5_VIDEO, "3" to SET_H5_VIDEO_FULLSCREEN and "17" to SETNEWORCLOSEWEBVIEW, and setData
     * posts SET_TOP_TITLE.
     */
    private static final int HIDE_TOP_VIEW = 4;
    private static final int SETNEWORCLOSEWEBVIEW = 17;
    private static final int SET_H5_VIDEO = 6;
    private static final int SET_H5_VIDEO_FULLSCREEN = 7;
    private static final int SET_TOP_TITLE = 3;

    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;

    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;

    @BindView(R.id.leftTopTextView)
    TextView leftTopTextView;

    @BindView(R.id.videoBackButton)
    Button videoBackButton;

    @BindView(R.id.webViewPlayDescription)
    WebView webViewPlayDescription;

    /**
     * Holds a URL, or raw HTML markup when urlType equals rechargeManager.alipayType; initWebView
     * may rewrite it through checkUrl before loading, and later URL marker checks read the
     * rewritten value.
     */
    String linkUrl;

    /**
     * 加载H5的进度条
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.topView)
    RelativeLayout topView;

    private String titleName;
    public boolean isFromMainActivity = false;
    private NetChangeReceiver netChangeReceiver;

    /**
     * Report latches for NetChange: a true flag means that network state has not yet been sent to
     * the page, so one broadcast per change reaches JavaScript instead of one per broadcast.
     */
    private boolean is3gConnected = true;
    private boolean isWiFiConnected = true;
    private boolean isNoNetConnected = true;

    /**
     * When true, initWebView skips the checkUrl parameters and the offline asset fallback and
     * loads linkUrl as given.
     */
    private boolean isLoadLocalHtml = false;
    private String accessToken = "";
    private String userNo = "";

    @Inject
    private PayDispatcher rechargeManager;
    @Inject
    private UserManager userUtils;
    @Inject
    KeyboardClickListener publicMethod;
    private String urlType;
    @Inject
    private UserBean userBean;
    @Inject
    PreferenceStore shellRW;
    @Inject
    ActivityStackManager qmActivityManager;

    /**
     * Registered by regReceiver for connectivity changes and unregistered in onDestroy; any
     * exception from NetChange is printed and dropped so a bad broadcast cannot crash the
     * activity.
     */
    public class NetChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                NetChange();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: getIntentData must fill linkUrl, titleName and isFromMainActivity before
     * initTopView and initWebView read them.
     */
    @Override
    protected void initConfig() {
        getIntentData();
        initTopView();
        initWebView();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_webview_layout;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    /**
     * Absent extras leave the fields null or false; turnToH5 only puts linkUrl, so pages it opens
     * have no title, no urlType and isFromMainActivity false.
     */
    public void getIntentData() {
        Intent intentData = getIntent();
        titleName = intentData.getStringExtra("titleName");
        linkUrl = intentData.getStringExtra("linkUrl");
        urlType = intentData.getStringExtra("urlType");

        isFromMainActivity = intentData.getBooleanExtra("isFromMainActivity", false);
    }

    private void initTopView() {
        // The first screen hides the back button, leaving exit to the double-press rule in
        // onBackPressed.
        if (isFromMainActivity) {
            commonBackBtn.setVisibility(View.GONE);
        } else {
            commonBackBtn.setVisibility(View.VISIBLE);
        }
        commonBackBtn.setOnClickListener(this);
        // Video mode needs both the h5Video=true marker and isNetworkAvailable returning true;
        // otherwise the video back button stays hidden and the normal top bar is used.
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("h5Video=true") && AcceptCheckListener.isNetworkAvailable(context)) {
            initH5VideoView();
        } else {
            videoBackButton.setVisibility(View.GONE);
        }
    }

    /**
     * H5的视频播放有需要回退页面的页面有需要倒退页面的时候展示返回键
     */
    final void initH5VideoView() {
        // Replaces the whole top bar with the floating video back button, which finishes the
        // activity when tapped.
        topView.setVisibility(View.GONE);
        videoBackButton.setVisibility(View.VISIBLE);
        videoBackButton.setOnClickListener(this);
    }

    @SuppressLint("AddJavascriptInterface")
    @SuppressWarnings("deprecation")
    private void initWebView() {
        // The receiver and the title are set up even when linkUrl is empty, in which case the
        // WebView is left hidden and unconfigured.
        regReceiver();
        setTitleName();
        if (linkUrl != null && !"".equals(linkUrl)) {
            webViewPlayDescription.setVisibility(View.VISIBLE);
            progressBar.setMax(100);
            webViewPlayDescription.getSettings().setDomStorageEnabled(true);
            webViewPlayDescription.getSettings().setDatabaseEnabled(true);
            webViewPlayDescription.getSettings().setUseWideViewPort(true);
            webViewPlayDescription.getSettings().setJavaScriptEnabled(true);
            webViewPlayDescription.getSettings().setSupportZoom(false);
            // Raw HTML is never passed through checkUrl, because appending query parameters would
            // corrupt the markup.
            if (!isLoadLocalHtml && !rechargeManager.alipayType.equals(urlType))
                linkUrl = checkUrl(linkUrl, true);
            if (rechargeManager.alipayType.equals(urlType)) {
                // The empty base URL and the text/html type make the WebView render linkUrl itself
                // as a document instead of fetching it.
                webViewPlayDescription.loadDataWithBaseURL("", linkUrl, "text/html", "UTF-8", "");
            } else if (!AcceptCheckListener.isNetworkAvailable(this) && !isLoadLocalHtml) {
                // Offline, an asset page is shown instead; untitled=true selects the titlewifi
                // variant, and onPageFinished then hands the real URL to that page's nonet script.
                if (linkUrl.contains("untitled=true")) {
                    webViewPlayDescription.loadUrl("file:///android_asset/titlewifi.html");
                } else {
                    webViewPlayDescription.loadUrl("file:///android_asset/wifi.html");
                }
            } else {
                webViewPlayDescription.loadUrl(linkUrl);
            }

            // Pages reach the bridge as window.webCallLocal; its methods run off the main thread,
            // so it is given handler to post UI work back.
            webViewPlayDescription.addJavascriptInterface(new WebCallLocal(handler), "webCallLocal");
            WebViewHelper.configure(webViewPlayDescription);

            webViewPlayDescription.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar is filled and hidden; any lower value shows it again, so a
                    // new navigation brings the bar back.
                    if (newProgress == 100) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() == View.GONE)
                            progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });

            webViewPlayDescription.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Pages that need a user mark their URL with appToHtmlIfLogin=true;
                    // turnToClientLogin opens the login screen only if nobody is logged in.
                    if (url.contains("appToHtmlIfLogin=true")) {//popup login
                        turnToClientLogin();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtils.log("TGA", "url ==" + url);
                    // Kept so onResume can tell whether the last intercepted URL asked for
                    // h5Refresh=true.
                    currentLinkUrl = url;
                    // Closing markers call finish but the method carries on, so the load decision
                    // still falls to the default at the end.
                    if (url.contains("closeWebView=true") || (url.contains("mainClient=true")) || ("qmcai://headBack").equals(url)) {
                        finish();
                    } else if (url.contains("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.contains("newWebview=true")) {
                        String checkUrl = checkUrl(url, false);
                        turnToH5(checkUrl);
                        return true;
                    } else if (url.contains("alipays://")) {
                        try {
                            Intent intent;
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            finish();
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                    // Every followed link re-decides video mode, so leaving a video page hides the
                    // video back button again.
                    if (url.contains("h5Video=true") && AcceptCheckListener.isNetworkAvailable(context)) {
                        initH5VideoView();
                    } else {
                        videoBackButton.setVisibility(View.GONE);
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Pages with clientLogin in their URL receive user credentials once loaded,
                    // subject to the app-page check in getH5Login.
                    if (url.contains("clientLogin")) {
                        getH5Login();
                    }
                    // Runs for server nonet pages and both offline asset pages: the page's nonet
                    // script receives the original URL with newWebview=true removed plus
                    // nonet=false, e.g. linkUrl a?x=1 gives a?x=1&nonet=false and linkUrl a gives
                    // a?nonet=false.
                    if (url.contains("nonet") || url.contains("android_asset/wifi.html") || url.contains("android_asset/titlewifi.html")) {
                        String changeUrl = changeUrl();
                        LogUtils.log("DD == ", changeUrl);
                        if (linkUrl.contains("?")) {
                            webViewPlayDescription.loadUrl("javascript:nonet('" + changeUrl + "&nonet=false')");
                        } else {
                            webViewPlayDescription.loadUrl("javascript:nonet('" + changeUrl + "?nonet=false')");
                        }
                        // Drops the WebView history so going back cannot return to entries from
                        // before the offline page.
                        webViewPlayDescription.clearHistory();
                    }
                    // Forces NetChange to report the current network again to each newly loaded
                    // page, whatever was sent before.
                    resetNetState();
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling stops the load of any page whose certificate fails validation; no
                    // override is offered.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Blanks the error body first, then swaps in the offline asset page, which
                    // onPageFinished then feeds the retry URL.
                    view.loadUrl("javascript:document.body.innerHTML=\"\" ");
                    if (failingUrl.contains("untitled=true")) {
                        webViewPlayDescription.loadUrl("file:///android_asset/titlewifi.html");
                    } else
                        webViewPlayDescription.loadUrl("file:///android_asset/wifi.html");
                }
            });
        }

    }

    final void turnToClientLogin() {
        // Request code 1002 routes the login result to onActivityResult, which calls getH5Login on
        // RESULT_OK.
        if (!userUtils.isLoggedIn()) {
            Intent intent = new Intent(PassActionDetailActivity.this, UserLoginActivity.class);
            startActivityForResult(intent, 1002);

        }
    }

    /**
     * Removes the newWebview=true marker from linkUrl for the nonet retry URL:
     * a?x=1&newWebview=true gives a?x=1, a?newWebview=true&x=1 gives a?x=1, a?newWebview=true
     * gives a; any other URL comes back unchanged.
     */
    final String changeUrl() {
        if (linkUrl.contains("&newWebview=true")) {
            return linkUrl.toString().trim().replace("&newWebview=true", "");
        } else if (linkUrl.contains("?newWebview=true")) {
            if (linkUrl.contains("newWebview=true&"))
                return linkUrl.toString().trim().replace("newWebview=true&", "");
            else
                return linkUrl.toString().trim().replace("?newWebview=true", "");
        }
        return linkUrl;

    }

    /**
     * 设置标题
     */
    private void setTitleName() {
        LogUtils.log("linkUrl = ", linkUrl);
        if (!TextUtils.isEmpty(linkUrl)) {
            // With h5ControlTitle=true the title stays empty until the page sends one through
            // setData.
            if (linkUrl.contains("h5ControlTitle=true")) {//H5控制标题。若H5未将标题返回到客户端，此时客户端为空
                centerTopTitle.setText("");
            } else {
                if (TextUtils.isEmpty(titleName)) {
                    centerTopTitle.setText("");
                } else {
                    centerTopTitle.setText(titleName);
                }
            }
            // backH5Control=true routes back presses to the page's clientBack script, so a
            // separate Close text that always finishes is shown, except on the first screen.
            if (linkUrl.contains("backH5Control=true")) {  //H5控制返回
                if (isFromMainActivity) {
                    leftTopTextView.setVisibility(View.GONE);
                } else {
                    leftTopTextView.setVisibility(View.VISIBLE);
                    leftTopTextView.setText("关闭");
                    leftTopTextView.setTextSize(16);
                    leftTopTextView.setOnClickListener(this);
                }
            }
        }
    }

    final String checkUrl(String url, boolean isFlag) {
        String checkUrl = url;
        try {
            String flag = "?";
            if (!url.contains("?")) {
                checkUrl = checkUrl + flag;
            }
            if (!checkUrl.contains("version")) {
                if (checkUrl.endsWith(flag)) {
                    checkUrl = checkUrl + "version=" + AppConfig.appVersion;
                } else {
                    checkUrl = checkUrl + "&version=" + AppConfig.appVersion;
                }
            }
            if (!checkUrl.contains("channel"))
                checkUrl = checkUrl + "&channel=" + shellRW.getString("phoneInfo", "channel", "");
            if (!checkUrl.contains("productName"))
                checkUrl = checkUrl + "&productName=" + AppConfig.appChannelCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkUrl;
    }

    /**
     * Starts another instance of this activity, so every new page gets its own stack entry and its
     * own back handling.
     */
    final void turnToH5(String checkUrl) {
        Intent intentPage;
        intentPage = new Intent();
        intentPage.setClass(PassActionDetailActivity.this, PassActionDetailActivity.class);
        intentPage.putExtra("linkUrl", checkUrl);
        startActivity(intentPage);
    }

    final void openOrColseWebView(Bundle bundle, String type) {
        // Type open uses the url from the bundle as given, without checkUrl; close finishes this
        // page; other values do nothing.
        if ("open".equals(type)) {
            String url = bundle.getString("url");
            turnToH5(url);
        } else if ("close".equals(type)) {
            finish();
        }
    }

    /**
     * Created on the main thread at field initialisation, so messages posted by WebCallLocal from
     * the bridge thread are handled on the main thread where views may be changed; any exception
     * is printed and dropped.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle;
                String type;
                boolean isHidden;

                switch (msg.what) {
                    case SET_TOP_TITLE: // 设置顶部标题
                        bundle = msg.getData();
                        String title = bundle.getString("titleName");
                        centerTopTitle.setText(title);
                        break;
                    case HIDE_TOP_VIEW: // 设置是否隐藏顶部标题
                        bundle = msg.getData();
                        type = bundle.getString("type");
                        isHidden = bundle.getBoolean("hide");
                        // Only type "1" toggles the top bar.
                        if ("1".equals(type)) {
                            if (isHidden) {
                                topView.setVisibility(View.GONE);
                            } else {
                                topView.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case SET_H5_VIDEO: // 设置H5视频页面右上角关闭按钮是否显示
                        bundle = msg.getData();
                        type = bundle.getString("type");
                        isHidden = bundle.getBoolean("hide");
                        // On video pages hide=true means the video went full screen: the back
                        // button is hidden, the window goes full screen and the page is told
                        // through appSetJs with type "5"; hide=false shows the button and clears
                        // FLAG_FULLSCREEN, since setFlags with value 0 and that mask turns the
                        // flag off.
                        if (linkUrl.contains("h5Video=true")) {
                            if (isHidden) {
                                videoBackButton.setVisibility(View.GONE);
                                delayOperation();
                                String callBack = publicMethod.buildNetStateJson("5", null);
                                webViewPlayDescription.loadUrl("javascript:appSetJs('" + callBack + "')");
                            } else {
                                videoBackButton.setVisibility(View.VISIBLE);
                                getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                        } else {
                            if ("1".equals(type)) {
                                if (isHidden) {
                                    topView.setVisibility(View.GONE);
                                } else {
                                    topView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case SET_H5_VIDEO_FULLSCREEN: // 设置H5视频页面全屏
                        bundle = msg.getData();
                        isHidden = bundle.getBoolean("hide");
                        if (isHidden) {
                            delayOperation();
                        } else {
                            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                        break;
                    case SETNEWORCLOSEWEBVIEW: {
                        bundle = msg.getData();
                        type = bundle.getString("type");
                        String behavior = bundle.getString("behavior");
                        // The bundle's behavior string, open or close, selects the action in
                        // openOrColseWebView.
                        openOrColseWebView(bundle, behavior);
                    }

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ;
    };

    /**
     * Builds a JSON string with type and netState fields, e.g. ("3", "wifi") gives an object with
     * type 3 and netState wifi; a put failure is printed and whatever was added is still returned.
     */
    private String splitNetStateParameter(String messageType, String netState) {
        JSONObject jsonObjectNetState = new JSONObject();
        try {
            jsonObjectNetState.put("type", messageType);
            jsonObjectNetState.put("netState", netState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObjectNetState.toString();
    }

    /**
     * Set only in shouldOverrideUrlLoading, so it stays empty until the first intercepted link.
     */
    String currentLinkUrl = "";

    /**
     * H5方法与客户端交互
     */
    public final class WebCallLocal {
        /**
         * The activity's handler, used to move requests that change views onto the main thread.
         */
        public Handler handler;

        public WebCallLocal(Handler handler) {
            this.handler = handler;
        }

        @JavascriptInterface
        public void jsSetApp(String report) {
            try {
                JSONObject result = new JSONObject(report);
                LogUtils.log("yyy", "==result=" + report);
                String type = result.getString("type");
                if ("1".equals(type)) { //视频全屏和显示关闭H5视频返回键
                    boolean hide = result.getBoolean("hide");
                    Message msg = handler.obtainMessage();
                    msg.what = SET_H5_VIDEO;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putBoolean("hide", hide);
                    msg.setData(bundle);
                    msg.sendToTarget();// 给handler发送消息
                } else if ("3".equals(type)) { //视频全屏和非全屏播放
                    boolean hide = result.getBoolean("hide");
                    Message msg = handler.obtainMessage();
                    msg.what = SET_H5_VIDEO_FULLSCREEN;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putBoolean("hide", hide);
                    msg.setData(bundle);
                    msg.sendToTarget();// 给handler发送消息

                } else if ("17".equals(type)) { //是否真开webview或关闭webview
                    String behavior = result.getString("behavior");
                    Message msg = handler.obtainMessage();
                    msg.what = SETNEWORCLOSEWEBVIEW;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("behavior", behavior);
                    // The url key is read only for open, so a close request needs no url.
                    if ("open".equals(behavior)) {
                        String url = result.getString("url");
                        bundle.putString("url", url);
                    }
                    msg.setData(bundle);
                    msg.sendToTarget();// 给handler发送消息
                }
                //复制H5公众号
                else if("9".equals(type)){
                    String copyHtml = result.getString("copyHtml");
                    copyPublicNum(copyHtml);
                }
                //JS统一跳转本地页面
                else if("101".equals(type)){
                    String json = result.getString("data");
                    TurnPageBean turnPageBean = JsonUtils.parseObject(json, TurnPageBean.class);
                    // Parses the data string into a TurnPageBean and lets PageRouter open the
                    // matching native page.
                    PageRouter.openPage(PassActionDetailActivity.this.context, true, turnPageBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void setData(String callBackData) {
            try {
                LogUtils.log("yyy", "================callBackData==" + callBackData);
                String titleName = JsonUtils.getValue("titleName", callBackData);
                Message msg = handler.obtainMessage();
                Bundle data = new Bundle();
                data.putString("titleName", titleName);
                msg.setData(data);
                msg.what = SET_TOP_TITLE;
                msg.sendToTarget();// 给handler发送消息
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void copyPublicNum(String text) {
        // The copied text is also used as the clip label; a confirmation toast follows.
        ClipboardManager clipboard =
                (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(context,"复制成功");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver, loads about:blank before destroy to stop page activity, and
        // nulls the field so the null checks in back, onKeyDown and onBackPressed see the
        // destroyed view.
        super.onDestroy();
        try {
            unRegReceiver();
            if (webViewPlayDescription != null) {
                webViewPlayDescription.clearCache(true);
                webViewPlayDescription.loadUrl("about:blank");
                webViewPlayDescription.removeCallbacks(null);
                webViewPlayDescription.clearFormData();
                webViewPlayDescription.destroy();
                webViewPlayDescription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置全屏
     */
    final void delayOperation() {
        // Same flag value in both arguments sets FLAG_FULLSCREEN; the reverse call with value 0
        // elsewhere clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Tried in order: the page's own back script when linkUrl has backH5Control=true, then WebView
     * history, then finish; the keyboard is hidden in every case.
     */
    public void back() {
        try {
            if (webViewPlayDescription != null && linkUrl.contains("backH5Control=true")) {
                useH5Back();
            } else if (webViewPlayDescription != null && webViewPlayDescription.canGoBack()) {
                webViewPlayDescription.goBack();
            } else {
                finish();
            }
            AppUtil.hideKeyboard(commonBackBtn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Close text and the video back button both finish directly, while the top back button
     * follows back().
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonBackBtn:
                back();
                break;
            case R.id.leftTopTextView:
                finish();
                break;
            case R.id.videoBackButton:
                AppUtil.hideKeyboard(centerTopTitle);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes first to the page when it owns back navigation, then to WebView
        // history; when neither applies, the default key handling leads on to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewPlayDescription != null
                && !TextUtils.isEmpty(linkUrl) && linkUrl.contains("backH5Control=true")) {
            useH5Back();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewPlayDescription != null
                && webViewPlayDescription.canGoBack()) {
            webViewPlayDescription.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last exit warning; it starts at 0, so the first press always shows the warning.
     */
    private long backPressed;

    @Override
    public void onBackPressed() {
        // On the first screen exit needs two presses within 3000 ms: a press at 10000 ms records
        // the time, a press at 12000 ms exits because 10000 + 3000 > 12000, and a press at 14000
        // ms only warns again. WebView databases are cleared before exiting.
        if (isFromMainActivity) {// 退出app应用
            if (backPressed + 3000L > System.currentTimeMillis()) {
                qmActivityManager.clearWebViewDatabases(context);
                super.onBackPressed();
            } else {
                ToastUtils.show(this, R.string.exit_app);
                backPressed = System.currentTimeMillis();
            }
        } else {
            if (webViewPlayDescription != null && webViewPlayDescription.canGoBack()) {
                webViewPlayDescription.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    public void useH5Back() {
        String url = webViewPlayDescription.getUrl();
        LogUtils.log("yyy", "url=" + url);
        // Offline asset pages and mainClient=true pages are handled natively through
        // onBackPressed; any other page is asked to go back by calling its clientBack script.
        if (!TextUtils.isEmpty(url) && (url.contains("android_asset/wifi.html") || url.contains("android_asset/titlewifi.html") || url.contains("mainClient=true"))) {
            onBackPressed();
        } else {
            webViewPlayDescription.loadUrl("javascript:clientBack()");
            LogUtils.log("yyy", "======H5Back======");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page whose last intercepted link carried h5Refresh=true gets its h5Refresh script run
        // on each resume; every resume then sends appSetJs with type "2", and onPause sends type
        // "1".
        if (!TextUtils.isEmpty(currentLinkUrl)) {
            if (currentLinkUrl.contains("h5Refresh=true")) {
                webViewPlayDescription.loadUrl("javascript:h5Refresh()");
            }
        }
        String newCallBack = publicMethod.buildNetStateJson("2", null);
        webViewPlayDescription.loadUrl("javascript:appSetJs('" + newCallBack + "')");
    }

    @Override
    protected void onPause() {
        super.onPause();
        String callBack = publicMethod.buildNetStateJson("1", null);
        webViewPlayDescription.loadUrl("javascript:appSetJs('" + callBack + "')");

    }

    final void getH5Login() {
        // Credentials are pushed only when WebViewHelper.isAppPage accepts the current URL.
        if (!WebViewHelper.isAppPage(webViewPlayDescription.getUrl())) {// 登录信息只交给应用自己后台的页面
            return;
        }
        try {
            // The device model is URL-encoded before being placed inside the quoted JavaScript
            // arguments.
            String model = UrlCodec.encode(Build.MODEL, "UTF-8");
            // The logged-in user comes first; otherwise the last stored user number and token are
            // used only when an auto-login token is stored, else both are sent empty.
            if (userUtils.loadUser() != null) {
                accessToken = userUtils.loadUser().getAccessToken();
                userNo = userUtils.loadUser().getUserNo();
            } else {
                String keyAutologintoken = shellRW.getString("userInfo", "autologintoken", "");
                if (!TextUtils.isEmpty(keyAutologintoken)) {
                    userNo = shellRW.getString("userInfo", "lastuserNo", "");
                    accessToken = shellRW.getString("userInfo", "lastAccessToken", "");
                } else {
                    userNo = "";
                    accessToken = "";
                }
            }
            String imei = ((String) shellRW.getString("userInfo", "imei", ""));
            String deviceToken = shellRW.getString("userInfo", "deviceToken", "");
            // Arguments go in the order user number, access token, device token, imei, model.
            webViewPlayDescription.loadUrl("javascript:clientLogin('" + userNo + "','" + accessToken + "','" + deviceToken + "','" + imei + "','" + model + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void regReceiver() {
        netChangeReceiver = new NetChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netChangeReceiver, filter);
    }

    private void unRegReceiver() {
        if (netChangeReceiver != null) {
            unregisterReceiver(netChangeReceiver);
        }
    }

    final void resetNetState() {
        // Setting all three latches true makes the next NetChange report whatever state is
        // current.
        is3gConnected = true;
        isWiFiConnected = true;
        isNoNetConnected = true;
        NetChange();
    }

    /**
     * Mobile is checked before Wi-Fi, so when both report connected the page hears 3g. Each branch
     * sends only if its latch is true, then clears its own latch and sets the others: two Wi-Fi
     * broadcasts in a row send wifi once, and a later switch to mobile sends 3g once.
     */
    private void NetChange() {
        if (AcceptCheckListener.isMobileConnected(context)) {
            if (is3gConnected) {
                is3gConnected = false;
                isWiFiConnected = true;
                isNoNetConnected = true;
                String callBack = publicMethod.buildNetStateJson("3", "3g");
                webViewPlayDescription.loadUrl("javascript:appSetJs('" + callBack + "')");
            }

        } else if (AcceptCheckListener.isWifiConnected(context)) {
            if (isWiFiConnected) {
                is3gConnected = true;
                isWiFiConnected = false;
                isNoNetConnected = true;
                String callBack = publicMethod.buildNetStateJson("3", "wifi");
                webViewPlayDescription.loadUrl("javascript:appSetJs('" + callBack + "')");
            }
        } else if (isNoNetConnected) {
            is3gConnected = true;
            isWiFiConnected = true;
            isNoNetConnected = false;
            String callBack = publicMethod.buildNetStateJson("3", "nonet");
            webViewPlayDescription.loadUrl("javascript:appSetJs('" + callBack + "')");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1001 and 1002 both push the new login to the page after a successful
        // result; other codes and cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                    getH5Login();
                    break;
            }
        }
    }
}
