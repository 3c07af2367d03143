/*
 * Tracks whether the list in the first or second tab sits at its top. Pull-to-refresh is enabled
 * only there. The result is stored in tabLoaded so SlidingPageListener can restore it when that
 * tab is selected again.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.view.View;
import android.widget.AbsListView;

class DetailScrollListener implements AbsListView.OnScrollListener {

    final InstantGuessDetailActivity activity;

    DetailScrollListener(InstantGuessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The currentTab check comes first, so playListViews is indexed only for tabs 0 and 1, and
        // scrolls from any list other than the current tab's are ignored.
        if (activity.currentTab <= 1 && activity.playListViews[activity.currentTab] == view) {
            View firstVisibleItemView = view.getChildAt(0);
            //				第一项可见，以及第一项的视图不为null，并且Top不小于0说明列表在顶部，如果小于0就说明已经有Item刚刚移出屏幕了
            if (firstVisibleItem == 0 && (firstVisibleItemView != null) && (firstVisibleItemView.getTop() >= 0)) {
                //					在顶部
                activity.mRefreshLayout.setDisableRefresh(false);
                // tabLoaded mirrors the argument given to setDisableRefresh. False means the list
                // is at its top and refresh is allowed; true means an item has scrolled off and
                // refresh is disabled.
                if (activity.currentTab == 0) {
                    activity.tabLoaded[0] = false;
                } else if (activity.currentTab == 1) {
                    activity.tabLoaded[1] = false;
                }
            } else {
                //					不在顶部
                activity.mRefreshLayout.setDisableRefresh(true);
                if (activity.currentTab == 0) {
                    activity.tabLoaded[0] = true;
                } else if (activity.currentTab == 1) {
                    activity.tabLoaded[1] = true;
                }
            }
        }
    }
}
