/*
 * Layout callback that left-aligns the dialog prompt when its text is wider than one line or
 * contains CRLF breaks.
 */
package app.popup;

import android.view.Gravity;
import android.view.ViewTreeObserver;

class LayoutAlignListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final GoldExchangeDialog dialog;

	LayoutAlignListener(GoldExchangeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onGlobalLayout() {
		// Before measuring, the width is 0, so any non-empty prompt counts as overflowing.
		int lineWidth = dialog.promptText.getWidth();
		// Left-align the prompt when it wraps or contains explicit line breaks
		if (((int) dialog.promptText.getPaint().measureText(dialog.prompt)) > lineWidth || dialog.prompt.contains("\r\n")){
			dialog.promptText.setGravity(Gravity.LEFT);
		}
	}

}
