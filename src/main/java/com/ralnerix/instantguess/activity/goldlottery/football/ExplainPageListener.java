/*
 * Handles page switches in the explain activity's sliding view. It records the tab index, and for
 * tabs 1 and 2 it shows a progress dialog and starts an analysis query when that tab is enabled.
 * It then loads the tab's data and moves the sliding view to the index. For supported lottery
 * codes it also records a page-end statistic under a key chosen by gold mode. Exceptions are
 * printed and swallowed.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import api.ApiActions;
import util.AppUtil;
import util.DataStatisticAgent;
import util.LotteryTypeUtils;
import com.ralnerix.instantguess.component.SlidingView;

class ExplainPageListener implements SlidingView.SlidingViewListener {


    final JcExplainBaseActivity activity;

    ExplainPageListener(JcExplainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int index) {
        try {
            switch (index) {
                case 0: {
                    activity.tabIndex = index;
                    break;
                }
                case 1: {
                    activity.tabIndex = index;

                    // When tabEnabled[1] is false, the query and dialog are skipped, but
                    // loadScoreData still runs.
                    if (!activity.tabEnabled[index]) {
                    } else {
                        activity.progressDialog = AppUtil.showProgressDialog(activity,
                                true);
                        activity.analysisDataService.queryJcOuYa(
                                ApiActions.analysisZq, ApiActions.scoreboard, activity.eventKey,
                                activity.lotNo, "1", "allScore");
                    }
                    activity.loadScoreData();
                    break;
                }
                case 2: {
                    activity.tabIndex = index;

                    // The same rule applies to tab 2: loadOuZhiData runs whether or not
                    // tabEnabled[2] is set.
                    if (!activity.tabEnabled[index]) {
                    } else {
                        activity.progressDialog = AppUtil.showProgressDialog(activity,
                                true);
                        activity.analysisDataService.queryOuYa(
                                ApiActions.analysisJz, "ouZhiData", activity.eventKey,
                                activity.lotNo, "standard", false);
                    }
                    activity.loadOuZhiData();
                    break;
                }
                case 3: {
                    activity.tabIndex = index;

                    activity.loadStandardData();
                    break;
                }

            }

            activity.slidingView.setCurrentIndex(index);
            // The nested if has no braces, so either tracking call runs only when isSupportedType
            // is true. An index past either key array throws and is caught below.
            if (LotteryTypeUtils.isSupportedType(activity.lotteryCode))
            if (activity.betAndGift.isGoldLottery()){
                DataStatisticAgent.trackPageEnd(activity,activity.jbpjzDetailKeys[index]);
            }else{
                DataStatisticAgent.trackPageEnd(activity,activity.jzDetailKeys[index]);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
