/*
 * Routes a tap on a RecommendExpertsAdapter row's follow area to its onFollowClick, passing the
 * bean bound to that row. The adapter then decides from its context whether anything happens.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class RecommendExpertsOpenClickListener implements View.OnClickListener {
    final RecommendExpertsAdapter adapter;
    final HomeExpertBean expert;

    RecommendExpertsOpenClickListener(RecommendExpertsAdapter adapter, HomeExpertBean expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    public void onClick(View view) {
        adapter.onFollowClick(expert);
    }
}
