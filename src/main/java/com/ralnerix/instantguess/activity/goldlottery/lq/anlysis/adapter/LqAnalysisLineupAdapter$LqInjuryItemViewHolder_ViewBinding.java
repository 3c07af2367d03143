/*
 * Binds the five views of a LqAnalysisLineupAdapter.LqInjuryItemViewHolder. The constructor looks
 * up the three title TextViews, the no-data text and the child list container by id inside source.
 * unbind nulls the same fields once and throws on any later call.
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

/**
 * Class for inject view
 */


@SuppressWarnings("ALL")
public class LqAnalysisLineupAdapter$LqInjuryItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which marks the binding as cleared.
   */
  private LqAnalysisLineupAdapter.LqInjuryItemViewHolder target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a different view
   * class, makes construction throw.
   */
  @UiThread
  public LqAnalysisLineupAdapter$LqInjuryItemViewHolder_ViewBinding(LqAnalysisLineupAdapter.LqInjuryItemViewHolder target,
      View source) {
    this.target = target;

    target.titleLeftName = Utils.findRequiredViewAsType(source, R.id.titleLeftName, "field 'titleLeftName'", TextView.class);
    target.titleMiddleName = Utils.findRequiredViewAsType(source, R.id.titleMiddleName, "field 'titleMiddleName'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.titleRightName, "field 'titleRightName'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisLineupAdapter.LqInjuryItemViewHolder target = this.target;
    // Repeated unbind throws here before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftName = null;
    target.titleMiddleName = null;
    target.titleRightName = null;
    target.noDataView = null;
    target.recordChildList = null;
  }
}
