/*
 * Switches the analysis activity between its four tabs. On each selection it re-registers data
 * listeners, stores the tab index as mode, and loads that tab's own data only if none is held yet.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import com.ralnerix.instantguess.component.SlidingView;

class LqAnalysisTabSelectListener implements SlidingView.SlidingViewListener {
    final LqAnalysisActivity activity;

    LqAnalysisTabSelectListener(LqAnalysisActivity selfActivity) {
        activity = selfActivity;
    }

    @Override
    public void onTabSelected(int index) {
        activity.registerDataListeners();

        switch (index) {
            case 0:
                activity.mode = 0;
                if (activity.matchData == null) {
                    activity.loadMatch(activity.eventKey, true);
                }
                // Tabs 0, 2 and 3 reload the against data on every selection, even when their own
                // data is already held.
                activity.loadAgainst(activity.eventKey, true, true);
                break;
            case 1:
                activity.mode = 1;
                if (activity.againstData == null) {
                    // Tab 1 loads against data only while againstData is null, and passes false
                    // where the other tabs pass true as the first flag.
                    activity.loadAgainst(activity.eventKey, false, true);
                }
                break;
            case 2:
                activity.mode = 2;
                if (activity.windRoadData == null) {
                    activity.loadWindRoad(activity.eventKey, true);
                }
                activity.loadAgainst(activity.eventKey, true, true);
                break;
            case 3:
                activity.mode = 3;
                if (activity.oddsData == null) {
                    activity.loadOdds(activity.eventKey, true);
                }
                activity.loadAgainst(activity.eventKey, true, true);
                break;

            default:
                break;
        }
    }
}
