/*
 * Keeps ExpandableListView groups in their current expanded state by reporting every group tap as
 * handled, which suppresses the default toggle.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickLockListener implements ExpandableListView.OnGroupClickListener
{
	final FootballMatchActivity activity;

	GroupClickLockListener(FootballMatchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
								int groupPosition, long id)
	{
		return true;
	}
}
