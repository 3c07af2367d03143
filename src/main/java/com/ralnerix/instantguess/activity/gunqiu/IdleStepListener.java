package com.ralnerix.instantguess.activity.gunqiu;

import app.popup.CommonPopWindow;

/**
 * Popup listener whose dismiss, confirm and cancel callbacks do nothing.
 */
class IdleStepListener implements CommonPopWindow.ActionDialogListener {

    final InstantGuessDetailActivity activity;

    IdleStepListener(InstantGuessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
