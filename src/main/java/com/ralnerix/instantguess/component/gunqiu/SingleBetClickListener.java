/*
 * Opens the single bet view's multiple keyboard on click. It hides the user-service area and the
 * confirm button, and whitens the prize area with black text. It then seeds the keyboard with the
 * current multiple and change flag, sets its maximum by guess type, and adjusts two layout
 * parameters.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

import com.ralnerix.instantguess.R;

class SingleBetClickListener implements View.OnClickListener {
    final InstantGuessSingleBetView owner;

    SingleBetClickListener(InstantGuessSingleBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyBoardLayout.setVisibility(View.VISIBLE);
        owner.userServicrLayout.setVisibility(View.GONE);
        owner.confirmBtn.setVisibility(View.GONE);
        owner.prizeLayout.setBackgroundColor(owner.mContext.getResources().getColor(R.color.white));
        owner.betMoneyView.setTextColor(owner.mContext.getResources().getColor(R.color.app_common_black_text));
        owner.canGetMoney.setTextColor(owner.mContext.getResources().getColor(R.color.app_common_black_text));
        owner.customMultipleKeyboard.setVisibility(View.VISIBLE);
        owner.customMultipleKeyboard.setBeiShu(owner.betBeiShu + "");
        owner.customMultipleKeyboard.setZeroIndex(false);
        owner.customMultipleKeyboard.setChange(owner.isChange);
        // Basketball guesses get a fixed cap of 99999999; every other type uses getBetLimit
        // applied to betLimitAmount.
        if ("basketball".equals(owner.instantGuessBean.getGuessType())) {
            owner.customMultipleKeyboard.setMaxMultiple("99999999");
        } else {
            owner.customMultipleKeyboard.setMaxMultiple(owner.getBetLimit(owner.betLimitAmount));
        }
        owner.setLaypam(0);
        owner.setBetlayoutLaypam(420 - 1);
    }
}
