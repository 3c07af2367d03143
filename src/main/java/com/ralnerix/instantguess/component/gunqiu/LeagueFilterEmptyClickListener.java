/*
 * No-op click handler for the filter panel, so taps inside the panel do not reach the root view's
 * dismiss handler.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class LeagueFilterEmptyClickListener implements View.OnClickListener {
    final LeagueFilterPopWindow owner;

    LeagueFilterEmptyClickListener(LeagueFilterPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
