/*
 * Web client for the team-info animation view. When the offline page, or a URL containing nonet,
 * finishes loading, it calls the page's nonet function with the stored animation URL plus
 * nonet=false and clears history. SSL errors cancel the load. A load error blanks the page body
 * and loads the bundled offline page.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TeamInfoWebViewClient extends WebViewClient {

    final InstantGuessTeamInfoView teamInfoView;

    TeamInfoWebViewClient(InstantGuessTeamInfoView teamInfo) {
        teamInfoView = teamInfo;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        if (url.contains("nonet") || url.contains("android_asset/instant_guess_wifi.html")) {
            if(!TextUtils.isEmpty(teamInfoView.animationUrl)) {
                // The parameter joins with & when the URL already has a query, else with ?; for
                // example, a.html?id=1 becomes a.html?id=1&nonet=false.
                if (teamInfoView.animationUrl.contains("?")) {
                    teamInfoView.animationWebView.loadUrl("javascript:nonet('" + teamInfoView.animationUrl + "&nonet=false')");
                } else {
                    teamInfoView.animationWebView.loadUrl("javascript:nonet('" + teamInfoView.animationUrl + "?nonet=false')");
                }
                // History is cleared so the offline page is not kept in the back stack.
                teamInfoView.animationWebView.clearHistory();
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling leaves the page unloaded on any certificate error.
        sslErrorHandler.cancel();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

        webView.loadUrl("javascript:document.body.innerHTML=\"\" ");
        // When this offline page finishes, onPageFinished above passes it the animation URL.
        teamInfoView.animationWebView.loadUrl("file:///android_asset/instant_guess_wifi.html");

    }
}
