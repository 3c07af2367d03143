/*
 * Listens to the match-scope RadioGroup and stores its result in popup.matchChecked for the OK
 * button to report.
 */
package com.ralnerix.instantguess.component.analysis;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

/**
 * 所属赛事单选组：选中“全部赛事”为 true，否则为 false。只暂存，确定时才上报。
 */
class MatchCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SpaceFilterPopup popup;

    MatchCheckedChangeListener(final SpaceFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id sets false, including −1, which RadioGroup reports when the check is
        // cleared.
        popup.matchChecked = checkedId == R.id.allMatch;
    }
}
