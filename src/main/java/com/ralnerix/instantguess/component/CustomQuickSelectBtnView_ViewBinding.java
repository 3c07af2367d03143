/*
 * Binds the view's quickSelectListView field to the RecyclerView with that id, and sets the field
 * back to null on unbind.
 */
package com.ralnerix.instantguess.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class CustomQuickSelectBtnView_ViewBinding implements Unbinder {
  private CustomQuickSelectBtnView target;

  @UiThread
  public CustomQuickSelectBtnView_ViewBinding(CustomQuickSelectBtnView target) {
    // Uses the target view itself as the root in which the RecyclerView is looked up.
    this(target, target);
  }

  @UiThread
  public CustomQuickSelectBtnView_ViewBinding(CustomQuickSelectBtnView target, View source) {
    this.target = target;

    target.quickSelectListView = Utils.findRequiredViewAsType(source, R.id.quickSelectListView, "field 'quickSelectListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomQuickSelectBtnView target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickSelectListView = null;
  }
}
