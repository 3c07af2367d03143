/*
 * Pay password listener: cancel dismisses confirmDialog, and confirm stores the entered code as
 * encPassword and submits the order.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.component.PayPasswordDialog;

class PaymentCallback implements PayPasswordDialog.PayPasswordListener {
    final JCOrdersActivity activity;

    PaymentCallback(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }

    @Override
    public void onConfirm(String code) {
        // Submission is skipped while progressDialog is set. OrderResultRunnable resets it to
        // null, which allows another confirm.
        if (activity.progressDialog == null) {
            activity.encPassword = code;
            activity.submitOrder(true);
        }
    }
}
