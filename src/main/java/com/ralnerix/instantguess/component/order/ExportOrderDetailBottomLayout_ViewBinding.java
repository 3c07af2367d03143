/*
 * Looks up the five bound views of ExportOrderDetailBottomLayout by id, stores them in its fields,
 * and nulls them again on unbind.
 */
package com.ralnerix.instantguess.component.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class ExportOrderDetailBottomLayout_ViewBinding implements Unbinder {
  private ExportOrderDetailBottomLayout target;

  @UiThread
  public ExportOrderDetailBottomLayout_ViewBinding(ExportOrderDetailBottomLayout target) {
    // Uses the layout itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ExportOrderDetailBottomLayout_ViewBinding(ExportOrderDetailBottomLayout target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that message.
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.payAmountView = Utils.findRequiredViewAsType(source, R.id.payAmountView, "field 'payAmountView'", TextView.class);
    target.promptLayout = Utils.findRequiredViewAsType(source, R.id.promptLayout, "field 'promptLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportOrderDetailBottomLayout target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the layout keeps no view references after unbinding.
    target.buyTimeTv = null;
    target.orderIdTv = null;
    target.promptTv = null;
    target.payAmountView = null;
    target.promptLayout = null;
  }
}
