/*
 * Click handler for the guide's last-page button: it opens MainActivity from the guide activity
 * held by the page listener, then finishes the guide so Back does not return to it.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.home.MainActivity;

class EnterMainListener implements View.OnClickListener {
	final GuidePageListener pageListener;

	EnterMainListener(GuidePageListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	public void onClick(View v) {
		Intent main = new Intent(pageListener.guideActivity, MainActivity.class);
		pageListener.guideActivity.startActivity(main);
		pageListener.guideActivity.finish();
	}
}
