/*
 * Assigns the four view fields of DataOrderDetailBottomLayout by looking each one up by id, and
 * clears them again on unbind.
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

public class DataOrderDetailBottomLayout_ViewBinding implements Unbinder {
  private DataOrderDetailBottomLayout target;

  @UiThread
  public DataOrderDetailBottomLayout_ViewBinding(DataOrderDetailBottomLayout target) {
    // Uses the layout itself as the root to search.
    this(target, target);
  }

  @UiThread
  public DataOrderDetailBottomLayout_ViewBinding(DataOrderDetailBottomLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that message.
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.promptLayout = Utils.findRequiredViewAsType(source, R.id.promptLayout, "field 'promptLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataOrderDetailBottomLayout target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the layout holds no view references after unbinding.
    target.buyTimeTv = null;
    target.orderIdTv = null;
    target.promptTv = null;
    target.promptLayout = null;
  }
}
