/*
 * Confirmation listener for the order activity: confirm calls startBindPayInfo, while cancel and
 * ignore take no action.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import app.popup.CommonPopWindow;

class OrdersBackCallback implements CommonPopWindow.ActionDialogListener {

    final JCOrdersActivity activity;

    OrdersBackCallback(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onIgnore() {

    }

    @Override
    public void onConfirm() {
        activity.startBindPayInfo();
    }
}
