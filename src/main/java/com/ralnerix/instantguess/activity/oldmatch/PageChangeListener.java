/*
 * Records the selected page as the activity's current tab and redraws that tab's adapter, except
 * for tab 2. It then loads the tab's content.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.component.SlidingView;

class PageChangeListener implements SlidingView.SlidingViewListener
{
	final FootballMatchActivity activity;

	PageChangeListener(FootballMatchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentTab = position;
		if(activity.currentTab != 2) {
			activity.adapters[activity.currentTab].notifyDataSetChanged();
		}
		activity.loadCurrentTab();
	}
}
