/*
 * Bridges the logout confirmation popup to SettingActivity: confirming starts a new LogoutTask on
 * that activity, while cancel and dismiss do nothing.
 */
package com.ralnerix.instantguess.activity.setting;

import app.popup.CommonPopWindow;

class LogoutDialogListener implements CommonPopWindow.ActionDialogListener {

	final SettingActivity activity;

	LogoutDialogListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.new LogoutTask().execute("");
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onDismiss() {
	}

}
