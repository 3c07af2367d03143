/*
 * Supplies TabPickView with the tab lists: all of the activity's categories count as selected and
 * none as unselected. setSelectedTabs does nothing, so picker edits reach the activity only
 * through TabPickingListener.onTabsEdited.
 */
package com.ralnerix.instantguess.activity.information;

import com.ralnerix.instantguess.component.TabPickView;
import com.ralnerix.instantguess.model.NewsCategoryBean;

import java.util.List;

class TabPickerAdapter extends TabPickView.TabPickerManager {
    final InformationActivity activity;

    TabPickerAdapter(InformationActivity activity) {
        this.activity = activity;
    }

    // 选中的
    @Override
    public List<NewsCategoryBean> getSelectedTabs() {
        // Returns the activity's list itself, so the picker sees the sorted order and any list
        // installed later by TabPickingListener.
        return activity.categories;
    }

    // 未选中的
    @Override
    public List<NewsCategoryBean> getUnselectedTabs() {
        return null;
    }

    // 设置选中的
    @Override
    public void setSelectedTabs(List<NewsCategoryBean> list) {

    }
}
