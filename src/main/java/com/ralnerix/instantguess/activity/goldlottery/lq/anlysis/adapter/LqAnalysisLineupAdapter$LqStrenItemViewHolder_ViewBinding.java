/*
 * Binds the five views of a LqAnalysisLineupAdapter.LqStrenItemViewHolder. The constructor fetches
 * the three title TextViews, the no-data text and the list container from source by id. unbind
 * releases them once and throws if called again.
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
public class LqAnalysisLineupAdapter$LqStrenItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind so that a repeated call is detected.
   */
  private LqAnalysisLineupAdapter.LqStrenItemViewHolder target;

  /**
   * Required lookups mean the inflated layout must contain each of these ids with a matching view
   * class, or construction throws.
   */
  @UiThread
  public LqAnalysisLineupAdapter$LqStrenItemViewHolder_ViewBinding(LqAnalysisLineupAdapter.LqStrenItemViewHolder target,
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
    LqAnalysisLineupAdapter.LqStrenItemViewHolder target = this.target;
    // Guards against double unbinding; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftName = null;
    target.titleMiddleName = null;
    target.titleRightName = null;
    target.noDataView = null;
    target.recordChildList = null;
  }
}
