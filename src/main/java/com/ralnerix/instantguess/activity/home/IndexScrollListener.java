/*
 * Listens to scrolling of the home page's nested scroll view; onScrolled has an empty body, so
 * scroll changes cause no action.
 */
package com.ralnerix.instantguess.activity.home;

import com.ralnerix.instantguess.component.homePage.HomeNestedScrollView;

class IndexScrollListener implements HomeNestedScrollView.ScrollChangeListener {
  final TabIndexActivity activity;
  IndexScrollListener(TabIndexActivity activity) { this.activity = activity; }

  @Override public void onScrolled(HomeNestedScrollView scrollView, int x, int y, int oldX, int oldY) {  }
}
