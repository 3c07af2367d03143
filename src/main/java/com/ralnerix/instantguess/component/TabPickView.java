/*
 * Shows a toggle bar above a four-column grid of tab titles that stays hidden until the bar is
 * tapped. Opening asks the manager for the selected tabs and rebuilds the grid from that list;
 * closing hides the grid and passes the same list to the listener's onTabsEdited. A tap on a cell
 * closes the grid and then reports the cell's position. A long press moves that tab to index 0,
 * hands the list to the manager, reports the move and rebuilds the grid. Manager and listener are
 * both optional.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.model.NewsCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel picker under the news tabs: a "全部频道" bar that opens a grid of the selected tabs.
 * Tapping a tab reports it and closes the grid; a long press moves the tab to the front. Closing
 * the grid hands the (possibly reordered) list to {@link TabPickListener#onTabsEdited}.
 */
public class TabPickView extends LinearLayout {

    /** Supplies and takes back the tabs shown in the picker. */
    public abstract static class TabPickerManager {
        public abstract List<NewsCategoryBean> getSelectedTabs();

        public abstract List<NewsCategoryBean> getUnselectedTabs();

        public abstract void setSelectedTabs(List<NewsCategoryBean> list);
    }

    /** Told about taps and edits in the picker. */
    public interface TabPickListener {
        void onTabClicked(int position);

        void onTabMoved(int from, int to);

        void onTabChanged(NewsCategoryBean tab);

        void onTabChangedAt(int position, NewsCategoryBean tab);

        void onTabsEdited(List<NewsCategoryBean> editedTabs);
    }

    private final TextView toggle;
    private final GridLayout grid;
    private TabPickerManager manager;
    private TabPickListener listener;
    /**
     * The list object returned by the manager when opened; moveToFront reorders this object in
     * place, and null until the first open.
     */
    private List<NewsCategoryBean> editing;

    public TabPickView(Context context) {
        this(context, null);
    }

    public TabPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toggle = new TextView(context);
        toggle.setText("全部频道 ▼");
        toggle.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int pad = dp(10);
        toggle.setPadding(pad, pad / 2, pad, pad / 2);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid's visibility is the only open/closed state.
                if (grid.getVisibility() == VISIBLE) {
                    close();
                } else {
                    open();
                }
            }
        });
        addView(toggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setVisibility(GONE);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabPickerManager(TabPickerManager manager) {
        this.manager = manager;
    }

    public void setOnTabPickingListener(TabPickListener listener) {
        this.listener = listener;
    }

    private void open() {
        // No manager, or a null list, opens an empty grid.
        List<NewsCategoryBean> selected = manager != null ? manager.getSelectedTabs() : null;
        editing = selected != null ? selected : new ArrayList<NewsCategoryBean>();
        fillGrid();
        grid.setVisibility(VISIBLE);
        toggle.setText("全部频道 ▲");
    }

    private void close() {
        grid.setVisibility(GONE);
        toggle.setText("全部频道 ▼");
        // editing is set by open, which always runs before any close.
        if (listener != null && editing != null) {
            listener.onTabsEdited(editing);
        }
    }

    private void fillGrid() {
        grid.removeAllViews();
        for (int i = 0; i < editing.size(); i++) {
            // Captured when the cell is built; it stays valid because the grid is rebuilt after
            // every reorder.
            final int position = i;
            TextView cell = new TextView(getContext());
            cell.setText(editing.get(i).getTitle());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.setPadding(dp(8), dp(8), dp(8), dp(8));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing first means onTabsEdited arrives before onTabClicked.
                    close();
                    if (listener != null) {
                        listener.onTabClicked(position);
                    }
                }
            });
            cell.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    moveToFront(position);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Width 0 with weight 1 splits each row into four equal columns.
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            lp.width = 0;
            grid.addView(cell, lp);
        }
    }

    private void moveToFront(int from) {
        // A tab already at the front is not moved and nothing is reported.
        if (from == 0) {
            return;
        }
        // Example: [A, B, C, D] with from 2 removes C and inserts it first, giving [C, A, B, D];
        // the tabs before it shift one place.
        editing.add(0, editing.remove(from));
        if (manager != null) {
            manager.setSelectedTabs(editing);
        }
        if (listener != null) {
            listener.onTabMoved(from, 0);
        }
        // Rebuilding gives each cell its new position for later taps.
        fillGrid();
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
