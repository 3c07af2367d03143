/*
 * Binds SmsVerificationActivity's @BindView fields. The constructor looks up each view by id in
 * the root view and assigns it to the matching field, and unbind sets those fields back to null.
 * The one-argument form uses the window's decor view as the root, so the layout must already be
 * set. Calling unbind a second time throws.
 */
package com.ralnerix.instantguess.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.VerificationCodeView;

public class SmsVerificationActivity_ViewBinding implements Unbinder {
  private SmsVerificationActivity target;

  @UiThread
  public SmsVerificationActivity_ViewBinding(SmsVerificationActivity target) {
    // The root is the decor view, so every lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsVerificationActivity_ViewBinding(SmsVerificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message if the id is absent
    // or the view is of another type.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.verificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
    target.textCountDown = Utils.findRequiredViewAsType(source, R.id.textCountDown, "field 'textCountDown'", TextView.class);
    target.textResend = Utils.findRequiredViewAsType(source, R.id.textResend, "field 'textResend'", TextView.class);
    target.aginst_send = Utils.findRequiredViewAsType(source, R.id.aginst_send, "field 'aginst_send'", TextView.class);
    target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdownLayout, "field 'countdownLayout'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsVerificationActivity target = this.target;
    // This guard makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.mVerificationCodeView = null;
    target.textCountDown = null;
    target.textResend = null;
    target.aginst_send = null;
    target.countdownLayout = null;
    target.container = null;
  }
}
