/*
 * Click handler for BetRecordActivity that hides the no-data layout, shows the order list again
 * and asks the activity to reload its records.
 */
package com.ralnerix.instantguess.activity.order;

import android.view.View;

class BetRecordClickListener implements View.OnClickListener {
    final BetRecordActivity activity;

    BetRecordClickListener(BetRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.noBetDataLayout.setVisibility(View.GONE);
        activity.orderList.setVisibility(View.VISIBLE);
        activity.loadRecords(true);
    }
}
