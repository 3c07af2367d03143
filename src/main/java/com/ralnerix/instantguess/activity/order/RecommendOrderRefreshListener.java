/*
 * Routes refresh-layout callbacks to RecommendOrderListActivity: isRefresh true restarts the list
 * at page 1, and false asks loadMore for the next page.
 */
package com.ralnerix.instantguess.activity.order;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class RecommendOrderRefreshListener extends BaseRefreshListener {
    final RecommendOrderListActivity activity;

    RecommendOrderRefreshListener(RecommendOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (isRefresh) {
            activity.refreshOrderList();
        } else {
            activity.loadMore();
        }
    }
}
