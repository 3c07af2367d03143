/*
 * Binds MatchCodeBaseActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one searches any
 * given root and assigns each field by id and type. unbind may run once: it drops the target,
 * nulls every bound field, and throws if called again.
 */
package com.ralnerix.instantguess.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;

public class MatchCodeBaseActivity_ViewBinding implements Unbinder {
  private MatchCodeBaseActivity target;

  @UiThread
  public MatchCodeBaseActivity_ViewBinding(MatchCodeBaseActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCodeBaseActivity_ViewBinding(MatchCodeBaseActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if its id is missing or the view has another type,
    // so a layout without all nine ids cannot be bound.
    target.childSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.childSlidingTabLayout, "field 'childSlidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.filterlayout = Utils.findRequiredViewAsType(source, R.id.filterlayout, "field 'filterlayout'", LinearLayout.class);
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.filterTextView, "field 'filterTextView'", TextView.class);
    target.filterIconView = Utils.findRequiredViewAsType(source, R.id.filterIconView, "field 'filterIconView'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.divideLineView = Utils.findRequiredViewAsType(source, R.id.divideLineView, "field 'divideLineView'", ImageView.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.zqLiveRefreshBtn, "field 'refreshBtn'", ImageView.class);
    target.careEventNumbers = Utils.findRequiredViewAsType(source, R.id.careEventNumbers, "field 'careEventNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCodeBaseActivity target = this.target;
    // The target is cleared before the fields, so any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childSlidingTabLayout = null;
    target.viewPager = null;
    target.filterlayout = null;
    target.filterTextView = null;
    target.filterIconView = null;
    target.parentLayout = null;
    target.divideLineView = null;
    target.refreshBtn = null;
    target.careEventNumbers = null;
  }
}
