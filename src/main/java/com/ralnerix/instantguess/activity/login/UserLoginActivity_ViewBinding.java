/*
 * Binds UserLoginActivity's @BindView fields. Each view is looked up by id in the given root and
 * cast to the field's type, and unbind later sets every one of those fields to null. The
 * single-argument constructor searches the window's decor view, so it only works once the content
 * view is set. Calling unbind twice throws IllegalStateException.
 */
package com.ralnerix.instantguess.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Delegates to the two-argument constructor with the whole window content as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different type throws, naming the field in quotes.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.text_tip_r = Utils.findRequiredViewAsType(source, R.id.text_tip_r, "field 'text_tip_r'", TextView.class);
    target.text_tip_ys = Utils.findRequiredViewAsType(source, R.id.text_tip_ys, "field 'text_tip_ys'", TextView.class);
    target.btn_check_agree = Utils.findRequiredViewAsType(source, R.id.btn_check_agree, "field 'btn_check_agree'", CheckBox.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", ShapeTextView.class);
    target.clear_img = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clear_img'", ImageView.class);
    target.passwordLogin = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'passwordLogin'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the nulled fields cannot be touched again through this
    // binder.
    this.target = null;

    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.text_tip_r = null;
    target.text_tip_ys = null;
    target.btn_check_agree = null;
    target.loginBtn = null;
    target.clear_img = null;
    target.passwordLogin = null;
    target.phoneNumber = null;
  }
}
