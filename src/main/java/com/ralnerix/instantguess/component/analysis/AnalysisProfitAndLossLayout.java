/*
 * Rebuilds a table of text cells on every setData: a heading of five titles, one equal-width row
 * for each data row, and the explanation text below it when there is one. Each call clears the old
 * views and records the lottery and event ids before anything else, so the ids update even when
 * there is no data. Null data, or null or empty rows, leaves a single "暂无数据" cell.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.ProfitLossBean;

import java.util.List;

/**
 * 必发盈亏表：表头与每行 选项、成交价、成交量、比例、庄家盈亏，下方为说明；无数据时显示“暂无数据”。
 */
public class AnalysisProfitAndLossLayout extends LinearLayout {

    private static final String[] TITLES = {"选项", "成交价", "成交量", "比例", "庄家盈亏"};
    private String lottId = "";
    private String eventId = "";

    public AnalysisProfitAndLossLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AnalysisProfitAndLossLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The lottery and match the table belongs to; a later setData for another match replaces them.
     */
    public void setLottInfo(String lottId, String eventId) {
        this.lottId = lottId;
        this.eventId = eventId;
    }

    public void setData(ProfitLossBean data, String lottId, String eventId) {
        // The ids are stored before the emptiness check, so they change even when only "暂无数据" is
        // shown.
        setLottInfo(lottId, eventId);
        removeAllViews();
        if (data == null || data.getRows() == null || data.getRows().isEmpty()) {
            addView(cell("暂无数据"));
            return;
        }
        addRow(java.util.Arrays.asList(TITLES));
        for (List<String> row : data.getRows()) {
            addRow(row);
        }
        if (!TextUtils.isEmpty(data.getExplain())) {
            TextView explain = cell(data.getExplain());
            explain.setGravity(Gravity.LEFT);
            addView(explain);
        }
    }

    private void addRow(List<String> values) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // Each row gets as many cells as it has values, each with weight 1, so a row of five lines
        // up under the headings while a row of four gets four quarter-width cells.
        for (String value : values) {
            // Null or empty values show as "--".
            row.addView(cell(TextUtils.isEmpty(value) ? "--" : value), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        // Each cell gets 6dp of padding on every side.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(getResources().getColor(R.color.gray2));
        return view;
    }
}
