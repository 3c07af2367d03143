/*
 * Forwards each debounced click on a bound odds-header view to the header's onViewClicked, passing
 * the clicked view so the header can tell which control was tapped.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OddsHeaderFirstClickListener extends DebouncingOnClickListener {
  final LqAnalysisOddsHeader_ViewBinding binding;
  final LqAnalysisOddsHeader header;

  OddsHeaderFirstClickListener(LqAnalysisOddsHeader_ViewBinding lqAnalysisOddsHeader_ViewBinding, LqAnalysisOddsHeader lqAnalysisOddsHeader) {
    this.binding = lqAnalysisOddsHeader_ViewBinding;
    this.header = lqAnalysisOddsHeader;
  }

  @Override
  public void doClick(View view) {
    this.header.onViewClicked(view);
  }
}
