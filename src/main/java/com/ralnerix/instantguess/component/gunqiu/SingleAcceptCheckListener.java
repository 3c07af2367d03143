/*
 * Copies the checked state of the watched button onto the owner's acceptBtn. When acceptBtn is
 * itself the source, setChecked sees no change and fires no new event.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.widget.CompoundButton;

class SingleAcceptCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InstantGuessSingleBetView owner;

    SingleAcceptCheckListener(InstantGuessSingleBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.acceptBtn.setChecked(true);
        } else {
            owner.acceptBtn.setChecked(false);
        }
    }
}
