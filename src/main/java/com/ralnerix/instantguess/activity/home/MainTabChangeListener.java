/*
 * Receives tab switches from the main TabHost; onTabChanged is empty, so switching runs nothing
 * here.
 */
package com.ralnerix.instantguess.activity.home;

import android.widget.TabHost;

/**
 * Tab切换事件
 */
class MainTabChangeListener implements TabHost.OnTabChangeListener {
  final MainActivity activity;
  MainTabChangeListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onTabChanged(String tabId) {
  }
}
