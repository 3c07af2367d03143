/*
 * Dialog callback for FreeSecretSettingActivity. On confirm it opens the pay page, but only when
 * it was built with the action "bindPayPwd". Any other action, cancel and dismiss do nothing.
 */
package com.ralnerix.instantguess.activity.personal;

import app.popup.CommonPopWindow;

class BindPayPwdDialogListener implements CommonPopWindow.ActionDialogListener {
    final FreeSecretSettingActivity activity;
    final String action;

    BindPayPwdDialogListener(FreeSecretSettingActivity freeSecretSettingActivity, String str) {
        activity = freeSecretSettingActivity;
        action = str;
    }

    @Override
    public void onConfirm() {
        if ("bindPayPwd".equals(action)) {
            activity.openPayPage();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
