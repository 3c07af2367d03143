/*
 * Reports a tap on a popup row to the adapter's listener, passing the captured position and the
 * name at that position in the adapter's array.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final PopupItemAdapter adapter;
    final int position;

    PopupItemClickListener(PopupItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.adapter.listener.onItemClick(view, this.position, this.adapter.items[this.position]);
    }
}
