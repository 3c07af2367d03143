/*
 * Reloads the list screen's data on pull-to-refresh by calling loadData with false, whereas a
 * retry from the top no-network view passes true.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;

class PullRefreshListener implements PullToRefreshView.PullRefreshCallback {

	final BasketBallActivity activity;
	
	PullRefreshListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(PullToRefreshView view) {
		activity.loadData(false);
	}
	
}
