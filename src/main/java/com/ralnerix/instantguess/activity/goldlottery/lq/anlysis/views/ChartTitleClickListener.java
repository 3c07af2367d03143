/*
 * Handles clicks on a chart title in a basketball analysis layout by calling openLink on the host
 * LqAnalysisActivity: type 0 opens HANDICAP_WIN_RATE, type 1 opens OVER_RATE, and any other type
 * does nothing.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.view.View;

import actioncodes.ActionCode;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;

class ChartTitleClickListener implements View.OnClickListener {
    final LqAnalysisTwoChartCircleLayout layout;

    ChartTitleClickListener(LqAnalysisTwoChartCircleLayout circleLayout) {
        layout = circleLayout;
    }

    @Override
    public void onClick(View view) {
        if (layout.type == 0) {
            ((LqAnalysisActivity)layout.context).openLink(ActionCode.HANDICAP_WIN_RATE, "让分赢球率");
        } else if (layout.type == 1) {
            ((LqAnalysisActivity)layout.context).openLink(ActionCode.OVER_RATE, "大分率");
        }
    }
}
