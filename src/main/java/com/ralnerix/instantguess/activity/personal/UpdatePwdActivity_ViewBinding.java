/*
 * Binds UpdatePwdActivity's nine view fields by id and later clears them. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id in the given
 * source and casts it to the field's type; the quoted field name is used in the error if a view is
 * missing or has the wrong type. unbind nulls every field and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.ralnerix.instantguess.activity.personal;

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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private UpdatePwdActivity target;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
    this.target = target;

    // Each cast type must match the declared field type, e.g. btn_confirm is looked up as
    // ShapeTextView, not as a plain TextView.
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.edit_former_password = Utils.findRequiredViewAsType(source, R.id.edit_former_password, "field 'edit_former_password'", EditText.class);
    target.edit_new_password = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'edit_new_password'", EditText.class);
    target.edit_new_password_confirm = Utils.findRequiredViewAsType(source, R.id.edit_new_password_confirm, "field 'edit_new_password_confirm'", EditText.class);
    target.imgClearOldPassWord = Utils.findRequiredViewAsType(source, R.id.imgClearOldPassWord, "field 'imgClearOldPassWord'", ImageView.class);
    target.imgClearNewPassWord = Utils.findRequiredViewAsType(source, R.id.imgClearNewPassWord, "field 'imgClearNewPassWord'", ImageView.class);
    target.imgClearNewPassWordAgain = Utils.findRequiredViewAsType(source, R.id.imgClearNewPassWordAgain, "field 'imgClearNewPassWordAgain'", ImageView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.centerTopTitle = null;
    target.commonBackBtn = null;
    target.edit_former_password = null;
    target.edit_new_password = null;
    target.edit_new_password_confirm = null;
    target.imgClearOldPassWord = null;
    target.imgClearNewPassWord = null;
    target.imgClearNewPassWordAgain = null;
    target.btn_confirm = null;
  }
}
