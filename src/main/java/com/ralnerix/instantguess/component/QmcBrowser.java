/*
 * Hosts a WebView inside a FrameLayout, with a loading animation over it until the first page
 * finishes or fails. loadUrl adds version, channel and productName query parameters and puts the
 * H5 base address in place of %s, or loads a local no-network page when offline. Page scripts call
 * back through the WebCallLocal bridge, and requests to open a page go through the handler, which
 * starts ActionDetailActivity. Callers inject the helpers through setters: checkUrl reads shellRW,
 * onPageFinished uses publicMethod, and getH5Login uses userUtils and shellRW. Hosts forward
 * onResume and onPause so the page hears each time it becomes visible again.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.net.http.SslError;
import android.widget.FrameLayout;
import android.widget.ImageView;

import presenter.ConfigPresenter;

import api.RequestApi;

import storage.PreferenceStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import util.BetUtils;
import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;
import util.PageRouter;
import util.UrlCodec;
import util.WebViewHelper;

import org.json.JSONObject;

public class QmcBrowser extends FrameLayout {
    //receiving the message to switch or colse webview
    private static final int SETNEWORCLOSEWEBVIEW = 17;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Holds the URL after checkUrl and the %s step, kept even when offline so onPageFinished can
     * pass it to the local page's nonet function.
     */
    String linkUrl;
    @BindView(R.id.empty_layout)
    FrameLayout emptyLayout;
    /** 是否阻止父view的touch事件 */
    boolean mPreventParentTouch = false;
    private String turnActivityType = "5";
    @BindView(R.id.loading_animation)
    ImageView mLoadingAnimation;
    BetUtils publicMethod;
    /**
     * isShown follows onResume/onPause and isLoaded turns true on the first finished page.
     * Together they make callJsOnResume run when a load ends while visible, or on a resume after
     * loading.
     */
    boolean isShown = false;
    boolean isLoaded = false;
    /**
     * Overwritten by getH5Login and by the clientReceive branch of onPageFinished.
     */
    String accessToken = "";
    String userNo = "";
    private PreferenceStore shellRW;
    private UserManager userUtils;
    private ConfigPresenter userCenterService;
    private RequestApi httpCommonInterface;
    //判断是否将按钮隐藏
    private boolean isHideBtn = false;
    private String USER_CENTER_QUERY = "ActionDetailActivityUserInfo";
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the view. Bridge calls
     * arrive on a WebView worker thread and post here, so the activity starts from that thread.
     * Any exception is printed and dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg_h5) {
            try {
                switch (msg_h5.what) {
                    case SETNEWORCLOSEWEBVIEW:// 设置是新开页面还是关闭
                        Bundle data = msg_h5.getData();
                        String type = data.getString("type");
                        String behavior = data.getString("behavior");
                        String url = data.getString("url");
                        openOrColseWebView(url, behavior);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private AnimationDrawable mAnimationDrawable;

    /**
     * The setters run before loadUrl because checkUrl reads shellRW to append the channel
     * parameter.
     */
    public static QmcBrowser newInstance(Context context,String linkUrl, BetUtils betUtils, PreferenceStore shellRW){
        QmcBrowser qmcBrowser = new QmcBrowser(context);
        qmcBrowser.setPublicMethod(betUtils);
        qmcBrowser.setShellRW(shellRW);
        qmcBrowser.loadUrl(linkUrl);
        return qmcBrowser;
    }


    public QmcBrowser(Context context) {
        this(context,null);
    }

    public QmcBrowser(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * initWebView must run first: it inflates the layout and binds emptyLayout and
     * mLoadingAnimation, which are null until then. The empty click listener makes the overlay
     * clickable, so it takes taps while the page loads.
     */
    public QmcBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layoutParams);
        emptyLayout.setLayoutParams(layoutParams);
        mLoadingAnimation.setImageResource(R.drawable.loading_animation);
        // The cast requires the loading_animation drawable to be an AnimationDrawable; any other
        // type throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) mLoadingAnimation.getDrawable();
        startLoadingAnimation();
        emptyLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

    }

    public void setPublicMethod(BetUtils publicMethod) {
        this.publicMethod = publicMethod;
    }

    public void setUserUtils(UserManager userUtils) {
        this.userUtils = userUtils;
    }

    public void setShellRW(PreferenceStore shellRW) {
        this.shellRW = shellRW;
    }

    public void setUserCenterService(ConfigPresenter userCenterService) {
        this.userCenterService = userCenterService;
    }

    public void setHttpCommonInterface(RequestApi httpCommonInterface) {
        this.httpCommonInterface = httpCommonInterface;
    }

    public void initWebView(){
        LayoutInflater.from(getContext()).inflate(R.layout.qmc_browser_view,this,true);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);// 设置适应Html5的一些方法
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // 禁止缩放
        webView.getSettings().setSupportZoom(false);
        // 页面加载时阻塞图片加载
        webView.getSettings().setBlockNetworkImage(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        // Exposes the bridge to page scripts as window.webCallLocal. It gets handler so jsSetApp
        // can post work back to the view's thread.
        webView.addJavascriptInterface(new WebCallLocal(handler), "webCallLocal");
        WebViewHelper.setup(webView);
        webView.setWebViewClient(new WebViewClient() {

            // Runs for every finished page, including the local no-network page. It unblocks
            // images, clears the overlay, maybe notifies the page of a resume, then routes on
            // substrings of the URL.
            @Override
            public void onPageFinished(WebView view, String url) {
                webView.getSettings().setBlockNetworkImage(false);// 页面加载结束图片阻塞解除
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                isLoaded = true;
                emptyLayout.setVisibility(GONE);
                stopLoadingAnimation();
                // If the view is hidden, the notice waits until onResume sees isLoaded already
                // true.
                if (isShown) {
                    callJsOnResume();
                }
                // Login details are injected only when the page host matches the H5 base host. A
                // mainActivityClearBefore marker also wipes back history.
                if (url.contains("lenovoIndex") || url.contains("clientLogin")) {
                    if (isH5Page(url)) {
                        getH5Login();
                    }
                    if (url.contains("mainActivityClearBefore")) {
                        webView.clearHistory();
                    }

                } else if (url.contains("clientReceive")) {
                    userNo = publicMethod
                            .getQueryParam(url, "userNo"); // userNo
                    accessToken = publicMethod.getQueryParam(url,
                            "accessToken");// accessToken
                    toLogin(userNo, accessToken);
                    webView.clearHistory();
                }
                // The local no-network page gets the http(s) link it stood in for through its
                // nonet function. A javascript: linkUrl never reaches this branch.
                if (url.contains("android_asset/wifi.html")
                        && (linkUrl.contains("http://") || linkUrl.contains("https://"))) {
                    webView.loadUrl("javascript:nonet('" + linkUrl + "')");
                    webView.clearHistory();
                }
            }

            // On any certificate error the load is cancelled, and the overlay is cleared so the
            // view does not stay in its loading state.
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                emptyLayout.setVisibility(GONE);
                stopLoadingAnimation();
                handler.cancel();
            }

            // A URL containing newWebview=true opens in a new ActionDetailActivity, and returning
            // true stops this view from loading it. Any other URL is loaded here explicitly.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("newWebview=true")) {
                    turnToH5(url);
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Blanks the failed page's body, then shows the local no-network page. Its
            // onPageFinished then takes the nonet branch.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                emptyLayout.setVisibility(GONE);
                stopLoadingAnimation();

                view.loadUrl("javascript:document.body.innerHTML=\"\" ");
                webView.loadUrl("file:///android_asset/wifi.html");
            }
        });
        // Each event goes to the WebView first. With mPreventParentTouch set, a move asks
        // ancestors not to intercept, and up or cancel hands interception back and clears the
        // flag.
        webView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 返回true表示不继续传递事件，否则会继续传递到下个view，既onTouchEvent;
                // 返回false表示继续传递事件
                boolean webViewFlag = webView.onTouchEvent(event);
                if (mPreventParentTouch) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            return webViewFlag;
                        case MotionEvent.ACTION_MOVE:
                            webView.requestDisallowInterceptTouchEvent(true);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            webView.requestDisallowInterceptTouchEvent(false);
                            mPreventParentTouch = false;
                            break;
                    }
                }
                return webViewFlag;
            }
        });
    }

    /**
     * Example: "%s/page" becomes "%s/page?version=V&channel=C&productName=P" in checkUrl, then %s
     * becomes AppConfig.h5BaseUrl. javascript: URLs skip both steps. Offline, the local page
     * loads, but linkUrl still holds the built address.
     */
    public void loadUrl(String url){
        String formatUrl = checkUrl(url);
        linkUrl = formatUrl;
        // Leaves javascript: URLs unchanged so a %s inside script text is not replaced.
        if (!formatUrl.contains("javascript:")) {
            linkUrl = formatUrl.replace("%s", String.valueOf(AppConfig.h5BaseUrl));
        }
        if (NetworkUtils.isNetworkConnected(getContext())) {
            LogUtils.printValue("url = ", linkUrl);
            webView.loadUrl(linkUrl);
        } else {
            webView.loadUrl("file:///android_asset/wifi.html");
        }
    }

    /**
     * Loads whatever string it is given. Callers pass a complete javascript: URL.
     */
    public void appSetJs(String str) {
        webView.loadUrl(str);
    }

    /**
     * Skipping the call when already shown avoids notifying the page twice on back-to-back
     * resumes. Before the first load, onPageFinished does the notifying.
     */
    public void onResume() {

        if (isLoaded && !isShown) {
            callJsOnResume();
        }
        isShown = true;

    }

    /**
     * Clearing the flag lets the next onResume notify the page again.
     */
    public void onPause() {
        isShown = false;
    }

    public void h5Refresh() {
        webView.loadUrl("javascript:h5Refresh()");
    }

    /**
     * Only the "open" behavior acts, and any other value is ignored.
     */
    final void openOrColseWebView(String url, String behavior) {
        if ("open".equals(behavior)) {
            turnToH5(url);
        }
    }

    /**
     * 防止父view也消费touch时间 当子view中有左右滑动时，为了防止被误操作，需要设置
     */
    public void preventParentTouchEvent(boolean isEnabled) {
        mPreventParentTouch = isEnabled;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when this view's context is not an Activity.
     */
    final void turnToH5(String linkUrl) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Wraps publicMethod's JSON in single quotes as the argument to the page's appSetJs.
     * publicMethod must be set before a page finishes.
     */
    final void callJsOnResume() {
        appSetJs("javascript:appSetJs('" + publicMethod.buildNetStateJson("4", null) + "')");
    }

    /**
     * Credentials come from the saved user, or, when an auto-login token is stored, from the last
     * userNo and token, or else are empty. imei is filled only in the first case. The page's
     * clientLogin gets five quoted values with the model URL-encoded. A null userUtils throws and
     * is printed, so no call is made.
     */
    final void getH5Login() {
        try {
            String imei = "";
            String model = UrlCodec.encode(Build.MODEL,
                    "UTF-8"); // 手机型号
            if (userUtils.loadUser() != null) {
                accessToken = userUtils.loadUser().getAccessToken();
                userNo = userUtils.loadUser().getUserNo();
                imei = shellRW.getString("phoneInfo", "imei", "");
            } else {
                String token = shellRW.getString("userInfo", "autologintoken", "");
                LogUtils.log("ActionDetailActivity", "==Constants.isAutoLogin=false==userNo="
                        + shellRW.getString("userInfo", "lastuserNo", ""));
                if (!TextUtils.isEmpty(token)) {
                    userNo = shellRW.getString("userInfo", "lastuserNo", "");
                    accessToken = shellRW.getString("userInfo",
                            "lastAccessToken", "");
                } else {
                    accessToken = "";
                    userNo = "";
                }
            }
            String deviceToken = shellRW.getString("userInfo", "deviceToken", "");
            webView.loadUrl("javascript:clientLogin(" + "'" + userNo + "','" + accessToken + "','"
                    + deviceToken + "','" + imei + "','" + model + "'" + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void toLogin(String userNo, String accessToken) {
    }

    /**
     * Hosts are compared without case. The result is false when the base URL has no host or the
     * page URL's host is null.
     */
    private boolean isH5Page(String url) {
        String baseHost = Uri.parse(String.valueOf(AppConfig.h5BaseUrl)).getHost();
        String host = Uri.parse(url).getHost();
        return !TextUtils.isEmpty(baseHost) && baseHost.equalsIgnoreCase(host);
    }

    class ToLoginAsyncTask extends AsyncTask<String, Integer, ReturnBean> {
        @Override
        protected ReturnBean doInBackground(String... params) {
            return null;
        }

        /**
         * When the error code is "0000", the result JSON becomes a UserBean that is saved. Its
         * access token is stored in AppConfig.cachedUserNo, and user-center config is loaded under
         * USER_CENTER_QUERY. Any other code shows a toast.
         */
        @Override
        protected void onPostExecute(ReturnBean returnBean) {

            if ("0000".equals(returnBean.getErrorCode())) {
                // 获取到登錄信息
                UserBean userBean = JsonUtils.fromJson(
                        returnBean.getResult(), UserBean.class);
                userUtils.saveUser(userBean);
                AppConfig.cachedUserNo = userBean.getAccessToken();
                if (userUtils.loadUser() != null) {
                    userCenterService.loadConfig(
                            userUtils.loadUser().getUserNo(), USER_CENTER_QUERY);
                }
            } else {
                ToastUtils.show(getContext(), "登陆异常，请重新登录！");
            }
        }

    }

    /**
     * Checks are plain substring matches, so a URL already containing "version" anywhere gets no
     * version parameter. Example: "page" becomes "page?", then "page?version=V", then "&channel=C"
     * (only if shellRW is set), then "&productName=P", then "&hideBtn=true" when isHideBtn is
     * true. Exceptions are printed, and the URL as built so far is returned.
     */
    private String checkUrl(String url) {

        try {
            if (url.contains("javascript:")) {
                return url;
            }
            // The trailing "?" lets the version step choose between "version=" right after it and
            // "&version=" after existing parameters.
            if (!url.contains("?")) {
                url = url + "?";
            }
            if (!url.contains("version")) {
                if (url.endsWith("?")) {
                    url = url + "version="+ AppConfig.appVersion;
                } else {
                    url = url + "&version=" + AppConfig.appVersion;
                }
            }

            if (!url.contains("channel")) {
                if (shellRW != null) {
                    url = url
                            + "&channel=" + shellRW.getString("phoneInfo", "channel", "");
                }
            }

            if (!url.contains("productName")) {
                // Falls back to appChannelCode and writes it into the shared static
                // AppConfig.cachedNullValue, so later calls from any instance reuse it.
                if (TextUtils.isEmpty(AppConfig.cachedNullValue)) {
                    AppConfig.cachedNullValue = AppConfig.appChannelCode;
                }
                url = url + "&productName="
                        + AppConfig.cachedNullValue;
            }

            if (isHideBtn) {
                url = url + "&hideBtn=true";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public final class WebCallLocal {

        public Handler handler;

        public WebCallLocal(Handler handler) {

            this.handler = handler;
        }

        @JavascriptInterface
        public void jsSetApp(String response) {

            try {
                JSONObject json = new JSONObject(response);
                LogUtils.log("yyy", "==result=" + response);
                String type = json.getString("type");// 调用Android类别
                if (("8".equals(type) && json.has("appScroll"))) {// 8:是否阻止滑动

                    mPreventParentTouch = json.getBoolean("appScroll");
                } else if (("17".equals(type)) && (json.has("behavior")) && (json.has("url"))) {
                    String behavior = json.getString("behavior");
                    String url = json.getString("url");
                    Message msg_h5 = handler.obtainMessage();
                    // 发送消息到Handler
                    msg_h5.what = SETNEWORCLOSEWEBVIEW;
                    // 存放消息
                    Bundle data = new Bundle();

                    data.putString("type", type);
                    data.putString("behavior", behavior);
                    data.putString("url", url);
                    msg_h5.setData(data);

                    msg_h5.sendToTarget();
                } else if (("101".equals(type))) {
                    String data = json.getString("data");
                    TurnPageBean tPageBean = JsonUtils.fromJson(data, TurnPageBean.class);
                    PageRouter.openPage(getContext(),true,tPageBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setData(String shareData) {
        }

        @JavascriptInterface
        public void setCommonData(String data, String type) {
        }
    }

    /**
     * Nulling the drawable after stopping makes later stop and start calls do nothing, so the
     * animation runs at most once per view.
     */
    final void stopLoadingAnimation() {
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
            mLoadingAnimation.setImageResource(R.color.transparent);
        }
    }

    /**
     * The running check keeps a second call from restarting an animation already playing.
     */
    private void startLoadingAnimation() {
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }
}
