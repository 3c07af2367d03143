/*
 * Watches load progress of the live page's WebView and hands layout.mProgressDialog to
 * AppUtil.dismissProgressDialog when loading is complete.
 */
package com.ralnerix.instantguess.component.analysis;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import util.AppUtil;

/**
 * Closes the caller's progress dialog once the live page has fully loaded.
 */
class LiveChromeClient extends WebChromeClient {
    final AnalysisWebLiveLayout layout;

    LiveChromeClient(final AnalysisWebLiveLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only the final value of 100 triggers dismissal; intermediate progress values pass
        // through.
        if (newProgress == 100) {
            AppUtil.dismissProgressDialog(layout.mProgressDialog);
        }
    }
}
