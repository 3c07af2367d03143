/*
 * Empty click handler for a non-final guide layer; registering it makes that layer consume taps.
 */
package com.ralnerix.instantguess.component.guide;

import android.view.View;

class GuidBodyClickListener implements View.OnClickListener {
	
	final NoviceGuidanceView guidanceView;

	GuidBodyClickListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}
	@Override
	public void onClick(View v) {
	}
}
