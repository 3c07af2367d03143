/*
 * Delegates a tap on an ExpertRecommendInfoAdapter row to the adapter's openDetail, passing the
 * bean captured at construction so the detail matches the item bound to that row.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;

class ExpertRecommendInfoDetailClickListener implements View.OnClickListener {
    final ExpertRecommendInfoAdapter adapter;
    final ExpertRecommendInfoBean expert;

    ExpertRecommendInfoDetailClickListener(ExpertRecommendInfoAdapter adapter, ExpertRecommendInfoBean expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    public void onClick(View view) {
        adapter.openDetail(expert);
    }
}
