/*
 * Retries from a no-network view placed in the refresh view: it reloads data with true and removes
 * the view after the reload has been started.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.view.View;

import com.ralnerix.instantguess.component.NoNetView;

class RemoveTopViewListener implements NoNetView.RetryListener{

	final BasketBallActivity activity;
	final View view;
	
	RemoveTopViewListener(BasketBallActivity activity, View view){
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public void onRetry() {
		activity.loadData(true);
		activity.refreshView.removeView(view);
	}
	
}
