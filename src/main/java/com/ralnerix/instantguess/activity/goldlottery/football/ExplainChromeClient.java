/*
 * Mirrors WebView load progress onto the explain activity's progress bar. The bar is hidden at 100
 * and shown again when a later load reports less.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ExplainChromeClient extends WebChromeClient {

    final JcExplainBaseActivity activity;

    ExplainChromeClient(JcExplainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressBar.setProgress(newProgress);
            activity.progressBar.setVisibility(View.GONE);
        } else {
            // The bar is only re-shown when it was hidden, so a new load started after a finished
            // one brings it back.
            if (activity.progressBar.getVisibility() == View.GONE) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);

        }
    }
}
