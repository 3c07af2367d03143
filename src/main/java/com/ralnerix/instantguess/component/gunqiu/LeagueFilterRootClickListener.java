/*
 * Click handler for the filter popup's root view; it closes the popup through the owner's dismiss.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

class LeagueFilterRootClickListener implements View.OnClickListener {
    final LeagueFilterPopWindow owner;

    LeagueFilterRootClickListener(LeagueFilterPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
