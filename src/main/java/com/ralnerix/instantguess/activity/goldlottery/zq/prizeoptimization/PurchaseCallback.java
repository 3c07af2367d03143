/*
 * Handles the gold order pay dialog for PrizeOptimizationActivity. Both buttons dismiss
 * goldOptimizeDialog first, and confirm then passes the password and the useGold choice to
 * submitGoldBet.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import com.ralnerix.instantguess.component.goldlottery.GoldOrderCashDialog;

class PurchaseCallback implements GoldOrderCashDialog.PayCallback {
    final PrizeOptimizationActivity activity;

    PurchaseCallback(PrizeOptimizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.goldOptimizeDialog.dismiss();
    }

    @Override
    public void onConfirm(String password, boolean useGold) {
        activity.goldOptimizeDialog.dismiss();
        // Without a loaded user and account bean, confirm ends after the dismiss and submits
        // nothing.
        if (activity.userBean != null && activity.userBean.getUserAccountBean() != null) {
            activity.submitGoldBet(password, useGold);
        }
    }
}
