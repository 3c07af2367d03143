/*
 * Makes the page swiped to the current tab, resets paging to 1, loads its data when its tabLoaded
 * flag is set, then reports tab statistics.
 */
package com.ralnerix.instantguess.activity.home;

import com.ralnerix.instantguess.component.SlidingView;

/**
 * 滑页的事件
 */
class ExpertSlidingListener implements SlidingView.SlidingViewListener {
  final TabExpertActivity activity;
  ExpertSlidingListener(TabExpertActivity activity) { this.activity = activity; }

  /**
   * 用户滑动页面
   */
  @Override
  public void onPageSelected(int currentPosition) {
    activity.currentTab = currentPosition;
    activity.pageIndex = 1;
    /*标记为true时请求标签数据；除第一个标签外，请求后将标记置为false*/
    if (activity.tabLoaded[activity.currentTab] == true) {
      // Tab 0 keeps its flag, so it reloads on every visit; other tabs load once until their flag
      // is set again.
      if (activity.currentTab != 0) {
        activity.tabLoaded[activity.currentTab] = false;
      }
      // 加载数据
      activity.loadTabData(currentPosition);
    }
    activity.reportTabStat();
  }
}
