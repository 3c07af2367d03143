/*
 * Takes the password entered in PayPasswordDialog for FreeSecretSettingActivity. On confirm it
 * shows a progress dialog and starts SettingRequestTask with the amount and the password's MD5. On
 * cancel it dismisses settingDialog.
 */
package com.ralnerix.instantguess.activity.personal;

import com.ralnerix.instantguess.component.PayPasswordDialog;

import util.AppUtil;

class FreeSecretPayCallback implements PayPasswordDialog.PayPasswordListener {
    final FreeSecretSettingActivity activity;
    final int amount;

    FreeSecretPayCallback(FreeSecretSettingActivity freeSecretSettingActivity, int i) {
        activity = freeSecretSettingActivity;
        amount = i;
    }

    @Override
    public void onConfirm(String password) {
        activity.progressDialog = AppUtil.showProgressDialog(activity, false);
        // The amount is passed as its decimal text, e.g. 500 becomes "500", ahead of the hashed
        // password.
        activity.new SettingRequestTask().execute(new String[]{"" + amount, AppUtil.md5(password)});
    }

    @Override
    public void onCancel() {
        activity.settingDialog.dismiss();
    }
}
