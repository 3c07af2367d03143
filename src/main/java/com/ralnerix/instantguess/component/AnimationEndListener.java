/*
 * Lets a ConfirmAnimationButton learn when its animator stops, by passing the end event on to the
 * button's animationStopListener.
 */
package com.ralnerix.instantguess.component;

import android.animation.Animator;

class AnimationEndListener implements Animator.AnimatorListener {
    final ConfirmAnimationButton owner;

    AnimationEndListener(ConfirmAnimationButton owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls this after a cancel, so a cancelled run reports a stop as well.
        this.owner.animationStopListener.onAnimationStop();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
