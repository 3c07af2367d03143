/*
 * Empty click handler for the last guide layer; registering it makes that layer consume taps.
 */
package com.ralnerix.instantguess.component.guide;

import android.view.View;

class LastGuidBodyClickListener implements View.OnClickListener {
	
	final NoviceGuidanceView guidanceView;

	LastGuidBodyClickListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}
	@Override
	public void onClick(View v) {
	}

}
