/*
 * Handles the secret-free view's callbacks for the pop window, with danCadeType choosing between
 * the single and cascade bet views. Cancel hides the secret-free view and shows the chosen bet
 * view again. Confirm passes the check code to that view's confirmToBet.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class SecretFreeListener implements InstantGuessSecretFreeView.InstantGuessSecretFreeListener {
    final InstantGuessPopWindow owner;

    SecretFreeListener(InstantGuessPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.instantGuessSecretFreeView.setVisibility(View.GONE);
        if (owner.danCadeType) {
            owner.instantGuessSingleBetView.setVisibility(View.VISIBLE);
        } else {
            owner.instantGuessCasCadeBetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirm(String checkCode) {
        if (owner.danCadeType) {
            owner.instantGuessSingleBetView.confirmToBet(checkCode);
        } else {
            owner.instantGuessCasCadeBetView.confirmToBet(checkCode);
        }
    }
}
