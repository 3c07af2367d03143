/*
 * Handles a row tap in a popup opened by DateFilterPopup.show: it passes the row index to the
 * popup's listener and then dismisses the popup.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

	final DateFilterPopup popup;

	PopupItemClickListener(DateFilterPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.listener.onSelect(position);
		popup.dismiss();
	}

}
