/*
 * A ButterKnife binding that assigns the nine views of InstantGuessSecretFreeView once it has
 * inflated its layout, and nulls them again in unbind. The view's constructor binds inside
 * initView before it reads mRootView or attaches any click listener, so these lookups must succeed
 * first.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class InstantGuessSecretFreeView_ViewBinding implements Unbinder {
  private InstantGuessSecretFreeView target;

  @UiThread
  public InstantGuessSecretFreeView_ViewBinding(InstantGuessSecretFreeView target) {
    // The view serves as its own search root, since it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public InstantGuessSecretFreeView_ViewBinding(InstantGuessSecretFreeView target, View source) {
    this.target = target;

    // SecretFreeEdit is looked up as a plain TextView, so any TextView subclass with this id
    // passes the type check. Each lookup throws an IllegalStateException if the id is missing or
    // the type does not match.
    target.SecretFreeEdit = Utils.findRequiredViewAsType(source, R.id.SecretFreeEdit, "field 'SecretFreeEdit'", TextView.class);
    target.forgetPasswordView = Utils.findRequiredViewAsType(source, R.id.forgetPasswordView, "field 'forgetPasswordView'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", ShapeTextView.class);
    target.checkSecretFreeLayout = Utils.findRequiredViewAsType(source, R.id.checkSecretFreeLayout, "field 'checkSecretFreeLayout'", RelativeLayout.class);
    target.bindSecretFreeLayout = Utils.findRequiredViewAsType(source, R.id.bindSecretFreeLayout, "field 'bindSecretFreeLayout'", RelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.checkMessageView = Utils.findRequiredViewAsType(source, R.id.checkMessageView, "field 'checkMessageView'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", RelativeLayout.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessSecretFreeView target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view's click handler and mode methods would reach null fields, so none of
    // them may run after unbind.
    target.SecretFreeEdit = null;
    target.forgetPasswordView = null;
    target.confirmBtn = null;
    target.checkSecretFreeLayout = null;
    target.bindSecretFreeLayout = null;
    target.backBtn = null;
    target.checkMessageView = null;
    target.mRootView = null;
    target.closeLayout = null;
  }
}
