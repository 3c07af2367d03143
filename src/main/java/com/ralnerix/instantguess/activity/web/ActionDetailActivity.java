/*
 * Shows an H5 page in a WebView and connects it to the app through a JavaScript bridge. The start
 * URL comes from the intent and is given version, channel and product query parameters. When there
 * is no network, or a load fails, a bundled offline page is shown instead. The page sends JSON
 * commands to webCallLocal.jsSetApp, which ignores them unless WebViewHelper.isAppPage accepts
 * pageUrl, and dispatches on their "type" field. Commands that change views post Messages to
 * handler, which runs on the main thread. The app calls back into the page with javascript: URLs,
 * such as appSetJs for network and lifecycle changes, clientLogin, nonet, clientBack and
 * clientPicSaveSucc.
 */
package com.ralnerix.instantguess.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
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

import util.AppUtil;
import util.BetUtils;
import util.FileDownloader;
import util.FileUtils;
import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;
import util.PageRouter;
import util.UrlCodec;
import util.WebViewHelper;

import bv.CheckBoxClickListener;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.PostMessageHandler;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.PayDispatcher;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.quanmincai.update.DownloadingService;
import com.quanmincai.update.UpdateHelper;
import com.quanmincai.update.UpdateResponse;

import java.util.UUID;

import org.json.JSONObject;

/**
 * h5活动详情页面
 */
public class ActionDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.webViewPlayDescription)
    WebView webViewPlayDescription;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.videoBackButton)
    Button videoBackButton;
    @BindView(R.id.topRightBtn)
    TextView topRightBtn;
    /**
     * Title bar. It is hidden in video mode, and in other pages it is hidden or shown by type "1"
     * bridge requests.
     */
    @BindView(R.id.topView)
    RelativeLayout topView;
    /**
     * Shown as a "关闭" button that finishes the page only when linkUrl carries backH5Control=true.
     */
    @BindView(R.id.leftTopTextView)
    TextView leftTopTextView;

    @Inject
    private UserManager userUtils;

    @Inject
    BetUtils publicMethod;

    @Inject
    private PayDispatcher rechargeManager;

    @Inject
    PreferenceStore shellRW;
    @Inject
    private UserBean userBean;

    // 是否从主页面跳转过来，是则连按两次返回键退出
    public boolean isFromMainActivity = false;

    @Inject
    ActivityStackManager qmActivityManager;

    /**
     * The constants below are Message.what codes read by handler. Bridge methods run on the
     * WebView's background bridge thread, so they post these codes rather than touching views
     * directly.
     */
    private static final int SET_H5_CLIENT_INFO = 4;// 获取H5登录信息

    private static final int SET_H5_TITLE_INFO = 5;// 设置标题信息

    private static final int SET_H5_VIDEO = 6;// 视屏播放

    private static final int SET_H5_VIDEO_FULLSCREEN = 7;// 视频全屏

    private NetChangeReceiver netChangeReceiver;// 网络状态变化广播接收者

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at zero,
     * so the first press can never exit.
     */
    private long backPressed;

    /**
     * Starts as the "linkUrl" intent extra and after initWebView holds the decorated URL. When
     * urlType equals the alipay type it holds raw HTML instead.
     */
    String linkUrl;
    /**
     * Written on the UI thread by onPageStarted and read on the bridge thread by jsSetApp, so
     * volatile is what makes each new value visible there.
     */
    private volatile String pageUrl;// 当前加载的页面，桥只响应应用自己后台的页面
    private String urlType;

    /**
     * Each flag is true while its network state has not yet been reported to the page. NetChange
     * clears the flag it reports and sets the other two, so repeated broadcasts for the same state
     * send nothing.
     */
    private boolean is3gConnected = true;
    private boolean isWiFiConnected = true;
    private boolean isNoNetConnected = true;
    /**
     * When true, initWebView appends no query parameters and does not swap in the offline page.
     */
    private boolean isLoadLocalHtml = false;
    private static final int SETNEWORCLOSEWEBVIEW = 17;// 页面跳转，返回
    private String title = "";// h5 传过来的标题

    /**
     * Routing target set by setTopInfo. A topRightBtn click opens it through PageRouter, and an
     * empty value makes the click do nothing.
     */
    private String point = "";

    /**
     * accessToken and userNo are kept between getH5Login calls. When the user is not logged in
     * they are not reset, so the values from an earlier call are sent again.
     */
    private String accessToken = "";
    private String userNo = "";

    @Override
    protected void initConfig() {
        // getIntentData must run first because initTopView and initWebView both read linkUrl and
        // title.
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
     * A missing extra leaves its field null. turnToH5 sets only "linkUrl", so pages opened from
     * the page itself have a null urlType and title.
     */
    public void getIntentData() {
        Intent intent = getIntent();
        linkUrl = intent.getStringExtra("linkUrl");
        urlType = intent.getStringExtra("urlType");
        title = intent.getStringExtra("title"); // h5 传过来的标题
    }

    private void initTopView() {
        commonBackBtn.setVisibility(View.VISIBLE);
        commonBackBtn.setOnClickListener(this);
        topRightBtn.setOnClickListener(this);

        // An empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            centerTopTitle.setText(title);
        }

        // 有allView参數，则为H5视屏
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("allView=true") && NetworkUtils.isNetworkAvailable(context)) {
            // Video mode needs allView=true and a working network. Otherwise the floating video
            // back button is hidden and the normal title bar stays.
            initH5VideoView();
        } else {
            videoBackButton.setVisibility(View.GONE);
        }
    }

    // 初始化H5视屏显示
    private void initH5VideoView() {
        // In video mode the whole title bar is hidden, and the floating button becomes the only
        // way back; it finishes the page.
        topView.setVisibility(View.GONE);
        videoBackButton.setVisibility(View.VISIBLE);
        videoBackButton.setOnClickListener(this);
    }

    /**
     * The receiver and the close text are set up even when linkUrl is null or empty. In that case
     * no page is loaded and no WebView clients or bridge are installed.
     */
    private void initWebView() {
        regReceiver();
        showCloseText();// backH5Control=true时显示关闭按钮

        if (linkUrl != null && !"".equals(linkUrl)) {
            webViewPlayDescription.setVisibility(View.VISIBLE);
            progressBar.setMax(100);
            webViewPlayDescription.getSettings().setDomStorageEnabled(true);
            webViewPlayDescription.getSettings().setDatabaseEnabled(true);
            webViewPlayDescription.getSettings().setUseWideViewPort(true);
            webViewPlayDescription.getSettings().setJavaScriptEnabled(true);
            webViewPlayDescription.getSettings().setSupportZoom(false);
            // checkUrl is skipped for the alipay type because linkUrl then holds HTML, not an
            // address.
            if (!isLoadLocalHtml && !rechargeManager.alipayType.equals(urlType)) {
                linkUrl = checkUrl(linkUrl, true);
            }
            // pageUrl is seeded before the first load so the bridge check has a value even before
            // onPageStarted fires.
            pageUrl = linkUrl;

            if (rechargeManager.alipayType.equals(urlType)) {
                // With an empty base URL, the HTML string held in linkUrl is rendered directly.
                webViewPlayDescription.loadDataWithBaseURL("", linkUrl, "text/html", "UTF-8", "");
            } else {
                if (!NetworkUtils.isNetworkAvailable(this) && !isLoadLocalHtml) {
                    // The bundled offline page replaces the real address. onPageFinished then
                    // hands the real address to it through nonet().
                    webViewPlayDescription.loadUrl("file:///android_asset/wifi.html");
                } else {
                    webViewPlayDescription.loadUrl(linkUrl);
                }
            }
            // Exposes WebCallLocal to page scripts as window.webCallLocal, so a page calls
            // webCallLocal.jsSetApp(json).
            webViewPlayDescription.addJavascriptInterface(new WebCallLocal(handler), "webCallLocal");

            WebViewHelper.setupWebView(webViewPlayDescription);

            webViewPlayDescription.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Progress 100 hides the bar. Any lower value makes it visible again, so a new
                    // navigation restarts the display.
                    if (progress == 100) {
                        progressBar.setProgress(progress);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(progress);
                    }
                }
            });

            webViewPlayDescription.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // pageUrl follows every navigation start, including redirects, so the bridge
                    // check always tests the page now loading.
                    pageUrl = url;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true tells the WebView this URL was handled here and must not be
                    // loaded in place.
                    boolean isFalg = true;

                    LogUtils.d("TGA", "url ==" + url);
                    // A newWebview=true link opens a new ActionDetailActivity with the decorated
                    // URL, and the current page stays as it is.
                    if (url.contains("newWebview=true")) {// h5 页面跳转
                        url = checkUrl(url, false);
                        turnToH5(url);
                    } else if (url.contains("alipays://")) {
                        // The alipays link is parsed as an intent URI. Adding BROWSABLE and
                        // clearing component and selector limits it to activities that accept
                        // browsable links, and this page finishes once it starts. If parsing or
                        // starting throws, the trace is printed, the page stays open, and true is
                        // still returned.
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For any other URL the default WebViewClient decision applies.
                        isFalg = super.shouldOverrideUrlLoading(view, url);
                    }

                    return isFalg;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (url.contains("nonet") || url.contains("android_asset/wifi.html") || url.contains("android_asset/titlewifi.html")) {
                        String urls = changeUrl();

                        LogUtils.d("DD == ", urls);
                        if (linkUrl.contains("?")) {
                            webViewPlayDescription.loadUrl("javascript:nonet('" + urls + "&nonet=false'" + ")");
                        } else {
                            webViewPlayDescription.loadUrl("javascript:nonet('" + urls + "?nonet=false'" + ")");
                        }
                        webViewPlayDescription.clearHistory();
                    }

                    // After every finished load all three flags are reset, so the current network
                    // state is announced once to the newly loaded page.
                    resetNetState();
                }

                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    // 证书校验失败时不继续加载
                    handler.cancel();
                }

                // The body is blanked first so the broken content does not stay visible, and then
                // the bundled offline page replaces it.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // 解决web端网络加载失败后，需要自己再清楚网页内容的问题
                    view.loadUrl("javascript:document.body.innerHTML=\"\" ");
                    webViewPlayDescription.loadUrl("file:///android_asset/wifi.html");
                }
            });

        }
    }

    /**
     * The stored handler is the activity's handler passed in from initWebView, and the helper
     * methods called from jsSetApp post to that same instance.
     */
    @SuppressLint("JavascriptInterface")
    public final class WebCallLocal {

        public Handler handler;

        public WebCallLocal(Handler handler) {
            this.handler = handler;
        }

        @JavascriptInterface
        public void setData(String data) {
        }

        /**
         * Runs on the WebView's bridge thread, not the main thread. A payload without "type"
         * throws JSONException, which is caught and printed, and types not listed here are
         * ignored.
         */
        @JavascriptInterface
        public void jsSetApp(String result) {
            // Checked before anything else, so commands from a page that isWebViewHelper.isAppPage
            // rejects have no effect at all.
            if (!WebViewHelper.isAppPage(pageUrl)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                LogUtils.d("yyy", "==result=" + result);
                String type = jsonObject.getString("type");

                if ("1".equals(type)) {
                    // Type "1" shows or hides the title bar, or in video mode switches fullscreen.
                    hideTopView(jsonObject, type);
                } else if ("2".equals(type)) {// 关闭充值
                    // Type "2" finishes the page and returns RESULT_OK with rechargeSuccess=true
                    // to the caller.
                    closeActivity(true);
                } else if ("3".equals(type)) {
                    // Type "3" switches the window's fullscreen flag through handler.
                    hideStatusBar(jsonObject, type);
                } else if ("9".equals(type)) {// 复制公众号html
                    copyPublicNum(jsonObject);
                } else if ("11".equals(type)) {// 清除登录信息
                    clearLastLoginInfo(jsonObject);
                } else if ("12".equals(type)) {// 下载apk
                    downLoadApk(jsonObject);
                } else if ("15".equals(type)) {
                    // Type "15" saves an image, and the download runs right here on the bridge
                    // thread.
                    dowonloadPicture(jsonObject);
                } else if ("17".equals(type)) {
                    // Type "17" opens a new page or closes this one through handler.
                    openOrClose(jsonObject, type);
                } else if ("101".equals(type)) {
                    /**
                     * 页面，量彩界面跳转
                     */
                    String data = jsonObject.getString("data");
                    // For type "101", "data" is itself a JSON string. It is decoded into a
                    // TurnPageBean and routed by PageRouter.
                    TurnPageBean bean = JsonUtils.fromJson(data, TurnPageBean.class);
                    PageRouter.openPage(context, true, bean);
                } else if ("102".equals(type)) {
                    // h5 获取客户端信息
                    setH5ClientInfo();
                } else if ("103".equals(type)) {
                    // h5 调用客户端接口设置标题
                    setTopInfo(jsonObject);
                } else if ("105".equals(type)) {
                    // 不处理
                } else if ("106".equals(type)) {
                    // 清除webView历史记录 (a WebView method: on the UI thread, not the bridge thread)
                    runOnUiThread(new Runnable() {
                        // Type "106" clears history on the UI thread. The null check covers a page
                        // already destroyed, because onDestroy sets the field to null.
                        @Override
                        public void run() {
                            if (webViewPlayDescription != null) {
                                webViewPlayDescription.clearHistory();
                            }
                        }
                    });
                } else if ("107".equals(type)) {
                    // Type "107" runs a general action; currently only "call" is handled.
                    handleCommonMethod(jsonObject);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the login page with request code 1002, and only when no user is logged in.
     */
    private void turnToClientLogin() {
        if (userUtils.isLoggedIn() == false) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Removes the newWebview=true marker from linkUrl. "x?a=1&newWebview=true" becomes "x?a=1",
     * and "x?newWebview=true&a=1" becomes "x?a=1". "x?newWebview=true" becomes "x", and a URL
     * without the marker is returned unchanged.
     */
    final String changeUrl() {
        String ballUrl = linkUrl;
        if (linkUrl.contains("&newWebview=true")) {
            String fileUrl = linkUrl.toString().trim();
            ballUrl = fileUrl.replace("&newWebview=true", "");
        } else {
            if (linkUrl.contains("?newWebview=true")) {
                if (linkUrl.contains("newWebview=true&")) {
                    String nurl = linkUrl.toString().trim();
                    ballUrl = nurl.replace("newWebview=true&", "");
                } else {
                    String fileUrl = linkUrl.toString().trim();
                    ballUrl = fileUrl.replace("?newWebview=true", "");
                }
            }
        }

        return ballUrl;
    }

    /**
     * The FLAG_FULLSCREEN set here is undone elsewhere with setFlags(0, FLAG_FULLSCREEN).
     */
    final void delayOperation() {
        // 全屏化
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    // 左上角关闭按钮绘制
    private void showCloseText() {
        // Only pages with backH5Control=true get the close text. Those same pages have their back
        // actions sent to the page through useH5Back.
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("backH5Control=true")) {
            leftTopTextView.setVisibility(View.VISIBLE);
            leftTopTextView.setText("关闭");
            leftTopTextView.setTextSize(15);
            leftTopTextView.setOnClickListener(this);
        }
    }

    final String checkUrl(String url, boolean isH5AddVersion) {
        try {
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
                url += "&channel=" + shellRW.getString("phoneInfo", "channel", "");
            }

            if (!url.contains("productName")) {
                url += "&productName=" + AppConfig.appChannelCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    // H5跳转
    final void turnToH5(String url) {
        // Only "linkUrl" is passed, so the new page has no preset title and no urlType.
        Intent intent = new Intent();
        intent.setClass(this, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        startActivity(intent);
    }

    // 获取H5登陆信息
    private void setH5ClientInfo() {
        // Getting the login data takes no arguments. The message exists only so that getH5Login,
        // which calls WebView.loadUrl, runs on the main thread.
        Message msg = handler.obtainMessage();
        msg.what = SET_H5_CLIENT_INFO;
        msg.setData(new Bundle());
        msg.sendToTarget();
    }

    /**
     * Built without a Looper argument, so it is bound to the thread that creates the activity,
     * which is the main thread. Any exception inside a case is printed and that message is
     * dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case SET_H5_CLIENT_INFO:
                        getH5Login();
                        break;
                    case SET_H5_TITLE_INFO:// 设置标题信息
                        Bundle bundle = msg.getData();
                        String title = bundle.getString("title");
                        boolean isShowRightBtn = bundle.getBoolean("btnShow");
                        String btnText = bundle.getString("btnText");
                        setTopViewInfo(title, isShowRightBtn, btnText);
                        break;
                    case SET_H5_VIDEO:// 视频播放
                        Bundle bundle1 = msg.getData();

                        String type = bundle1.getString("type");
                        boolean hide = bundle1.getBoolean("hide");

                        // Video mode example: hide=true hides the floating button, sets fullscreen
                        // and sends appSetJs with type "5". hide=false shows the button again and
                        // clears fullscreen.
                        if (linkUrl.contains("allView=true")) {
                            if (hide) {
                                videoBackButton.setVisibility(View.GONE);
                                delayOperation();
                                webViewPlayDescription.loadUrl("javascript:appSetJs('" + publicMethod.buildNetStateJson("5", null) + "')");
                            } else {
                                videoBackButton.setVisibility(View.VISIBLE);
                                // setFlags(0, mask) clears only the fullscreen bit and leaves the
                                // other window flags as they are.
                                getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                        } else {
                            // Outside video mode only type "1" toggles the title bar. jsSetApp
                            // passes "1" from hideTopView, so type-1 requests always reach this
                            // branch.
                            if ("1".equals(type)) {
                                if (hide) {
                                    topView.setVisibility(View.GONE);
                                } else {
                                    topView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case SET_H5_VIDEO_FULLSCREEN:// 视频全屏显示
                        Bundle bundle2 = msg.getData();
                        boolean fullScreen = bundle2.getBoolean("hide");
                        if (fullScreen) {
                            delayOperation();
                        } else {
                            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                        break;
                    case SETNEWORCLOSEWEBVIEW:
                        Bundle bundle3 = msg.getData();
                        String type1 = bundle3.getString("type");
                        String behavior = bundle3.getString("behavior");
                        openOrColseWebView(bundle3, behavior);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * An empty title keeps the current text. The button text is replaced only when non-empty, so
     * an empty btnText keeps the button's previous label.
     */
    final void setTopViewInfo(String title, boolean isShowRightBtn, String btnText) {
        if (!TextUtils.isEmpty(title)) {
            centerTopTitle.setText(title);
        }

        if (isShowRightBtn) {
            topRightBtn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(btnText)) {
                topRightBtn.setText(btnText);
            }
        } else {
            topRightBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 关闭/开启 页面
     */
    final void openOrColseWebView(Bundle bundle, String behavior) {
        // Behaviours other than "open" and "close" are ignored.
        if ("open".equals(behavior)) {
            String url = bundle.getString("url");
            turnToH5(url);
        } else if ("close".equals(behavior)) {
            finish();
        }
    }

    /**
     * Builds a string such as {"type":"3","netState":"wifi"}. A put failure is printed, and
     * whatever was already added is returned.
     */
    private String splitNetStateParameter(String type, String state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("netState", state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    // 复制公众号
    private void copyPublicNum(JSONObject object) {
        // The same copyHtml string is both the clip label and the clip text. A missing key means
        // nothing is copied and no toast is shown.
        try {
            String html = object.getString("copyHtml");
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(html, html));
            ToastUtils.show(context, "复制成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭页面
     */
    private void closeActivity(boolean isSuccess) {
        // Only the success path sets a result. When isSuccess is false the caller gets the default
        // result.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("rechargeSuccess", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 清除登录信息，最近登陆的用户
     */
    private void clearLastLoginInfo(JSONObject jsonObject) {
        // The postMessage action runs before clearUserSession. A missing "postMessage" key throws
        // first, so in that case the session is not cleared either.
        try {
            String postMessage = jsonObject.getString("postMessage");
            PostMessageHandler postMessageHandler = PostMessageHandler.create(context, postMessage);
            postMessageHandler.execute();
            publicMethod.clearUserSession();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For "open", a missing "url" throws before the message is posted, so nothing happens. For
     * "close" no URL is read.
     */
    private void openOrClose(JSONObject object, String type) {
        try {
            String behavior = object.getString("behavior");
            Message msg = handler.obtainMessage();
            msg.what = SETNEWORCLOSEWEBVIEW;
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("behavior", behavior);
            if ("open".equals(behavior)) {
                String url = object.getString("url");
                bundle.putString("url", url);
            }

            msg.setData(bundle);
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏或者显示标题栏
     */
    private void hideTopView(JSONObject object, String type) {
        // The handler reads "type" and "hide" from the bundle. A missing or non-boolean "hide"
        // throws, and nothing is posted.
        try {
            boolean isHide = object.getBoolean("hide");
            Message msg = handler.obtainMessage();
            msg.what = SET_H5_VIDEO;
            Bundle bundle = new Bundle();

            bundle.putString("type", type);
            bundle.putBoolean("hide", isHide);

            msg.setData(bundle);
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏或者显示状态栏
     */
    private void hideStatusBar(JSONObject object, String type) {
        // Posts SET_H5_VIDEO_FULLSCREEN. The handler reads only "hide", so the "type" put here is
        // carried but not used.
        try {
            boolean isHide = object.getBoolean("hide");
            Message msg = handler.obtainMessage();
            msg.what = SET_H5_VIDEO_FULLSCREEN;
            Bundle bundle = new Bundle();

            bundle.putString("type", type);
            bundle.putBoolean("hide", isHide);

            msg.setData(bundle);
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载apk
     */
    private void downLoadApk(JSONObject object) {
        // Requests whose url does not contain ".apk" are dropped silently. An empty prompt text is
        // passed to startOrDownApp.
        try {
            String fileUrl = object.getString("url");
            String appPackage = object.getString("packageUrl");
            if (fileUrl.contains(".apk")) {
                ActionDetailActivity.startOrDownApp(context, appPackage, fileUrl, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an intent URI through browsable activities and finishes this page. An empty url does
     * nothing, and a parse or start failure leaves the page open.
     */
    private void downLoadExternalApk(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the bridge thread, so a blocking download does not stall the UI. Every result is
     * reported back through the runOnUiThread helpers. Each saved file gets a random UUID name, so
     * repeated saves never overwrite each other.
     */
    private void dowonloadPicture(JSONObject object) {
        try {
            String imgUrl = object.getString("imgSrc");
            if ("base64".equals(object.getString("imgType"))) {
                // Data URI example: for "data:image/png;base64,AAAA" the suffix is the text
                // between the first "/" and the first ";", here "png". The bytes are decoded from
                // everything after "base64,".
                String fileSuffix = imgUrl.substring(imgUrl.indexOf("/") + 1, imgUrl.indexOf(";"));
                byte[] bytes = Base64.decode(imgUrl.split("base64,")[1].getBytes(), Base64.DEFAULT);
                Bitmap photoBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                String fileName = UUID.randomUUID().toString() + "." + fileSuffix;
                // The bitmap is saved at quality 100. An empty returned path counts as failure.
                String picPath = CheckBoxClickListener.saveBitmap(photoBitmap, 100, CheckBoxClickListener.savePath, fileName);
                if (!TextUtils.isEmpty(picPath)) {
                    downloadSuccess(CheckBoxClickListener.savePath + fileName);
                } else {
                    downloadFail();
                }
            } else {
                // The target folder is created if needed before FileDownloader writes a .jpg into
                // it.
                FileUtils.ensureDir(CheckBoxClickListener.savePath);
                String fileName = UUID.randomUUID().toString() + ".jpg";
                FileDownloader fileDownloader = new FileDownloader(CheckBoxClickListener.savePath, false);
                if (fileDownloader.download(imgUrl, fileName)) {
                    downloadSuccess(CheckBoxClickListener.savePath + fileName);
                } else {
                    downloadFail();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Called on the JavaScript bridge thread: the page and the toast are reached on the UI thread,
    // where the page may already be closed (onDestroy clears webViewPlayDescription).
    private void downloadSuccess(final String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webViewPlayDescription != null) {
                    webViewPlayDescription.loadUrl("javascript:clientPicSaveSucc('succ')");
                }
                ToastUtils.show(context, "已成功保存到手机相册");
                // Scanning the saved file lets gallery apps list it.
                notifyPhotoAlbum(filePath);
            }
        });
    }

    /**
     * Reports 'fail' to the page with the same null check as downloadSuccess.
     */
    private void downloadFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webViewPlayDescription != null) {
                    webViewPlayDescription.loadUrl("javascript:clientPicSaveSucc('fail')");
                }
                ToastUtils.show(context, "保存失败，请重试");
            }
        });
    }

    /**
     * The completion callback is empty, so a failed scan goes unreported.
     */
    private void notifyPhotoAlbum(String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    /**
     * "point" is written straight from the bridge thread, while the title and button go through
     * handler. When btnShow is false, btnText stays "" and point keeps its earlier value.
     */
    private void setTopInfo(JSONObject object) {
        try {
            String title = object.getString("title");
            String btnText = "";
            boolean isShowRightBtn = object.getBoolean("btnShow");
            if (isShowRightBtn) {
                btnText = object.getString("btnText");
                point = object.getString("point");
            }
            Message msg = handler.obtainMessage();
            msg.what = SET_H5_TITLE_INFO;
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putBoolean("btnShow", isShowRightBtn);
            bundle.putString("btnText", btnText);
            msg.setData(bundle);
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only "call" is handled. ACTION_DIAL opens the dialer with the number filled in and does not
     * place the call. An empty number does nothing.
     */
    private void handleCommonMethod(JSONObject object) {
        try {
            String behavior = object.getString("behavior");
            if ("call".equals(behavior)) {
                String phoneNum = object.getString("phone");
                if (!TextUtils.isEmpty(phoneNum)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动安装完成的应用或下载应用
     *
     * @param curActivity 当前上下文
     * @param packageName 包名
     * @param url         下载地址
     * @param context     下载安装前提示语
     */
    public static void startOrDownApp(Context curActivity, String packageName, String url, String context) {
        // A packageName equal to this app's own package never launches anything and falls through
        // to the download path.
        Intent installedApp = null;
        if (!TextUtils.isEmpty(packageName)) {
            if (!packageName.equals(curActivity.getPackageName())) {
                installedApp = curActivity.getPackageManager().getLaunchIntentForPackage(packageName);
            }
        }
        if (installedApp != null) {
            curActivity.startActivity(installedApp);
        } else {
            // UpdateHelper.downloading stops a second download service from starting. The
            // "正在下载中..." toast is shown either way.
            if (UpdateHelper.downloading == false) {
                startDownService(curActivity, url, context);
            }
            ToastUtils.show(curActivity, "正在下载中...");
        }

    }

    /**
     * Always requests updateType 1. Any failure while building or starting the service is printed
     * and ignored.
     */
    private static void startDownService(Context curActivity, String url, String context) {
        try {
            UpdateResponse updateResponse = getUpdateResponse(url, context, 1);
            Intent service = new Intent(curActivity, DownloadingService.class);
            service.putExtra("updateResponse", updateResponse);
            curActivity.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty MD5 string and the "pushDown" download type are fixed. The version sent is the
     * running app's AppConfig.appVersion.
     */
    public static UpdateResponse getUpdateResponse(String url, String updateContext, int updateType) {
        UpdateResponse updateResponse = new UpdateResponse();
        updateResponse.setCurrentVersion(AppConfig.appVersion);
        updateResponse.setDownLoadUrl(url);
        updateResponse.setMd5Str("");
        updateResponse.setDownloadType("pushDown");
        updateResponse.setUpdateContext(updateContext);
        updateResponse.setUpdateType(updateType);
        return updateResponse;
    }


    /**
     * Each connectivity broadcast runs NetChange. Because of the flags, only a real change of
     * state reaches the page.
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
     * Setting all three flags makes the next NetChange report the current state even if it has not
     * changed.
     */
    final void resetNetState() {
        is3gConnected = true;
        isWiFiConnected = true;
        isNoNetConnected = true;
        NetChange();
    }

    /**
     * Mobile is checked before Wi-Fi, so "3g" wins when both report connected. Example: Wi-Fi,
     * then Wi-Fi, then no network sends "wifi" and then "nonet", once each.
     */
    private void NetChange() {
        try {
            if (webViewPlayDescription != null) {
                if (NetworkUtils.isMobileConnected(context)) {
                    if (is3gConnected) {
                        is3gConnected = false;
                        isWiFiConnected = true;
                        isNoNetConnected = true;
                        webViewPlayDescription.loadUrl("javascript:appSetJs('" + publicMethod.buildNetStateJson("3", "3g") + "')");
                    }
                } else if (NetworkUtils.isWifiConnected(context)) {
                    if (isWiFiConnected) {
                        is3gConnected = true;
                        isWiFiConnected = false;
                        isNoNetConnected = true;
                        webViewPlayDescription.loadUrl("javascript:appSetJs('" + publicMethod.buildNetStateJson("3", "wifi") + "')");
                    }
                } else {
                    if (isNoNetConnected) {
                        is3gConnected = true;
                        isWiFiConnected = true;
                        isNoNetConnected = false;
                        webViewPlayDescription.loadUrl("javascript:appSetJs('" + publicMethod.buildNetStateJson("3", "nonet") + "')");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered at runtime for CONNECTIVITY_CHANGE. onDestroy unregisters it through
     * unRegReceiver.
     */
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


    /**
     * The receiver is unregistered before the WebView is torn down. Setting the field to null
     * afterwards makes later NetChange calls and posted UI runnables skip it.
     */
    @Override
    protected void onDestroy() {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoBackButton:// 视屏下的返回按钮
                // Hiding the keyboard before finishing keeps the soft keyboard from staying open
                // over the previous screen.
                AppUtil.hideKeyboard(centerTopTitle);
                finish();
                break;
            case R.id.commonBackBtn:
                back();
                break;
            case R.id.leftTopTextView:// 点击H5中的关闭按钮
                finish();
                break;
            case R.id.topRightBtn:
                // The button routes only when setTopInfo supplied a non-empty point.
                if (!TextUtils.isEmpty(point)) {
                    TurnPageBean bean = new TurnPageBean();
                    bean.setPoint(point);
                    PageRouter.openPage(context, true, bean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same order as onKeyDown. Pages with backH5Control=true get clientBack(), otherwise
     * the WebView history is used, and the activity finishes only when there is no history.
     */
    public void back() {
        try {
            if (webViewPlayDescription != null && linkUrl.contains("backH5Control=true")) {// 通知h5返回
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
     * Returns true when the back key was consumed by the page or by WebView history. Other keys,
     * and a back key with nothing to go back to, go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isFlag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewPlayDescription != null
                && !TextUtils.isEmpty(linkUrl) && linkUrl.contains("backH5Control=true")) {// 通知h5返回
            useH5Back();
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewPlayDescription != null && webViewPlayDescription.canGoBack()) {
            webViewPlayDescription.goBack();
        } else {
            isFlag = super.onKeyDown(keyCode, event);
        }
        return isFlag;
    }

    /**
     * Double-press exit: a press at 10000 ms stores the time and shows the toast. A second press
     * at 12500 ms passes the check, since 10000+3000 > 12500, so WebView databases are cleared and
     * the activity closes. A press at 13500 ms would show the toast again and restart the window.
     */
    @Override
    public void onBackPressed() {
        if (isFromMainActivity) {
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

    /**
     * On the offline pages and on mainClient=true pages the page is not asked to go back.
     * onBackPressed handles the press instead.
     */
    public void useH5Back() {
        String url = webViewPlayDescription.getUrl();
        LogUtils.d("yyy", "url=" + url);

        if (!TextUtils.isEmpty(url) && (url.contains("android_asset/wifi.html")
                || url.contains("android_asset/titlewifi.html") || url.contains("mainClient=true"))) {
            onBackPressed();
        } else {
            webViewPlayDescription.loadUrl("javascript:" + "clientBack()");

            LogUtils.d("yyy", "======H5Back======");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the page it is visible again with appSetJs type "2". onPause sends type "1".
        webViewPlayDescription.loadUrl("javascript:appSetJs('" + publicMethod.buildNetStateJson("2", null) + "')");
    }

    @Override
    protected void onPause() {
        super.onPause();
        webViewPlayDescription.loadUrl("javascript:appSetJs('" + publicMethod.buildNetStateJson("1", null) + "')");
    }


    // 向H5传递登录信息
    final void getH5Login() {
        // Token lookup: for a logged-in user the stored user object is used. When that object is
        // null, the last saved userNo and accessToken are used, but only if an auto-login token is
        // saved. Otherwise both are blanked.
        try {
            String model = "";

            model = UrlCodec.encode(android.os.Build.MODEL, "UTF-8");

            if (userUtils.isLoggedIn()) {
                if (userUtils.loadUser() != null) {
                    accessToken = userUtils.loadUser().getAccessToken();
                    userNo = userUtils.loadUser().getUserNo();
                } else {
                    if (!TextUtils.isEmpty(shellRW.getString("userInfo", "autologintoken", ""))) {
                        userNo = shellRW.getString("userInfo", "lastuserNo", "");
                        accessToken = shellRW.getString("userInfo", "lastAccessToken", "");
                    } else {
                        accessToken = "";
                        userNo = "";
                    }
                }
            }

            String imei = shellRW.getString("userInfo", "imei", "");

            String deviceToken = shellRW.getString("userInfo", "deviceToken", "");
            // The page receives clientLogin(userNo, accessToken, deviceToken, imei, model) as five
            // quoted strings, in that order.
            webViewPlayDescription.loadUrl("javascript:clientLogin('" + userNo + "'," + "'" + accessToken + "','" + deviceToken + "','" + imei + "','" + model + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The login data is sent again to the page only for request code 1001 with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            getH5Login();
        }
    }
}
