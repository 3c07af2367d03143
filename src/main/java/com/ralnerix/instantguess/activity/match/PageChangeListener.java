/*
 * Keeps currentTabIndex in step with the pager, then reloads the newly shown tab and refreshes the
 * care-count badge.
 */
package com.ralnerix.instantguess.activity.match;

import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;

class PageChangeListener implements SlidingTabLayout.OnTabSelectListener {
  final MatchCodeBaseActivity activity;

  PageChangeListener(MatchCodeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int tabIndex) {
    // The index is updated first because both calls that follow read it.
    activity.currentTabIndex = tabIndex;

    // 刷新当前Fragment
    activity.fetchCurrentFragment();
    activity.refreshCareCount();
  }
}
