/*
 * Forwards dismissal of the lottery time popup to the selector's SelectionListener.onDismiss,
 * which must already be set.
 */
package app.popup;

import android.widget.PopupWindow;

class SelectorDismissListener implements PopupWindow.OnDismissListener {
	
	final LotteryTimeSelector selector;

	SelectorDismissListener(LotteryTimeSelector selector) {
		this.selector = selector;
	}

	@Override
	public void onDismiss() {
		selector.listener.onDismiss();
	}

}
