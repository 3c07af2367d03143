/*
 * Opens a bet-multiple keyboard popup for an order screen. It is filled from the activity's
 * current lottery number, multiple text and bet total, and the keyboard's confirm and
 * multiple-change callbacks write back into that same activity.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.view.View;

import com.ralnerix.instantguess.component.BetMultipleKeyboard;

class AmountClickListener implements View.OnClickListener {

	final JcLqOrderActivity activity;
	final String amount;
	
	AmountClickListener(JcLqOrderActivity activity, String amount){
		this.activity = activity;
		this.amount = amount;
	}
	
	@Override
	public void onClick(View v) {
		BetMultipleKeyboard keyboard = new BetMultipleKeyboard(activity.mContext);
		// The last argument is twice the bet total, e.g. a total of 7 passes 14. The flow flags
		// come from the activity, which AmountConfirmListener updates.
		keyboard.setBetData(activity.lotno, amount, activity.multipleEdit.getText().toString(),
				"" + activity.lqBetCalculator.getBetTotal(), activity.isPayFlow, activity.isLoginFlow,
				activity.lqBetCalculator.getBetTotal() * 2L);
		keyboard.setGoldMode(activity.betPojo.isGoldLottery());
		keyboard.setSimpleMode(activity.lqBetCalculator.isSimple());
		keyboard.showPopup(activity.mContext, activity.mainLayout);
		keyboard.setMaxBet("999999");
		keyboard.setConfirmListener(new AmountConfirmListener(this));
		keyboard.setSelectionListener(new AmountKeyboardListener(this,keyboard));
	}
	
}
