/*
 * Passes a click on a SelectorButtonAdapter row to the adapter's itemClickListener, with the
 * clicked view, the row position fixed at construction, and the items entry at that position.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final SelectorButtonAdapter adapter;
    final int position;

    ButtonClickListener(SelectorButtonAdapter selectorButtonAdapter, int position) {
        this.adapter = selectorButtonAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.itemClickListener.onItemClick(v, this.position, (String) this.adapter.items.get(this.position));
    }
}
