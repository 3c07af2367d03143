/*
 * Builds two section adapters, one for match records and one for line-ups, and swaps which one the
 * inherited header/footer adapter wraps when a tab is picked. setData stores the bean and rebuilds
 * every section of both adapters. Record sections pass through filteredRecords, which reads
 * per-section flags from the PreferenceStore given by setRwSharePreference. A section's filter
 * action opens a popup; its result is saved back to the store and only that section is rebuilt.
 * Player rows send taps on to the hosting activity.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import storage.PreferenceStore;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.adapter.analysis.AnalysisSectionAdapter;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.model.analysis.AgainstDataBean;
import com.ralnerix.instantguess.model.analysis.MatchRecordBean;
import com.ralnerix.instantguess.model.analysis.Player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 对阵页：头部图表与 战绩 / 阵容 两个标签。战绩分 历史交锋、主客队近期战绩、主客队未来赛事，前三段的筛选
 * 按钮打开 SpaceFilterPopup（同赛事、主/客场），所选条件按段存于 "recordFilter"。阵容分主客队首发与伤停，
 * 点球员显示其资料。
 */
public class AnalysisAgainstContentLayout extends BaseAnalysisListLayout<AgainstDataBean> implements View.OnClickListener {
    /**
     * These values are stored in clickAction and passed to the tab click listener. showTab
     * compares only against the line-up value, so any other value selects the records tab.
     */
    public static final String CLICK_ACTION_RECORD = "action_against_record";
    public static final String CLICK_ACTION_LINEUP = "action_against_lineup";

    /**
     * The array index is the section id used by records(), by the filter preference keys and by
     * updateSection, so reordering the array breaks that mapping.
     */
    private static final String[] RECORD_SECTIONS = {"历史交锋", "主队近期战绩", "客队近期战绩", "主队未来赛事", "客队未来赛事"};

    private RecordAdapter recordAdapter;
    private LineupAdapter lineupAdapter;
    private PreferenceStore preferenceStore;
    private AgainstDataBean againstData;
    private RadioButton recordTab;
    private RadioButton lineupTab;

    public AnalysisAgainstContentLayout(Context context) {
        super(context);
    }

    public AnalysisAgainstContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisAgainstContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.analysis_zq_against_content_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recordAdapter = new RecordAdapter(mContext);
        // Only sections with index below 3 get the flag and the selector icon. The future-match
        // sections have no filter, in line with the section > 2 early return in filteredRecords.
        for (int i = 0; i < RECORD_SECTIONS.length; i++) {
            recordAdapter.addSectionWithIcon(i, RECORD_SECTIONS[i], null, i < 3,
                    mContext.getResources().getDrawable(R.drawable.instant_selector_unclick_icon));
        }
        // The action type and value are ignored: any action from a record section opens the filter
        // for that section.
        recordAdapter.setSectionActionListener(new AnalysisActionDispatcher.ActionListener() {
            @Override
            public void onAction(String actionType, int section, int value) {
                showRecordFilter(section);
            }
        });
        recordAdapter.refreshItems();
        lineupAdapter = new LineupAdapter(mContext);
        lineupAdapter.addSection(0, "主队首发", null);
        lineupAdapter.addSection(1, "客队首发", null);
        lineupAdapter.addSection(2, "主队伤停", null);
        lineupAdapter.addSection(3, "客队伤停", null);
        lineupAdapter.refreshItems();
        // Records is the starting adapter until setDefaultTab or a tab click swaps it.
        mCurrentAdapter = recordAdapter;
        setAdapter();
        // The sticky header is optional; if the layout has no rl_content view, no helper and no
        // scroll listener are attached.
        View stickyHeader = findViewById(R.id.rl_content);
        if (stickyHeader != null) {
            AnalysisStickyHeaderHelper helper = new AnalysisStickyHeaderHelper(mRecyclerView, stickyHeader);
            helper.setStickyType(R.layout.analysis_expand_view_group_title_item);
            helper.setSectionStateListener(new AnalysisSectionAdapter.SectionStateListener() {
                @Override
                public void onSectionStateChanged(AnalysisSectionAdapter.HeaderItem headerItem, boolean expanded) {
                    // This casts whichever adapter is current when the event arrives, so that
                    // adapter must be an AnalysisSectionAdapter or the cast throws.
                    headerItem.expanded = expanded;
                    ((AnalysisSectionAdapter) mCurrentAdapter).refreshItems();
                }
            });
            mRecyclerView.addOnScrollListener(new StickyHeaderScrollListener(this, helper));
        }
    }

    @Override
    protected void initHeaderView() {
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.analysis_zq_against_header, this, false);
        galleryView = (LinearLayout) mHeaderView.findViewById(R.id.galleryView);
        noGalleryView = (TextView) mHeaderView.findViewById(R.id.noGalleryView);
        recordTab = (RadioButton) mHeaderView.findViewById(R.id.tab_record);
        lineupTab = (RadioButton) mHeaderView.findViewById(R.id.tab_lineup);
        // Both tabs share this class's onClick, which tells them apart by view id.
        recordTab.setOnClickListener(this);
        lineupTab.setOnClickListener(this);
    }

    @Override
    protected void initFooterView() {
    }

    public void setRwSharePreference(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    /**
     * true opens the page on the 阵容 tab, false on 战绩.
     */
    public void setDefaultTab(boolean lineupFirst) {
        // Goes through showTab, so the tab buttons from initHeaderView must already exist. Unlike
        // a user tap, no tab click listener is notified here.
        showTab(lineupFirst ? CLICK_ACTION_LINEUP : CLICK_ACTION_RECORD);
    }

    public void setAgainstData(AgainstDataBean data) {
        setData(data);
    }

    /**
     * Null data shows "暂无数据" in every section.
     */
    @Override
    public void setData(AgainstDataBean data) {
        // Stored first because filteredRecords and formationTitle read againstData, not the
        // argument.
        this.againstData = data;
        for (int i = 0; i < RECORD_SECTIONS.length; i++) {
            // With null data, records() returns null and rows() turns that into the single
            // placeholder row.
            recordAdapter.updateSection(i, "", rows(filteredRecords(i)));
        }
        recordAdapter.refreshItems();
        // formationTitle is reached only when data is non-null, since it dereferences againstData.
        lineupAdapter.updateSection(0, data == null ? "" : formationTitle("主队首发", true), players(data == null ? null : data.getHomeLineup(), true));
        lineupAdapter.updateSection(1, data == null ? "" : formationTitle("客队首发", false), players(data == null ? null : data.getAwayLineup(), false));
        lineupAdapter.updateSection(2, "", players(data == null ? null : data.getHomeInjurys(), true));
        lineupAdapter.updateSection(3, "", players(data == null ? null : data.getAwayInjurys(), false));
        lineupAdapter.refreshItems();
        // Both adapters are rebuilt even though only one is shown, so switching tabs later needs
        // no rebuild.
        mHeaderFooterAdapter.notifyAdapterChanged();
    }

    /**
     * Appends the formation after a space: 主队首发 with 4-4-2 gives 主队首发 4-4-2. A missing formation
     * message or an empty formation leaves the title bare.
     */
    private String formationTitle(String title, boolean home) {
        if (againstData.getFormationMessage() == null) {
            return title;
        }
        String formation = home ? againstData.getFormationMessage().getHomeFormation() : againstData.getFormationMessage().getAwayFormation();
        return TextUtils.isEmpty(formation) ? title : title + " " + formation;
    }

    private List<MatchRecordBean> records(int section) {
        if (againstData == null) {
            return null;
        }
        // Section 4 and any out-of-range index fall to the default branch and return the away
        // future list.
        switch (section) {
            case 0:
                return againstData.getHisClash();
            case 1:
                return againstData.getHomeRecent();
            case 2:
                return againstData.getAwayRecent();
            case 3:
                return againstData.getHomeFuture();
            default:
                return againstData.getAwayFuture();
        }
    }

    /**
     * Applies the section's saved filter: "同赛事" keeps the current league only; the second
     * choice keeps matches the team played at home (section 2: away).
     */
    List<MatchRecordBean> filteredRecords(int section) {
        List<MatchRecordBean> all = records(section);
        // Sections above 2, or a missing store, return the list unfiltered; a null list stays
        // null.
        if (all == null || section > 2 || preferenceStore == null) {
            return all;
        }
        // Both flags default to true, which means no restriction; only a stored false turns a
        // filter on.
        boolean allMatch = preferenceStore.getBoolean("recordFilter", "filterMatch" + section, true);
        boolean allSpace = preferenceStore.getBoolean("recordFilter", "filterSpace" + section, true);
        List<MatchRecordBean> kept = new ArrayList<>();
        for (MatchRecordBean record : all) {
            // Example: the current league is L and a record is in league M; with filterMatch0
            // stored false, that record is skipped in section 0.
            if (!allMatch && !TextUtils.equals(record.getLeagueName(), againstData.getLeagueName())) {
                continue;
            }
            if (!allSpace) {
                // Section 2 compares the away team with each record's away side; sections 0 and 1
                // compare the home team with the record's home side.
                String team = section == 2 ? againstData.getAwayName() : againstData.getHomeName();
                String side = section == 2 ? record.getAwayName() : record.getHomeName();
                if (!TextUtils.equals(team, side)) {
                    continue;
                }
            }
            kept.add(record);
        }
        return kept;
    }

    /**
     * With no store the popup is not shown, since the chosen flags would have nowhere to be saved.
     */
    private void showRecordFilter(final int section) {
        if (preferenceStore == null) {
            return;
        }
        SpaceFilterPopup popup = new SpaceFilterPopup(mContext);
        popup.setCallback(preferenceStore);
        popup.setType(section);
        popup.setListener(new SpaceFilterPopup.OnSpaceFilterChangedListener() {
            @Override
            public void onFilterChanged(boolean isMatchChecked, boolean isSpaceChecked) {
                // The flags are saved before the rebuild because filteredRecords reads them back
                // from the store rather than from these arguments.
                preferenceStore.putBoolean("recordFilter", "filterMatch" + section, isMatchChecked);
                preferenceStore.putBoolean("recordFilter", "filterSpace" + section, isSpaceChecked);
                recordAdapter.updateSection(section, "", rows(filteredRecords(section)));
                recordAdapter.refreshItems();
            }
        });
        popup.show();
    }

    /**
     * Each record becomes a list of four strings: time, league, "home score away" ("home VS away"
     * when the score is empty), and the result or an empty string.
     */
    private static List<Object> rows(List<MatchRecordBean> records) {
        List<Object> rows = new ArrayList<>();
        if (records == null || records.isEmpty()) {
            rows.add("暂无数据");
            return rows;
        }
        for (MatchRecordBean record : records) {
            rows.add(Arrays.asList(record.getMatchTime(), record.getLeagueName(),
                    record.getHomeName() + " " + (TextUtils.isEmpty(record.getScore()) ? "VS" : record.getScore()) + " " + record.getAwayName(),
                    TextUtils.isEmpty(record.getResult()) ? "" : record.getResult()));
        }
        return rows;
    }

    /**
     * The home flag is copied onto every row so a tap knows which team the player belongs to.
     */
    private static List<Object> players(List<Player> players, boolean home) {
        List<Object> rows = new ArrayList<>();
        if (players == null || players.isEmpty()) {
            rows.add("暂无数据");
            return rows;
        }
        for (Player player : players) {
            rows.add(new PlayerRow(player, home));
        }
        return rows;
    }

    @Override
    public void onClick(View v) {
        // Any view other than tab_lineup selects the records tab.
        showTab(v.getId() == R.id.tab_lineup ? CLICK_ACTION_LINEUP : CLICK_ACTION_RECORD);
        // Reports clickAction after showTab has set it, so the listener sees the newly selected
        // tab.
        if (tabClickListener != null) {
            tabClickListener.onTabClicked(clickAction);
        }
    }

    private void showTab(String action) {
        clickAction = action;
        boolean lineup = CLICK_ACTION_LINEUP.equals(action);
        lineupTab.setChecked(lineup);
        recordTab.setChecked(!lineup);
        // Only the inner adapter is swapped; each adapter keeps the section contents set by
        // setData.
        mCurrentAdapter = lineup ? lineupAdapter : recordAdapter;
        mHeaderFooterAdapter.setInnerAdapter(mCurrentAdapter);
    }

    /**
     * Shows the player's details through the host page.
     */
    void showPlayer(View anchor, PlayerRow row) {
        // If the context is neither of these activities, the tap does nothing.
        if (mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) mContext).showPlayerPopup(anchor, row.home, row.player);
        } else if (mContext instanceof ZqAnalysisBaseActivity) {
            ((ZqAnalysisBaseActivity) mContext).showPlayerPopup(anchor, !row.home, row.player);
        }
    }

    static class PlayerRow {
        final Player player;
        final boolean home;

        PlayerRow(Player player, boolean home) {
            this.player = player;
            this.home = home;
        }

        @Override
        public String toString() {
            // The text form of the row is just the player's name.
            return player.getName();
        }
    }

    /**
     * Static, so it holds no reference to the layout. Only the instance made in initView is given
     * the filter action listener.
     */
    private static class RecordAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {
        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Section titles get a holder that toggles expansion and rebuilds the item list; every
            // other view type becomes a plain text row.
            if (viewType == R.layout.analysis_expand_view_group_title_item) {
                SectionViewHolder holder = SectionViewHolder.create(context,
                        LayoutInflater.from(context).inflate(viewType, parent, false));
                holder.setSectionListener(sectionListener);
                holder.setSectionStateListener(new SectionStateListener() {
                    @Override
                    public void onSectionStateChanged(HeaderItem headerItem, boolean expanded) {
                        headerItem.expanded = expanded;
                        refreshItems();
                    }
                });
                return holder;
            }
            return AnalysisTextRowHolder.create(context, parent);
        }
    }

    /**
     * Section titles as RecordAdapter's (it has no filter listener); players as rows.
     */
    private class LineupAdapter extends RecordAdapter {
        LineupAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Other view types become PlayerHolder, an inner class that needs the layout instance
            // to call showPlayer.
            return viewType == R.layout.analysis_expand_view_group_title_item
                    ? super.onCreateItemViewHolder(parent, viewType) : new PlayerHolder(context, parent);
        }
    }

    private class PlayerHolder extends BaseAnalysisViewHolder<Object> {
        private final TextView nameView;
        /**
         * The last bound row, kept so the click listener acts on whatever this recycled holder is
         * showing now.
         */
        private Object item;

        PlayerHolder(Context context, ViewGroup parent) {
            super(context, new TextView(context));
            nameView = (TextView) itemView;
            // Padding of 10dp, truncated to whole pixels.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            nameView.setPadding(pad, pad, pad, pad);
            nameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            nameView.setTextColor(context.getResources().getColor(R.color.gray2));
            nameView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Placeholder rows are plain strings, so tapping them does nothing.
                    if (item instanceof PlayerRow) {
                        showPlayer(v, (PlayerRow) item);
                    }
                }
            });
        }

        @Override
        public void bind(Object data) {
            item = data;
            if (data instanceof PlayerRow) {
                Player player = ((PlayerRow) data).player;
                // Example: number 10, position 前锋 and an empty reason give "10  Name  前锋". An
                // empty number drops its prefix, and a null position leaves a trailing double
                // space.
                String reason = TextUtils.isEmpty(player.getReason()) ? "" : "  " + player.getReason();
                nameView.setText((TextUtils.isEmpty(player.getNumber()) ? "" : player.getNumber() + "  ")
                        + player.getName() + "  " + (player.getPosition() == null ? "" : player.getPosition()) + reason);
            } else {
                // Strings such as the 暂无数据 placeholder are shown as they are, and a null item
                // shows the same placeholder text.
                nameView.setText(data == null ? "暂无数据" : data.toString());
            }
        }
    }
}
