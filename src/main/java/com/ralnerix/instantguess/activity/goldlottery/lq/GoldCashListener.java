package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.goldlottery.GoldOrderCashDialog;

/**
 * Handles the gold payment dialog. Both buttons close it, and confirm then submits the order with
 * the entered login password and the fast-deduct flag.
 */
class GoldCashListener implements GoldOrderCashDialog.PayCallback {
	
	final JcLqOrderActivity activity;
	
	GoldCashListener(JcLqOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		activity.goldAmountDialog.dismiss();
	}
	
	@Override
	public void onConfirm(String loginPassword, boolean fastSubstract) {
		activity.goldAmountDialog.dismiss();
        // Without a loaded user or account, confirm ends here, after the dialog has already been
        // dismissed.
        if (activity.userBean == null || activity.userBean.getUserAccountBean() == null) return;
		activity.submitWithPassword(loginPassword, fastSubstract);
	}
	
}
