/*
 * Looks up each child view of an InstantGuessBottomLayout by resource ID under a source view and
 * stores it in the matching field of the target. unbind later sets those same fields back to null.
 * Each lookup is required and checked against the field's type, so a missing view or a wrong
 * widget class fails when the binding is built.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.RollingLayout;
import com.ralnerix.instantguess.component.ShapeTextView;

public class InstantGuessBottomLayout_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as released.
   */
  private InstantGuessBottomLayout target;

  @UiThread
  public InstantGuessBottomLayout_ViewBinding(InstantGuessBottomLayout target) {
    // Searches the layout's own view tree, for a target that holds its children directly.
    this(target, target);
  }

  @UiThread
  public InstantGuessBottomLayout_ViewBinding(InstantGuessBottomLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another class; the quoted
    // text names the field in that error.
    target.myGoldAmountLayout = Utils.findRequiredViewAsType(source, R.id.myGoldAmountLayout, "field 'myGoldAmountLayout'", LinearLayout.class);
    target.myGoldAmount = Utils.findRequiredViewAsType(source, R.id.myGoldAmount, "field 'myGoldAmount'", TextView.class);
    target.goldIconView = Utils.findRequiredViewAsType(source, R.id.goldIconView, "field 'goldIconView'", ImageView.class);
    target.jingCaiHistoryLayout = Utils.findRequiredViewAsType(source, R.id.jingCaiHistoryLayout, "field 'jingCaiHistoryLayout'", RelativeLayout.class);
    target.myGoldImage = Utils.findRequiredViewAsType(source, R.id.myGoldImage, "field 'myGoldImage'", ImageView.class);
    target.bottomTiShiLayout = Utils.findRequiredViewAsType(source, R.id.bottomTiShiLayout, "field 'bottomTiShiLayout'", LinearLayout.class);
    target.rollingdownUp = Utils.findRequiredViewAsType(source, R.id.rollingdownUp, "field 'rollingdownUp'", RollingLayout.class);
    target.shopCartLayout = Utils.findRequiredViewAsType(source, R.id.shopCartLayout, "field 'shopCartLayout'", RelativeLayout.class);
    target.selectTeamNumView = Utils.findRequiredViewAsType(source, R.id.selectTeamNumView, "field 'selectTeamNumView'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessBottomLayout target = this.target;
    // Unbinding twice finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, while the local copy keeps the target reachable for
    // the lines below.
    this.target = null;

    target.myGoldAmountLayout = null;
    target.myGoldAmount = null;
    target.goldIconView = null;
    target.jingCaiHistoryLayout = null;
    target.myGoldImage = null;
    target.bottomTiShiLayout = null;
    target.rollingdownUp = null;
    target.shopCartLayout = null;
    target.selectTeamNumView = null;
  }
}
