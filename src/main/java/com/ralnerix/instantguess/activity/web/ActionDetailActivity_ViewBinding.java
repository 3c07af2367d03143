/*
 * Binds eight views of ActionDetailActivity into its fields by id: the top bar, its buttons and
 * titles, a progress bar, the web view and a video back button. unbind sets those fields to null
 * again. Each lookup goes through findRequiredViewAsType, which fails with an exception naming the
 * field if the view is missing or of the wrong type.
 */
package com.ralnerix.instantguess.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class ActionDetailActivity_ViewBinding implements Unbinder {
  private ActionDetailActivity target;

  @UiThread
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.topRightBtn, "field 'topRightBtn'", TextView.class);
    target.leftTopTextView = Utils.findRequiredViewAsType(source, R.id.leftTopTextView, "field 'leftTopTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webViewPlayDescription = Utils.findRequiredViewAsType(source, R.id.webViewPlayDescription, "field 'webViewPlayDescription'", WebView.class);
    target.videoBackButton = Utils.findRequiredViewAsType(source, R.id.videoBackButton, "field 'videoBackButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so calling unbind a second time throws rather than
    // silently repeating.
    ActionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views, including the WebView, after
    // unbinding.
    target.topView = null;
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.topRightBtn = null;
    target.leftTopTextView = null;
    target.progressBar = null;
    target.webViewPlayDescription = null;
    target.videoBackButton = null;
  }
}
