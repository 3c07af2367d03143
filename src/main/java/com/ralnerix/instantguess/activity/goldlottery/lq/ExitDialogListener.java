package com.ralnerix.instantguess.activity.goldlottery.lq;

import dialog.ActionDialog;

class ExitDialogListener implements ActionDialog.ActionDialogListener{
	
	final BasketBallActivity activity;

	ExitDialogListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		// After the clear prompt (canExit set by BetClearListener), confirm only clears the
		// selection. After the exit prompt (onExitRequested) confirm leaves the page.
		if(activity.canExit){
			activity.clearSelection();
		}else{
			activity.finish();
		}
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onNeutral() {
	}
	
}
