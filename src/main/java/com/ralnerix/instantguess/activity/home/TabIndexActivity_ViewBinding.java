/*
 * Links the activity's nine @BindView fields to views looked up by id and expected class under a
 * root view, and nulls them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, and unbind may run only once.
 */
package com.ralnerix.instantguess.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.homePage.HomeAdFlipperLayout;
import com.ralnerix.instantguess.component.homePage.HomeBottomLayout;
import com.ralnerix.instantguess.component.homePage.HomeMidLayout;
import com.ralnerix.instantguess.component.homePage.HomeMiddleAdFlipperLayout;
import com.ralnerix.instantguess.component.homePage.HomeNestedScrollView;
import com.ralnerix.instantguess.component.homePage.HomeTopFunctionLayout;
import com.ralnerix.instantguess.component.homePage.HomeTopTitle;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class TabIndexActivity_ViewBinding implements Unbinder {
  private TabIndexActivity target;

  @UiThread
  public TabIndexActivity_ViewBinding(TabIndexActivity target) {
    // The lookups search the decor view tree, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabIndexActivity_ViewBinding(TabIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.smoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'smoothRefreshLayout'", SmoothRefreshLayout.class);
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.homeTopTitle, "field 'homeTopTitle'", HomeTopTitle.class);
    target.homeNestedScrollView = Utils.findRequiredViewAsType(source, R.id.homeNestedScrollView, "field 'homeNestedScrollView'", HomeNestedScrollView.class);
    target.homeAdFlipperLayout = Utils.findRequiredViewAsType(source, R.id.homeAdFlipperLayout, "field 'homeAdFlipperLayout'", HomeAdFlipperLayout.class);
    target.homeTopFunctionLayout = Utils.findRequiredViewAsType(source, R.id.homeTopFunctionLayout, "field 'homeTopFunctionLayout'", HomeTopFunctionLayout.class);
    target.homeMidLayout = Utils.findRequiredViewAsType(source, R.id.homeMidLayout, "field 'homeMidLayout'", HomeMidLayout.class);
    target.homeBottomLayout = Utils.findRequiredViewAsType(source, R.id.homeBottomLayout, "field 'homeBottomLayout'", HomeBottomLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", FrameLayout.class);
    target.homeMiddleAdFlipperLayout = Utils.findRequiredViewAsType(source, R.id.homeMiddleAdFlipperLayout, "field 'homeMiddleAdFlipperLayout'", HomeMiddleAdFlipperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabIndexActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so any later access to these fields sees null.
    target.smoothRefreshLayout = null;
    target.homeTopTitle = null;
    target.homeNestedScrollView = null;
    target.homeAdFlipperLayout = null;
    target.homeTopFunctionLayout = null;
    target.homeMidLayout = null;
    target.homeBottomLayout = null;
    target.parentLayout = null;
    target.homeMiddleAdFlipperLayout = null;
  }
}
