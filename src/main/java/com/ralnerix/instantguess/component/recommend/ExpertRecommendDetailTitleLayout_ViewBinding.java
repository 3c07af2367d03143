/*
 * Assigns the ten view fields of ExpertRecommendDetailTitleLayout from the children of a source
 * view, looking each up by resource id and expected class. unbind() nulls all ten fields and
 * detaches the layout, and it may be called only once.
 */
package com.ralnerix.instantguess.component.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;

public class ExpertRecommendDetailTitleLayout_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null check there relies on this.
   */
  private ExpertRecommendDetailTitleLayout target;

  @UiThread
  public ExpertRecommendDetailTitleLayout_ViewBinding(ExpertRecommendDetailTitleLayout target) {
    // Searches the layout's own children, so the layout must be inflated first.
    this(target, target);
  }

  @UiThread
  public ExpertRecommendDetailTitleLayout_ViewBinding(ExpertRecommendDetailTitleLayout target,
      View source) {
    this.target = target;

    // The avatar is bound as CutCircleImgUtils, so the XML element must be that class or a
    // subclass, or the lookup throws.
    target.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field 'exportIconView'", CutCircleImgUtils.class);
    target.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field 'exportNameView'", TextView.class);
    target.exportFlagView = Utils.findRequiredViewAsType(source, R.id.exportFlagView, "field 'exportFlagView'", TextView.class);
    target.sevenHitMessageView = Utils.findRequiredViewAsType(source, R.id.sevenHitMessageView, "field 'sevenHitMessageView'", ShapeTextView.class);
    target.sevenHitRateView = Utils.findRequiredViewAsType(source, R.id.sevenHitRateView, "field 'sevenHitRateView'", ShapeTextView.class);
    target.recommendInfoTitleView = Utils.findRequiredViewAsType(source, R.id.recommendInfoTitleView, "field 'recommendInfoTitleView'", TextView.class);
    target.timeDescView = Utils.findRequiredViewAsType(source, R.id.timeDescView, "field 'timeDescView'", TextView.class);
    // The follow-area and follow-button fields are both bound here, and the layout's click
    // handling depends on guanZhuLayout being non-null.
    target.guanZhuLayout = Utils.findRequiredViewAsType(source, R.id.guanZhuLayout, "field 'guanZhuLayout'", LinearLayout.class);
    target.subcribeBtn = Utils.findRequiredViewAsType(source, R.id.subcribeBtn, "field 'subcribeBtn'", TextView.class);
    target.recommendRightStatusView = Utils.findRequiredViewAsType(source, R.id.recommendRightStatusView, "field 'recommendRightStatusView'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRecommendDetailTitleLayout target = this.target;
    // A repeat call finds target already null and throws, so unbinding twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every one of the ten fields is null, and any setRecommendDetail call on the
    // layout would throw a NullPointerException.
    target.exportIconView = null;
    target.exportNameView = null;
    target.exportFlagView = null;
    target.sevenHitMessageView = null;
    target.sevenHitRateView = null;
    target.recommendInfoTitleView = null;
    target.timeDescView = null;
    target.guanZhuLayout = null;
    target.subcribeBtn = null;
    target.recommendRightStatusView = null;
  }
}
