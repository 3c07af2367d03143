/*
 * Dismiss callback for SelectPopup's window; it keeps the popup but does nothing when the window
 * closes.
 */
package com.ralnerix.instantguess.component;

import android.widget.PopupWindow;

/**
 * 比赛选择框消失监听
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final SelectPopup popup;

    PopupDismissListener(SelectPopup selectPopup) {
        this.popup = selectPopup;
    }

    @Override
    public void onDismiss() {
    }
}
