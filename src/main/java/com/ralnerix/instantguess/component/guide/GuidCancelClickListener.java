/*
 * Handles the cancel button on a non-final guide layer. It closes the current layer and advances
 * guidIndex without showing another layer, then reports onGuidFinished(false).
 */
package com.ralnerix.instantguess.component.guide;

import android.view.View;

class GuidCancelClickListener implements View.OnClickListener {

	final NoviceGuidanceView guidanceView;

	GuidCancelClickListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}

	@Override
	public void onClick(View v) {
		try {
			guidanceView.closeGuid();
			guidanceView.guidIndex+=1;
			if (null != guidanceView.noviceGuidanceListener) {
				guidanceView.noviceGuidanceListener.onGuidFinished(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
