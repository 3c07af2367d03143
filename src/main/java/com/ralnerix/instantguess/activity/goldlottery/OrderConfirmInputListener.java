/*
 * Pay-password dialog listener for OrderConfirmActivity: cancel dismisses payDialog, and confirm
 * stores the password on betAndGiftPojo before calling submitBet.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.text.TextUtils;

import com.ralnerix.instantguess.component.PayPasswordDialog;

class OrderConfirmInputListener implements PayPasswordDialog.PayPasswordListener {

    private final OrderConfirmActivity activity;

    OrderConfirmInputListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.payDialog.dismiss();
    }

    @Override
    public void onConfirm(String password) {
        // Skipped when progressDialog is non-null or the password is empty.
        if (activity.progressDialog == null && !TextUtils.isEmpty(password)) {
            activity.betAndGiftPojo.setEncPassword(password);
            activity.submitBet();
        }
    }
}
