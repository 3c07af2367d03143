/*
 * When the cascade popup is dismissed, restores the window's clickable state and sets the right
 * arrow back to its down-arrow drawable.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.widget.PopupWindow;

import com.ralnerix.instantguess.R;

class CasCadeDismissListener implements PopupWindow.OnDismissListener {
    final InstantGuessCasCadeBetView owner;

    CasCadeDismissListener(InstantGuessCasCadeBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.setWindowCanClick();
        owner.rightArrow.setBackgroundResource(R.drawable.instant_guess_down_arrow);
    }
}
