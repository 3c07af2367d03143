/*
 * Routes cascade bet view callbacks into the pop window. A password result swaps in the bet-state
 * view, a missing password triggers binding, and a bet amount is stored on the window for the
 * secret-free check.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class CasCadeBetPopupListener implements InstantGuessCasCadeBetView.CasCadeBetListener {
    final InstantGuessPopWindow owner;

    CasCadeBetPopupListener(InstantGuessPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onPasswordRequirementSet(boolean isPassword) {
        owner.instantGuessCasCadeBetView.setVisibility(View.GONE);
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
        // Stored first because checkSecretFree is then given the stored field.
        owner.betAmount = betAmount;
        owner.checkSecretFree(owner.betAmount);
    }
}
