/*
 * Handles the pay-password dialog on the order screen: cancel closes the balance dialog, and
 * confirm stores the password and starts bet submission.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.PayPasswordDialog;

class OrderPayListener implements PayPasswordDialog.PayPasswordListener{

	final JcLqOrderActivity activity;
	
	OrderPayListener(JcLqOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		activity.balanceDialog.dismiss();
	}

	@Override
	public void onConfirm(String password) {
        // A confirm is ignored while loadingDialog is set; BetResultRunnable clears it when it
        // handles a result.
        if(activity.loadingDialog == null){
    		activity.encPassword = password;
            activity.startSubmitBet(true);
	    }
	}
	
}
