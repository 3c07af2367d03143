/*
 * Opens the odds detail screen for a tapped odds row. The row's bean is read from the view's
 * current adapter, and if it has a company id, the view's odds type, event id, type and full data
 * list are packed into the intent. The activity is then started and the tap is recorded with
 * DataStatisticAgent under "Op_gongsi", labelled with the event id.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

import java.util.ArrayList;

class OddsItemClickListener implements AnalysisActionDispatcher.ItemClickListener {
  final LqAnalysisOddsView oddsView;

  OddsItemClickListener(LqAnalysisOddsView lqAnalysisOddsView) {
    this.oddsView = lqAnalysisOddsView;
  }

  @Override
  public void onItemClick(View view, int index) {
    // The adapter item is one place behind the list index: tapping index 3 reads item 2 and sends
    // "position" 2. The item must be an OddsKellyBean, or the cast throws.
    OddsKellyBean dataBean = (OddsKellyBean) this.oddsView.mCurrentAdapter.getItem(index - 1);
    // Rows with a null or empty cid open nothing and are not tracked.
    if (!TextUtils.isEmpty(dataBean.getCid())) {
      Intent intent = new Intent(this.oddsView.mContext, LqOddsDetailActivity.class);
      intent.putExtra("oddsType", this.oddsView.oddsType);
      intent.putExtra("position", index - 1);
      intent.putExtra("bid", dataBean.getCid());
      intent.putExtra("eventId", this.oddsView.eventId);
      intent.putExtra("isTips", false);
      intent.putExtra("type", this.oddsView.type);
      intent.putParcelableArrayListExtra("list", (ArrayList) this.oddsView.datas);
      intent.addFlags(268435456);
      this.oddsView.mContext.startActivity(intent);
      DataStatisticAgent.trackEventWithLabel(this.oddsView.mContext, "Op_gongsi", this.oddsView.eventId);
    }
  }
}
