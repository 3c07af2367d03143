/*
 * Does the same as PopupItemClickListener for popups opened by showWithOffset: it passes the
 * tapped index to the popup's listener and then dismisses it.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListenerWithOffset implements AdapterView.OnItemClickListener {

	final DateFilterPopup popup;

	PopupItemClickListenerWithOffset(DateFilterPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.listener.onSelect(position);
		popup.dismiss();
	}

}
