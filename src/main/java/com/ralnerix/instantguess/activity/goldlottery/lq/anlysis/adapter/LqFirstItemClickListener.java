/*
 * Click handler tied to one lineup first-item holder: on a click it casts the holder's againstView
 * to LqAnalysisAgainstView and calls toMorePlayers on it.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisAgainstView;

class LqFirstItemClickListener implements View.OnClickListener {
    final LqAnalysisLineupAdapter.LqFirstItemViewHolder holder;
    LqFirstItemClickListener(LqAnalysisLineupAdapter.LqFirstItemViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        ((LqAnalysisAgainstView)holder.againstView).toMorePlayers();
    }
}
