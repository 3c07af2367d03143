/*
 * Gives each RecyclerView item a one-pixel bottom offset, which leaves a thin gap under every row
 * once an adapter is attached.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public ListSpacingDecoration(Context ctx) {
        context = ctx;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView != null) {
            int itemPosition = recyclerView.getChildAdapterPosition(view);
            if (recyclerView.getAdapter() != null) {
                // Item offsets are in raw pixels, so the gap stays one pixel at any screen
                // density.
                rect.bottom = 1;
            }
        }
    }
}
