/*
 * Looks up the eight views that ExportOrderDetailActivity needs by id and stores them in its
 * package-visible fields; unbind sets those fields back to null. The one-argument constructor
 * searches the window's decor view, so it only works once the activity's content view has been
 * set. Each lookup throws as soon as an id is missing or the view has an unexpected type. Calling
 * unbind a second time throws.
 */
package com.ralnerix.instantguess.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.order.ExportOrderDetailBottomLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailTitleLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendReasonLayout;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class ExportOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private ExportOrderDetailActivity target;

  @UiThread
  public ExportOrderDetailActivity_ViewBinding(ExportOrderDetailActivity target) {
    // Uses the decor view so any view in the window can be found; before the content view is set,
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportOrderDetailActivity_ViewBinding(ExportOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is not in the layout or
    // the view is not of the given class.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.smoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'smoothRefreshLayout'", SmoothRefreshLayout.class);
    target.expertRecommendDetailTitleLayout = Utils.findRequiredViewAsType(source, R.id.expertRecommendDetailTitleLayout, "field 'expertRecommendDetailTitleLayout'", ExpertRecommendDetailTitleLayout.class);
    target.expertRecommendDetailLayout = Utils.findRequiredViewAsType(source, R.id.expertRecommendDetailLayout, "field 'expertRecommendDetailLayout'", ExpertRecommendDetailLayout.class);
    target.recommendReasonLayout = Utils.findRequiredViewAsType(source, R.id.recommendReasonLayout, "field 'recommendReasonLayout'", ExpertRecommendReasonLayout.class);
    target.orderDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailBottomLayout, "field 'orderDetailBottomLayout'", ExportOrderDetailBottomLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportOrderDetailActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the views even if the activity object lives on.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.smoothRefreshLayout = null;
    target.expertRecommendDetailTitleLayout = null;
    target.expertRecommendDetailLayout = null;
    target.recommendReasonLayout = null;
    target.orderDetailBottomLayout = null;
    target.bottomLayout = null;
  }
}
