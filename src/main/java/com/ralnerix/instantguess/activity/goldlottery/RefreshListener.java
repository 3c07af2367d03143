package com.ralnerix.instantguess.activity.goldlottery;

import android.view.View;
import android.view.animation.Animation;

/**
 * Slide-out of the delete bar when edit mode ends: the bar is hidden once it has left.
 */
class RefreshListener implements Animation.AnimationListener {

    private final MoneyDetailActivity activity;

    RefreshListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.deleteOrder.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
