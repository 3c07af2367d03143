/*
 * Lays out a centred title above one horizontal row of equal-width columns, one column per label.
 * Each column shows its label over the home value, with an arrow and colour chosen by the matching
 * away entry. A tap anywhere on the layout sends an analytics event labelled with the key from
 * setEventKey.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;

/**
 * 概率箭头图：每项一行“标签 值”，客队值为变化标记（"1" 升 ↑ 红，"2" 降 ↓ 绿）。
 */
public class AnalysisChartArrowLayout extends LinearLayout implements View.OnClickListener {

    private final Context mContext;
    final TextView titleView;
    final LinearLayout rowsLayout;
    /**
     * Empty until setEventKey is called, so taps before that are tracked with an empty label.
     */
    private String eventKey = "";

    public AnalysisChartArrowLayout(Context context) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(getResources().getColor(R.color.gray2));
        addView(titleView);
        rowsLayout = new LinearLayout(context);
        rowsLayout.setOrientation(HORIZONTAL);
        addView(rowsLayout);
        setOnClickListener(this);
    }

    public void setEventKey(String lottId, String eventId) {
        // Joined as lottId,eventId; a null argument appears as the text null.
        this.eventKey = lottId + "," + eventId;
    }

    public void setContentData(AnalysisChartBean data) {
        titleView.setText(data.getChartTitle());
        // Cleared first so that repeated calls replace the columns rather than add to them.
        rowsLayout.removeAllViews();
        if (data.getLabels() == null) {
            return;
        }
        for (int i = 0; i < data.getLabels().size(); i++) {
            // Lists shorter than the labels are padded: a missing home value shows --, and a
            // missing away flag shows no arrow.
            String value = data.getHomeValues() != null && i < data.getHomeValues().size() ? data.getHomeValues().get(i) : "--";
            String flag = data.getAwayValues() != null && i < data.getAwayValues().size() ? data.getAwayValues().get(i) : "";
            TextView item = new TextView(mContext);
            item.setGravity(Gravity.CENTER);
            // Example: label 胜, value 45% and flag 1 give 胜, a newline, then 45%↑ in red. A flag
            // other than 1 or 2 keeps the default colour.
            if ("1".equals(flag)) {
                item.setText(data.getLabels().get(i) + "\n" + value + "↑");
                item.setTextColor(getResources().getColor(R.color.sign_red));
            } else if ("2".equals(flag)) {
                item.setText(data.getLabels().get(i) + "\n" + value + "↓");
                item.setTextColor(getResources().getColor(R.color.sign_green));
            } else {
                item.setText(data.getLabels().get(i) + "\n" + value);
            }
            rowsLayout.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onClick(View v) {
        DataStatisticAgent.trackEventWithLabel(mContext, "Dz_tubiao", eventKey);
    }
}
