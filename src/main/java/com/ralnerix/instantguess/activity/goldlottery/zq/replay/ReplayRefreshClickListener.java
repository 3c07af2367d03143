/*
 * Click handler that only asks the owning fragment to refresh, changing no state of its own.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.view.View;

class ReplayRefreshClickListener implements View.OnClickListener {

    final ReplayFragment owner;

    ReplayRefreshClickListener(ReplayFragment myFragment) {
        owner = myFragment;
    }

    @Override
    public void onClick(View v) {
        owner.refresh();
    }

}
