package com.ralnerix.instantguess.activity.goldlottery.lq;

import dialog.ActionDialog;

/**
 * Buttons of the cart's "bind a pay password first" dialog: confirming opens the binding page.
 */
class AdLoadCallback implements ActionDialog.ActionDialogListener {
    final JcLqOrderActivity activity;

    AdLoadCallback(JcLqOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startBindPayInfo();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onNeutral() {
    }
}
