package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

//用于跟随刷新的头部
class LqAnalysisHeaderOffsetListener implements SmoothRefreshLayout.l_2 {
    final LqAnalysisBaseActivity activity;
    final float offset;

    LqAnalysisHeaderOffsetListener(LqAnalysisBaseActivity selfActivity, float offset) {
        activity = selfActivity;
        this.offset = offset;

    }

    @Override
    public void a(byte indicatorType, ba.b_2 indicator) {
        // Places moveHeader at the fixed offset plus indicator.o(), recomputed on every callback.
        // indicatorType is not read.
        activity.moveHeader.setY(offset + indicator.o());
    }
}
