/*
 * Finds MatchBaseFragment's five bound views by id in a source view, assigns them to its fields,
 * and clears those fields again on unbind. findRequiredViewAsType throws when a view is missing or
 * has the wrong type, and names the field in the message.
 */
package com.ralnerix.instantguess.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;

public class MatchBaseFragment_ViewBinding implements Unbinder {
  private MatchBaseFragment target;

  @UiThread
  public MatchBaseFragment_ViewBinding(MatchBaseFragment target, View source) {
    this.target = target;

    target.noviceGuidanceView = Utils.findRequiredViewAsType(source, R.id.noviceGuidanceView, "field 'noviceGuidanceView'", NoviceGuidanceView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.playWebView = Utils.findRequiredViewAsType(source, R.id.playWebView, "field 'playWebView'", WebView.class);
    target.instantGuessListView = Utils.findRequiredViewAsType(source, R.id.instantGuessListView, "field 'instantGuessListView'", PinnedHeaderExpandableListView.class);
    target.commonDefaultPageLayout = Utils.findRequiredViewAsType(source, R.id.commonDefaultPageLayout, "field 'commonDefaultPageLayout'", CommonDefaultPageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first keeps the once-only check and stops this object from holding on to
    // the fragment.
    this.target = null;

    target.noviceGuidanceView = null;
    target.parentLayout = null;
    target.playWebView = null;
    target.instantGuessListView = null;
    target.commonDefaultPageLayout = null;
  }
}
