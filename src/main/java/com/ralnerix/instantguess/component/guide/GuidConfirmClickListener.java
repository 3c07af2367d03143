/*
 * Handles the confirm button on the last guide layer. It closes the layer and, if a listener is
 * set, reports onGuidFinished(true), the only path that passes true.
 */
package com.ralnerix.instantguess.component.guide;

import android.view.View;

class GuidConfirmClickListener implements View.OnClickListener {
	
	final NoviceGuidanceView guidanceView;
	
	GuidConfirmClickListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}
	
	@Override
	public void onClick(View v) {
		try{
			guidanceView.closeGuid();
			if(null != guidanceView.noviceGuidanceListener){
				guidanceView.noviceGuidanceListener.onGuidFinished(true);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
