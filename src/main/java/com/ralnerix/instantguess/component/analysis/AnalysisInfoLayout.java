/*
 * Lists match intelligence as text lines. Each of five categories that has items gets a red title
 * line followed by numbered item lines. The titles are built from the team names held when
 * setInfoData runs, so setTeamName has to come first; the defaults are 主队 and 客队. A null info, or
 * one with no items in any category, shows a single "暂无情报" line.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.AnalysisTeamInfoBean;

import java.util.List;

/**
 * 情报页：主队与客队的有利、不利情报和中立情报，各段一条一行；没有情报时显示“暂无情报”。
 */
public class AnalysisInfoLayout extends LinearLayout {

    private String homeTeam = "主队";
    private String guestTeam = "客队";

    public AnalysisInfoLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AnalysisInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTeamName(String homeTeam, String guestTeam) {
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
    }

    public void setInfoData(AnalysisTeamInfoBean info) {
        // Clearing first makes each call replace the previous sections.
        removeAllViews();
        boolean any = false;
        if (info != null) {
            // The |= operator does not short-circuit, so all five sections are always tried, and
            // any becomes true once one of them adds content.
            any |= addSection(homeTeam + " 有利情报", info.getHomeGood());
            any |= addSection(homeTeam + " 不利情报", info.getHomeBad());
            any |= addSection(guestTeam + " 有利情报", info.getGuestGood());
            any |= addSection(guestTeam + " 不利情报", info.getGuestBad());
            any |= addSection("中立情报", info.getNeutral());
        }
        if (!any) {
            addView(line("暂无情报", false));
        }
    }

    /**
     * Returns true as soon as the title is added, so a list that holds only empty strings still
     * shows its title and counts as content.
     */
    private boolean addSection(String title, List<String> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        addView(line(title, true));
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i))) {
                // The numbers follow the list index, so skipped empty items leave gaps: ["a", "",
                // "c"] shows "1. a" and "3. c".
                addView(line((i + 1) + ". " + items.get(i), false));
            }
        }
        return true;
    }

    private TextView line(String text, boolean title) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // Gives 8dp of padding at the sides and half of that, 4dp, above and below.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setTextSize(title ? 15 : 13);
        view.setTextColor(getResources().getColor(title ? R.color.sign_red : R.color.gray2));
        return view;
    }
}
