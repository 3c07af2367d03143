/*
 * Attaches the eight views of one standings row to an LqAnalysisMatchAdapter.RankingItemViewHolder
 * and detaches them again. The constructor resolves each view by id in source and stores it in the
 * holder. unbind() nulls those fields and the target, and a second call throws.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisMatchAdapter$RankingItemViewHolder_ViewBinding implements Unbinder {
  private LqAnalysisMatchAdapter.RankingItemViewHolder target;

  @UiThread
  public LqAnalysisMatchAdapter$RankingItemViewHolder_ViewBinding(
      LqAnalysisMatchAdapter.RankingItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, naming
    // the field in the message.
    target.groupName = Utils.findRequiredViewAsType(source, R.id.match_group_name, "field 'groupName'", TextView.class);
    target.rankingNum = Utils.findRequiredViewAsType(source, R.id.rankingNum, "field 'rankingNum'", TextView.class);
    target.rankingTem = Utils.findRequiredViewAsType(source, R.id.rankingTem, "field 'rankingTem'", TextView.class);
    target.rankingWin = Utils.findRequiredViewAsType(source, R.id.rankingWin, "field 'rankingWin'", TextView.class);
    target.rankingLoss = Utils.findRequiredViewAsType(source, R.id.rankingLoss, "field 'rankingLoss'", TextView.class);
    target.rankingDiff = Utils.findRequiredViewAsType(source, R.id.rankingDiff, "field 'rankingDiff'", TextView.class);
    target.rankingWinProb = Utils.findRequiredViewAsType(source, R.id.rankingWinProb, "field 'rankingWinProb'", TextView.class);
    target.lqMatchItemGroup = Utils.findRequiredViewAsType(source, R.id.lqMatchItemGroup, "field 'lqMatchItemGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisMatchAdapter.RankingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind() fail at the null check
    // above.
    this.target = null;

    target.groupName = null;
    target.rankingNum = null;
    target.rankingTem = null;
    target.rankingWin = null;
    target.rankingLoss = null;
    target.rankingDiff = null;
    target.rankingWinProb = null;
    target.lqMatchItemGroup = null;
  }
}
