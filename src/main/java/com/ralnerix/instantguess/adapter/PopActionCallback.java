package com.ralnerix.instantguess.adapter;

import android.view.View;

/**
 * Click on a quick-select amount button: tells the adapter's OnQuickBetListener which position was tapped.
 */
class PopActionCallback implements View.OnClickListener {
    final QuickSelectBtnAdapter adapter;
    final int position;

    PopActionCallback(QuickSelectBtnAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onQuickBetClick(position);
        }
    }
}
