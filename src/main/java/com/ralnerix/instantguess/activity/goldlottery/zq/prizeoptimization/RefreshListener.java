/*
 * On pull-to-refresh in ZqExplainActivity, re-requests all three odds kinds, the profit-loss data
 * and the page data, each with its refresh argument set to true.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import com.ralnerix.instantguess.component.PullToRefreshLayout;

import api.ApiActions;

class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final ZqExplainActivity activity;

    RefreshListener(ZqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        try {
            // The calls run in order, and an exception from one skips the rest and is only
            // printed.
            activity.analysisDataService.queryOuYa(ApiActions.analysisJz, "ouZhiData", activity.eventId, activity.flag, "standard", true);
            activity.analysisDataService.queryOuYa(ApiActions.analysisJz, "yaPanData", activity.eventId, activity.flag, "letgoal", true);
            activity.analysisDataService.queryOuYa(ApiActions.analysisJz, "sxPanData", activity.eventId, activity.flag, "sxpan", true);
            ZqExplainActivity.loadProfitLoss(activity, true);
            activity.loadData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
