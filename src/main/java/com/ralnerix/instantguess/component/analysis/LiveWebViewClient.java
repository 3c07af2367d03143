/*
 * WebView client for the live page that keeps link handling in the app and falls back to a bundled
 * offline page. A load error swaps in wifi.html?nonet=true. When that page finishes,
 * onPageFinished calls its JavaScript nonet() with the layout's linkUrl plus nonet=false, then
 * clears history. Every page finish also dismisses the progress dialog and, when instantFlag is
 * set, notifies the layout's page-finish listener.
 */
package com.ralnerix.instantguess.component.analysis;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.AppUtil;
import util.LogUtils;

class LiveWebViewClient extends WebViewClient {
    final AnalysisWebLiveLayout layout;
    LiveWebViewClient(final AnalysisWebLiveLayout layout){
        this.layout=layout;
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtils.debug("linkUrl", "linkUrl=" + layout.linkUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        AppUtil.dismissProgressDialog(layout.mProgressDialog);
        if (layout.instantFlag) {
            layout.mPageFinishListenter.onPageFinished();
        }
        if (url.contains("nonet")) {
            if (url.contains("nonet=true")) {
                // The flag is joined with & or ? depending on whether linkUrl already has a query:
                // a.html?id=1 becomes a.html?id=1&nonet=false, and a.html becomes
                // a.html?nonet=false.
                if (layout.linkUrl.contains("?")) {
                    view.loadUrl("javascript:nonet('" + layout.linkUrl
                            + "&nonet=false" + "')");
                } else {
                    view.loadUrl("javascript:nonet('" + layout.linkUrl
                            + "?nonet=false" + "')");
                }
            }
            // Runs for any url containing nonet, even without nonet=true, and empties the back
            // list.
            view.clearHistory();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView webView,
                                   SslErrorHandler sslErrorHandler, SslError sslError) {
        // Any SSL error cancels the load.
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("newWebview=true")) {
            layout.turnToH5(url);
        } else if (!url.contains("qmcai://") || layout.publicMethod == null) {
            // qmcai:// links are only loaded when no publicMethod is set
            view.loadUrl(url);
        }
        // Returning true means the WebView never loads the url on its own; every navigation goes
        // through the branches above.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        AppUtil.dismissProgressDialog(layout.mProgressDialog);
        layout.mainWebView.loadUrl("file:///android_asset/wifi.html?nonet=true");
    }
}
