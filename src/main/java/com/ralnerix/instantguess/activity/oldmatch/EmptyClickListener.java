/*
 * Click listener that does nothing, so a view given it takes taps without any effect.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;

class EmptyClickListener implements View.OnClickListener
{
	final FootballMatchActivity activity;

	EmptyClickListener(FootballMatchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
	}
}
