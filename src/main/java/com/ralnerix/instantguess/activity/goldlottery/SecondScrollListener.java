package com.ralnerix.instantguess.activity.goldlottery;

import app.popup.CommonPopWindow;

/**
 * Buttons of the delete confirmation: "删除" deletes the selected orders, "取消" only closes it.
 */
class SecondScrollListener implements CommonPopWindow.ActionDialogListener {

    private final MoneyDetailActivity activity;

    SecondScrollListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.commonPopWindow.dismiss();
        activity.deleteSelectedOrders();
    }

    @Override
    public void onCancel() {
        activity.commonPopWindow.dismiss();
    }
}
