/*
 * Opens the expert page for a recommendation article's author when that area is tapped, using the
 * view holder's context and the expert id read from the captured bean at click time.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import util.BetUtils;

import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;

class ExpertRecommendArticleExpertClickListener implements View.OnClickListener {
    final ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder holder;
    final ExpertRecommendInfoBean expert;

    ExpertRecommendArticleExpertClickListener(ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder holder, ExpertRecommendInfoBean expert) {
        this.holder = holder;
        this.expert = expert;
    }

    public void onClick(View view) {
        BetUtils.openExpertPage(holder.context, expert.getExpertId());
    }
}
