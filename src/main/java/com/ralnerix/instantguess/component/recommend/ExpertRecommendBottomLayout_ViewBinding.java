/*
 * Binds the six @BindView fields of ExpertRecommendBottomLayout to their views by id, and sets
 * them back to null on unbind.
 */
package com.ralnerix.instantguess.component.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class ExpertRecommendBottomLayout_ViewBinding implements Unbinder {
  private ExpertRecommendBottomLayout target;

  @UiThread
  public ExpertRecommendBottomLayout_ViewBinding(ExpertRecommendBottomLayout target) {
    // Uses the layout itself as the root view to search for the ids.
    this(target, target);
  }

  /**
   * Each lookup is required and typed, so a missing id or a view of another class makes binding
   * fail instead of leaving a null field.
   */
  @UiThread
  public ExpertRecommendBottomLayout_ViewBinding(ExpertRecommendBottomLayout target, View source) {
    this.target = target;

    target.originalPriceView = Utils.findRequiredViewAsType(source, R.id.originalPriceView, "field 'originalPriceView'", TextView.class);
    target.payAmountView = Utils.findRequiredViewAsType(source, R.id.payAmountView, "field 'payAmountView'", TextView.class);
    target.orderFlagView = Utils.findRequiredViewAsType(source, R.id.orderFlagView, "field 'orderFlagView'", ShapeTextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    target.turnGuessLayout = Utils.findRequiredViewAsType(source, R.id.turnGuessLayout, "field 'turnGuessLayout'", RelativeLayout.class);
    target.betInfoLayout = Utils.findRequiredViewAsType(source, R.id.betInfoLayout, "field 'betInfoLayout'", RelativeLayout.class);
  }

  /**
   * The stored target is cleared on the first call, so a second unbind throws
   * IllegalStateException; after unbinding, the layout's bound fields are null again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpertRecommendBottomLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalPriceView = null;
    target.payAmountView = null;
    target.orderFlagView = null;
    target.confirmBtn = null;
    target.turnGuessLayout = null;
    target.betInfoLayout = null;
  }
}
