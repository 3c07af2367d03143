/*
 * Feeds the custom keyboard's input into the cascade bet view's multiple. Each value change parses
 * the value into betBeiShu, updates the multiple and money labels, recomputes the amount and
 * resets the quick-select buttons. Back, confirm and status-change events each restore the
 * keyboard's default state, and a status change also records its flag in isChange.
 */
package com.ralnerix.instantguess.component.gunqiu;

import com.ralnerix.instantguess.component.CustomKeyboard;

/**
 *  倍数搜键盘监听
 */
class MultipleKeyboardListener implements CustomKeyboard.KeyboardClickListener {

    final InstantGuessCasCadeBetView casCadeBetView;

    MultipleKeyboardListener(InstantGuessCasCadeBetView casCadeBetView) {
        this.casCadeBetView = casCadeBetView;
    }

    @Override
    public void onValueChanged(String value) {
        try {
            // An empty or non-numeric value throws NumberFormatException here, which the catch
            // prints, so the labels and amount keep their old values.
            casCadeBetView.betBeiShu = Long.valueOf(value);
            casCadeBetView.beiShuEditText.setText(value + "倍");
            casCadeBetView.betMoneyView.setText(value + "金币");
            casCadeBetView.setBetAmount();
            casCadeBetView.setQuickDefault();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackClick(String value) {
        casCadeBetView.setkeyBoardDefault();
    }

    @Override
    public void onConfirmClick(String value) {
        casCadeBetView.setkeyBoardDefault();
    }

    @Override
    public void onChangeStatus(String value, boolean isChange) {
        casCadeBetView.setkeyBoardDefault();
        casCadeBetView.isChange = isChange;
    }
}
