/*
 * Handles the play-type popup of BetRecordActivity. Picking an entry shows its text, stores its
 * index as the filter, restarts at page 1, updates the bet type and reloads. Closing the popup
 * sets the triangle back to its pointing-down image.
 */
package com.ralnerix.instantguess.activity.order;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.LotteryWindow;

class PlayTypeSelectListener implements LotteryWindow.OnItemSelectListener {
    final BetRecordActivity activity;

    PlayTypeSelectListener(BetRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int which, String text) {
        activity.playTypeText.setText(text);
        activity.pageNo = 1;
        activity.selectedPlayType = which;
        activity.updateBetType();

        activity.loadRecords(true);
    }

    @Override
    public void onDismiss() {
        activity.betTriangleImage.setBackgroundResource(R.drawable.bet_triangle_image_down);
    }
}
