/*
 * Connects the view fields of BindPayPwdActivity to the views of its layout, and releases them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root and fills all fifteen fields by id and expected class.
 * unbind nulls the same fields and the stored target, so each binding can be cleared only once.
 */
package com.ralnerix.instantguess.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class BindPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private BindPayPwdActivity target;

  @UiThread
  public BindPayPwdActivity_ViewBinding(BindPayPwdActivity target) {
    // Uses the whole window as the search root, so the content view must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPayPwdActivity_ViewBinding(BindPayPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is not found under
    // source or the view has a different class. The quoted text is that field description.
    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'backFinishBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", ShapeTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.oldPayPasswordLayout = Utils.findRequiredViewAsType(source, R.id.oldPayPasswordLayout, "field 'oldPayPasswordLayout'", RelativeLayout.class);
    target.editOldPayPassword = Utils.findRequiredViewAsType(source, R.id.editOldPayPassword, "field 'editOldPayPassword'", EditText.class);
    target.textPayPassword = Utils.findRequiredViewAsType(source, R.id.textPayPassword, "field 'textPayPassword'", TextView.class);
    target.editPayPassword = Utils.findRequiredViewAsType(source, R.id.editPayPassword, "field 'editPayPassword'", EditText.class);
    target.textPayPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.textPayPasswordConfirm, "field 'textPayPasswordConfirm'", TextView.class);
    target.editPayPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.editPayPasswordConfirm, "field 'editPayPasswordConfirm'", EditText.class);
    target.forgetPayPasswordLayout = Utils.findRequiredViewAsType(source, R.id.forgetPayPasswordLayout, "field 'forgetPayPasswordLayout'", RelativeLayout.class);
    target.forgetPayPassword = Utils.findRequiredViewAsType(source, R.id.forgetPayPassword, "field 'forgetPayPassword'", TextView.class);
    target.imgClearOldPayPassWord = Utils.findRequiredViewAsType(source, R.id.imgClearOldPayPassWord, "field 'imgClearOldPayPassWord'", ImageView.class);
    target.imgClearPayPassWord = Utils.findRequiredViewAsType(source, R.id.imgClearPayPassWord, "field 'imgClearPayPassWord'", ImageView.class);
    target.imgClearPayPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.imgClearPayPasswordConfirm, "field 'imgClearPayPasswordConfirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPayPwdActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding ends.
    target.backFinishBtn = null;
    target.centerTopTitle = null;
    target.btn_confirm = null;
    target.container = null;
    target.oldPayPasswordLayout = null;
    target.editOldPayPassword = null;
    target.textPayPassword = null;
    target.editPayPassword = null;
    target.textPayPasswordConfirm = null;
    target.editPayPasswordConfirm = null;
    target.forgetPayPasswordLayout = null;
    target.forgetPayPassword = null;
    target.imgClearOldPayPassWord = null;
    target.imgClearPayPassWord = null;
    target.imgClearPayPasswordConfirm = null;
  }
}
