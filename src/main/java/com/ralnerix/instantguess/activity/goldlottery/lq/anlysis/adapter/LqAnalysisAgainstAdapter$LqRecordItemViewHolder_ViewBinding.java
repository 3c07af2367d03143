/*
 * Fills the seven view fields of LqRecordItemViewHolder from its inflated item view by id and
 * type, and nulls them in unbind so the holder drops its view references. Unbind is allowed only
 * once per binding.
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
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisAgainstAdapter.LqRecordItemViewHolder;

public class LqAnalysisAgainstAdapter$LqRecordItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; becomes null after unbind.
   */
  private LqRecordItemViewHolder target;

  @UiThread
  public LqAnalysisAgainstAdapter$LqRecordItemViewHolder_ViewBinding(LqRecordItemViewHolder target,
      View source) {
    // Stored before the lookups so unbind can later reach the same holder.
    this.target = target;

    // The error text names the field when the id is missing or the view has another type; this
    // holder's layout must contain all seven ids.
    target.titleTeameName = Utils.findRequiredViewAsType(source, R.id.titleTeameName, "field 'titleTeameName'", TextView.class);
    target.titleCheclBox = Utils.findRequiredViewAsType(source, R.id.titleCheclBox, "field 'titleCheclBox'", CheckBox.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
    target.homeTeamRecord = Utils.findRequiredViewAsType(source, R.id.homeTeamRecord, "field 'homeTeamRecord'", TextView.class);
    target.guestTeamRecord = Utils.findRequiredViewAsType(source, R.id.guestTeamRecord, "field 'guestTeamRecord'", TextView.class);
    target.recordBottomLayout = Utils.findRequiredViewAsType(source, R.id.recordBottomLayout, "field 'recordBottomLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqRecordItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTeameName = null;
    target.titleCheclBox = null;
    target.noDataView = null;
    target.recordChildList = null;
    target.homeTeamRecord = null;
    target.guestTeamRecord = null;
    target.recordBottomLayout = null;
  }
}
