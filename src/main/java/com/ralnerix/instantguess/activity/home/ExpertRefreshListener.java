/*
 * Handles the expert tab's pull gestures: a refresh resets paging to page 1, reloads the current
 * tab and ends that tab's refresh state after 2000 ms; otherwise it loads more.
 */
package com.ralnerix.instantguess.activity.home;

import android.os.Handler;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class ExpertRefreshListener extends BaseRefreshListener {
  final TabExpertActivity activity;
  ExpertRefreshListener(TabExpertActivity activity) { this.activity = activity; }

  @Override
  public void onRefresh(boolean canRefresh) {
    if (canRefresh) {
      activity.pageIndex = 1;
      activity.loadTabData(activity.currentTab);
      new Handler().postDelayed(new ExpertRefreshCompleteTask(this), 2000);
    } else {
      activity.loadMore();
    }
  }
}
