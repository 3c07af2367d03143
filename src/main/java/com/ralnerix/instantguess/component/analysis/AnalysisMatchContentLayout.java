/*
 * Shows the league standings page: a header with a chart gallery and four tabs, then a list of the
 * table the selected tab picks from the MatchDataBean. setData keeps the bean and onClick changes
 * clickAction, and both run showTable again, so switching tabs needs no new data. The list items
 * are Objects: a heading list followed by the table's row lists, or a single "暂无数据" string, and
 * AnalysisTextRowHolder draws either kind. Tab clicks are also passed on to tabClickListener with
 * the matching action constant.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.model.analysis.MatchDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 赛事页：头部联赛图表与 总积分 / 主场 / 客场 / 近六场 四个标签，下方为所选积分表。
 */
public class AnalysisMatchContentLayout extends BaseAnalysisListLayout<MatchDataBean> implements View.OnClickListener {
    /**
     * Each constant names one tab; showTable compares against them and tabClickListener receives
     * them.
     */
    public static final String CLICK_ACTION_ALL = "action_match_all_integral";
    public static final String CLICK_ACTION_HOME = "action_match_home_integral";
    public static final String CLICK_ACTION_GUEST = "action_match_guest_integral";
    public static final String CLICK_ACTION_SIX = "action_match_six_integral";

    /**
     * This heading row goes above any non-empty table. The row holder gives every cell an equal
     * width, so rows with the same number of cells line up under these eight headings.
     */
    private static final List<String> TITLE_ROW = Arrays.asList("排名", "球队", "赛", "胜", "平", "负", "进/失", "积分");

    private RowAdapter rowAdapter;
    private MatchDataBean matchData;

    public AnalysisMatchContentLayout(Context context) {
        super(context);
    }

    public AnalysisMatchContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisMatchContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.analysis_zq_against_content_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The all-teams table is the default until a tab is clicked.
        clickAction = CLICK_ACTION_ALL;
        rowAdapter = new RowAdapter(mContext);
        mCurrentAdapter = rowAdapter;
        setAdapter();
    }

    @Override
    protected void initHeaderView() {
        // Passing false uses this layout only for the layout params and does not attach the header
        // here.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.analysis_zq_match_header, this, false);
        galleryView = (LinearLayout) mHeaderView.findViewById(R.id.galleryView);
        noGalleryView = (TextView) mHeaderView.findViewById(R.id.noGalleryView);
        RadioButton[] tabs = new RadioButton[]{(RadioButton) mHeaderView.findViewById(R.id.tab_all_integral),
                (RadioButton) mHeaderView.findViewById(R.id.tab_home_integral),
                (RadioButton) mHeaderView.findViewById(R.id.tab_guest_integral),
                (RadioButton) mHeaderView.findViewById(R.id.tab_six_integral)};
        // All four tabs go to the same onClick, which tells them apart by id.
        for (RadioButton tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initFooterView() {
    }

    /**
     * Null data shows "暂无数据" under the tabs.
     */
    @Override
    public void setData(MatchDataBean data) {
        this.matchData = data;
        showTable();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three checked below, including tab_all_integral, selects the
        // all-teams table.
        int id = v.getId();
        if (id == R.id.tab_home_integral) {
            clickAction = CLICK_ACTION_HOME;
        } else if (id == R.id.tab_guest_integral) {
            clickAction = CLICK_ACTION_GUEST;
        } else if (id == R.id.tab_six_integral) {
            clickAction = CLICK_ACTION_SIX;
        } else {
            clickAction = CLICK_ACTION_ALL;
        }
        // Nothing checks whether the clicked tab was already selected, so clicking it again
        // redraws the table and notifies the listener again.
        showTable();
        if (tabClickListener != null) {
            tabClickListener.onTabClicked(clickAction);
        }
    }

    /**
     * Picks the table for the current tab and rebuilds the adapter's items. Null data, a null
     * table or an empty table gives the single "暂无数据" item; a table of 3 rows gives 4 items, the
     * heading plus the 3 rows.
     */
    private void showTable() {
        List<List<String>> table = null;
        if (matchData != null) {
            if (CLICK_ACTION_HOME.equals(clickAction)) {
                table = matchData.getHomeIntegral();
            } else if (CLICK_ACTION_GUEST.equals(clickAction)) {
                table = matchData.getGuestIntegral();
            } else if (CLICK_ACTION_SIX.equals(clickAction)) {
                table = matchData.getSixIntegral();
            } else {
                table = matchData.getAllIntegral();
            }
        }
        List<Object> rows = new ArrayList<>();
        if (table == null || table.isEmpty()) {
            rows.add("暂无数据");
        } else {
            rows.add(TITLE_ROW);
            rows.addAll(table);
        }
        rowAdapter.setData(rows);
    }

    /**
     * Every item, whatever its view type, uses AnalysisTextRowHolder.
     */
    private static class RowAdapter extends AnalysisActionDispatcher<Object> {
        RowAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return AnalysisTextRowHolder.create(context, parent);
        }
    }
}
