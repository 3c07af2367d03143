/*
 * Handles one page's refresh gesture: a pull-down refreshes the current tab and a pull-up loads
 * the next history page. It also schedules a task that stops this page's animation after two
 * seconds.
 */
package com.ralnerix.instantguess.fragment.recommend;

import android.os.Handler;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class PageRefreshListener extends BaseRefreshListener {
    final DataRecommendBaseFragment fragment;
    final int pageIndex;

    PageRefreshListener(DataRecommendBaseFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (isRefresh) {
            fragment.refreshCurrentTab();
        } else {
            fragment.loadMore();
        }

        // The animation stops after 2000 ms whether or not a response has arrived.
        new Handler().postDelayed(new RefreshCompleteTask(this), 2000);
    }
}
