/*
 * Refreshes the home page on pull: when offline it shows a toast and clears the middle and bottom
 * sections; when online it re-requests every home section and both adverts.
 */
package com.ralnerix.instantguess.activity.home;

import android.os.Handler;

import util.NetworkUtils;

import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class IndexRefreshListener extends BaseRefreshListener {
  final TabIndexActivity activity;
  IndexRefreshListener(TabIndexActivity activity) { this.activity = activity; }

  @Override
  public void onRefresh(boolean isRefresh) {
    // This is posted before the network check, so the refresh state also ends on the offline path.
    new Handler().postDelayed(new IndexRefreshCompleteTask(this), 2000);
    // 没网络连接
    if(!NetworkUtils.isNetworkAvailable(activity)) {
      ToastUtils.showToast(activity, "网络断开链接");
      activity.homeMidLayout.setDataList(null);
      activity.homeBottomLayout.setPrizesBeanList(null);
      return;
    }

    activity.requestHomeFunctionalZone();
    activity.requestHotMatches();
    activity.requestPopularPrizes();

    activity.requestAdvertImage();
    activity.requestMiddleAdvert();
  }
}
