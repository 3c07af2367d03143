/*
 * Records, for one tab index, where its list was left after scrolling. The first visible position
 * and the top offset of the first child view go into the activity's per-tab arrays.
 */
package com.ralnerix.instantguess.passpage;

import android.view.View;
import android.widget.AbsListView;

class ListScrollStateListener implements AbsListView.OnScrollListener {
    final PassTabScoreListActivity activity;
    final int index;

    ListScrollStateListener(PassTabScoreListActivity tabactivity, int i) {
        activity = tabactivity;
        index = i;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    // Remembers the scroll position of the list once scrolling stops
    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i) {
        // Zero is AbsListView.SCROLL_STATE_IDLE, so positions are saved only when scrolling stops,
        // not on every scroll step.
        if (i == 0) {
            activity.firstVisibleItems[index] = activity.listViews[index].getFirstVisiblePosition();
            View view = activity.listViews[index].getChildAt(0);
            // An empty list has no child view, so the offset falls back to 0.
            activity.firstVisibleOffsets[index] = view != null ? view.getTop() : 0;
        }
    }
}
