/*
 * Payment dialog callback in which either button dismisses rechargeDialog. Confirm then submits
 * with the entered password and save flag, but only when the activity has a user with an account
 * bean.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.component.goldlottery.GoldOrderCashDialog;

class PayDialogCallback implements GoldOrderCashDialog.PayCallback {
final JCOrdersActivity activity;

    PayDialogCallback(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.rechargeDialog.dismiss();
    }

    @Override
    public void onConfirm(String password, boolean isSave) {
        activity.rechargeDialog.dismiss();
        if (activity.userBean != null
                && activity.userBean.getUserAccountBean() != null) {
            activity.submitWithCharge(password, isSave);
        }
    }
}
