package com.ralnerix.instantguess.activity.goldlottery;

import android.view.animation.Animation;

/**
 * Slide-in of the delete bar when edit mode starts: the bar takes clicks once it is in place.
 */
class MatchScoreAdapter implements Animation.AnimationListener {

    private final MoneyDetailActivity activity;

    MatchScoreAdapter(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.deleteOrder.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
