/*
 * Passes every onScrolled event to AnalysisStickyHeaderHelper.onScrolled, including the
 * zero-distance ones RecyclerView sends after a layout. Scroll-state changes go only to the
 * default implementation.
 */
package com.ralnerix.instantguess.component.analysis;

import android.support.v7.widget.RecyclerView;

class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    final AnalysisAgainstContentLayout layout;
    final AnalysisStickyHeaderHelper helper;
    StickyHeaderScrollListener(final AnalysisAgainstContentLayout layout,final AnalysisStickyHeaderHelper helper){
        this.layout=layout;
        this.helper=helper;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Runs after super and passes only the RecyclerView; dx and dy are not forwarded.
        helper.onScrolled(recyclerView);
    }
}
