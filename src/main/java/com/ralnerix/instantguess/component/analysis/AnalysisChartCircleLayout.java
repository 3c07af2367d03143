/*
 * Builds a vertical card with a title, a 100dp ring and one line of label and value text from an
 * AnalysisChartBean. setContentData fills the ring from the first home value, which
 * AnalysisChartTransverseLayout.number parses against a fixed maximum of 100. A tap anywhere on
 * the card reports the key from setEventKey through DataStatisticAgent, and that key stays empty
 * until setEventKey is called.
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
 * 圆环图：标题、一个比例圆环（第一项主队值，如 "60%"）和各项说明文字。
 */
public class AnalysisChartCircleLayout extends LinearLayout implements View.OnClickListener {

    private final Context mContext;
    private final TextView titleView;
    private final CircleProgressBar circleProgress;
    private final TextView describeView;
    /**
     * Empty until setEventKey runs, and sent with every tap on the card.
     */
    private String eventKey = "";

    public AnalysisChartCircleLayout(Context context) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Density turns dp into pixels, so 10dp at density 2 becomes 20px of padding on each side.
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(R.color.gray2));
        addView(titleView);
        circleProgress = new CircleProgressBar(context);
        int size = (int) (100 * density);
        addView(circleProgress, new LayoutParams(size, size));
        describeView = new TextView(context);
        describeView.setGravity(Gravity.CENTER);
        addView(describeView);
        // The whole card is the click target, not just the ring.
        setOnClickListener(this);
    }

    public void setEventKey(String lottId, String eventId) {
        // The ids are joined with a comma, so lottery "12" and event "345" give "12,345".
        this.eventKey = lottId + "," + eventId;
    }

    public void setContentData(AnalysisChartBean data) {
        titleView.setText(data.getChartTitle());
        // Falls back to an empty string when the home list is null or empty; a null first element
        // is turned into "" on the next call.
        String first = data.getHomeValues() != null && !data.getHomeValues().isEmpty() ? data.getHomeValues().get(0) : "";
        // The scale is fixed at 100, so "60%" parses to 60 and fills 60 of 100; the raw text is
        // passed along with the number.
        circleProgress.setMaxProgress(100);
        circleProgress.setProgress(AnalysisChartTransverseLayout.number(first == null ? "" : first), first);
        StringBuilder text = new StringBuilder();
        if (data.getLabels() != null) {
            for (int i = 0; i < data.getLabels().size(); i++) {
                // The labels drive the loop and a missing home value shows "--", so labels [胜, 平]
                // with home values ["60%"] give "胜 60%  平 --".
                String value = data.getHomeValues() != null && i < data.getHomeValues().size() ? data.getHomeValues().get(i) : "--";
                // Two spaces go only between entries, so there is none before the first one.
                if (text.length() > 0) {
                    text.append("  ");
                }
                text.append(data.getLabels().get(i)).append(" ").append(value);
            }
        }
        describeView.setText(text.toString());
    }

    @Override
    public void onClick(View v) {
        DataStatisticAgent.trackEventWithLabel(mContext, "Dz_tubiao", eventKey);
    }
}
