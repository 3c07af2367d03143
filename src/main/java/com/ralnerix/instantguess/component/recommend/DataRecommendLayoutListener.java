/*
 * Popup action listener tied to a DataRecommendLayout whose confirm, cancel and dismiss callbacks
 * all do nothing, so popup actions cause no change.
 */
package com.ralnerix.instantguess.component.recommend;

import app.popup.CommonPopWindow;

class DataRecommendLayoutListener implements CommonPopWindow.ActionDialogListener {
    final DataRecommendLayout layout;

    DataRecommendLayoutListener(DataRecommendLayout layout) {
        this.layout = layout;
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
