/*
 * Binds and unbinds the three view fields of HomeMidLayout as a ButterKnife Unbinder. Each field
 * is looked up by id in the source view and checked against its declared type. unbind nulls the
 * fields and clears the target, so it can succeed only once.
 */
package com.ralnerix.instantguess.component.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcListView;

public class HomeMidLayout_ViewBinding implements Unbinder {
  private HomeMidLayout target;

  @UiThread
  public HomeMidLayout_ViewBinding(HomeMidLayout target) {
    this(target, target);
  }

  @UiThread
  public HomeMidLayout_ViewBinding(HomeMidLayout target, View source) {
    this.target = target;

    target.hotMatchTitleLayout = Utils.findRequiredViewAsType(source, R.id.hotMatchTitleLayout, "field 'hotMatchTitleLayout'", RelativeLayout.class);
    // The field hotListView is filled from the view with id hotMatchListView. Because the names
    // differ, renaming either side means changing this line.
    target.hotListView = Utils.findRequiredViewAsType(source, R.id.hotMatchListView, "field 'hotListView'", QmcListView.class);
    target.totalNumberContent = Utils.findRequiredViewAsType(source, R.id.totalNumberContent, "field 'totalNumberContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeMidLayout target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotMatchTitleLayout = null;
    target.hotListView = null;
    target.totalNumberContent = null;
  }
}
