/*
 * Gives GoldExchangeDialog a listener for GoldDetailActivity whose OK, cancel and dismiss
 * callbacks all do nothing, so none of them changes the activity.
 */
package com.ralnerix.instantguess.activity.personal;

import app.popup.GoldExchangeDialog;

class GoldDetailEmptyListener implements GoldExchangeDialog.DialogListener {
    final GoldDetailActivity activity;

    GoldDetailEmptyListener(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void onOkClick() {
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onDismiss() {
    }
}
