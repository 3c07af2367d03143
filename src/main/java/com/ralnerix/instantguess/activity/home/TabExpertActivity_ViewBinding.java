/*
 * Binds the four @BindView fields of TabExpertActivity to views found by id, either in the
 * window's decor view or in a given root view, and clears them on unbind. Each required lookup
 * fails if its id is missing or the view has another type. Unbind works once; a second call throws
 * because the target was already cleared.
 */
package com.ralnerix.instantguess.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class TabExpertActivity_ViewBinding implements Unbinder {
  private TabExpertActivity target;

  @UiThread
  public TabExpertActivity_ViewBinding(TabExpertActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabExpertActivity_ViewBinding(TabExpertActivity target, View source) {
    this.target = target;

    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.containMainLayout = Utils.findRequiredViewAsType(source, R.id.containMainLayout, "field 'containMainLayout'", LinearLayout.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.topRightBtn, "field 'topRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call throw.
    this.target = null;

    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.containMainLayout = null;
    target.topRightBtn = null;
  }
}
