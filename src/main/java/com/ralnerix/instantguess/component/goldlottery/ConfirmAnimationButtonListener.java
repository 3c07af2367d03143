/*
 * Forwards a ConfirmAnimationButton's animation-stop event to the owning OrderConfirmLayout,
 * reporting it as a successful payment through that layout's animationRepeatListener.
 */
package com.ralnerix.instantguess.component.goldlottery;

import com.ralnerix.instantguess.component.ConfirmAnimationButton;

class ConfirmAnimationButtonListener implements ConfirmAnimationButton.AnimationStopListener {

    final OrderConfirmLayout orderConfirmLayout;

    ConfirmAnimationButtonListener(OrderConfirmLayout orderConfirmlayout) {
        orderConfirmLayout = orderConfirmlayout;
    }

    @Override
    public void onAnimationStop() {
        orderConfirmLayout.animationRepeatListener.onPaySuccess();
    }
}
