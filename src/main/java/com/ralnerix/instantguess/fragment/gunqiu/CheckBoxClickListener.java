package com.ralnerix.instantguess.fragment.gunqiu;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the list's live-broadcast page inside its own WebView instead of opening a browser.
 */
class CheckBoxClickListener extends WebViewClient {
    final InstantGuessBaseFragment fragment;

    CheckBoxClickListener(InstantGuessBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
