/*
 * Positive-button handler of the no-connection dialog: it opens a system settings screen, then
 * finishes the start screen.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

class OpenSettingsListener implements DialogInterface.OnClickListener {
	final StartActivity activity;

	OpenSettingsListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// API level 11 and above gets the general settings screen; level 10 and below gets the
		// wireless settings screen.
		if (Build.VERSION.SDK_INT > 10) {
			activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
		} else {
			activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		}
		activity.finish();
	}
}
