/*
 * Connects the seven view fields of BindQuestionActivity to its layout by id and expected class,
 * and unbind clears them again. The one-argument constructor searches the window's decor view, and
 * a second unbind call throws IllegalStateException.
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

public class BindQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state makes any further unbind call fail.
   */
  private BindQuestionActivity target;

  @UiThread
  public BindQuestionActivity_ViewBinding(BindQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindQuestionActivity_ViewBinding(BindQuestionActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if a view is missing or has a different class, so the
    // layout must contain all seven ids.
    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'backFinishBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.personSelecteQuestion = Utils.findRequiredViewAsType(source, R.id.personSelecteQuestion, "field 'personSelecteQuestion'", TextView.class);
    target.editAnswer = Utils.findRequiredViewAsType(source, R.id.editAnswer, "field 'editAnswer'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", ShapeTextView.class);
    target.safePrompt = Utils.findRequiredViewAsType(source, R.id.safePrompt, "field 'safePrompt'", TextView.class);
    target.imgClearAnswer = Utils.findRequiredViewAsType(source, R.id.imgClearAnswer, "field 'imgClearAnswer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindQuestionActivity target = this.target;
    // Guards against a repeated unbind on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinishBtn = null;
    target.centerTopTitle = null;
    target.personSelecteQuestion = null;
    target.editAnswer = null;
    target.btnConfirm = null;
    target.safePrompt = null;
    target.imgClearAnswer = null;
  }
}
