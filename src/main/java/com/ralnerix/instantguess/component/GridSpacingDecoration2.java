/*
 * getItemOffsets reserves the gap on each item, and onDraw paints that same strip with the paint
 * colour, so both must agree on the side and the size of the gap.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A coloured gap between list items: with orientation 1 (vertical) a gap of the given px height
 * below each item, with 0 (horizontal) a gap of that width to the right of each item.
 */
public class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;
    private final Paint paint = new Paint();

    public GridSpacingDecoration2(Context context, int orientation, int space, int color) {
        this.orientation = orientation;
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than 1 is treated as horizontal, not only 0.
        if (orientation == 1) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the currently attached children are painted; items scrolled off screen have no view
        // to draw next to.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 1) {
                // The strip starts past the bottom margin, where the reserved offset lies: a
                // bottom of 200, a margin of 8 and a space of 4 paint rows 208 to 212.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + space, paint);
            } else {
                // When horizontal, the strip runs outward from the right margin and spans the
                // child's height.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + space, child.getBottom(), paint);
            }
        }
    }
}
