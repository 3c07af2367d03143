/*
 * Opens the expert's page from an ExpertRecommendInfoAdapter row, pairing the adapter's context
 * with the expert id taken from the captured bean when the tap happens.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import util.BetUtils;

import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;

class ExpertRecommendInfoExpertClickListener implements View.OnClickListener {
    final ExpertRecommendInfoAdapter adapter;
    final ExpertRecommendInfoBean expert;

    ExpertRecommendInfoExpertClickListener(ExpertRecommendInfoAdapter adapter, ExpertRecommendInfoBean expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    public void onClick(View view) {
        BetUtils.openExpertPage(adapter.context, expert.getExpertId());
    }
}
