package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.component.SelectPopup;

class TeamFilterCallback implements SelectPopup.SelectListener {
    final PassTabScoreListActivity activity;
    final String key;

    TeamFilterCallback(PassTabScoreListActivity tabactivity, String s) {
        activity = tabactivity;
        key = s;
    }

    @Override
    public void onSelected(String s, int i) {
        // Ignores selections from any popup other than the one currently open, matched by key. The
        // saved scroll position is reset to the top because the results change.
        if (activity.currentPopupKey.equals(key)) {
            activity.firstVisiblePositions[activity.currentTab] = 0;
            activity.selectedIndex = i;
            activity.filterTextViews[activity.currentTab].setText(s);
            activity.loadMatches(false, true);
        }
    }
}
