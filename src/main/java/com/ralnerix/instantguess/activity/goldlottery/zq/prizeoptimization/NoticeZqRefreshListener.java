/*
 * Forwards a pull-to-refresh from the list to the activity's requestNotices with false, reusing
 * pendingText, the date text last chosen in the date popup; load-more does nothing.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

/** 刷新更多监听器 */
class NoticeZqRefreshListener implements PullRefreshLoadListView.LoadMoreListener {
    final NoticeZqMainActivity activity;

    NoticeZqRefreshListener(NoticeZqMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestNotices(activity.pendingText, false);
    }

    @Override
    public void onLoadMore() {
    }
}
