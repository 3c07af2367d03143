/*
 * Turns an animation repeat on an OrderConfirmLayout into a payment retry by forwarding it to the
 * layout's animationRepeatListener.onPayRetry.
 */
package com.ralnerix.instantguess.component.goldlottery;

import com.ralnerix.instantguess.component.goldlottery.OrderConfirmLayout.AnimationRepeatListener;

class OrderConfirmLayoutListener implements AnimationRepeatListener {
    final OrderConfirmLayout orderConfirmLayout;

    OrderConfirmLayoutListener(OrderConfirmLayout orderConfirmlayout) {
        orderConfirmLayout = orderConfirmlayout;
    }

    @Override
    public void onRepeat() {
        // Skipped when no listener is attached to the layout.
        if (orderConfirmLayout.animationRepeatListener != null) {
            orderConfirmLayout.animationRepeatListener.onPayRetry();
        }
    }
}
