package com.ralnerix.instantguess.activity.goldlottery.football;

import app.popup.CommonPopWindow;

/**
 * Buttons of the cart's choice prompt: confirm opens the gold purchase page, cancel does nothing
 * more than close the prompt.
 */
class PayPasswordListenerImpl implements CommonPopWindow.ActionDialogListener {
    final JCOrdersActivity activity;

    PayPasswordListenerImpl(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openActionDetail();
    }

}
