/*
 * Extends the arrow chart layout, reusing its title view and its row container, and puts two
 * equal-width column views in that row, one for home values and one for away values.
 * setContentData builds bars from the labels and each value list, scaling every group to its own
 * largest value. The away view is hidden when there are no away values.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;
import com.ralnerix.instantguess.model.analysis.ColumnBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图：标题与一根根柱子（主队一组；有客队值时并排第二组），柱高为该值占本组最大值的比例。
 */
public class AnalysisChartColumnLayout extends AnalysisChartArrowLayout {

    private final ColumnView homeColumns;
    private final ColumnView awayColumns;

    /**
     * The title and the tap statistic (setEventKey) are the arrow chart's; its row holds the columns.
     */
    public AnalysisChartColumnLayout(Context context) {
        super(context);
        // Both column views are 120dp tall, converted to pixels with the screen density.
        int height = (int) (120 * getResources().getDisplayMetrics().density);
        homeColumns = new ColumnView(context);
        awayColumns = new ColumnView(context);
        // A width of 0 with weight 1 splits the row evenly, and when the away view is GONE it
        // takes no space, so the home columns fill the row.
        rowsLayout.addView(homeColumns, new LayoutParams(0, height, 1));
        rowsLayout.addView(awayColumns, new LayoutParams(0, height, 1));
    }

    @Override
    public void setContentData(AnalysisChartBean data) {
        titleView.setText(data.getChartTitle());
        homeColumns.setBarLists(bars(data.getLabels(), data.getHomeValues(), getResources().getColor(R.color.transverse_progress_red)));
        if (data.getAwayValues() == null || data.getAwayValues().isEmpty()) {
            awayColumns.setVisibility(GONE);
        } else {
            awayColumns.setVisibility(VISIBLE);
            awayColumns.setBarLists(bars(data.getLabels(), data.getAwayValues(), getResources().getColor(R.color.transverse_progress_blue)));
        }
    }

    /**
     * Scales each value to the largest parsed value in its list, so "2", "4", "8" give 0.25, 0.5
     * and 1.0. Pairs stop at the shorter of the two lists, and a null list gives no bars.
     */
    private static ArrayList<ColumnBar> bars(List<String> labels, List<String> values, int color) {
        ArrayList<ColumnBar> bars = new ArrayList<>();
        if (labels == null || values == null) {
            return bars;
        }
        // The maximum is taken over every value, including any beyond the number of labels.
        float max = 0f;
        for (String value : values) {
            max = Math.max(max, AnalysisChartTransverseLayout.number(value == null ? "" : value));
        }
        for (int i = 0; i < labels.size() && i < values.size(); i++) {
            String value = values.get(i) == null ? "" : values.get(i);
            // When every value parses to 0, all bars get 0 instead of dividing by zero.
            float progress = max <= 0 ? 0f : AnalysisChartTransverseLayout.number(value) / max;
            // Bar ids count from 1 in label order.
            bars.add(new ColumnBar(i + 1, progress, color, labels.get(i), value));
        }
        return bars;
    }
}
