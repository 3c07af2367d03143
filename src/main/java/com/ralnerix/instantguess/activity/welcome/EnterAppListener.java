/*
 * Neutral-button handler for the no-connection dialog that enters the app anyway through gotoMain,
 * then finishes the start screen.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.content.DialogInterface;

class EnterAppListener implements DialogInterface.OnClickListener {
	final StartActivity activity;

	EnterAppListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.gotoMain();
		activity.finish();
	}
}
