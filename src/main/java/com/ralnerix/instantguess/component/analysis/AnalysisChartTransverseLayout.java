/*
 * Draws a comparison chart: a title, then for each label a text row of home value, label and away
 * value, with a two-colour bar under it. The red and blue parts of each bar are weighted by the
 * parsed home and away numbers. setNeutralFlag has to be called before setContentData for the
 * "(中立场)" suffix to appear. The package-visible number method is shared with the circle and column
 * charts to pull the leading number out of a value.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;

import java.util.List;

/**
 * 横条对比图：每行为 主队值 | 标签 | 客队值，下方一条按主客比例分成两色的横条。
 */
public class AnalysisChartTransverseLayout extends LinearLayout {

    private final Context mContext;
    private final TextView titleView;
    private final LinearLayout rowsLayout;
    /**
     * Null until it is set, and only the exact string "1" changes the title.
     */
    private String neutralFlag;

    public AnalysisChartTransverseLayout(Context context) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
        int pad = dp(10);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(getResources().getColor(R.color.gray2));
        addView(titleView);
        rowsLayout = new LinearLayout(context);
        rowsLayout.setOrientation(VERTICAL);
        addView(rowsLayout);
    }

    /**
     * "1" marks a neutral ground; the title then says so.
     */
    public void setNeutralFlag(String neutralFlag) {
        this.neutralFlag = neutralFlag;
    }

    public void setContentData(AnalysisChartBean data) {
        String title = data.getChartTitle() == null ? "" : data.getChartTitle();
        if ("1".equals(neutralFlag)) {
            title = title + "(中立场)";
        }
        titleView.setText(title);
        // Clearing first makes a repeated call replace the rows instead of stacking new ones under
        // the old.
        rowsLayout.removeAllViews();
        List<String> labels = data.getLabels();
        // With no labels only the title shows, and home or away values beyond the number of labels
        // are never drawn.
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            String home = valueAt(data.getHomeValues(), i);
            String away = valueAt(data.getAwayValues(), i);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(HORIZONTAL);
            // Weights of 1, 2 and 1 make the label column twice as wide as each value column.
            row.addView(text(home, Gravity.LEFT), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(text(labels.get(i), Gravity.CENTER), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
            row.addView(text(away, Gravity.RIGHT), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            rowsLayout.addView(row);
            // A "--" placeholder parses to 0, so that side gets no share of the bar.
            rowsLayout.addView(bar(number(home), number(away)));
        }
    }

    /**
     * The raw numbers are used as layout weights, so home 3 and away 1 give a bar that is three
     * quarters red and one quarter blue.
     */
    private View bar(float home, float away) {
        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(HORIZONTAL);
        // number never returns a negative value, so this only happens when both sides are 0, such
        // as two "--" values; the bar is then split into equal halves instead of drawing nothing.
        if (home + away <= 0) {
            home = 1;
            away = 1;
        }
        View homePart = new View(mContext);
        homePart.setBackgroundColor(getResources().getColor(R.color.transverse_progress_red));
        View awayPart = new View(mContext);
        awayPart.setBackgroundColor(getResources().getColor(R.color.transverse_progress_blue));
        bar.addView(homePart, new LayoutParams(0, dp(6), home));
        bar.addView(awayPart, new LayoutParams(0, dp(6), away));
        // The bar is 6dp high with a 6dp bottom margin that separates it from the next text row.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(6));
        params.bottomMargin = dp(6);
        bar.setLayoutParams(params);
        return bar;
    }

    private TextView text(String value, int gravity) {
        TextView view = new TextView(mContext);
        view.setText(value);
        view.setGravity(gravity);
        view.setTextSize(12);
        return view;
    }

    private static String valueAt(List<String> values, int i) {
        // A null list, an index past the end, and a null or empty entry all become "--".
        return values != null && i < values.size() && !TextUtils.isEmpty(values.get(i)) ? values.get(i) : "--";
    }

    /**
     * The leading number of a value such as "55%" or "12场"; 0 when there is none.
     */
    static float number(String value) {
        // Skips text until the first digit, then takes digits and any '.' after them up to the
        // next other character, so "55%" gives 55, "12场" gives 12 and "胜3" gives 3. A '.' before
        // any digit is skipped, so ".5" gives 5. The value must not be null, and callers pass ""
        // in place of null.
        StringBuilder digits = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (Character.isDigit(c) || (c == '.' && digits.length() > 0)) {
                digits.append(c);
            } else if (digits.length() > 0) {
                break;
            }
        }
        try {
            // Text such as "1.2.3" collects as "1.2.3", which parseFloat rejects, so the catch
            // returns 0.
            return digits.length() == 0 ? 0f : Float.parseFloat(digits.toString());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 6dp at density 1.5 is 9.0 and
        // stays 9, while 10dp at density 1.33 is 13.3 and becomes 13.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
