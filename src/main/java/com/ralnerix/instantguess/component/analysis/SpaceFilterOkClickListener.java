package com.ralnerix.instantguess.component.analysis;

import android.view.View;

/**
 * Reports both staged choices to the listener, which keeps them, and closes the dialog.
 */
class SpaceFilterOkClickListener implements View.OnClickListener {
    final SpaceFilterPopup popup;

    SpaceFilterOkClickListener(final SpaceFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.listener != null) {
            popup.listener.onFilterChanged(popup.matchChecked, popup.spaceChecked);
        }
        popup.dialog.cancel();
    }
}
