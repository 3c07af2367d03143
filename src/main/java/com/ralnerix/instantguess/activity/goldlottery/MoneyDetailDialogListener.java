/*
 * Dialog action listener bound to a MoneyDetailCommonActivity; its confirm, cancel and other
 * callbacks are all empty, so no dialog button triggers any activity work.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import app.popup.CommonPopWindow;

class MoneyDetailDialogListener implements CommonPopWindow.ActionDialogListener {

    private final MoneyDetailCommonActivity activity;

    MoneyDetailDialogListener(MoneyDetailCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onOther() {
    }
}
