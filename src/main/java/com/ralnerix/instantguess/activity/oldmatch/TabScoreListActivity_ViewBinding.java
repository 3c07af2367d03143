/*
 * ButterKnife binder for TabScoreListActivity. Construction looks up five views by id and assigns
 * them to the activity's fields, and unbind nulls those fields and forbids a second call.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class TabScoreListActivity_ViewBinding implements Unbinder {
  private TabScoreListActivity target;

  @UiThread
  public TabScoreListActivity_ViewBinding(TabScoreListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabScoreListActivity_ViewBinding(TabScoreListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", LinearLayout.class);
    target.careEventNumbers = Utils.findRequiredViewAsType(source, R.id.CareEventNumbers, "field 'careEventNumbers'", TextView.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.zqLiveRefreshBtn, "field 'refreshBtn'", ImageView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TabScoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.centerTopTitle = null;
    target.containerLayout = null;
    target.careEventNumbers = null;
    target.refreshBtn = null;
    target.parentView = null;
  }
}
