package com.ralnerix.instantguess.adapter.analysis;

import android.view.View;

import util.BetUtils;

import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;

/**
 * Opens the page of the plan's expert by id, using the holder's context.
 */
class ExportIconClickListener implements View.OnClickListener {
    final AnalysisPlanAdapter.ItemViewHolder holder;
    final ExpertRecommendInfoBean expert;

    ExportIconClickListener(AnalysisPlanAdapter.ItemViewHolder holder, ExpertRecommendInfoBean expert) {
        this.holder = holder;
        this.expert = expert;
    }

    @Override
    public void onClick(View view) {
        BetUtils.openExpertPage(holder.context, expert.getExpertId());
    }
}
