/*
 * Leave dialog listener for the order activity. Confirm clears matches and resets the panel if
 * exitChecked is set, then removes selections from the list and finishes. Cancel clears and
 * finishes only when isFromJd and exitChecked are both false.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import app.popup.CommonPopWindow;

class OrdersLeaveCallback implements CommonPopWindow.ActionDialogListener{

    final JCOrdersActivity activity;

    OrdersLeaveCallback(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIgnore() {

    }

    @Override
    public void onConfirm() {
        if (activity.exitChecked) {
            activity.clearSelectedMatches();
            activity.resetBetPanel();
        }

        activity.removeSelectedFromList();
        activity.finish();
    }

    @Override
    public void onCancel() {
        if (!activity.isFromJd && !activity.exitChecked) {
            activity.clearSelectedMatches();
            activity.finish();
        }
    }
}
