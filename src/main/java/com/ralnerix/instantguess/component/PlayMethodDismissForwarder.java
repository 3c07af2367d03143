/*
 * Passes PlayMethodPopup's window dismissal on to its DismissListener and does nothing when none
 * is set, so callers may skip setDismissListener.
 */
package com.ralnerix.instantguess.component;

import android.widget.PopupWindow;

/**
 * PlayMethodPopup 弹窗关闭事件转发
 */
class PlayMethodDismissForwarder implements PopupWindow.OnDismissListener {
    final PlayMethodPopup owner;

    PlayMethodDismissForwarder(PlayMethodPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.dismissListener != null)
            owner.dismissListener.onDismiss();
    }
}
