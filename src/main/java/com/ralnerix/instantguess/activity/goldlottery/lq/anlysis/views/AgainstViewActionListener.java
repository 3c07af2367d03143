/*
 * Reacts to actions dispatched by the analysis adapter by opening the help page keyed by
 * ActionCodes.STRENGTH_COMPARE in the hosting LqAnalysisActivity; the group and child positions
 * play no part.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

import constant.ActionCodes;

class AgainstViewActionListener implements AnalysisActionDispatcher.ActionListener {
  final LqAnalysisAgainstView view;

  AgainstViewActionListener(LqAnalysisAgainstView lqAnalysisAgainstView) {
    this.view = lqAnalysisAgainstView;
  }

  @Override
  public void onAction(String actionType, int groupPosition, int childPosition) {
    // Only "action_section_filter" does anything; a null actionType throws NullPointerException
    // here, and a view whose mContext is not an LqAnalysisActivity throws ClassCastException.
    if (actionType.equals("action_section_filter")) {
      ((LqAnalysisActivity) this.view.mContext).openHelp(ActionCodes.STRENGTH_COMPARE, "实力对比");
    }
  }
}
