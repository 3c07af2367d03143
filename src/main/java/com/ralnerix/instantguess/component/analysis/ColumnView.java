/*
 * Draws a column chart from a list of ColumnBar. The number of horizontal slots is the highest bar
 * index, and a bar's height is its progress times the space left after the text rows. The bottom
 * of the view holds one row for bar names and, when any bar has a group label, a second row for
 * that label.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralnerix.instantguess.model.analysis.ColumnBar;

import java.util.ArrayList;

/**
 * Column chart: one bar per ColumnBar in the slot of its index, its height the bar's progress
 * (0 to 1) of the view's drawing height, its value above it and its name below; a bar's group
 * label is written under the chart.
 */
public class ColumnView extends View {

    /**
     * Never null: setBarLists replaces null with an empty list, so onDraw can call isEmpty()
     * directly.
     */
    private ArrayList<ColumnBar> bars = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColumnView(Context context) {
        super(context);
    }

    public ColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBarLists(ArrayList<ColumnBar> bars) {
        this.bars = bars == null ? new ArrayList<ColumnBar>() : bars;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) {
            return;
        }
        float textSize = Math.max(12f, getHeight() / 10f);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int slots = 1;
        String groupLabel = null;
        for (ColumnBar bar : bars) {
            // slots is the highest index found, at least 1. Indexes 1, 2 and 3 give three slots,
            // and indexes 2 and 5 give five slots with empty gaps.
            slots = Math.max(slots, bar.getIndex());
            if (bar.getGroupLabel() != null) {
                // When several bars have a group label, the last one in the list wins.
                groupLabel = bar.getGroupLabel();
            }
        }
        // For example, a width of 300 with three slots gives slots of 100 and bars 33.3 wide; the
        // bar with index 2 is centered at x = 150.
        float slot = getWidth() / (float) slots;
        float barWidth = slot / 3f;
        // For example, height 200 gives textSize 20. Without a group label, bottom is 200 − 30 =
        // 170 and maxHeight is 140, so a progress of 0.5 puts the top of the bar at 100.
        float bottom = getHeight() - textSize * (groupLabel == null ? 1.5f : 2.8f);
        float maxHeight = bottom - textSize * 1.5f;
        for (int i = 0; i < bars.size(); i++) {
            ColumnBar bar = bars.get(i);
            float centerX = slot * (Math.max(1, bar.getIndex()) - 1) + slot / 2f;
            // Progress is clamped to the range 0 to 1, so out-of-range values never draw past the
            // bottom line or into the value text.
            float top = bottom - maxHeight * Math.max(0f, Math.min(1f, bar.getProgress()));
            paint.setColor(bar.getColor());
            canvas.drawRect(centerX - barWidth / 2f, top, centerX + barWidth / 2f, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(bar.getValue() == null ? "" : bar.getValue(), centerX, top - textSize / 3f, paint);
            canvas.drawText(bar.getName() == null ? "" : bar.getName(), centerX, bottom + textSize * 1.1f, paint);
        }
        if (groupLabel != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(groupLabel, getWidth() / 2f, getHeight() - textSize / 3f, paint);
        }
    }
}
