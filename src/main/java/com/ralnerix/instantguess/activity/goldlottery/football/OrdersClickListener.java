/*
 * Click listener holding the order activity; its onClick performs no action.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

class OrdersClickListener implements View.OnClickListener{
    final JCOrdersActivity activity;

    OrdersClickListener(JCOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
