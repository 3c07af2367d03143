/*
 * Reacts to analysis tab clicks by starting the network request that fills the tab group the type
 * belongs to: against, match integral or odds. A request is only sent while needLoadTabs has the
 * activity's currentTab flagged.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import util.AppUtil;

import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;

class AnalysisTabClickListener implements BaseAnalysisLayout.TabClickListener {

  final InstantGuessDetailActivity activity;

  AnalysisTabClickListener(InstantGuessDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabClicked(String type) {
    switch (type) {
      case "action_against_record":
      case "action_against_lineup":
        // Each request shows a progress dialog first and stores it in activity.progressDialog.
        // "action_against_reference" and any unknown type send nothing.
        if (activity.needLoadTabs[activity.currentTab]) {
          activity.progressDialog = AppUtil.showProgressDialog(activity.appContext, true);
          activity.requestZqAgainst();
        }
        break;
      case "action_match_all_integral":
      case "action_match_home_integral":
      case "action_match_guest_integral":
      case "action_match_six_integral":
        if (activity.needLoadTabs[activity.currentTab]) {
          activity.progressDialog = AppUtil.showProgressDialog(activity.appContext, true);
          activity.requestZqMatch();
        }
        break;
      case "action_against_reference":
        break;
      case "action_odds_handicap":
      case "action_odds_ouPei":
      case "action_odds_bigsmall":
      case "action_odds_profitLoss":
        if (activity.needLoadTabs[activity.currentTab]) {
          activity.progressDialog = AppUtil.showProgressDialog(activity.appContext, true);
          activity.requestZqOdds();
        }
        break;
    }
  }
}
