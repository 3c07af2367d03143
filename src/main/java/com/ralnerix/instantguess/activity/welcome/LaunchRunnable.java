/*
 * Runnable posted by StartActivity's delay handler that leaves the splash screen through gotoMain.
 */
package com.ralnerix.instantguess.activity.welcome;

class LaunchRunnable implements Runnable {
	final StartActivity startActivity;

	LaunchRunnable(StartActivity startActivity) {
		this.startActivity = startActivity;
	}

	@Override
	public void run() {
		startActivity.gotoMain();
	}
}
