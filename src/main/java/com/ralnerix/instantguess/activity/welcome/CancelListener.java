/*
 * Negative-button handler for the no-connection dialog: pressing it closes the start screen
 * without navigating anywhere.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	final StartActivity activity;

	CancelListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
