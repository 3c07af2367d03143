/*
 * Reports a tap on a lottery name row to the adapter's listener. It reads the name from the
 * adapter's list at click time, not at bind time.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

class LotteryNameClickListener implements View.OnClickListener {
    final LotteryNameAdapter adapter;
    final int position;

    LotteryNameClickListener(LotteryNameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(view, this.position, (String) this.adapter.items.get(position));
    }
}
