/*
 * Switches the score screen between its three tabs. It records and highlights the chosen tab,
 * clears the shared static date filter and refreshes the follow count from the stored followed
 * events. It then sets the query scope and loads that tab's data.
 */
package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.manager.CareEventManager;

class SlidingTabListener implements SlidingView.SlidingViewListener {
    final PassTabScoreListActivity activity;

    SlidingTabListener(PassTabScoreListActivity tabactivity) {
        activity = tabactivity;
    }

    @Override
    public void onTabSelected(int i) {
        try {
            activity.currentTab = i;
            activity.slidingView.setSelectedTab(i);
            PassTabScoreListActivity.eventFilterList.clear();
            activity.updateCareCount(CareEventManager.getCareMatches(activity.shellRw, "event"), null);
            // Tab 0 resets the league filter and loads every match, tab 1 uses scope rb, and tab 2
            // loads the followed matches. Any other index only updates the shared state above.
            if (i == 0) {
                activity.isAllTab = true;
                activity.dateSelectorButton.setLeagues("");
                activity.scope = "all";
                activity.loadMatches(true, true);
            } else if (i == 1) {
                activity.scope = "rb";
                activity.loadMatches(true, true);
            } else if (i == 2) {
                activity.scope = "getByEvent";
                activity.loadCareMatches(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
