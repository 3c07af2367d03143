/*
 * Connects the views of BindNickNameActivity's layout to its annotated fields, then clears them
 * again. The one-argument constructor searches under the activity window's decor view; the
 * two-argument one searches under any given root view. Each id must be found there as the stated
 * type. unbind nulls every bound field and works only once.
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

public class BindNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private BindNickNameActivity target;

  @UiThread
  public BindNickNameActivity_ViewBinding(BindNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNickNameActivity_ViewBinding(BindNickNameActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.nickNameEditText = Utils.findRequiredViewAsType(source, R.id.nickNameEditText, "field 'nickNameEditText'", EditText.class);
    target.confirmNickName = Utils.findRequiredViewAsType(source, R.id.confirmNickName, "field 'confirmNickName'", ShapeTextView.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.imgClearNickName = Utils.findRequiredViewAsType(source, R.id.imgClearNickName, "field 'imgClearNickName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the check above and throws.
    this.target = null;

    target.commonBackBtn = null;
    target.nickNameEditText = null;
    target.confirmNickName = null;
    target.centerTopTitle = null;
    target.imgClearNickName = null;
  }
}
