/*
 * Maps the score sub-tabs "tab0", "tab1" and "tab2" of ZqExplainActivity to subTabIndex 0, 1 and
 * 2. When that tab's tabLoaded flag is set, it shows a progress dialog and queries the scoreboard
 * with the tab's own type pair.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.widget.TabHost;

import api.ApiActions;
import util.AppUtil;

class ExplainTabChangeListener implements TabHost.OnTabChangeListener {
    final ZqExplainActivity activity;

    ExplainTabChangeListener(ZqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (tabId.equals("tab0")) {
            activity.subTabIndex = 0;
            // The query runs only while tabLoaded[0] is true; otherwise only the index changes.
            // tab1 sends "2"/"homeScore" and tab2 sends "3"/"guestScore".
            if (activity.tabLoaded[0]) {
                activity.progressDialog = AppUtil.showProgressDialog(activity, true);
                activity.analysisDataService.queryJcOuYa(ApiActions.analysisZq, ApiActions.scoreboard, activity.matchId, activity.lotNo, "1", "allScore");
            }
        } else if (tabId.equals("tab1")) {
            activity.subTabIndex = 1;
            if (activity.tabLoaded[1]) {
                activity.progressDialog = AppUtil.showProgressDialog(activity, true);
                activity.analysisDataService.queryJcOuYa(ApiActions.analysisZq, ApiActions.scoreboard, activity.matchId, activity.lotNo, "2", "homeScore");
            }
        } else if (tabId.equals("tab2")) {
            activity.subTabIndex = 2;
            if (activity.tabLoaded[2]) {
                activity.progressDialog = AppUtil.showProgressDialog(activity, true);
                activity.analysisDataService.queryJcOuYa(ApiActions.analysisZq, ApiActions.scoreboard, activity.matchId, activity.lotNo, "3", "guestScore");
            }
        }
        // Runs for every tab id, so an unknown id stores the previous index in subTabParams again.
        activity.subTabParams.put("subTabIndex", activity.subTabIndex);
    }
}
