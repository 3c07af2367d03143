package com.ralnerix.instantguess.component.goldlottery.order;

import android.view.animation.Animation;

/**
 * Slide of the order / live-score list when the middle view switches lists: the view that slid
 * in is redrawn once it is in place.
 */
class SlideAnimationListener implements Animation.AnimationListener {

    private final GoldOrderDetailMiddleCustomView view;

    SlideAnimationListener(GoldOrderDetailMiddleCustomView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
