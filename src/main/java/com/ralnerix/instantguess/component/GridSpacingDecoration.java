/*
 * Gives each RecyclerView item a bottom gap: 8dp below the item at adapter position 4 and 1 pixel
 * below every other item.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import util.DensityUtil;

/**
 * Description : 设置列表 item 的底部间距
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public GridSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no parent or no adapter, outRect is left as it came in.
        if (parent != null) {
            int position = parent.getChildAdapterPosition(view);
            if (parent.getAdapter() != null) {
                // Only position 4 gets the larger gap; a view with no adapter position (-1) falls
                // into the 1-pixel case. dp2px converts using the stored context.
                if (position == 4)
                    outRect.bottom = DensityUtil.dp2px(8.0F, context);
                else
                    outRect.bottom = 1;
            }
        }
    }
}
