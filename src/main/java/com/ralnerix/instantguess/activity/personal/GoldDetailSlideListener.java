/*
 * When SlidingView selects a page, records it as tabIndex, clears the current list, then loads
 * that tab's data, in that order.
 */
package com.ralnerix.instantguess.activity.personal;

import com.ralnerix.instantguess.component.SlidingView;

class GoldDetailSlideListener implements SlidingView.SlidingViewListener {
    final GoldDetailActivity activity;

    GoldDetailSlideListener(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.tabIndex = index;
        activity.clearCurrentList();

        activity.loadTabData(index);
    }
}
