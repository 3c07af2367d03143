/*
 * Handles a choice from a selection popup, and acts only when this callback's key equals the
 * activity's time selection key.
 */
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
    public void onSelect(String s, int i) {
        if (activity.timeSelectKey.equals(key)) {
            // The saved list position is reset to 0, the chosen index becomes the date index, the
            // tab's label shows the chosen text, and the matches are reloaded.
            activity.firstVisibleItems[activity.currentTab] = 0;
            activity.dateIndex = i;
            activity.currentDateViews[activity.currentTab].setText(s);
            activity.loadMatches(false, true);
        }
    }
}
