/*
 * Handles actions dispatched from the windroad analysis view. Only an "action_section_filter"
 * action for section 1 opens HANDICAP_RANKING through the host LqAnalysisActivity; the filter
 * value is not read and every other action is ignored.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import actioncodes.ActionCode;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

class WindroadRankFilterListener implements AnalysisActionDispatcher.ActionListener {
    final LqAnalysisWindroadView view;

    WindroadRankFilterListener(LqAnalysisWindroadView windroadView) {
        view = windroadView;
    }

    @Override
    public void onAction(String action, int section, int filter) {
        if (action.equals("action_section_filter") && section == 1) {
            ((LqAnalysisActivity)view.mContext).openLink(ActionCode.HANDICAP_RANKING, "盘路排行");
        }
    }
}
