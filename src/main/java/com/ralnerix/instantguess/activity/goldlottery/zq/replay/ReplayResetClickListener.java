/*
 * Click handler that clears the owning fragment's selections and then refreshes it, in that order.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.view.View;

class ReplayResetClickListener implements View.OnClickListener {

    final ReplayFragment owner;

    ReplayResetClickListener(ReplayFragment myFragment) {
        owner = myFragment;
    }

    @Override
    public void onClick(View v) {
        owner.clearSelections();
        owner.refresh();
    }
}
