/*
 * Routes each refresh callback for BetOrderDetailActivity to its order detail reload; isRefresh is
 * ignored, so pull-down and pull-up both refetch.
 */
package com.ralnerix.instantguess.activity.order;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class OrderDetailRefreshListener extends BaseRefreshListener {
    final BetOrderDetailActivity activity;

    OrderDetailRefreshListener(BetOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        activity.loadOrderDetail();
    }
}
