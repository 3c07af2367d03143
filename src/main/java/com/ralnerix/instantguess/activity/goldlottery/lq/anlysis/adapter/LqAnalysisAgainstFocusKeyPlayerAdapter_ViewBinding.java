/*
 * Connects the three TextView fields of a LqAnalysisAgainstFocusKeyPlayerAdapter to the leftValue,
 * middleValue and rightValue views inside a source view, and clears them again in unbind. The
 * constructor fails if any of those ids is missing or not a TextView.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisAgainstFocusKeyPlayerAdapter_ViewBinding implements Unbinder {
  private LqAnalysisAgainstFocusKeyPlayerAdapter target;

  @UiThread
  public LqAnalysisAgainstFocusKeyPlayerAdapter_ViewBinding(LqAnalysisAgainstFocusKeyPlayerAdapter target,
      View source) {
    this.target = target;

    target.leftValue = Utils.findRequiredViewAsType(source, R.id.leftValue, "field 'leftValue'", TextView.class);
    target.middleValue = Utils.findRequiredViewAsType(source, R.id.middleValue, "field 'middleValue'", TextView.class);
    target.rightValue = Utils.findRequiredViewAsType(source, R.id.rightValue, "field 'rightValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisAgainstFocusKeyPlayerAdapter target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftValue = null;
    target.middleValue = null;
    target.rightValue = null;
  }
}
