package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

/**
 * Tap anywhere on the multiple row of the cart: opens the multiple keyboard, as a tap on the
 * multiple field does.
 */
class MultipleLayoutClickListener implements View.OnClickListener {
    final JCOrdersActivity activity;

    MultipleLayoutClickListener(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.multipleEdit.performClick();
    }
}
