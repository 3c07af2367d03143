/*
 * Binds RechargeActivity's ten @BindView fields to views of its layout and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches the given root. Utils.findRequiredViewAsType fails if an id is missing
 * or its view has another type, so every listed view must exist in the layout.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcListView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Must run after the content view is set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a lookup fails.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.goldPrice = Utils.findRequiredViewAsType(source, R.id.goldPrice, "field 'goldPrice'", TextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.realPrice, "field 'realPrice'", TextView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'payAmount'", TextView.class);
    target.rechargeTypeList = Utils.findRequiredViewAsType(source, R.id.rechargeTypeList, "field 'rechargeTypeList'", QmcListView.class);
    target.moreRechargeLayout = Utils.findRequiredViewAsType(source, R.id.moreRechargeLayout, "field 'moreRechargeLayout'", LinearLayout.class);
    target.rechargeDes = Utils.findRequiredViewAsType(source, R.id.rechargeDes, "field 'rechargeDes'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.goodsImg = null;
    target.goldPrice = null;
    target.realPrice = null;
    target.payAmount = null;
    target.rechargeTypeList = null;
    target.moreRechargeLayout = null;
    target.rechargeDes = null;
    target.parentLayout = null;
  }
}
