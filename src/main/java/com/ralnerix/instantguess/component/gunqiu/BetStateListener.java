/*
 * Relays the bet-state view's countdown callbacks to the owning pop window. Confirm closes the
 * window only once an order id exists. Reset hides one of the shared sub-views, chosen by which
 * bet view is currently showing.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.text.TextUtils;
import android.view.View;

class BetStateListener implements InstantGuessBetStateView.CountTimeListener {
    final InstantGuessPopWindow owner;

    BetStateListener(InstantGuessPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onCountTimeStart() {
    }

    @Override
    public void onConfirm() {
        if (!TextUtils.isEmpty(owner.orderId)) {
            owner.instantGuessPopWindowListrner.onClose();
        }
    }

    @Override
    public void onReset() {
        // Only one branch runs; if neither bet view is visible, nothing changes.
        if (owner.instantGuessSingleBetView.getVisibility() == View.VISIBLE) {
            owner.instantGuessBetStateView.setVisibility(View.GONE);
        } else if (owner.instantGuessCasCadeBetView.getVisibility() == View.VISIBLE) {
            owner.instantGuessCasCadeBetView.setVisibility(View.GONE);
        }
    }
}
