/*
 * Binds and releases the quick bet button of a QuickSelectBtnAdapter.ViewHolder. The constructor
 * finds R.id.quickBetBtn in the row view as a TextView and stores it in the holder. unbind clears
 * both the holder's field and this binding's target.
 */
package com.ralnerix.instantguess.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class QuickSelectBtnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuickSelectBtnAdapter.ViewHolder target;

  @UiThread
  public QuickSelectBtnAdapter$ViewHolder_ViewBinding(QuickSelectBtnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.quickBetBtn = Utils.findRequiredViewAsType(source, R.id.quickBetBtn, "field 'quickBetBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSelectBtnAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickBetBtn = null;
  }
}
