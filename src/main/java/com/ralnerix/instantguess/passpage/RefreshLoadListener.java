/*
 * On a load-more request, marks the current tab as refreshing in the activity's per-tab flags and
 * reloads its matches. The plain refresh callback does nothing.
 */
package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

class RefreshLoadListener implements PullRefreshLoadListView.LoadMoreListener {
    final PassTabScoreListActivity activity;

    RefreshLoadListener(PassTabScoreListActivity tabactivity) {
        activity = tabactivity;
    }

    @Override
    public void onLoadMore() {
        activity.refreshFlags[activity.currentTab] = true;
        activity.loadMatches(false, true);
    }

    @Override
    public void onRefresh() {
    }
}
