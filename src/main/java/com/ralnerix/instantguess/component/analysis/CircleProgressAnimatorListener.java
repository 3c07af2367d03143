/*
 * On each animation frame, copies the animated value into the bar's progress and posts a redraw.
 * The animator must produce Float values, or the cast fails.
 */
package com.ralnerix.instantguess.component.analysis;

import android.animation.ValueAnimator;

class CircleProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgressBar bar;

    CircleProgressAnimatorListener(final CircleProgressBar bar){
        this.bar=bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        bar.progress=(float)animation.getAnimatedValue();
        bar.postInvalidate();
    }
}
