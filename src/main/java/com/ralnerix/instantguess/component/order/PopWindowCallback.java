/*
 * Action listener handed to CommonPopWindow by the title view. Its confirm, cancel and dismiss
 * handlers are all empty.
 */
package com.ralnerix.instantguess.component.order;

import app.popup.CommonPopWindow;

class PopWindowCallback implements CommonPopWindow.ActionDialogListener {
      final OrderDetailTitleCustomView titleView;

    PopWindowCallback(OrderDetailTitleCustomView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }

	@Override
	public void onDismiss() {
		
	}
}
