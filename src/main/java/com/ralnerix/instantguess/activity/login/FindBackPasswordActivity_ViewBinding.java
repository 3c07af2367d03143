/*
 * Binds the views of the password-recovery form into FindBackPasswordActivity's fields and
 * releases them later. The one-argument constructor passes the activity's window decor view as the
 * root to search. The two-argument constructor can take any root view, and it fills all ten target
 * fields by resource id and expected class. unbind may run only once after binding: it sets target
 * to null first, so a second call throws.
 */
package com.ralnerix.instantguess.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

/**
 * Binds each annotated view field of FindBackPasswordActivity by id; unbind clears them again.
 */
public class FindBackPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings are already cleared, which unbind
   * checks before doing anything.
   */
  private FindBackPasswordActivity target;

  @UiThread
  public FindBackPasswordActivity_ViewBinding(FindBackPasswordActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found;
    // the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBackPasswordActivity_ViewBinding(FindBackPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.clear_img = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clear_img'", ImageView.class);
    target.editCheckCode = Utils.findRequiredViewAsType(source, R.id.editCheckCode, "field 'editCheckCode'", EditText.class);
    // The layout id check_code_btn and the field name checkCodeBtn differ, so each must match its
    // own side when either is renamed.
    target.checkCodeBtn = Utils.findRequiredViewAsType(source, R.id.check_code_btn, "field 'checkCodeBtn'", ImageView.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.editVerifyCode, "field 'editVerifyCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.editPwd, "field 'editPwd'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBackPasswordActivity target = this.target;
    // A second unbind fails here loudly instead of nulling fields of a target that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the binding is
    // released.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.editPhone = null;
    target.clear_img = null;
    target.editCheckCode = null;
    target.checkCodeBtn = null;
    target.editVerifyCode = null;
    target.btnGetCode = null;
    target.editPwd = null;
    target.btnNext = null;
  }
}
