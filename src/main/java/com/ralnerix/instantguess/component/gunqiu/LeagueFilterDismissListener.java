/*
 * Forwards the filter popup's dismiss event to the owner's FilterListener as onDismissed, and
 * skips the call when no listener has been set.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.widget.PopupWindow;

class LeagueFilterDismissListener implements PopupWindow.OnDismissListener {
    final LeagueFilterPopWindow owner;

    LeagueFilterDismissListener(LeagueFilterPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.listener != null) {
            owner.listener.onDismissed();
        }
    }
}
