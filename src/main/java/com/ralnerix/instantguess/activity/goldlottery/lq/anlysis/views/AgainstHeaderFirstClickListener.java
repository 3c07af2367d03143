/*
 * Forwards each click on a bound against-header view to the header's onViewClicked with the
 * clicked view, letting the butterknife debouncing base class drop rapid repeat taps before they
 * reach the header.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgainstHeaderFirstClickListener extends DebouncingOnClickListener {
  final LqAnalysisAgainstHeader_ViewBinding binding;
  final LqAnalysisAgainstHeader header;

  AgainstHeaderFirstClickListener(LqAnalysisAgainstHeader_ViewBinding lqAnalysisAgainstHeader_ViewBinding, LqAnalysisAgainstHeader lqAnalysisAgainstHeader) {
    this.binding = lqAnalysisAgainstHeader_ViewBinding;
    this.header = lqAnalysisAgainstHeader;
  }

  @Override
  public void doClick(View view) {
    this.header.onViewClicked(view);
  }
}
