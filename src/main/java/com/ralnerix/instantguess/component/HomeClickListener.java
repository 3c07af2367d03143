/*
 * Closes the owner's dialog and opens MainActivity on tab index 0, with the isTurnByHtml extra
 * set.
 */
package com.ralnerix.instantguess.component;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.home.MainActivity;

class HomeClickListener implements View.OnClickListener {

	final CheckBoxClickListener owner;

	HomeClickListener(CheckBoxClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		try {
			this.owner.dialog.dismiss();
			// The reference is cleared after dismiss, so a second click fails on the null dialog,
			// and the catch below only logs it.
			this.owner.dialog = null;
			Intent intent = new Intent(this.owner.context, MainActivity.class);
			intent.putExtra("isTurnByHtml", true);
			intent.putExtra("mainTabIndex", 0);
			this.owner.context.startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
