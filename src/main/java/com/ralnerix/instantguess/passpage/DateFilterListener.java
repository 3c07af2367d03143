/*
 * Handles the date selector's confirm callback. It stores the chosen filter list in the activity's
 * shared static field, hands that list back to the selector button and reloads the match list. The
 * other two callbacks do nothing.
 */
package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.component.DateSelectorButton;

import java.util.List;

class DateFilterListener implements DateSelectorButton.SelectorButtonClickListener {
    final PassTabScoreListActivity activity;

    DateFilterListener(PassTabScoreListActivity passtabscorelistactivity) {
        activity = passtabscorelistactivity;
    }

    @Override
    public void onConfirm(int i, List<String> list) {
        PassTabScoreListActivity.eventFilterList = list;
        activity.dateSelectorButton.setEventFilterList(PassTabScoreListActivity.eventFilterList);
        activity.refreshMatchList(true);
    }

    @Override
    public void onMessageSelected(int i, String s) {
    }

    @Override
    public void onSelectorClick() {
    }
}
