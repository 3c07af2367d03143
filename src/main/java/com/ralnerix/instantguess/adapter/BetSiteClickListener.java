/*
 * Handles a tap on a bet site's check mark. It ignores a null site; otherwise it clears every
 * site's selection, records the site's id as the adapter's selectedId, and redraws the list.
 * Because clearSelection runs first, the toggle always leaves the tapped site selected.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

import com.ralnerix.instantguess.model.goldlottery.zq.LotteryBetSitesBean;

class BetSiteClickListener implements View.OnClickListener {

    final BetSitesAdapter adapter;
    final LotteryBetSitesBean site;

    BetSiteClickListener(BetSitesAdapter adapter, LotteryBetSitesBean site) {
        this.adapter = adapter;
        this.site = site;
    }

    @Override
    public void onClick(View v) {
        if (this.site == null) {
            return;
        }
        adapter.clearSelection();
        this.adapter.selectedId = this.site.getId();
        this.site.setIsSelected(!this.site.isSelected());
        this.adapter.notifyDataSetChanged();
    }
}
