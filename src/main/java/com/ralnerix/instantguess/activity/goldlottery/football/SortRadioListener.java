/*
 * Maps the filter activity's sort radio buttons to a sort order code: the default button stores
 * jczqdef and the hot button stores jczqhot in sortOrder.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

class SortRadioListener implements RadioGroup.OnCheckedChangeListener {

    final JCEventFilterActivity activity;

    SortRadioListener(JCEventFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.defaultSortBtn:
                // The code is only stored here; nothing in this listener applies the sort.
                activity.sortOrder = "jczqdef";
                break;
            case R.id.hotSortBtn:
                activity.sortOrder = "jczqhot";
                break;
            // Any other id leaves the previous sortOrder unchanged.
            default:
                break;
        }

    }
}
