package com.ralnerix.instantguess.activity.goldlottery;

import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

/**
 * Pull-down and load-more of the order list: a pull-down starts over at page 1, load-more goes on
 * to the next page.
 */
class ListViewListener implements PullRefreshLoadListView.LoadMoreListener {

    private final MoneyDetailActivity activity;

    ListViewListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.isPaging = false;
        activity.requestPage();
    }

    @Override
    public void onLoadMore() {
        activity.onLoadMore();
    }
}
