/*
 * Web client for the explain activity's WebView. It dismisses the progress dialog when a page
 * finishes or fails, and loads a bundled offline page on errors. It passes extraKey to that page's
 * retry script, cancels on SSL errors and loads every navigated URL in the same view.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.AppUtil;

class ExplainWebViewClient extends WebViewClient {

    final JcExplainBaseActivity activity;

    ExplainWebViewClient(JcExplainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        AppUtil.dismissProgressDialog(activity.progressDialog);
        if (url.contains("nonet")) {
            // Offline page: hand the original URL to the page's retry script
            if (url.contains("nonet=true")) {
                // The separator depends on whether extraKey already has a query, e.g. a.html
                // becomes a.html?nonet=false and a.html?x=1 becomes a.html?x=1&nonet=false.
                if (activity.extraKey.contains("?")) {
                    view.loadUrl("javascript:nonet('" + activity.extraKey + "&nonet=false')");
                } else {
                    view.loadUrl("javascript:nonet('" + activity.extraKey + "?nonet=false')");
                }
            }
            view.clearHistory();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AppUtil.dismissProgressDialog(activity.progressDialog);
        activity.webView.loadUrl("file:///android_asset/wifi.html?nonet=true");
    }
}
