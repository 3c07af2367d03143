/*
 * Switches the activity between its three sliding tabs. Each selection records and highlights the
 * tab, clears the shared league filter and refreshes follow info from the stored care matches. Tab
 * 0 ("all") also resets the league selector, tab 1 ("rb") loads matches, and tab 2 ("getByEvent")
 * loads followed matches instead.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.manager.CareEventManager;

class SlidingTabListener
        implements SlidingView.SlidingViewListener {
    final TabScoreListActivity activity;

    SlidingTabListener(TabScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int i) {
        try {
            activity.currentTab = i;
            activity.slidingView.selectTab(i);
            // Cleared in place, so every holder of this static list sees it empty.
            TabScoreListActivity.leagueFilterList.clear();
            activity.updateCareInfo(CareEventManager.getCareMatches(
                    activity.shellRw, "event"), null);
            if (i == 0) {
                activity.firstLoad = true;
                activity.dateSelector.setLeagues("");
                activity.matchFilter = "all";
                activity.loadMatches(true, true);
            } else if (i == 1) {
                activity.matchFilter = "rb";
                activity.loadMatches(true, true);
            } else if (i == 2) {
                activity.matchFilter = "getByEvent";
                activity.loadCareMatches(true);
            }
        } catch (Exception exception) {
            // A failure part way through is only printed, which can leave currentTab updated
            // without the data being reloaded.
            exception.printStackTrace();
        }
    }
}
