package com.ralnerix.instantguess.component.guide;

import android.view.animation.Animation;

/**
 * End of the closing shrink of a guide: the guide, now shrunk into its hint, is removed.
 */
class GuidAnimationEndListener implements Animation.AnimationListener {

	final NoviceGuidanceView guidanceView;

	GuidAnimationEndListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		guidanceView.parentLayout.removeView(guidanceView.guideView);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
