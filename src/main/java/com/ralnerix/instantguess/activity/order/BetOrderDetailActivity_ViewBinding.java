/*
 * Binds four views of BetOrderDetailActivity, Butter Knife style. The constructor looks up each
 * view by id in the activity's decor view, or in a given root view, and assigns it to the matching
 * field. unbind nulls those fields, and a second unbind call throws.
 */
package com.ralnerix.instantguess.activity.order;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class BetOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active. unbind clears it, which marks the bindings as released.
   */
  private BetOrderDetailActivity target;

  @UiThread
  public BetOrderDetailActivity_ViewBinding(BetOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BetOrderDetailActivity_ViewBinding(BetOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has a different type.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.backFinishBtn, "field 'backFinishBtn'", Button.class);
    target.topCenterTitle = Utils.findRequiredViewAsType(source, R.id.topCenterTitle, "field 'topCenterTitle'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetOrderDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.backFinishBtn = null;
    target.topCenterTitle = null;
    target.bottomLayout = null;
  }
}
