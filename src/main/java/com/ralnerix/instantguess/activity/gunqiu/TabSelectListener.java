/*
 * Forwards each tab selection from the SlidingTabLayout to the activity's switchTab with the same
 * position.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;

class TabSelectListener implements SlidingTabLayout.OnTabSelectListener {

  final InstantGuessCadeBaseActivity activity;

  TabSelectListener(InstantGuessCadeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
    activity.switchTab(position);
  }
}
