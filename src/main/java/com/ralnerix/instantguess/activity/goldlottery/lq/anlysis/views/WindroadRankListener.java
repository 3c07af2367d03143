/*
 * Reacts to dispatched analysis actions for the windroad view. Only "action_section_filter" on
 * section 1 does anything, calling openLink on the host LqAnalysisActivity with HANDICAP_RANKING;
 * the count argument plays no part.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import actioncodes.ActionCode;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

class WindroadRankListener implements AnalysisActionDispatcher.ActionListener {
    final LqAnalysisWindroadView view;

    WindroadRankListener(LqAnalysisWindroadView windroadView) {
        view = windroadView;
    }

    @Override
    public void onAction(String action, int section, int count) {
        if (action.equals("action_section_filter") && section == 1) {
            ((LqAnalysisActivity)view.mContext).openLink(ActionCode.HANDICAP_RANKING, "盘路排行");
        }
    }
}
