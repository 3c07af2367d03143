/*
 * Handles the confirm button on a non-final layer. It removes the current layer at once, without
 * the close animation, then increments guidIndex and shows the next layer.
 */
package com.ralnerix.instantguess.component.guide;

import android.view.View;

class GuidNextClickListener implements View.OnClickListener {

	final NoviceGuidanceView guidanceView;

	GuidNextClickListener(NoviceGuidanceView guidanceView) {
		this.guidanceView = guidanceView;
	}
	@Override
	public void onClick(View v) {
		try{
			guidanceView.parentLayout.removeView(guidanceView.guideView);
			guidanceView.guidIndex+=1;
			guidanceView.chooseToShowGuid(guidanceView.guidIndex);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
