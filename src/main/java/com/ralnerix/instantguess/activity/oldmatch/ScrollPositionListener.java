/*
 * Saves where one tab's list stopped scrolling. index picks that tab's slot in the activity's
 * scrollPositions and scrollOffsets arrays.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;
import android.widget.AbsListView;

class ScrollPositionListener implements AbsListView.OnScrollListener {
    final TabScoreListActivity activity;
    final int index;

    ScrollPositionListener(TabScoreListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        // 0 is SCROLL_STATE_IDLE, so the position is saved only once scrolling has stopped.
        if (state == 0) {
            activity.scrollPositions[index] = activity.listViews[index].getFirstVisiblePosition();
            View child = activity.listViews[index].getChildAt(0);
            // Stores the first visible row's top in pixels, or 0 when the list has no children; a
            // row scrolled 30px above the top gives -30.
            activity.scrollOffsets[index] = child != null ? child.getTop() : 0;
        }
    }
}
