/*
 * Forwards each onScrolled callback from a RecyclerView to an AnalysisStickyHeaderHelper, after
 * the default handling. It passes only the RecyclerView, not the dx and dy deltas. Scroll-state
 * changes go only to the superclass. The helper and the windroad view it serves are both given at
 * construction.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.v7.widget.RecyclerView;

import com.ralnerix.instantguess.component.analysis.AnalysisStickyHeaderHelper;

class WindroadScrollListener extends RecyclerView.OnScrollListener {
    final LqAnalysisWindroadView windroadView;
    final AnalysisStickyHeaderHelper headerHelper;

    WindroadScrollListener(LqAnalysisWindroadView windroadView, AnalysisStickyHeaderHelper helper) {
        this.windroadView = windroadView;
        headerHelper = helper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        headerHelper.onScrolled(recyclerView);
    }
}
