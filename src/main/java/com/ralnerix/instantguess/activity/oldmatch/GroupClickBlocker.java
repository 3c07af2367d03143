/*
 * Group click listener for an ExpandableListView that stops taps on group headers from expanding
 * or collapsing them.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final FootballMatchActivity activity;

    GroupClickBlocker(FootballMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        // true marks the click as handled, which skips the default toggle.
        return true;
    }
}
