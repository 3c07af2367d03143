/*
 * Closes the owner's dialog and starts UserLoginActivity, with the isLoginErrorFlag extra set.
 */
package com.ralnerix.instantguess.component;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final CheckBoxClickListener owner;

	LoginClickListener(CheckBoxClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		try {
			this.owner.dialog.dismiss();
			this.owner.dialog = null;
			Intent loginIntent = new Intent();
			// The activity is named by a string, so a wrong name only fails when the activity is
			// started, and the catch below logs it instead of crashing.
			loginIntent
					.setClassName(
							this.owner.context,
							"com.ralnerix.instantguess.activity.login.UserLoginActivity");
			loginIntent.putExtra("isLoginErrorFlag", true);
			this.owner.context.startActivity(loginIntent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
