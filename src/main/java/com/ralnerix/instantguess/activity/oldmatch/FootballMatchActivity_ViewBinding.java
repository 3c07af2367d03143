/*
 * Copies five views of FootballMatchActivity onto its fields by id and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class FootballMatchActivity_ViewBinding implements Unbinder {
  private FootballMatchActivity target;

  @UiThread
  public FootballMatchActivity_ViewBinding(FootballMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballMatchActivity_ViewBinding(FootballMatchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, with the field
    // named in the message.
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", LinearLayout.class);
    target.CareEventNumbers = Utils.findRequiredViewAsType(source, R.id.CareEventNumbers, "field 'CareEventNumbers'", TextView.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.zqLiveRefreshBtn, "field 'refreshBtn'", ImageView.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.topRightBtn, "field 'topRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballMatchActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTopTitle = null;
    target.containerLayout = null;
    target.CareEventNumbers = null;
    target.refreshBtn = null;
    target.topRightBtn = null;
  }
}
