/*
 * Routes debounced clicks on a fourth bound match-header view into the header's shared
 * onViewClicked handler, passing the clicked view unchanged so the header can tell its views
 * apart.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchHeaderFourthClickListener extends DebouncingOnClickListener {
  final LqAnalysisMatchHeader_ViewBinding binding;
  final LqAnalysisMatchHeader header;

  MatchHeaderFourthClickListener(LqAnalysisMatchHeader_ViewBinding lqAnalysisMatchHeader_ViewBinding, LqAnalysisMatchHeader lqAnalysisMatchHeader) {
    this.binding = lqAnalysisMatchHeader_ViewBinding;
    this.header = lqAnalysisMatchHeader;
  }

  @Override
  public void doClick(View view) {
    this.header.onViewClicked(view);
  }
}
