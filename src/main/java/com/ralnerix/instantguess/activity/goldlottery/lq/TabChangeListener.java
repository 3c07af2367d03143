/*
 * Tracks which of two tabs on the explain screen is shown. It moves the underline between the
 * standard and kelly tab lines and saves the index.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.view.View;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {

	final LqExplainActivity activity;
	
	TabChangeListener(LqExplainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTabChanged(String tabId) {
		if(tabId.equals("tab0")){
			activity.threeTabIndex = 0;
			activity.standardTabLine.setVisibility(View.VISIBLE);
			activity.kellyTabLine.setVisibility(View.INVISIBLE);
		}else if(tabId.equals("tab1")){
			activity.threeTabIndex = 1;
			activity.standardTabLine.setVisibility(View.INVISIBLE);
			activity.kellyTabLine.setVisibility(View.VISIBLE);
		}
		// Tab ids other than tab0 and tab1 keep the previous threeTabIndex, which is still saved
		// under "threeTabIndex".
		activity.restoredTabIndexes.put("threeTabIndex", activity.threeTabIndex);
	}
	
}
