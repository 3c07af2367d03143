/*
 * Retry button on the empty follow screen. It hides the no-follow layout (8 is View.GONE), shows
 * the header refresh view (0 is View.VISIBLE) and reloads the followed matches.
 */
package com.ralnerix.instantguess.passpage;

import android.view.View;

class RetryClickListener implements android.view.View.OnClickListener {
    final PassTabScoreListActivity activity;

    RetryClickListener(PassTabScoreListActivity tabactivity) {
        activity = tabactivity;
    }

    @Override
    public void onClick(View view) {
        activity.noCareLayout.setVisibility(8);
        activity.headerRefreshView.setVisibility(0);
        activity.loadCareMatches(true);
    }
}
