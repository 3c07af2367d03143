/*
 * Links a RecyclerView's scrolling to an AnalysisStickyHeaderHelper: each onScrolled callback runs
 * the base behaviour and then hands the RecyclerView to the helper, which reads what it needs from
 * the list itself.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.v7.widget.RecyclerView;

import com.ralnerix.instantguess.component.analysis.AnalysisStickyHeaderHelper;

class AgainstViewScrollListener extends RecyclerView.OnScrollListener {
  final AnalysisStickyHeaderHelper helper;
  final LqAnalysisAgainstView view;

  AgainstViewScrollListener(LqAnalysisAgainstView lqAnalysisAgainstView, AnalysisStickyHeaderHelper analysisStickyHeaderHelper) {
    this.view = lqAnalysisAgainstView;
    this.helper = analysisStickyHeaderHelper;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Scroll-state changes only reach the base class; the helper is not told about them.
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int i, int i1) {
    super.onScrolled(recyclerView, i, i1);
    // The dx and dy offsets are not forwarded; the helper gets only the RecyclerView.
    this.helper.onScrolled(recyclerView);
  }
}
