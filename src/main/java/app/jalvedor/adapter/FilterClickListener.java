/*
 * Passes a filter chip tap to the adapter's ItemClickListener, along with the position fixed when
 * the row was bound.
 */
package app.jalvedor.adapter;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
    FilterClickListener(EventFilterAdapter adapter, int filterButtonPosition) {
        this.adapter = adapter;
        this.position = filterButtonPosition;
    }

    final EventFilterAdapter adapter;
    final int position;
    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view, position);
    }
}
