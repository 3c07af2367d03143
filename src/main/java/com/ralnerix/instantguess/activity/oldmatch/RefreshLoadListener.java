/*
 * Loads more of the current tab's matches when the list asks for more, after flagging that tab's
 * scroll as pending; a finished load needs no action here.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

class RefreshLoadListener
        implements PullRefreshLoadListView.LoadMoreListener {
    final TabScoreListActivity activity;

    RefreshLoadListener(TabScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onLoadMore() {
        // Set before the load so the flag is already in place when loadMatches runs.
        activity.scrollPending[activity.currentTab] = true;
        activity.loadMatches(false, true);
    }
}
