package com.ralnerix.instantguess.adapter;

import android.view.View;

/**
 * Click on a lottery name of {@link LotterySelectAdapter}: passes the position from bind time and
 * the item's text to the adapter's listener.
 */
class CareMatchAdapter implements View.OnClickListener {
    final LotterySelectAdapter adapter;
    final int position;

    CareMatchAdapter(LotterySelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position, adapter.items.get(position));
    }
}
