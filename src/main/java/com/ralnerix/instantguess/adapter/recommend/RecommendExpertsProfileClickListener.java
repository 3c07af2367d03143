/*
 * Routes a tap on a whole RecommendExpertsAdapter row to openExpert, which opens the page for the
 * captured bean's expert id using the adapter's context.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class RecommendExpertsProfileClickListener implements View.OnClickListener {
    final RecommendExpertsAdapter adapter;
    final HomeExpertBean expert;

    RecommendExpertsProfileClickListener(RecommendExpertsAdapter adapter, HomeExpertBean expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    public void onClick(View view) {
        adapter.openExpert(expert);
    }
}
