/*
 * Shows a full-screen league filter popup as a grid of toggleable leagues and reports the chosen
 * leagues to a FilterListener. The caller sets leagueText and, optionally, selectedLeagues before
 * calling showFilter. showFilter inflates the layout, wires the buttons and dismiss handlers, then
 * builds the beans, restores earlier picks and refreshes the grid. The eventFilters list is the
 * shared state: item clicks and the cancel button flip its selector flags, and confirm reads them.
 * Each flip is followed by a grid refresh and a relabel of the cancel button.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.jalvedor.adapter.EventFilterAdapter;
import storage.PreferenceStore;
import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.MaxGridView;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.SizedPopupWindow;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.gunqiu.EventFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click listener for its own cancel and confirm buttons. If leagueText is null
 * when showFilter runs, the split in buildEventFilters throws and is caught, which leaves an empty
 * grid.
 */
public class LeagueFilterPopWindow implements View.OnClickListener {

    private SizedPopupWindow popupWindow = null;

    private int popupHeight = 300;
    private int offset = 0;
    private Context context;
    private LayoutInflater inflater;

    private ShapeTextView cancelBtn;
    private ShapeTextView confirmBtn;
    private MaxGridView filterGridView;
    private EventFilterAdapter adapter;
    private boolean outsideTouchable = true;
    private List<EventFilterBean> eventFilters = new ArrayList<>();
    /**
     * Private and never reassigned, so onConfirm and getSelectedType always yield 0.
     */
    private int selectedType = 0;
    /**
     * Comma-separated league names; for example, "A,B" yields two beans.
     */
    private String leagueText;
    private String defaultCode = "jczqdef";
    /**
     * Leagues to preselect. An empty list leaves the newly built beans in their initial state. The
     * list is held by reference, not copied.
     */
    private List<String> selectedLeagues = new ArrayList<>();
    private PreferenceStore dismissListener;
    private boolean showDefault = true;
    FilterListener listener;

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    /**
     * Returns the new popup. If an exception interrupts setup before the window is constructed, it
     * returns the previous window or null instead. Every exception is printed and swallowed.
     */
    public PopupWindow showFilter(Context context, View view) {
        try {
            this.context = context;
            inflater = LayoutInflater.from(context);
            // Dismisses any popup from an earlier call before popupWindow is overwritten, so the
            // old window is not left on screen without a reference.
            dismissIfShowing();
            LayoutInflater mvi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout mview = (RelativeLayout) mvi.inflate(
                    R.layout.instant_guess_filter_dialog_layout, null);

            ShapeBackGroundView filterLayout = (ShapeBackGroundView) mview.findViewById(R.id.filterLayout);
            cancelBtn = (ShapeTextView) mview.findViewById(R.id.cancelBtn);
            confirmBtn = (ShapeTextView) mview.findViewById(R.id.confirmBtn);
            filterGridView = (MaxGridView) mview.findViewById(R.id.filterGridView);

            confirmBtn.setOnClickListener(this);
            cancelBtn.setOnClickListener(this);

            popupWindow = new SizedPopupWindow(mview, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.update();
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(view);
            popupWindow.setOnDismissListener(new LeagueFilterDismissListener(this));
            // Taps on the full-screen root outside the panel dismiss the popup; the panel's own
            // no-op listener keeps taps inside it from reaching this handler.
            mview.setOnClickListener(new LeagueFilterRootClickListener(this));
            filterLayout.setOnClickListener(new LeagueFilterEmptyClickListener(this));
            setupList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }


    private void refreshState() {
        restoreSelection();
        refreshAdapter();
    }

    /**
     * The order matters here: restoreSelection needs the beans already built, and refreshAdapter
     * needs the adapter already created.
     */
    private void setupList() {
        try {
            buildEventFilters();
            adapter = new EventFilterAdapter(context, new LeagueClickListener());
            adapter.setFilterItems(eventFilters);
            filterGridView.setAdapter(adapter);
            adapter.setFilterItems(eventFilters);
            restoreSelection();
            refreshAdapter();
            updateSelectAllText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 筛选列表数据初始化
     */
    private void buildEventFilters() {
        try {
            eventFilters.clear();
            // Empty entries between commas are kept and trailing empty ones are dropped; for
            // example, "A,,B," gives three beans, one of them with an empty league.
            String[] leagues = leagueText.split(",");
            for (int i = 0; i < leagues.length; i++) {
                EventFilterBean bean = new EventFilterBean();
                bean.setLeague(leagues[i]);
                eventFilters.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 恢复选中
     */
    private void restoreSelection() {
        // With no saved picks, the beans keep their initial flags. Otherwise each bean is cleared
        // and then marked only if its league equals a saved entry; for example, saved [B] over
        // A,B,C selects just B.
        if (selectedLeagues.size() == 0) {
            return;
        }
        for (int i = 0; i < eventFilters.size(); i++) {
            EventFilterBean filter = eventFilters.get(i);
            filter.setSelector(false);
            for (int j = 0; j < selectedLeagues.size(); j++) {
                if (filter.getLeague().equals(selectedLeagues.get(j))) {
                    filter.setSelector(true);
                }
            }
        }
    }

    /***
     * 全选
     */
    private void selectAll() {
        for (int i = 0; i < eventFilters.size(); i++) {
            EventFilterBean filter = eventFilters.get(i);
            filter.setSelector(true);
        }
    }

    private void selectMatching() {
        for (int i = 0; i < eventFilters.size(); i++) {
            EventFilterBean filter = eventFilters.get(i);
            if (BetUtils.isEuropeanLeagueMatch(filter.getLeague())) {
                filter.setSelector(true);
            } else {
                filter.setSelector(false);
            }
        }
    }

    /***
     * 反选
     */
    private void invertSelection() {
        for (int i = 0; i < eventFilters.size(); i++) {
            EventFilterBean filter = eventFilters.get(i);
            filter.setSelector(!filter.isSelector());
        }
    }

    /***
     * 刷新界面
     */
    private void refreshAdapter() {
        adapter.setFilterItems(eventFilters);
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新全选按钮的文字
     */

    private void updateSelectAllText() {
        try {
            if (eventFilters != null) {
                // Labels the cancel button by what a tap on it will do. A count of 0 gives
                // select-all, a full count gives select-none, and anything else gives invert. An
                // empty list counts 0 of 0 and takes the first branch.
                int count = 0;
                for (int i = 0; i < eventFilters.size(); i++) {
                    count = eventFilters.get(i).isSelector() ? count + 1 : count;
                }

                if (count == 0) {
                    cancelBtn.setText("全选");
                } else if (count == eventFilters.size()) {
                    cancelBtn.setText("全不选");
                } else {
                    cancelBtn.setText("反选");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissIfShowing() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no window exists or it is already hidden.
     */
    public void dismiss() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the two buttons use this listener; any other id falls through the switch.
            switch (v.getId()) {
                case R.id.cancelBtn:
                    // Inverting matches all three labels: with none selected it selects all, with
                    // all selected it clears all, and otherwise it reverses the mix.
                    revertSelection();
                    break;

                case R.id.confirmBtn:
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i < eventFilters.size(); i++) {
                        EventFilterBean filter = eventFilters.get(i);
                        if (filter.isSelector()) {
                            list.add(filter.getLeague());
                        }
                    }
                    // Without a listener, confirm neither validates the selection nor closes the
                    // popup.
                    if (listener != null) {
                        // An empty selection shows a toast and keeps the popup open.
                        if (list.size() == 0) {
                            ToastUtils.showRes(context, R.string.jc_event_filter);
                            return;
                        }
                        listener.onConfirm(list, selectedType);
                        // Runs after onConfirm returns, and the dismiss then triggers onDismissed
                        // as well.
                        dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void revertSelection() {
        invertSelection();
        refreshAdapter();
        updateSelectAllText();
    }

    /**
     * A non-static inner class, so it can reach eventFilters and adapter; the position indexes
     * eventFilters directly.
     */
    public class LeagueClickListener implements EventFilterAdapter.ItemClickListener {
        @Override
        public void onItemClick(View view, int postion) {
            EventFilterBean filter = eventFilters.get(postion);
            // Toggles one bean and relabels the cancel button before redrawing.
            eventFilters.get(postion).setSelector(!filter.isSelector());
            updateSelectAllText();
            adapter.notifyDataSetChanged();
        }
    }

    /**********
     * 公共使用getter和setter方法
     */

    public String getLeagueText() {
        return leagueText;
    }

    public void setLeagueText(String leagueText) {
        this.leagueText = leagueText;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public int getSelectedType() {
        return selectedType;
    }

    public List<String> getSelectedLeagues() {
        // Returns the live list, so edits by the caller change what the next showFilter restores.
        return selectedLeagues;
    }

    /**
     * Takes effect only on the next showFilter call.
     */
    public void setSelectedLeagues(List<String> selectedLeagues) {
        this.selectedLeagues = selectedLeagues;
    }

    public interface FilterListener {

        void onHide();

        /***
         * @param leagueCodes 选中的联赛
         * @param type        筛选的种类
         */
        void onConfirm(List<String> leagueCodes, int type);

        /***
         * 界面消失
         **/
        void onDismissed();
    }
}
