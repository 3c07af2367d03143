/*
 * Opens the cascade bet view's multiple keyboard on click. It seeds the keyboard with the current
 * multiple and change flag, hides the confirm button, and switches the prize area to white with
 * black text before showing the keyboard.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

import com.ralnerix.instantguess.R;

class CasCadeBetClickListener implements View.OnClickListener {
    final InstantGuessCasCadeBetView owner;

    CasCadeBetClickListener(InstantGuessCasCadeBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.customMultipleKeyboard.setZeroIndex(false);
        // The multiple is handed over as a string, e.g. 3 becomes "3".
        owner.customMultipleKeyboard.setBeiShu(owner.betBeiShu + "");
        owner.keyBoardLayout.setVisibility(View.VISIBLE);
        owner.confirmBtn.setVisibility(View.GONE);
        owner.prizeLayout.setBackgroundColor(owner.mContext.getResources().getColor(R.color.white));
        owner.betMoneyView.setTextColor(owner.mContext.getResources().getColor(R.color.app_common_black_text));
        owner.prizeMoneyView.setTextColor(owner.mContext.getResources().getColor(R.color.app_common_black_text));
        owner.customMultipleKeyboard.setVisibility(View.VISIBLE);
        owner.customMultipleKeyboard.setChange(owner.isChange);
    }
}
