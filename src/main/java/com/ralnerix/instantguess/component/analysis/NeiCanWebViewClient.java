/*
 * WebView client for the NeiCan page that loads every link in the same WebView and shows the
 * bundled wifi.html when a load fails. When that asset page finishes, its JavaScript nonet()
 * receives the layout's linkUrl, and history is cleared so back cannot return to it. Each page
 * finish or load error first dismisses the progress dialog.
 */
package com.ralnerix.instantguess.component.analysis;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.AppUtil;

class NeiCanWebViewClient extends WebViewClient {
    final AnalysisWebNeiCanLayout layout;
    NeiCanWebViewClient(final AnalysisWebNeiCanLayout layout){
        this.layout=layout;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        AppUtil.dismissProgressDialog(layout.mProgressDialog);
        if (url.contains("android_asset/wifi.html")) {
            if (layout.linkUrl.contains("?")) {
                view.loadUrl("javascript:nonet('" + layout.linkUrl + "')");
            } else {
                view.loadUrl("javascript:nonet('" + layout.linkUrl + "')");
            }

            view.clearHistory();
        }
    }

    @Override
    public void onReceivedSslError(WebView webView,
                                   SslErrorHandler sslErrorHandler, SslError sslError) {
        // Any SSL error cancels the load.
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true stops the WebView from loading the url a second time on its own.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        AppUtil.dismissProgressDialog(layout.mProgressDialog);
        layout.mainWebView.loadUrl("file:///android_asset/wifi.html");
    }
}
