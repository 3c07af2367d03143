/*
 * Dialog listener that, on confirm, clears the selected bets when the activity's exitChecked flag
 * is set and otherwise finishes the activity; cancel and ignore do nothing.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import app.popup.CommonPopWindow;

class BackPressCallback implements CommonPopWindow.ActionDialogListener{
    final JCBaseActivity activity;

    BackPressCallback(JCBaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConfirm() {
        if(activity.exitChecked){
            activity.clearSelectedBets();
        }else
            activity.finish();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onIgnore() {

    }
}
