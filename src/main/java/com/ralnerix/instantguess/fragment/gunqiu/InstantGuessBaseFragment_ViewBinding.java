/*
 * Connects InstantGuessBaseFragment to its layout. The constructor looks up the web view, the
 * pinned-header list and the default page layout by id in the inflated view and stores them in the
 * fragment's fields. unbind sets those fields back to null.
 */
package com.ralnerix.instantguess.fragment.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;

public class InstantGuessBaseFragment_ViewBinding implements Unbinder {
  private InstantGuessBaseFragment target;

  @UiThread
  public InstantGuessBaseFragment_ViewBinding(InstantGuessBaseFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids, or holding the wrong view
    // type, fails here.
    target.playWebView = Utils.findRequiredViewAsType(source, R.id.playWebView, "field 'playWebView'", WebView.class);
    target.instantGuessListView = Utils.findRequiredViewAsType(source, R.id.instantGuessListView, "field 'instantGuessListView'", PinnedHeaderExpandableListView.class);
    target.commonDefaultPageLayout = Utils.findRequiredViewAsType(source, R.id.commonDefaultPageLayout, "field 'commonDefaultPageLayout'", CommonDefaultPageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessBaseFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playWebView = null;
    target.instantGuessListView = null;
    target.commonDefaultPageLayout = null;
  }
}
