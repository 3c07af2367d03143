/*
 * Captures an adapter, an icon data bean and a row position at bind time, and hands all three to
 * LotteryExtraAdapter.dispatchItemClick when the view is tapped.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

import com.ralnerix.instantguess.model.FormatIconDataBean;

class LotteryExtraClickListener implements View.OnClickListener {
    final LotteryExtraAdapter adapter;
    final FormatIconDataBean bean;
    final int position;

    LotteryExtraClickListener(LotteryExtraAdapter adapter, FormatIconDataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    public void onClick(View v) {
        LotteryExtraAdapter.dispatchItemClick(this.adapter, this.bean, this.position);
    }
}
