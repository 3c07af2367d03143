/*
 * Binds the child views of an InstantGuessCasCadeBetView to its fields through ButterKnife's
 * Unbinder contract, and clears them again. The constructor looks up each required view by id in
 * the source view and assigns it to the matching field on the target. unbind nulls those same
 * fields and drops the target reference. A binding can therefore be unbound only once, and the
 * target's fields are usable only between the two calls.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CustomKeyboard;
import com.ralnerix.instantguess.component.CustomQuickSelectBtnView;
import com.ralnerix.instantguess.component.ShapeBackGroundRelationView;
import com.ralnerix.instantguess.component.ShapeTextView;

/**
 * The target field is non-null while the binding is live; null marks a binding that has already
 * been cleared.
 */
public class InstantGuessCasCadeBetView_ViewBinding implements Unbinder {
  private InstantGuessCasCadeBetView target;

  /**
   * Uses the target as the view to search, so the ids must already exist among the target's own
   * children when this runs.
   */
  @UiThread
  public InstantGuessCasCadeBetView_ViewBinding(InstantGuessCasCadeBetView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws if an id is absent or the found view is not of the given class,
   * and the quoted field text goes into that error. Lookups run top to bottom, so a failure
   * part-way leaves the earlier fields assigned.
   */
  @UiThread
  public InstantGuessCasCadeBetView_ViewBinding(InstantGuessCasCadeBetView target, View source) {
    this.target = target;

    target.betCodeInfoView = Utils.findRequiredViewAsType(source, R.id.betCodeInfoView, "field 'betCodeInfoView'", RecyclerView.class);
    target.playMessageLayout = Utils.findRequiredViewAsType(source, R.id.playMessageLayout, "field 'playMessageLayout'", ShapeBackGroundRelationView.class);
    target.beiShuEditText = Utils.findRequiredViewAsType(source, R.id.beiShuEditText, "field 'beiShuEditText'", ShapeTextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    target.casCadeInfoView = Utils.findRequiredViewAsType(source, R.id.casCadeInfoView, "field 'casCadeInfoView'", TextView.class);
    target.zhuShuInfoView = Utils.findRequiredViewAsType(source, R.id.zhuShuInfoView, "field 'zhuShuInfoView'", TextView.class);
    target.betMoneyView = Utils.findRequiredViewAsType(source, R.id.betMoneyView, "field 'betMoneyView'", TextView.class);
    target.prizeMoneyView = Utils.findRequiredViewAsType(source, R.id.prizeMoneyView, "field 'prizeMoneyView'", TextView.class);
    target.customMultipleKeyboard = Utils.findRequiredViewAsType(source, R.id.customMultipleKeyboard, "field 'customMultipleKeyboard'", CustomKeyboard.class);
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.keyBoardLayout, "field 'keyBoardLayout'", LinearLayout.class);
    target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prizeLayout, "field 'prizeLayout'", RelativeLayout.class);
    target.customQuickSelectBtnView = Utils.findRequiredViewAsType(source, R.id.customQuickSelectBtnView, "field 'customQuickSelectBtnView'", CustomQuickSelectBtnView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balanceView, "field 'balanceView'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", LinearLayout.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the fields are
    // nulled, and a second call hits the guard below and throws.
    InstantGuessCasCadeBetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betCodeInfoView = null;
    target.playMessageLayout = null;
    target.beiShuEditText = null;
    target.confirmBtn = null;
    target.casCadeInfoView = null;
    target.zhuShuInfoView = null;
    target.betMoneyView = null;
    target.prizeMoneyView = null;
    target.customMultipleKeyboard = null;
    target.keyBoardLayout = null;
    target.prizeLayout = null;
    target.customQuickSelectBtnView = null;
    target.balanceView = null;
    target.closeLayout = null;
    target.rightArrow = null;
  }
}
