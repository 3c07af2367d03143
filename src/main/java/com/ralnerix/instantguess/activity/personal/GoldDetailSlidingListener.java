/*
 * Applies the same three steps on SlidingView's page-changed callback: set tabIndex, clear the
 * current list, load the new tab's data.
 */
package com.ralnerix.instantguess.activity.personal;

import com.ralnerix.instantguess.component.SlidingView;

class GoldDetailSlidingListener implements SlidingView.OnSlidingPageChangedListener {
    final GoldDetailActivity activity;

    GoldDetailSlidingListener(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void onPageChanged(int index) {
        activity.tabIndex = index;
        activity.clearCurrentList();

        activity.loadTabData(index);
    }
}
