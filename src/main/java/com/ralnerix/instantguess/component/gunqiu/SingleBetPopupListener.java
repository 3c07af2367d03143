/*
 * Routes single bet view callbacks into the pop window. A password result swaps in the bet-state
 * view, a missing password triggers binding, and a bet amount is stored on the window before
 * checkSecretFree reads it.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class SingleBetPopupListener implements InstantGuessSingleBetView.BetListener {
    final InstantGuessPopWindow owner;

    SingleBetPopupListener(InstantGuessPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void setNeedPassword(boolean isPassword) {
        owner.instantGuessSingleBetView.setVisibility(View.GONE);
        owner.instantGuessBetStateView.setVisibility(View.VISIBLE);
        owner.instantGuessSecretFreeView.setVisibility(View.GONE);
        owner.instantGuessBetStateView.checkBetState(isPassword, owner.shellRW);
    }

    @Override
    public void onBetWithoutPassword() {
        owner.bindPassword();
    }

    @Override
    public void onBetWithPassword(String betAmount) {
        owner.betAmount = betAmount;
        owner.checkSecretFree(owner.betAmount);
    }
}
