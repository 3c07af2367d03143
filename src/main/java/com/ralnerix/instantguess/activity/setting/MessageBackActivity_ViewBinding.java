/*
 * Butter Knife binding for MessageBackActivity: each field marked with @BindView is looked up by
 * id under a root view and assigned into the activity, using the window's decor view when no root
 * is given. unbind drops the stored target and nulls those fields, and it may be called only once.
 */
package com.ralnerix.instantguess.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class MessageBackActivity_ViewBinding implements Unbinder {
  private MessageBackActivity target;

  @UiThread
  public MessageBackActivity_ViewBinding(MessageBackActivity target) {
    // Needs the content layout already set, since the ids are searched under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBackActivity_ViewBinding(MessageBackActivity target, View source) {
    this.target = target;

    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    // The lookup also checks that the view is a ShapeTextView, and throws if it is not.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", ShapeTextView.class);
    target.messageBack = Utils.findRequiredViewAsType(source, R.id.messageBack, "field 'messageBack'", EditText.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBackActivity target = this.target;
    // The cleared target makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackBtn = null;
    target.loginBtn = null;
    target.messageBack = null;
    target.centerTopTitle = null;
  }
}
