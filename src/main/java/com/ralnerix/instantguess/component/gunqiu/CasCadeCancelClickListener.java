/*
 * Dismisses the owning cascade bet view when the cancel control is tapped.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class CasCadeCancelClickListener implements View.OnClickListener {
    final InstantGuessCasCadeBetView owner;

    CasCadeCancelClickListener(InstantGuessCasCadeBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dissmiss();
    }
}
