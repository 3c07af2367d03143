/*
 * Applies a confirmed league selection from the date selector button. The chosen list becomes the
 * activity's shared static filter, is handed back to the selector, and the match list is
 * refreshed; the other two callbacks do nothing.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.component.DateSelectorButton;

import java.util.List;

class DateSelectListener
        implements DateSelectorButton.SelectorButtonClickListener {
    final TabScoreListActivity activity;

    DateSelectListener(TabScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(int i, List<String> list) {
        // The filter is a static field, so it is shared across activity instances, and
        // SlidingTabListener clears it on every tab change.
        TabScoreListActivity.leagueFilterList = list;
        activity.dateSelector.setEventFilterList(TabScoreListActivity.leagueFilterList);
        activity.refreshMatchList(true);
    }

    @Override
    public void onMessageSelected(int i, String s) {
    }

    @Override
    public void onSelectorClick() {
    }
}
