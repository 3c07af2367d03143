/*
 * A tab switch stores the new index in the activity before refreshing, so the reload queries that
 * tab's order type and fills that tab's adapter.
 */
package com.ralnerix.instantguess.activity.order;

import com.ralnerix.instantguess.component.SlidingView;

class RecommendTabSelectListener implements SlidingView.SlidingViewListener {
    final RecommendOrderListActivity activity;

    RecommendTabSelectListener(RecommendOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int curTab) {
        activity.selectedTab = curTab;

        activity.refreshOrderList();
    }
}
