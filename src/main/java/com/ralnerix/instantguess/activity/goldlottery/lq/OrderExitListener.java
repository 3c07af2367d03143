package com.ralnerix.instantguess.activity.goldlottery.lq;

import dialog.ActionDialog;

class OrderExitListener implements ActionDialog.ActionDialogListener{
	
	final JcLqOrderActivity activity;
	
	OrderExitListener(JcLqOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		if(activity.isPreSelected){
			activity.clearSelectedTeams();
			activity.removeSelectedTeams();
		}
		activity.clearDanFlags();
		activity.finish();
	}
	
	@Override
	public void onCancel() {
		// Cancel keeps the page open for pre-selected orders. Otherwise it drops the selected
		// teams and finishes.
		if(activity.isPreSelected){
			return ;
		}
		activity.clearSelectedTeams();
		activity.finish();
	}
	
	@Override
	public void onNeutral() {
	}
	
}
