package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.jc.BetBottomLayout;

/**
 * Handles the clear and confirm buttons on the bet bar.
 */
class BetClearListener implements BetBottomLayout.BetClickListener {
	
	final BasketBallActivity activity;

	BetClearListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClearClick() {
		if (activity.hasSelectedMatches()) {
			// This is set before the dialog opens, so a confirm in ExitDialogListener clears the
			// selection instead of finishing the activity (onExitRequested sets it back).
			activity.canExit = true;
			activity.showConfirmDialog(activity.getResources()
	    			.getString(activity.isPreSelected ? R.string.preselected_toast_clear_title : R.string.toast_clear_title),
	    			activity.getResources().getString(activity.isPreSelected?R.string.preselected_alert_clean:R.string.buy_alert_clean),"清除","取消");
		}else{
    		// With nothing selected, only a toast is shown. Its wording depends on isPreSelected.
    		ToastUtils.showToastRes(activity,activity.isPreSelected?R.string.preselected_alert_no_select:R.string.buy_jc_alert_no_select);
    	}
	}

	@Override
	public void onConfirmClick() {
		activity.onBetClick();
	}
	
}
