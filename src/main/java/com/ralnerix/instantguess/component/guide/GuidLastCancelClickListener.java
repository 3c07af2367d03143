/*
 * Handles the cancel button on the last guide layer. It closes the layer and reports
 * onGuidFinished(false), leaving guidIndex unchanged; exceptions are printed, not rethrown.
 */
package com.ralnerix.instantguess.component.guide;

import android.view.View;

class GuidLastCancelClickListener implements View.OnClickListener {
	
	final NoviceGuidanceView guidanceView;

	GuidLastCancelClickListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}

	@Override
	public void onClick(View v) {
		try {
			guidanceView.closeGuid();
			if (null != guidanceView.noviceGuidanceListener) {
				guidanceView.noviceGuidanceListener.onGuidFinished(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
