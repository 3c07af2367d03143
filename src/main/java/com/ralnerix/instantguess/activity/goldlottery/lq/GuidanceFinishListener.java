/*
 * Resets the novice guide on the list screen whenever the guide finishes, whether or not its last
 * step was completed.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;

class GuidanceFinishListener implements NoviceGuidanceView.GuidanceListener{
	
	final BasketBallActivity activity;
	
	GuidanceFinishListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onGuidFinished(boolean lastFinished) {
		activity.resetNoviceGuide();
	}
	
}
