/*
 * Handles a tap on an expert cell of ExpertMainRecycleAdapter's expert holder, choosing between
 * the adapter's more-experts action and a tracked subscribe action.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class ExpertViewHolderClickListener implements View.OnClickListener {
    final ExpertMainRecycleAdapter.ExpertViewHolder holder;
    final int position;
    final HomeExpertBean expert;

    ExpertViewHolderClickListener(ExpertMainRecycleAdapter.ExpertViewHolder holder, int position, HomeExpertBean bean) {
        this.holder = holder;
        this.position = position;
        this.expert = bean;
    }

    public void onClick(View view) {
        // Unlike AttentionExpertClickListener, the overflow case here depends on the adapter's
        // showMore flag, read at click time. When showMore is false, position 7 records the event
        // and subscribes like every other cell.
        if ((holder.adapter.showMore) && (position == 7)) {
            holder.adapter.openMoreExperts(expert);
        } else {
            DataStatisticAgent.trackPageEnd(holder.context, "zjpd_zjtx");
            holder.adapter.subscribeExpert(expert);
        }
    }
}
