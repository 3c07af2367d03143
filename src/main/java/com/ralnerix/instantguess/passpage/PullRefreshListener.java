/*
 * Pull-to-refresh on the follow list reloads the followed matches through the activity's
 * loadCareMatches, passing true.
 */
package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;

class PullRefreshListener implements PullToRefreshView.PullRefreshCallback {
    final PassTabScoreListActivity activity;

    PullRefreshListener(PassTabScoreListActivity tabactivity) {
        activity = tabactivity;
    }

    @Override
    public void onRefresh(PullToRefreshView pulltorefreshview) {
        activity.loadCareMatches(true);
    }
}
