/*
 * Applies a date picked in the popup: it records the index and text on the activity, then requests
 * notices for that text with true.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import com.ralnerix.instantguess.model.goldlottery.zq.DateFilterPopup;

/** 日期选择监听器 */
class NoticeZqTabListener implements DateFilterPopup.OnSelectListener {
    final NoticeZqMainActivity activity;

    NoticeZqTabListener(NoticeZqMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int selectIndex) {
        activity.defaultIndex = selectIndex;
        // Kept so that a later pull-to-refresh reuses this same date.
        activity.pendingText = activity.dateOptions[selectIndex];
        activity.requestNotices(activity.dateOptions[selectIndex], true);
    }
}
