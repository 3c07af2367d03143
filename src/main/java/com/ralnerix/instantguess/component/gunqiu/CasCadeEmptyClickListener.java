/*
 * Click listener whose handler does nothing, so the view takes taps without any action.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class CasCadeEmptyClickListener implements View.OnClickListener {
    final InstantGuessCasCadeBetView owner;

    CasCadeEmptyClickListener(InstantGuessCasCadeBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
