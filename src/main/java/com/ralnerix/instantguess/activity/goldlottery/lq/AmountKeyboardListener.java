/*
 * Applies each multiple picked on the keyboard to the order activity and keeps the open keyboard's
 * simple mode in step with the recalculated bet.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.BetMultipleKeyboard;

class AmountKeyboardListener implements BetMultipleKeyboard.OnSelectionChangeListener{
	
	final BetMultipleKeyboard keyboard;
	final AmountClickListener listener;
	
	AmountKeyboardListener(AmountClickListener listener,BetMultipleKeyboard keyboard){
		this.listener = listener;
		this.keyboard = keyboard;
	}
	
	@Override
	public void onSelectionChanged(String multiple) {
		try {
			listener.activity.multipleEdit.setText(multiple);
			// Refresh runs after the new multiple is written and before isSimple is read, so the
			// keyboard sees the recalculated state.
			listener.activity.lqBetCalculator.refresh();
			keyboard.setSimpleMode(listener.activity.lqBetCalculator.isSimple());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
