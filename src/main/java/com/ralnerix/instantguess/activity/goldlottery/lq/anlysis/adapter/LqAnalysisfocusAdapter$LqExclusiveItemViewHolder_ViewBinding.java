/*
 * Wires the three views of an exclusive-analysis item holder to their ids in the item view when
 * constructed, and nulls them again on unbind, so construction must come first and unbind may run
 * only once.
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

public class LqAnalysisfocusAdapter$LqExclusiveItemViewHolder_ViewBinding implements Unbinder {
  private LqAnalysisfocusAdapter.LqExclusiveItemViewHolder target;

  @UiThread
  public LqAnalysisfocusAdapter$LqExclusiveItemViewHolder_ViewBinding(
      LqAnalysisfocusAdapter.LqExclusiveItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or belongs to another view type, so the
    // child layout must carry all three ids.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisfocusAdapter.LqExclusiveItemViewHolder target = this.target;
    // Because target is nulled just below, a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.noDataView = null;
    target.recordChildList = null;
  }
}
