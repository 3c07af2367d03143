/*
 * Click handler that clears the owning fragment's results and then refreshes it, in that order.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.view.View;

class ReplayClearClickListener implements View.OnClickListener {
    final ReplayFragment owner;

    ReplayClearClickListener(ReplayFragment myFragment) {
        owner = myFragment;
    }

    @Override
    public void onClick(View v) {
        owner.clearResults();
        owner.refresh();
    }
}
