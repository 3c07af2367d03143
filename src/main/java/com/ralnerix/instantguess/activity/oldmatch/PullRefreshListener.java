/*
 * Pulling down on the refresh view reloads the followed matches with loadCareMatches(true); the
 * view passed in is not read.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;

class PullRefreshListener
        implements PullToRefreshView.PullRefreshCallback {
    final TabScoreListActivity activity;

    PullRefreshListener(TabScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshView pullToRefreshView) {
        activity.loadCareMatches(true);
    }
}
