package com.ralnerix.instantguess.activity.goldlottery.lq;

import dialog.ActionDialog;

class ExitDialogListener implements ActionDialog.ActionDialogListener{
	
	final BasketBallActivity activity;

	ExitDialogListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		// While isTurnInApp is set, confirm only clears the selection. Otherwise confirm leaves
		// the page.
		if(activity.isTurnInApp){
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
