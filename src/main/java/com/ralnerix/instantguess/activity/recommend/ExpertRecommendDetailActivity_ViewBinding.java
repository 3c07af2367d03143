/*
 * Binding helper for ExpertRecommendDetailActivity: the constructor looks up each of the nine view
 * fields by id in a source view and assigns it, and unbind clears them. The target is held only
 * between those two calls.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendBottomLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailTitleLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendReasonLayout;
import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class ExpertRecommendDetailActivity_ViewBinding implements Unbinder {
  private ExpertRecommendDetailActivity target;

  @UiThread
  public ExpertRecommendDetailActivity_ViewBinding(ExpertRecommendDetailActivity target) {
    // With no view given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertRecommendDetailActivity_ViewBinding(ExpertRecommendDetailActivity target, View source
  ) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so the layout must contain every id below.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.smoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'smoothRefreshLayout'", SmoothRefreshLayout.class);
    target.expertRecommendDetailTitleLayout = Utils.findRequiredViewAsType(source, R.id.expertRecommendDetailTitleLayout, "field 'expertRecommendDetailTitleLayout'", ExpertRecommendDetailTitleLayout.class);
    target.expertRecommendDetailLayout = Utils.findRequiredViewAsType(source, R.id.expertRecommendDetailLayout, "field 'expertRecommendDetailLayout'", ExpertRecommendDetailLayout.class);
    target.recommendReasonLayout = Utils.findRequiredViewAsType(source, R.id.recommendReasonLayout, "field 'recommendReasonLayout'", ExpertRecommendReasonLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", ExpertRecommendBottomLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.recommendBetPopWindow = Utils.findRequiredViewAsType(source, R.id.recommendBetPopWindow, "field 'recommendBetPopWindow'", RecommendBetPopWindow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRecommendDetailActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    // Dropping these references lets the views be freed once the activity ends.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.smoothRefreshLayout = null;
    target.expertRecommendDetailTitleLayout = null;
    target.expertRecommendDetailLayout = null;
    target.recommendReasonLayout = null;
    target.bottomLayout = null;
    target.parentLayout = null;
    target.recommendBetPopWindow = null;
  }
}
