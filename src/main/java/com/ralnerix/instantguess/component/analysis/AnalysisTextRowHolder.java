/*
 * Draws one list row as equal-width, centred text cells and rebuilds them on every bind, so a
 * recycled row keeps no cells from its previous item. create builds the horizontal row and wraps
 * it in the holder, and bind decides between a list of cells and a single line.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.List;

/**
 * Row of equal-width text cells used by the against and match lists. A String item is shown as
 * a single "no data" line; a List of Strings fills the cells in order.
 */
class AnalysisTextRowHolder extends BaseAnalysisViewHolder<Object> {

    private final LinearLayout row;

    private AnalysisTextRowHolder(Context context, LinearLayout row) {
        super(context, row);
        this.row = row;
    }

    static AnalysisTextRowHolder create(Context context, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        // MATCH_PARENT width lets the weighted cells spread across the whole row.
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AnalysisTextRowHolder(context, row);
    }

    @Override
    public void bind(Object data) {
        // Removes the previous item's cells before adding the new ones.
        row.removeAllViews();
        if (data instanceof List) {
            for (Object cell : (List) data) {
                // A null cell shows "--", and any other element is shown through toString.
                addCell(cell == null ? "--" : cell.toString());
            }
        } else {
            // A null item shows "暂无数据", and a single String fills the whole row as one cell.
            addCell(data == null ? "暂无数据" : data.toString());
        }
    }

    private void addCell(String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(12);
        cell.setTextColor(context.getResources().getColor(R.color.gray2));
        // A width of 0 with weight 1 gives each of n cells 1/n of the row, so each of the eight
        // heading cells gets an eighth.
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
