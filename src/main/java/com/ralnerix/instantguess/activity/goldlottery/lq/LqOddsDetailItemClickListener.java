/*
 * Handles a tap on a company row in LqOddsDetailActivity. It highlights and scrolls to that row,
 * takes the company id from the matching entry in kellyList, stores it as bid and reloads the odds
 * for it.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.view.View;
import android.widget.AdapterView;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

class LqOddsDetailItemClickListener implements AdapterView.OnItemClickListener {
    final LqOddsDetailActivity activity;

    LqOddsDetailItemClickListener(LqOddsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.companyAdapter.setSelectedIndex(position);
        activity.companyAdapter.notifyDataSetChanged();
        activity.companyListView.setSelection(position);

        // Assumes kellyList lines up with the adapter's rows and holds OddsKellyBean entries.
        OddsKellyBean oddsKellyBean = (OddsKellyBean) activity.kellyList.get(position);

        activity.bid = oddsKellyBean.getCid();
        activity.loadOdds(activity.bid, activity.eventId, activity.oddsType, activity.oddsType, activity.type);
    }
}
