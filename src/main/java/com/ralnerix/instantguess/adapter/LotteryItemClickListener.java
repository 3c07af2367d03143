/*
 * Passes a click on a LotterySelectAdapter2 row to the adapter's itemClickListener, with the view,
 * the position captured when the row was bound, and the string the items list holds there.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

class LotteryItemClickListener implements View.OnClickListener {
    final LotterySelectAdapter2 adapter;
    final int position;

    LotteryItemClickListener(LotterySelectAdapter2 lotterySelectAdapter2, int position) {
        this.adapter = lotterySelectAdapter2;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(view, this.position, (String) this.adapter.items.get(this.position));
    }
}
