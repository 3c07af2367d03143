package com.ralnerix.instantguess.activity.personal;

import app.popup.GoldExchangeDialog;

/**
 * All three callbacks do nothing to the activity.
 */
class GoldDetailEmptyListener implements GoldExchangeDialog.DialogListener {
    final GoldDetailActivity activity;

    GoldDetailEmptyListener(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
