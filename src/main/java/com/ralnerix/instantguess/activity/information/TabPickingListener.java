/*
 * Handles TabPickView events. A click on a different tab schedules a PageSwitchTask 50 ms later.
 * Moves and changes only set pendingChange, which onTabsEdited consumes to install the edited list
 * and re-attach the tab strip.
 */
package com.ralnerix.instantguess.activity.information;

import android.os.Handler;

import com.ralnerix.instantguess.component.TabPickView;
import com.ralnerix.instantguess.model.NewsCategoryBean;

import java.util.List;

class TabPickingListener implements TabPickView.TabPickListener {
    final InformationActivity activity;
    private boolean pendingChange;

    TabPickingListener(InformationActivity activity) {
        this.activity = activity;
        pendingChange = false;
    }

    @Override
    public void onTabClicked(int position) {
        // Clicking the tab that is already showing does nothing.
        if (position != activity.mViewPager.getCurrentItem()) {
            Handler handler = new Handler();
            // The Handler is bound to the calling thread, and PageSwitchTask runs on that thread
            // 50 ms later.
            handler.postDelayed(new PageSwitchTask(this, position), 50);
        }
    }

    @Override
    public void onTabMoved(int from, int to) {
        pendingChange = true;
    }

    @Override
    public void onTabChanged(NewsCategoryBean tab) {
        pendingChange = true;
    }

    @Override
    public void onTabChangedAt(int position, NewsCategoryBean tab) {
        pendingChange = true;
    }

    /**
     * Applies the edited tabs only when a change is pending.
     *
     * @param editedTabs The adjusted or edited tabs.
     */
    @Override
    public void onTabsEdited(final List<NewsCategoryBean> editedTabs) {
        if (!pendingChange) {
            return;
        }
        // Cleared before the edit is applied, so each pending change is applied once.
        pendingChange = false;
        activity.categories = editedTabs;
        activity.pagerAdapter.notifyDataSetChanged();
        // Re-attaching the ViewPager rebuilds the tab strip from the adapter after its data
        // changed.
        activity.mTabLayout.setViewPager(activity.mViewPager);
        // Joins the category ids with commas; for example, ids 1, 4 and 7 give "1,4,7" once the
        // trailing comma is removed.
        StringBuilder builder = new StringBuilder();
        for (NewsCategoryBean item : activity.categories) {
            builder.append((item.getCategoryId()));
            builder.append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
    }
}
