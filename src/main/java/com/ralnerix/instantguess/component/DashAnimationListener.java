/*
 * Animates the owner's okPaint so that its path seems to draw itself, and redraws the owner on
 * every frame.
 */
package com.ralnerix.instantguess.component;

import android.animation.ValueAnimator;
import android.graphics.DashPathEffect;

class DashAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final ConfirmAnimationButton owner;

    DashAnimationListener(ConfirmAnimationButton owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.owner.startDrawOk = true;
        float value = (Float) animator.getAnimatedValue();
        // Dash and gap both equal the path length L, so a phase of value×L hides that share of the
        // path: value 0 shows the whole path, 0.5 shows half, and 1 shows none.
        this.owner.effect = new DashPathEffect(new float[] { this.owner.pathMeasure.getLength(), this.owner.pathMeasure.getLength() }, value * this.owner.pathMeasure.getLength());
        this.owner.okPaint.setPathEffect(this.owner.effect);
        this.owner.invalidate();
    }
}
