package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.view.View;

/**
 * Bound to one view holder, so the click expands that holder's child adapter.
 */
class LqWindPhItemClickListener implements View.OnClickListener {
    final LqAnalysisWindroadAdapter.LqWindPhItemViewHolder holder;
    LqWindPhItemClickListener(LqAnalysisWindroadAdapter.LqWindPhItemViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        holder.childAdapter.toMore();
    }
}
