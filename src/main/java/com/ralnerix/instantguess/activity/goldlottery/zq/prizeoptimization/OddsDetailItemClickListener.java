/*
 * Handles a tap on a company in ZqOddsDetailActivity. It records and highlights the position,
 * scrolls the company list to it, installs an empty odds adapter for the current dataType and
 * requests that company's odds.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.view.View;
import android.widget.AdapterView;

import com.ralnerix.instantguess.adapter.analysis.LetgoalOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.StandardOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.SxpanOddsAdapter;

class OddsDetailItemClickListener implements AdapterView.OnItemClickListener {
    final ZqOddsDetailActivity activity;

    OddsDetailItemClickListener(ZqOddsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        activity.selectedPosition = position;
        activity.companyAdapter.setSelectedPosition(position);
        activity.companyAdapter.notifyDataSetChanged();
        activity.companyListView.setSelection(position);
        // The new adapter starts with null data, so the previous company's rows are cleared before
        // requestOdds(position) runs. A dataType other than the three known values keeps the old
        // adapter.
        if ("standardDetail".equals(activity.dataType)) {
            activity.standardAdapter = new StandardOddsAdapter(activity, null);
            activity.oddsDetailListView.setAdapter(activity.standardAdapter);
        } else if ("letgoalDetail".equals(activity.dataType)) {
            activity.letgoalAdapter = new LetgoalOddsAdapter(activity, null);
            activity.oddsDetailListView.setAdapter(activity.letgoalAdapter);
        } else if ("sxpanDetail".equals(activity.dataType)) {
            activity.sxpanAdapter = new SxpanOddsAdapter(activity, null);
            activity.oddsDetailListView.setAdapter(activity.sxpanAdapter);
        }
        activity.requestOdds(position);
    }
}
