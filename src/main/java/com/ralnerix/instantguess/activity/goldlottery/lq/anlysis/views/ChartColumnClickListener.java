/*
 * Opens a help page chosen by the column layout's mType, read when the click happens rather than
 * when the listener is built, using a context that must be an LqAnalysisActivity.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;

import constant.ActionCodes;

class ChartColumnClickListener implements View.OnClickListener {
  final LqAnalysisChartCoumnLayout layout;
  final Context mContext;

  ChartColumnClickListener(LqAnalysisChartCoumnLayout lqAnalysisChartCoumnLayout, Context context) {
    this.layout = lqAnalysisChartCoumnLayout;
    this.mContext = context;
  }

  @Override
  public void onClick(View v) {
    // mType 4 opens ActionCodes.ODDS_CHANGE and 5 opens ActionCodes.RECENT_OVER_UNDER; any other
    // value makes the click do nothing.
    if (this.layout.mType == 4) {
      ((LqAnalysisActivity) this.mContext).openHelp(ActionCodes.ODDS_CHANGE, "欧指变化");
    } else if (this.layout.mType == 5) {
      ((LqAnalysisActivity) this.mContext).openHelp(ActionCodes.RECENT_OVER_UNDER, "近期大小分");
    }
  }
}
