package com.ralnerix.instantguess.activity.login;

import app.popup.CommonPopWindow;

/**
 * "Forgot password?" popup after a wrong password: the left button ("找回密码") opens the reset
 * screen, the right one ("再试一次") just closes the popup.
 */
class BetPopupCallback implements CommonPopWindow.ActionDialogListener {
    final PasswordLoginActivity activity;

    BetPopupCallback(PasswordLoginActivity passwordLoginActivity) {
        activity = passwordLoginActivity;
    }

    @Override
    public void onConfirm() {
        activity.openFindPasswordPage();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
