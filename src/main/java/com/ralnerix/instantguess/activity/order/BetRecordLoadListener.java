/*
 * Connects the pull-to-refresh list's callbacks to BetRecordActivity. A pull-down refresh resets
 * paging to page 1 and reloads, while load-more leaves paging to the activity's next-page method.
 */
package com.ralnerix.instantguess.activity.order;

import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

class BetRecordLoadListener implements PullRefreshLoadListView.LoadMoreListener {
    final BetRecordActivity activity;

    BetRecordLoadListener(BetRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isLoadingMore = false;
        activity.pageNo = 1;
        activity.loadRecords(false);
    }

    @Override
    public void onLoadMore() {
        activity.loadNextPage();
    }
}
