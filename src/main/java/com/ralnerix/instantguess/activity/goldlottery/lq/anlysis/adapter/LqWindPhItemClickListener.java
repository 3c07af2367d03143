package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.view.View;

/**
 * Bound to one view holder; the click opens the full ranking through that holder's view.
 */
class LqWindPhItemClickListener implements View.OnClickListener {
    final LqAnalysisWindroadAdapter.LqWindPhItemViewHolder holder;
    LqWindPhItemClickListener(LqAnalysisWindroadAdapter.LqWindPhItemViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        holder.windroadView.toMore();
    }
}
