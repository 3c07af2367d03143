/*
 * Butter Knife binding: the constructor finds three required child views by id in the source view
 * and assigns them to QmcBrowser's package-private fields. unbind clears them and can run only
 * once.
 */
package com.ralnerix.instantguess.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class QmcBrowser_ViewBinding implements Unbinder {
  private QmcBrowser target;

  @UiThread
  public QmcBrowser_ViewBinding(QmcBrowser target) {
    // Uses the browser view itself as the root for looking up its children.
    this(target, target);
  }

  @UiThread
  public QmcBrowser_ViewBinding(QmcBrowser target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or has a
    // different view type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameLayout.class);
    target.mLoadingAnimation = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'mLoadingAnimation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QmcBrowser target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.emptyLayout = null;
    target.mLoadingAnimation = null;
  }
}
