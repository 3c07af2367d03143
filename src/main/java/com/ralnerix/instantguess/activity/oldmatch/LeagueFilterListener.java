/*
 * Handles a choice in a SelectPopup. Only when the popup's text equals the activity's
 * dateSelectKey does it record the picked index, show its label on the current tab and reload that
 * tab's matches.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.component.SelectPopup;

class LeagueFilterListener
        implements SelectPopup.SelectListener {
    final TabScoreListActivity activity;
    final String text;

    LeagueFilterListener(TabScoreListActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onSelect(String s, int i) {
        if (activity.dateSelectKey.equals(text)) {
            // Zeroes the saved scroll position for the current tab, since the list about to load
            // will differ.
            activity.scrollPositions[activity.currentTab] = 0;
            activity.dateIndex = i;
            activity.dateTexts[activity.currentTab].setText(s);
            activity.loadMatches(false, true);
        }
    }
}
