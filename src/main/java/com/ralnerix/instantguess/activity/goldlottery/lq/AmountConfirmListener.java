/*
 * Copies the pay and login flags chosen on the keyboard back into the order activity, so the next
 * keyboard opened by AmountClickListener starts from them.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.BetMultipleKeyboard;

class AmountConfirmListener implements BetMultipleKeyboard.OnConfirmListener{
	
	final AmountClickListener listener;
	
	AmountConfirmListener(AmountClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onConfirm(String stake,boolean payFlow,boolean loginFlow) {
		try {
			listener.activity.isPayFlow = payFlow;
			listener.activity.isLoginFlow = loginFlow;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
