/*
 * Binds the tab activity's back button, help button, parent layout and guidance view by id, and
 * releases them on unbind. Each lookup is required, so a missing id or wrong view class aborts the
 * bind. Binding needs the content view in place, because the one-argument constructor searches the
 * window decor view.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;

public class InstantGuessTabActivity_ViewBinding implements Unbinder {
  private InstantGuessTabActivity target;

  @UiThread
  public InstantGuessTabActivity_ViewBinding(InstantGuessTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstantGuessTabActivity_ViewBinding(InstantGuessTabActivity target, View source) {
    this.target = target;

    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.helpBtn, "field 'helpBtn'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", FrameLayout.class);
    target.noviceGuidanceView = Utils.findRequiredViewAsType(source, R.id.noviceGuidanceView, "field 'noviceGuidanceView'", NoviceGuidanceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessTabActivity target = this.target;
    // Calling unbind again throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, onClick or the guidance methods would hit null fields if they ran.
    target.commonBackBtn = null;
    target.helpBtn = null;
    target.parentLayout = null;
    target.noviceGuidanceView = null;
  }
}
