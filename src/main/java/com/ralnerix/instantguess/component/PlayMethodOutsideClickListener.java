/*
 * Closes PlayMethodPopup's window when the full-screen background layout itself is tapped; taps on
 * option views go to PlayMethodPopup.onClick instead.
 */
package com.ralnerix.instantguess.component;

import android.view.View;

/**
 * PlayMethodPopup 布局点击时关闭弹窗
 */
class PlayMethodOutsideClickListener implements View.OnClickListener {
    final PlayMethodPopup owner;

    PlayMethodOutsideClickListener(PlayMethodPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popupWindow.dismiss();
    }
}
