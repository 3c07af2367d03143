/*
 * Connects the twelve views of BindPayInfoActivity's layout to its annotated fields, then clears
 * them again. The one-argument constructor searches under the activity window's decor view; the
 * two-argument one searches under any given root view. Each id must be found there as the stated
 * type. unbind nulls all twelve fields and can run only once.
 */
package com.ralnerix.instantguess.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class BindPayInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the bindings are already cleared.
   */
  private BindPayInfoActivity target;

  @UiThread
  public BindPayInfoActivity_ViewBinding(BindPayInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPayInfoActivity_ViewBinding(BindPayInfoActivity target, View source) {
    this.target = target;

    // The id and field name differ here: the commonBackBtn view goes into backFinishBtn, and the
    // quoted name appears only in a lookup error.
    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'backFinishBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.editPayPassword = Utils.findRequiredViewAsType(source, R.id.editPayPassword, "field 'editPayPassword'", EditText.class);
    target.editPayPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.editPayPasswordConfirm, "field 'editPayPasswordConfirm'", EditText.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'questionLayout'", RelativeLayout.class);
    target.personSelecteQuestion = Utils.findRequiredViewAsType(source, R.id.personSelecteQuestion, "field 'personSelecteQuestion'", TextView.class);
    target.editAnswer = Utils.findRequiredViewAsType(source, R.id.editAnswer, "field 'editAnswer'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", ShapeTextView.class);
    target.imgClearAnswer = Utils.findRequiredViewAsType(source, R.id.imgClearAnswer, "field 'imgClearAnswer'", ImageView.class);
    target.imgClearPayPassword = Utils.findRequiredViewAsType(source, R.id.imgClearPayPassword, "field 'imgClearPayPassword'", ImageView.class);
    target.imgClearPayPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.imgClearPayPasswordConfirm, "field 'imgClearPayPasswordConfirm'", ImageView.class);
    // Bound like the others, so the layout must contain this view even when setupViews hides it.
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.promptTextView, "field 'promptTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPayInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind call throws at the check above.
    this.target = null;

    // After this point the activity's view fields are null, and any listener or task that touches
    // them would fail.
    target.backFinishBtn = null;
    target.centerTopTitle = null;
    target.editPayPassword = null;
    target.editPayPasswordConfirm = null;
    target.questionLayout = null;
    target.personSelecteQuestion = null;
    target.editAnswer = null;
    target.btn_confirm = null;
    target.imgClearAnswer = null;
    target.imgClearPayPassword = null;
    target.imgClearPayPasswordConfirm = null;
    target.promptTextView = null;
  }
}
