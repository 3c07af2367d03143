/*
 * Pull-to-refresh handler for LqExplainActivity: each pull reruns the activity's odds, analysis
 * and ranking loads in a fixed order, passing true to each.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.PullToRefreshLayout;

class LqExplainRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final LqExplainActivity activity;

    LqExplainRefreshListener(LqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // An exception from any call is printed and swallowed, so the calls after it are skipped
        // for that pull.
        try {
            activity.showLoadingForOdds(true);
            activity.loadDxOuOdds(true);
            activity.loadRfOuOdds(true);
            activity.loadAnalysisData(true);
            activity.showLoadingOnly(true);
            activity.resetRankAndLoad(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
