/*
 * Handles a tab change: it records the new index in the fragment's currentTab, then reloads that
 * tab, so history starts again from page 1.
 */
package com.ralnerix.instantguess.fragment.recommend;

import com.ralnerix.instantguess.component.SlidingView;

class SlidingTabListener implements SlidingView.SlidingViewListener {

    private final DataRecommendBaseFragment fragment;

    SlidingTabListener(DataRecommendBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.currentTab = position;
        fragment.refreshCurrentTab();
    }
}
