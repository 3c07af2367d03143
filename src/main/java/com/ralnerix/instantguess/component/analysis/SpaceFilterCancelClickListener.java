package com.ralnerix.instantguess.component.analysis;

import android.view.View;

/**
 * Closes the filter dialog without reporting the staged choices.
 */
class SpaceFilterCancelClickListener implements View.OnClickListener {
    final SpaceFilterPopup popup;

    SpaceFilterCancelClickListener(final SpaceFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dialog.cancel();
    }
}
