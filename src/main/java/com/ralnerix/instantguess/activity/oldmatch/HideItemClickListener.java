/*
 * On click, hides the page layout of the activity's current tab and then reloads that tab through
 * the activity.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;

class HideItemClickListener implements View.OnClickListener
{
	final FootballMatchActivity activity;

	HideItemClickListener(FootballMatchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.pageLayouts[activity.currentTab].setVisibility(View.GONE);
		activity.loadCurrentTab();
	}
}
