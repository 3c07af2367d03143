/*
 * Handles CommonPopWindow actions for an OrderConfirmView: confirm dismisses that view's
 * commonPopWindow, while cancel and dismiss events do nothing.
 */
package com.ralnerix.instantguess.component.goldlottery;

import app.popup.CommonPopWindow;

class OrderConfirmViewListener implements CommonPopWindow.ActionDialogListener {

    final OrderConfirmView orderConfirmView;

    OrderConfirmViewListener(OrderConfirmView orderConfirmView) {
        this.orderConfirmView = orderConfirmView;
    }

    @Override
    public void onConfirm() {
        orderConfirmView.commonPopWindow.dismiss();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }
}
