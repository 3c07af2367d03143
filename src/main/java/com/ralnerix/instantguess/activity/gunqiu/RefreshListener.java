/*
 * Handles pull-to-refresh. Offline, it flags the team info for a later refresh, shows the ad
 * banner, reports an empty live result and ends the refresh gesture. Online, a front pull reloads
 * the current tab and any other pull loads the next page.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import util.NetworkUtils;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class RefreshListener extends BaseRefreshListener {

  final InstantGuessDetailActivity activity;

  RefreshListener(InstantGuessDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(boolean front) {
    if (!NetworkUtils.isNetworkAvailable(activity.appContext)) {
      activity.needRefreshTeamInfo = true;
      activity.showAdBanner();
      activity.onLiveResult(null);
      // Re-enabling and completing here stops the spinner, since no request will finish it.
      activity.mRefreshLayout.setDisableRefresh(false);
      activity.mRefreshLayout.refreshComplete();
    } else if (front) {
      activity.loadCurrentTab();
    } else {
      activity.loadNextPage();
    }
  }
}
