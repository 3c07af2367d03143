/*
 * On tap, asks the ExpertMainRecycleAdapter that owns the captured holder to subscribe to the
 * expert bean given at construction, with no position or tracking involved.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class RecommendExpertsFollowClickListener implements View.OnClickListener {
    final ExpertMainRecycleAdapter.RecommendExpertsViewHolder holder;
    final HomeExpertBean expert;

    RecommendExpertsFollowClickListener(ExpertMainRecycleAdapter.RecommendExpertsViewHolder holder, HomeExpertBean bean) {
        this.holder = holder;
        this.expert = bean;
    }

    public void onClick(View view) {
        holder.adapter.subscribeExpert(expert);
    }
}
