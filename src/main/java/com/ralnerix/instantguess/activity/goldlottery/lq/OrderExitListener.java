package com.ralnerix.instantguess.activity.goldlottery.lq;

import dialog.ActionDialog;

class OrderExitListener implements ActionDialog.ActionDialogListener{
	
	final JcLqOrderActivity activity;
	
	OrderExitListener(JcLqOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		if(activity.exitDialogShower){// 清除对话框的“清除”
			activity.clearSelectedTeams();
		}
		if(activity.isPreSelected){
			activity.clearSelectedTeams();
			activity.removeSelectedTeams();
		}
		activity.clearDanFlags();
		activity.finish();
	}
	
	@Override
	public void onCancel() {
		// Cancel keeps the page open for pre-selected orders and on the clear dialog (取消).
		// Otherwise (不保留) it drops the selected teams and finishes.
		if(activity.isPreSelected || activity.exitDialogShower){
			return ;
		}
		activity.clearSelectedTeams();
		activity.finish();
	}
	
	@Override
	public void onNeutral() {
	}
	
}
