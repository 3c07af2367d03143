/*
 * Connects the pay-password dialog to PrizeOptimizationActivity: cancel closes balanceDialog, and
 * confirm stores the password and submits the bet.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import com.ralnerix.instantguess.component.PayPasswordDialog;

class DialogCallback implements PayPasswordDialog.PayPasswordListener {
    final PrizeOptimizationActivity activity;

    DialogCallback(PrizeOptimizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.balanceDialog.dismiss();
    }

    @Override
    public void onConfirm(String password) {
        // A non-null progressDialog means a submission is already showing progress, so repeated
        // confirms are ignored.
        if (activity.progressDialog == null) {
            activity.encPassword = password;
            activity.submitBetRequest(true);
        }
    }
}
