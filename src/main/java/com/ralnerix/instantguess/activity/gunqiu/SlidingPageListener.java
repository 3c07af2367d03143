/*
 * Makes a selected page the current tab, reloads data and moves the sliding indicator. It then
 * restores the page's refresh state and sets the visibility of the bottom bet layout.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.view.View;

import com.ralnerix.instantguess.component.SlidingView;

class SlidingPageListener implements SlidingView.SlidingViewListener {

    final InstantGuessDetailActivity activity;

    SlidingPageListener(InstantGuessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // 记录当前选中的Tab位置，并刷新数据
            activity.currentTab = position;
            activity.refreshData();
            activity.slidingView.setSelectedPage(position);
            // 前两个tab按各自记录的状态决定是否禁用刷新，其余tab允许刷新
            if (position == 0) {
                // Tabs 0 and 1 reuse the state DetailScrollListener stored. For example, returning
                // to tab 1 after scrolling it away from the top keeps pull-to-refresh disabled.
                activity.mRefreshLayout.setDisableRefresh(activity.tabLoaded[0]);
            } else if (position == 1) {
                activity.mRefreshLayout.setDisableRefresh(activity.tabLoaded[1]);
            } else {
                activity.mRefreshLayout.setDisableRefresh(false);
            }

            // 只有该页面是即开竞猜页面时，并且是第一个tab时，才显示该布局，否则不显示
            if (position == 0 && "instant_guess".equals(activity.playType)) {
                activity.instantGuessBottomLayout.setVisibility(View.VISIBLE);
            } else {
                activity.instantGuessBottomLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
