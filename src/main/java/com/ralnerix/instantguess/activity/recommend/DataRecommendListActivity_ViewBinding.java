/*
 * Connects DataRecommendListActivity's five view fields to views in its layout by id, and clears
 * them again on unbind. The one-argument constructor searches from the activity window's decor
 * view, so the content view must already be set. Each lookup fails if the id is missing or the
 * view is of another type.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;
import com.ralnerix.instantguess.component.viewpager.NoScrollViewPager;

public class DataRecommendListActivity_ViewBinding implements Unbinder {
  private DataRecommendListActivity target;

  @UiThread
  public DataRecommendListActivity_ViewBinding(DataRecommendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataRecommendListActivity_ViewBinding(DataRecommendListActivity target, View source) {
    this.target = target;

    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.recommendTipView = Utils.findRequiredViewAsType(source, R.id.recommendTipView, "field 'recommendTipView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DataRecommendListActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding on to its views after unbind.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.recommendTipView = null;
  }
}
