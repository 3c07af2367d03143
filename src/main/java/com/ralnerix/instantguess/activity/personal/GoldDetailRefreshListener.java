/*
 * Connects pull gestures to GoldDetailActivity. A pull-to-refresh clears loadingMore, resets
 * pageNo to 0 and reloads that page; load-more defers to loadNextPage.
 */
package com.ralnerix.instantguess.activity.personal;

import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

class GoldDetailRefreshListener implements PullRefreshLoadListView.LoadMoreListener {
    final GoldDetailActivity activity;

    GoldDetailRefreshListener(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadingMore = false;
        activity.pageNo = 0;
        activity.loadDetailPage();
    }

    @Override
    public void onLoadMore() {
        activity.loadNextPage();
    }
}
