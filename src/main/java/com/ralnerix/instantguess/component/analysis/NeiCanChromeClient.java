/*
 * Mirrors page load progress in the layout's progress bar. Values below 100 reveal the bar if it
 * is hidden and update it; 100 sets the final value and then hides the bar.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NeiCanChromeClient extends WebChromeClient {
    final AnalysisWebNeiCanLayout layout;
    NeiCanChromeClient(final AnalysisWebNeiCanLayout layout){
        this.layout=layout;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            layout.progressBar.setProgress(newProgress);
            layout.progressBar.setVisibility(View.GONE);
        } else {
            if (layout.progressBar.getVisibility() == View.GONE) {
                layout.progressBar.setVisibility(View.VISIBLE);
            }
            layout.progressBar.setProgress(newProgress);
        }
    }
}
