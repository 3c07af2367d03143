/*
 * Returns true for every group click, so ExpandableListView treats the tap as handled and skips
 * its default collapse or expand.
 */
package com.ralnerix.instantguess.fragment.match;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final MatchBaseFragment fragment;
    GroupClickBlocker(MatchBaseFragment fragment) { this.fragment = fragment; }
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) { return true; }
}
