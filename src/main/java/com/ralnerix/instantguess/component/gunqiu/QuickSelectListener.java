/*
 * Handles a quick multiple button press on the cascade bet view by toggling between the pressed
 * multiple and 1, then syncing the labels, the keyboard and the bet amount.
 */
package com.ralnerix.instantguess.component.gunqiu;

import com.ralnerix.instantguess.component.CustomQuickSelectBtnView;

/**
 * 注单页监听倍数快捷选择事件和数据变化
 */
class QuickSelectListener implements CustomQuickSelectBtnView.ItemClickListener {

    final InstantGuessCasCadeBetView casCadeBetView;

    QuickSelectListener(InstantGuessCasCadeBetView casCadeBetView) {
        this.casCadeBetView = casCadeBetView;
    }

    @Override
    public void onItemClick(int betBeiShu) {

        // Pressing a value that differs from the current multiple always selects it, while
        // pressing the same value flips the selection. For example, at multiple 5 pressing 10 sets
        // 10. Pressing 10 again with isSelector true flips it to false and resets the multiple to
        // 1.
        casCadeBetView.isSelector = !casCadeBetView.isSelector;

        casCadeBetView.isSelector = casCadeBetView.betBeiShu != betBeiShu ? true : casCadeBetView.isSelector;

        if (casCadeBetView.isSelector) {
            casCadeBetView.betBeiShu = betBeiShu;
        } else {
            casCadeBetView.betBeiShu = 1;
        }

        casCadeBetView.isChange = true;
        casCadeBetView.beiShuEditText.setText(casCadeBetView.betBeiShu + "倍");
        // The money label treats one bet as costing its multiple in coins; for example, 5 gives
        // 1注5倍5金币.
        casCadeBetView.betMoneyView.setText("1注" + casCadeBetView.betBeiShu + "倍" + casCadeBetView.betBeiShu + "金币");
        // The keyboard gets the same multiple and change flag, keeping it in step with the labels.
        casCadeBetView.customMultipleKeyboard.setBeiShu(casCadeBetView.betBeiShu + "");
        casCadeBetView.customMultipleKeyboard.setZeroIndex(false);
        casCadeBetView.customMultipleKeyboard.setChange(casCadeBetView.isChange);
        casCadeBetView.setBetAmount();
    }
}
