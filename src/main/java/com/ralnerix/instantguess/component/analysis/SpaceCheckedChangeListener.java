/*
 * Listens to the home/away RadioGroup and stores its result in popup.spaceChecked for the OK
 * button to report.
 */
package com.ralnerix.instantguess.component.analysis;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

/**
 * 主客场单选组：选中“全部”为 true，否则为 false。只暂存，确定时才上报。
 */
class SpaceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SpaceFilterPopup popup;

    SpaceCheckedChangeListener(final SpaceFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id sets false, including −1 when the group's check is cleared.
        popup.spaceChecked = checkedId == R.id.allSpace;
    }
}
