/*
 * Passes LotteryTimeSelector's window dismissal on to its SelectionListener; the listener must
 * already be set, since it is called without a null check.
 */
package com.ralnerix.instantguess.component;

import android.widget.PopupWindow;

/**
 * LotteryTimeSelector 弹窗关闭事件转发
 */
class PopupDismissForwarder implements PopupWindow.OnDismissListener {
    final LotteryTimeSelector owner;

    PopupDismissForwarder(LotteryTimeSelector owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.listener.onDismiss();
    }
}
