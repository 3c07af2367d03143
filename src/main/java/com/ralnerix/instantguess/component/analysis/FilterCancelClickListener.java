/*
 * Cancel button of OptionFilterPopup: it closes the dialog without calling the listener, so no
 * selection is reported.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

class FilterCancelClickListener implements View.OnClickListener {
    final OptionFilterPopup popup;
    FilterCancelClickListener(final OptionFilterPopup popup){
        this.popup=popup;
    }
    @Override
    public void onClick(View v) {
        popup.dialog.cancel();
    }
}
