/*
 * Wires the five views of a key-player item holder to their ids when constructed, and nulls them
 * on unbind: three title labels, the empty-data text and the record container. Unbind must follow
 * construction and runs only once.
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

public class LqAnalysisfocusAdapter$LqKeyPlayerItemViewHolder_ViewBinding implements Unbinder {
  private LqAnalysisfocusAdapter.LqKeyPlayerItemViewHolder target;

  @UiThread
  public LqAnalysisfocusAdapter$LqKeyPlayerItemViewHolder_ViewBinding(
      LqAnalysisfocusAdapter.LqKeyPlayerItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has another view type; this holder
    // inflates the same child layout as the exclusive holder, so that layout has to hold the ids
    // of both.
    target.titleLeftName = Utils.findRequiredViewAsType(source, R.id.titleLeftName, "field 'titleLeftName'", TextView.class);
    target.titleMiddleName = Utils.findRequiredViewAsType(source, R.id.titleMiddleName, "field 'titleMiddleName'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.titleRightName, "field 'titleRightName'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisfocusAdapter.LqKeyPlayerItemViewHolder target = this.target;
    // Target is cleared on the first call, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftName = null;
    target.titleMiddleName = null;
    target.titleRightName = null;
    target.noDataView = null;
    target.recordChildList = null;
  }
}
