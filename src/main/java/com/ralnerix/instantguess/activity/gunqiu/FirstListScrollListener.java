/*
 * Turns pull-to-refresh on only while the list is scrolled fully to its top.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.view.View;
import android.widget.AbsListView;

/**
 * Reads the first child of playListViews[0], whichever list reported the scroll.
 */
class FirstListScrollListener implements AbsListView.OnScrollListener {

  final InstantGuessDetailActivity activity;

  FirstListScrollListener(InstantGuessDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView listView, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    View firstView = activity.playListViews[0].getChildAt(0);
    // Refresh stays enabled only if item 0 is first visible and its view exists with top >= 0. For
    // example, firstVisibleItem 0 with top -12 still disables it.
    if ((firstVisibleItem != 0 || firstView == null || firstView.getTop() < 0)) {
      activity.mRefreshLayout.setDisableRefresh(true);
    } else {
      activity.mRefreshLayout.setDisableRefresh(false);
    }
  }
}
