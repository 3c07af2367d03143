/*
 * When tapped, passes the captured expert and its list position to the owning
 * ExpertMainRecycleAdapter's updateFollowState. The position is fixed at construction, so it is
 * the row index at bind time.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class RecommendExpertsItemClickListener implements View.OnClickListener {
    final ExpertMainRecycleAdapter.RecommendExpertsViewHolder holder;
    final HomeExpertBean expert;
    final int position;

    RecommendExpertsItemClickListener(ExpertMainRecycleAdapter.RecommendExpertsViewHolder holder, HomeExpertBean bean, int position) {
        this.holder = holder;
        this.expert = bean;
        this.position = position;
    }

    public void onClick(View view) {
        holder.adapter.updateFollowState(expert, position);
    }
}
