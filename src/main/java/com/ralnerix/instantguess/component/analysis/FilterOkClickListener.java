/*
 * OK button of OptionFilterPopup: it reports the pending index to the listener, if one is set,
 * with an empty value string, and closes the dialog in either case.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

class FilterOkClickListener implements View.OnClickListener {
    final OptionFilterPopup popup;
    FilterOkClickListener(final OptionFilterPopup popup){
        this.popup=popup;
    }
    @Override
    public void onClick(View v) {
        if (popup.listener!=null){
            popup.listener.onSelected(popup.selectedIndex, "");
        }
        popup.dialog.cancel();
    }
}
