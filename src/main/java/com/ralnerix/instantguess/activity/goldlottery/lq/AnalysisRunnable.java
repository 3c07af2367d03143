/*
 * Completes a loaded match analysis on the list screen: it marks the team info as showing its
 * analysis, closes the progress dialog and binds the analysis into the match row.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.widget.LinearLayout;

import com.ralnerix.instantguess.component.goldlottery.lq.JcLqBaseAgainstView;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import util.AppUtil;

class AnalysisRunnable implements Runnable {
	final BasketBallActivity activity;
	final LqTeamsInfo info;
	final LinearLayout parent;
	
	AnalysisRunnable(BasketBallActivity activity,LqTeamsInfo info, LinearLayout parent){
		this.activity = activity;
		this.info = info;
		this.parent = parent;
	}

	@Override
	public void run() {
		info.isShowAnalysisLayout = true;
		AppUtil.dismissProgressDialog(activity.progressDialog);
		// Uses the adapter of the currently selected tab; parent must be a JcLqBaseAgainstView or
		// the cast throws.
		activity.matchAdapters[activity.currentTab].bindAnalysis((JcLqBaseAgainstView) parent, info.lqAnalysisInfo);
	}
	
}
