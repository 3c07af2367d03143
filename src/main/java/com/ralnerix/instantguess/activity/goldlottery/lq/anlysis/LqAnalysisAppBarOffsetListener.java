/*
 * Fades the activity title as the app bar collapses, forwards the offset to the header helper, and
 * allows pull-to-refresh only on a fully expanded bar with loaded data.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.support.design.widget.AppBarLayout;

//AppBar偏移量监听器
class LqAnalysisAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final LqAnalysisBaseActivity activity;

    final int maxOffset;

    LqAnalysisAppBarOffsetListener(LqAnalysisBaseActivity selfActivity, int maxOffset) {
        activity = selfActivity;
        this.maxOffset = maxOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int nowOffset = Math.abs(verticalOffset);
        // verticalOffset is zero or negative, so maxOffset 200 and offset -50 give percent 0.25
        // and title alpha 0.75.
        float percent = (float) nowOffset / maxOffset;
        activity.titleView.setAlpha(1F - percent);

        activity.headerHelper.setOffset(verticalOffset);

        if (verticalOffset >= 0 && activity.loaded) {
            activity.refreshLayout.setDisableRefresh(false);
        } else {
            activity.refreshLayout.setDisableRefresh(true);
        }
    }
}
