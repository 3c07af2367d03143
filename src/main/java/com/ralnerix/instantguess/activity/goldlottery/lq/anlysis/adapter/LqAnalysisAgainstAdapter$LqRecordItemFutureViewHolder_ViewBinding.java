/*
 * Looks up by id the eight views that LqRecordItemFutureViewHolder's bindData reads, casts each to
 * its field's type and stores it on the holder, then clears them again in unbind. The holder
 * reference is kept until unbind, which may run only once.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisAgainstAdapter.LqRecordItemFutureViewHolder;

public class LqAnalysisAgainstAdapter$LqRecordItemFutureViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null marks bindings already cleared.
   */
  private LqRecordItemFutureViewHolder target;

  @UiThread
  public LqAnalysisAgainstAdapter$LqRecordItemFutureViewHolder_ViewBinding(
      LqRecordItemFutureViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error quoting the field description when source lacks the id or holds
    // another view type, so the future child layout must carry all eight ids, futureTitleLayout
    // included.
    target.titleTeameName = Utils.findRequiredViewAsType(source, R.id.titleTeameName, "field 'titleTeameName'", TextView.class);
    target.titleCheclBox = Utils.findRequiredViewAsType(source, R.id.titleCheclBox, "field 'titleCheclBox'", CheckBox.class);
    target.futureTitleLayout = Utils.findRequiredViewAsType(source, R.id.futureTitleLayout, "field 'futureTitleLayout'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
    target.homeTeamRecord = Utils.findRequiredViewAsType(source, R.id.homeTeamRecord, "field 'homeTeamRecord'", TextView.class);
    target.guestTeamRecord = Utils.findRequiredViewAsType(source, R.id.guestTeamRecord, "field 'guestTeamRecord'", TextView.class);
    target.recordBottomLayout = Utils.findRequiredViewAsType(source, R.id.recordBottomLayout, "field 'recordBottomLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqRecordItemFutureViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here instead of running
    // again on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTeameName = null;
    target.titleCheclBox = null;
    target.futureTitleLayout = null;
    target.noDataView = null;
    target.recordChildList = null;
    target.homeTeamRecord = null;
    target.guestTeamRecord = null;
    target.recordBottomLayout = null;
  }
}
