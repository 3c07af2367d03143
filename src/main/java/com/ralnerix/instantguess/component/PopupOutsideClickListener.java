/*
 * Closes the window through SelectPopup's package-private popup field, which show creates before
 * it attaches this listener.
 */
package com.ralnerix.instantguess.component;

import android.view.View;

/**
 * 比赛选择弹窗根布局的点击监听，点击后关闭弹窗
 */
class PopupOutsideClickListener implements View.OnClickListener {

    final SelectPopup popup;

    PopupOutsideClickListener(SelectPopup selectPopup) {
        this.popup = selectPopup;
    }

    @Override
    public void onClick(View view) {
        popup.popup.dismiss();
    }
}
