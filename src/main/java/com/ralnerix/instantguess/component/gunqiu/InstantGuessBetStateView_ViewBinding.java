/*
 * Assigns InstantGuessBetStateView's annotated fields from views in its layout and clears them
 * again. The constructor looks up each of the six ids in the source view and casts it to the
 * expected type, and unbind sets the same fields back to null. Each binding can be unbound once.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class InstantGuessBetStateView_ViewBinding implements Unbinder {
  private InstantGuessBetStateView target;

  @UiThread
  public InstantGuessBetStateView_ViewBinding(InstantGuessBetStateView target) {
    // With a single argument, the target view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public InstantGuessBetStateView_ViewBinding(InstantGuessBetStateView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // field name appears in the message.
    target.betStateTextView = Utils.findRequiredViewAsType(source, R.id.betStateTextView, "field 'betStateTextView'", TextView.class);
    target.betStateTipView = Utils.findRequiredViewAsType(source, R.id.betStateTipView, "field 'betStateTipView'", TextView.class);
    target.betStateDescribeView = Utils.findRequiredViewAsType(source, R.id.betStateDescribeView, "field 'betStateDescribeView'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", ShapeTextView.class);
    target.betTipView = Utils.findRequiredViewAsType(source, R.id.betTipView, "field 'betTipView'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessBetStateView target = this.target;
    // A second unbind fails at once, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betStateTextView = null;
    target.betStateTipView = null;
    target.betStateDescribeView = null;
    target.confirmBtn = null;
    target.betTipView = null;
    target.closeLayout = null;
  }
}
