/*
 * Reacts to the order screen's action dialog: confirm toggles the guoguan panel, while cancel and
 * the neutral button do nothing.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import dialog.ActionDialog;

class GuoguanDialogListener implements ActionDialog.ActionDialogListener{
	
	final JcLqOrderActivity activity;
	
	GuoguanDialogListener(JcLqOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		activity.toggleGuoguanPanel();
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onNeutral() {
	}
	
}
