/*
 * Binds ActionActivity's annotated views with ButterKnife. The constructor looks up each view by
 * id under the given root and assigns it to the matching field; findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type, and the quoted field name appears in that
 * error. unbind nulls the same five fields so the views can be released.
 */
package com.ralnerix.instantguess.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class ActionActivity_ViewBinding implements Unbinder {
  private ActionActivity target;

  @UiThread
  public ActionActivity_ViewBinding(ActionActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionActivity_ViewBinding(ActionActivity target, View source) {
    this.target = target;

    target.smoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'smoothRefreshLayout'", SmoothRefreshLayout.class);
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.activityList = Utils.findRequiredViewAsType(source, R.id.activityList, "field 'activityList'", ListView.class);
    target.noBetDataLayout = Utils.findRequiredViewAsType(source, R.id.noBetDataLayout, "field 'noBetDataLayout'", CommonDefaultPageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionActivity target = this.target;
    // A second unbind call throws; target is nulled before the fields are cleared, so only the
    // first call passes this check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smoothRefreshLayout = null;
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.activityList = null;
    target.noBetDataLayout = null;
  }
}
