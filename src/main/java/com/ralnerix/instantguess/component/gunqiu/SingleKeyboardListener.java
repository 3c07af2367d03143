/*
 * Feeds multiple keyboard events back into the single bet view. Each typed value becomes
 * betBeiShu, updates the amount and money labels, recomputes the prize and resets the quick-select
 * buttons. The other three callbacks call setkeyBoardDefault, and onChangeStatus also stores the
 * change flag.
 */
package com.ralnerix.instantguess.component.gunqiu;

import com.ralnerix.instantguess.component.CustomKeyboard;

class SingleKeyboardListener implements CustomKeyboard.KeyboardClickListener {
    final InstantGuessSingleBetView owner;

    SingleKeyboardListener(InstantGuessSingleBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onChangeStatus(String currentValue, boolean isChange) {
        owner.setkeyBoardDefault();
        owner.isChange = isChange;
    }

    @Override
    public void onValueChanged(String currentValue) {
        try {
            // A non-numeric value throws here and is caught before any label changes.
            owner.betBeiShu = Integer.valueOf(currentValue);
            owner.betAmountEdit.setText(currentValue + "倍");
            owner.betMoneyView.setText("1注" + currentValue + "倍" + currentValue + "金币");
            owner.betPrizeMoney();
            owner.setQuickDefault();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackClick(String currentValue) {
        owner.setkeyBoardDefault();
    }

    @Override
    public void onConfirmClick(String currentValue) {
        owner.setkeyBoardDefault();
    }
}
