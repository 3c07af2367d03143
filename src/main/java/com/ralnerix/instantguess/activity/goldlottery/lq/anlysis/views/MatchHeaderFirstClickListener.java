/*
 * Forwards each debounced click on a bound match-header view to the header's onViewClicked,
 * passing the clicked view so the header can branch on which view was tapped.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchHeaderFirstClickListener extends DebouncingOnClickListener {
  final LqAnalysisMatchHeader_ViewBinding binding;
  final LqAnalysisMatchHeader header;

  MatchHeaderFirstClickListener(LqAnalysisMatchHeader_ViewBinding lqAnalysisMatchHeader_ViewBinding, LqAnalysisMatchHeader lqAnalysisMatchHeader) {
    this.binding = lqAnalysisMatchHeader_ViewBinding;
    this.header = lqAnalysisMatchHeader;
  }

  @Override
  public void doClick(View view) {
    this.header.onViewClicked(view);
  }
}
