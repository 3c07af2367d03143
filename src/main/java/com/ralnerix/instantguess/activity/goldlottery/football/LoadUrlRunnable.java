/*
 * Runnable that loads its stored URL into the WebView of the activity reached through the given
 * explain loader.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

class LoadUrlRunnable implements Runnable {

    final JcExplainBaseActivity.ExplainLoader explainLoader;
    final String url;

    LoadUrlRunnable(JcExplainBaseActivity.ExplainLoader explainLoader, String url) {
        this.explainLoader = explainLoader;
        this.url = url;
    }

    @Override
    public void run() {
        explainLoader.activity.webView.loadUrl(url);

    }
}
