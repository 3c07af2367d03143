/*
 * Forwards any dismissal of the gold exchange popup to the dialog's DialogListener.onDismiss,
 * which must already be set.
 */
package app.popup;

import android.widget.PopupWindow;

class DialogDismissListener implements PopupWindow.OnDismissListener {
	
	final GoldExchangeDialog dialog;

	DialogDismissListener(GoldExchangeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss() {
		dialog.listener.onDismiss();
	}

}
