/*
 * Popup action listener whose type string decides what confirm does: only "bindpsw" opens the
 * pay-password binding screen through goToBindPayActivity. Cancel and other do nothing.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import app.popup.CommonPopWindow;

class OrderConfirmPasswordListener implements CommonPopWindow.ActionDialogListener {

    private final OrderConfirmActivity activity;
    private final String type;

    OrderConfirmPasswordListener(OrderConfirmActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        if ("bindpsw".equals(type)) {
            activity.goToBindPayActivity();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onOther() {
    }
}
