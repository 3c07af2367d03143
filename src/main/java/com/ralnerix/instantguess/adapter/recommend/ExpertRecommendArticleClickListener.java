/*
 * Forwards a tap on an expert recommendation article row to the owning ExpertMainRecycleAdapter,
 * which opens the detail for the article bean captured when the listener was built.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;

class ExpertRecommendArticleClickListener implements View.OnClickListener {
    final ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder holder;
    final ExpertRecommendInfoBean expert;

    ExpertRecommendArticleClickListener(ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder holder, ExpertRecommendInfoBean expert) {
        this.holder = holder;
        this.expert = expert;
    }

    public void onClick(View view) {
        holder.adapter.openRecommendDetail(expert);
    }
}
