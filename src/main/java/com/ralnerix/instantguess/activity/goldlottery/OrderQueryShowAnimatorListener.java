/*
 * Animator listener that, after the superclass handling, sets headerTip's alpha to 1.0 when the
 * show animation ends, so the view ends fully opaque.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OrderQueryShowAnimatorListener extends AnimatorListenerAdapter {

    private final OrderQueryActivity activity;

    OrderQueryShowAnimatorListener(OrderQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.headerTip.setAlpha(1.0f);
    }
}
