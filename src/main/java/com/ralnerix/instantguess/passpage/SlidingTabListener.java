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
            activity.tabView.setSelectedTab(i);
            PassTabScoreListActivity.selectedEvents.clear();
            activity.updateFocusList(CareEventManager.getCareMatches(activity.shellRw, "event"), null);
            if (i == 0) {
                activity.isAllTab = true;
                activity.scoreFilter.setLeagues("");
                activity.requestType = "all";
                activity.loadMatches(true, true);
            } else if (i == 1) {
                activity.requestType = "rb";
                activity.loadMatches(true, true);
            } else if (i == 2) {
                activity.requestType = "getByEvent";
                activity.loadFocusMatches(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
