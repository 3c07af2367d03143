package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

//用于跟随刷新的头部
class LqAnalysisHeaderOffsetListener implements SmoothRefreshLayout.OnUIPositionChangedListener {
    final LqAnalysisBaseActivity activity;
    final float offset;

    LqAnalysisHeaderOffsetListener(LqAnalysisBaseActivity selfActivity, float offset) {
        activity = selfActivity;
        this.offset = offset;

    }

    @Override
    public void onHeaderPositionChanged(byte indicatorType, indicator.RefreshIndicator indicator) {
        // Places moveHeader at the fixed offset plus indicator.getOffset(), recomputed on every callback.
        // indicatorType is not read.
        activity.moveHeader.setY(offset + indicator.getOffset());
    }
}
