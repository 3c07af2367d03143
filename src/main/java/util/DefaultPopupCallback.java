/*
 * Implements the common popup listener with confirm, cancel and dismiss handlers that all do
 * nothing. It keeps the BetUtils passed to its constructor in a field.
 */
package util;

import app.popup.CommonPopWindow;

/**
 * 通用弹窗按钮回调适配类
 */
class DefaultPopupCallback implements CommonPopWindow.ActionDialogListener {
    final BetUtils navigator;

    DefaultPopupCallback(BetUtils navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onConfirm() {
        // 默认空操作
    }

    @Override
    public void onCancel() {
        // 默认空操作
    }

    @Override
    public void onDismiss() {
        // 默认空操作
    }
}
