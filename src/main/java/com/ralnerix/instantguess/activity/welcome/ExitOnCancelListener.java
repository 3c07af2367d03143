/*
 * Handles the no-connection dialog being cancelled, for example with the Back key, by finishing
 * the start screen.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.content.DialogInterface;

class ExitOnCancelListener implements DialogInterface.OnCancelListener {
	final StartActivity activity;

	ExitOnCancelListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
