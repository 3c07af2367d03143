package com.ralnerix.instantguess.activity.goldlottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class OrderQueryHideAnimatorListener extends AnimatorListenerAdapter {

    private final OrderQueryActivity activity;

    OrderQueryHideAnimatorListener(OrderQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The view becomes both transparent and GONE and the filter view is shown. listVisible
        // turns true again only here, once the fade-out has ended.
        activity.headerTip.setAlpha(0.0f);
        activity.headerTip.setVisibility(View.GONE);
        activity.deleteOrderLayout.setVisibility(View.VISIBLE);
        activity.listVisible = true;
    }
}
