/*
 * Applies one fixed set of WebView settings, with every setup name forwarding to configure. Also
 * decides whether a page belongs to the app's own server by comparing hosts.
 */
package util;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralnerix.instantguess.constants.AppConfig;

/**
 * WebView 的通用设置：开启 JavaScript、DOM 存储、自适应屏幕、缓存按网络情况，
 * 各方法名只是同一设置的不同叫法；以及判断页面是否来自应用自己的后台。
 */
public class WebViewHelper {

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The cache mode is chosen once, when configure runs: online uses normal caching, and
        // offline prefers cached pages even if they are stale.
        settings.setCacheMode(NetworkUtils.isNetworkConnected(webView.getContext())
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public static void configureWebView(WebView webView) {
        configure(webView);
    }

    public static void setup(WebView webView) {
        configure(webView);
    }

    public static void setupWebView(WebView webView) {
        configure(webView);
    }

    /** 页面主机是否为应用后台（AppConfig.serverUrl）的主机：只有这样的页面才能拿登录信息、调用客户端接口 */
    public static boolean isAppPage(String url) {
        String host = Uri.parse(AppConfig.serverUrl).getHost();
        // Compares hosts only, ignoring case, so scheme, port and path do not matter; a null url
        // or a missing host gives false.
        return url != null && host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }
}
