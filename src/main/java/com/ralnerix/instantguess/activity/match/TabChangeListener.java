/*
 * On each tab switch in MatchBaseActivity, finds the child activity registered under the current
 * tab's tag. If that child is a match sub-screen, its care-count badge is refreshed.
 */
package com.ralnerix.instantguess.activity.match;

import android.widget.TabHost;

import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;

class TabChangeListener implements TabHost.OnTabChangeListener {
  final MatchBaseActivity activity;

  TabChangeListener(MatchBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabChanged(String tabId) {
    // Reads the static MatchBaseActivity.tabHost, so it works only while a host instance has not
    // yet cleared it in onDestroy.
    BaseFragmentActivity activity = (BaseFragmentActivity) this.activity.getLocalActivityManager().getActivity(MatchBaseActivity.tabHost.getCurrentTabTag());

    if (activity != null && activity instanceof MatchCodeBaseActivity) {
      ((MatchCodeBaseActivity) activity).refreshCareCount();
    }
  }
}
