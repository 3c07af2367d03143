/*
 * Retries loading the match list from a no-network view inside the container. It hides the empty
 * layout and removes that view once the reload has been started.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.view.View;

import com.ralnerix.instantguess.component.NoNetView;

class RemoveBottomViewListener implements NoNetView.RetryListener{
	
	final BasketBallActivity activity;
	final View view;
	
	RemoveBottomViewListener(BasketBallActivity activity, View view){
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public void onRetry() {
		activity.loadMatchList();
		activity.emptyLayout.setVisibility(View.GONE);
		activity.containerLayout.removeView(view);
	}
	
}
