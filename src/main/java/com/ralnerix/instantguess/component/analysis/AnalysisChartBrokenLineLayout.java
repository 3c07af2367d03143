/*
 * Stacks a centred title above a LineView fixed at 120dp tall and feeds that view the parsed home
 * values and labels of an AnalysisChartBean. setVolumeData replaces both lists and invalidates the
 * view. onDraw scales each point against the largest value and joins the points from left to
 * right.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图（欧赔成交量）：标题与按标签顺序连起来的主队值折线。
 */
public class AnalysisChartBrokenLineLayout extends LinearLayout {

    private final TextView titleView;
    private final LineView lineView;

    public AnalysisChartBrokenLineLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(getResources().getColor(R.color.gray2));
        addView(titleView);
        lineView = new LineView(context);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (120 * density)));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The line is drawn from the home values; type names the volume kind ("ouPeiType" for 欧赔),
     * which all share this drawing.
     */
    public void setVolumeData(AnalysisChartBean data, String type) {
        List<Float> points = new ArrayList<>();
        if (data.getHomeValues() != null) {
            for (String value : data.getHomeValues()) {
                // A null value is parsed as an empty string, so each point keeps its index and
                // stays aligned with its label.
                points.add(AnalysisChartTransverseLayout.number(value == null ? "" : value));
            }
        }
        // Null labels become an empty list, so onDraw can take labels.size() without a null check.
        lineView.labels = data.getLabels() == null ? new ArrayList<String>() : data.getLabels();
        lineView.points = points;
        lineView.invalidate();
    }

    private static class LineView extends View {
        List<Float> points = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LineView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (points.isEmpty()) {
                return;
            }
            // Starts at 0, so the scale's top is never below zero; if every value is 0 or less,
            // max stays 0 and all points sit on the baseline.
            float max = 0f;
            for (Float p : points) {
                max = Math.max(max, p);
            }
            // The text size grows with the view height and is never below 12px.
            float textSize = Math.max(12f, getHeight() / 10f);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // Each point gets an equal slot and sits in its centre: a width of 600 with 3 points
            // gives a step of 200 and x values of 100, 300 and 500.
            float step = getWidth() / (float) points.size();
            // The bottom leaves room for the labels. Example: a height of 240 gives a textSize of
            // 24 and a bottom of 204, so a point equal to max sits at y 24 and a zero point at y
            // 204.
            float bottom = getHeight() - textSize * 1.5f;
            float lastX = -1, lastY = -1;
            for (int i = 0; i < points.size(); i++) {
                float x = step * i + step / 2f;
                float y = max <= 0 ? bottom : bottom - (bottom - textSize) * points.get(i) / max;
                // The colour is reset on each pass because the label drawing below switches the
                // paint to dark grey.
                paint.setColor(Color.parseColor("#F05A4A"));
                paint.setStrokeWidth(3f);
                // lastX starts at -1 and every x is positive, so no segment is drawn before the
                // first point.
                if (lastX >= 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, 4f, paint);
                paint.setColor(Color.DKGRAY);
                // Points without a label are drawn without text, and labels beyond the number of
                // points are never drawn.
                if (i < labels.size()) {
                    canvas.drawText(labels.get(i), x, getHeight() - textSize / 3f, paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
