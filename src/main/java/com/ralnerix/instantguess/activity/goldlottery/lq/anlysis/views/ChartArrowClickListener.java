/*
 * Opens the help page keyed by ActionCodes.ODDS_PROBABILITY on every click, casting the layout's
 * context to LqAnalysisActivity, so the layout must sit inside that activity or the click throws
 * ClassCastException.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;

import constant.ActionCodes;

class ChartArrowClickListener implements View.OnClickListener {
  final LqAnalysisChartArrowLayout layout;

  ChartArrowClickListener(LqAnalysisChartArrowLayout lqAnalysisChartArrowLayout) {
    this.layout = lqAnalysisChartArrowLayout;
  }

  @Override
  public void onClick(View v) {
    ((LqAnalysisActivity) this.layout.context).openHelp(ActionCodes.ODDS_PROBABILITY, "欧指概率转换");
  }
}
