/*
 * Starts ActionDetailActivity on click, passing ActionCodes.TOTAL_SCORE_TREND under "linkUrl" and
 * a fixed title under "actionTitle", and uses the line layout's own context both to build the
 * intent and to start it.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.web.ActionDetailActivity;

import constant.ActionCodes;

class ChartLineClickListener implements View.OnClickListener {
  final LqAnalysisChartLineLayout layout;

  ChartLineClickListener(LqAnalysisChartLineLayout lqAnalysisChartLineLayout) {
    this.layout = lqAnalysisChartLineLayout;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.layout.getContext(), ActionDetailActivity.class);
    intent.putExtra("linkUrl", ActionCodes.TOTAL_SCORE_TREND);
    intent.putExtra("actionTitle", "总分走势");
    this.layout.getContext().startActivity(intent);
  }
}
