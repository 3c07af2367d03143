/*
 * Handles section actions from the analysis adapter by opening the help page keyed by
 * ActionCodes.STRENGTH_COMPARE in the LqAnalysisActivity that hosts the view.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

import constant.ActionCodes;

class AgainstViewSectionActionListener implements AnalysisActionDispatcher.ActionListener {
  final LqAnalysisAgainstView view;

  AgainstViewSectionActionListener(LqAnalysisAgainstView lqAnalysisAgainstView) {
    this.view = lqAnalysisAgainstView;
  }

  @Override
  public void onAction(String actionType, int groupPosition, int childPosition) {
    // Any other action type is ignored, and the cast of mContext throws ClassCastException if the
    // view lives in another activity.
    if (actionType.equals("action_section_filter")) {
      ((LqAnalysisActivity) this.view.mContext).openHelp(ActionCodes.STRENGTH_COMPARE, "实力对比");
    }
  }
}
