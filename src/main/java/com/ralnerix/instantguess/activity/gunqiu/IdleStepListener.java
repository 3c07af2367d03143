package com.ralnerix.instantguess.activity.gunqiu;

import app.popup.CommonPopWindow;

/**
 * Popup listener whose prepare, complete and cancel callbacks do nothing.
 */
class IdleStepListener implements CommonPopWindow.ActionDialogListener {

    final InstantGuessDetailActivity activity;

    IdleStepListener(InstantGuessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCancel() {

    }
}
