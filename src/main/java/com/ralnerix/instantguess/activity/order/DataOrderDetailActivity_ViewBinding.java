/*
 * Looks up the seven views that DataOrderDetailActivity needs by id and stores them in its fields,
 * and sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. Each lookup fails at once if a view is
 * missing or has the wrong type, and unbind may be called only once.
 */
package com.ralnerix.instantguess.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.order.DataOrderDetailBottomLayout;
import com.ralnerix.instantguess.component.order.DataOrderDetailMiddleLayout;
import com.ralnerix.instantguess.component.order.DataOrderDetailTopLayout;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class DataOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private DataOrderDetailActivity target;

  @UiThread
  public DataOrderDetailActivity_ViewBinding(DataOrderDetailActivity target) {
    // Searches the whole window hierarchy, which exists only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataOrderDetailActivity_ViewBinding(DataOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view is not of the given class.
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.smoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'smoothRefreshLayout'", SmoothRefreshLayout.class);
    target.orderDetailTopLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_top_layout, "field 'orderDetailTopLayout'", DataOrderDetailTopLayout.class);
    target.orderDetailMiddleLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_middle_layout, "field 'orderDetailMiddleLayout'", DataOrderDetailMiddleLayout.class);
    target.checkOrderView = Utils.findRequiredViewAsType(source, R.id.checkOrderView, "field 'checkOrderView'", TextView.class);
    target.orderDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailBottomLayout, "field 'orderDetailBottomLayout'", DataOrderDetailBottomLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the shared field can be cleared before the views are released.
    DataOrderDetailActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even if the activity object lives
    // longer.
    target.centerTopTitle = null;
    target.commonBackBtn = null;
    target.smoothRefreshLayout = null;
    target.orderDetailTopLayout = null;
    target.orderDetailMiddleLayout = null;
    target.checkOrderView = null;
    target.orderDetailBottomLayout = null;
  }
}
