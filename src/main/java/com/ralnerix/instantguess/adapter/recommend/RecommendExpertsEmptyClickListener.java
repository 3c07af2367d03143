/*
 * Click handler tied to an ExpertMainRecycleAdapter recommended-experts holder; its onClick
 * returns without doing anything.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

class RecommendExpertsEmptyClickListener implements View.OnClickListener {
    final ExpertMainRecycleAdapter.RecommendExpertsViewHolder holder;

    RecommendExpertsEmptyClickListener(ExpertMainRecycleAdapter.RecommendExpertsViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(View view) {
    }
}
