/*
 * Binds the eleven view fields of RecommendExpertsAdapter.ViewHolder to child views of a row, and
 * clears them again, in the ButterKnife Unbinder style. The constructor looks up each required id
 * under the source view and casts it to the field's type. unbind nulls every field and drops the
 * holder reference, so the holder no longer points at the row's views.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;

public class RecommendExpertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendExpertsAdapter.ViewHolder target;

  @UiThread
  public RecommendExpertsAdapter$ViewHolder_ViewBinding(RecommendExpertsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is absent or has another type, and the quoted
    // field name appears in that error. So a layout missing any of these ids fails at bind time
    // rather than later.
    target.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field 'exportIconView'", CutCircleImgUtils.class);
    target.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field 'exportNameView'", TextView.class);
    target.exportFlagView = Utils.findRequiredViewAsType(source, R.id.exportFlagView, "field 'exportFlagView'", TextView.class);
    target.divideLineView = Utils.findRequiredViewAsType(source, R.id.divideLineView, "field 'divideLineView'", ImageView.class);
    target.sevenHitMessageView = Utils.findRequiredViewAsType(source, R.id.sevenHitMessageView, "field 'sevenHitMessageView'", ShapeTextView.class);
    target.sevenHitRateView = Utils.findRequiredViewAsType(source, R.id.sevenHitRateView, "field 'sevenHitRateView'", ShapeTextView.class);
    target.guanZhuLayout = Utils.findRequiredViewAsType(source, R.id.guanZhuLayout, "field 'guanZhuLayout'", LinearLayout.class);
    target.subcribeBtn = Utils.findRequiredViewAsType(source, R.id.subcribeBtn, "field 'subcribeBtn'", TextView.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.positionLayout, "field 'positionLayout'", LinearLayout.class);
    target.positionImageView = Utils.findRequiredViewAsType(source, R.id.positionImageView, "field 'positionImageView'", ImageView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.positionTextView, "field 'positionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendExpertsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled; the local copy keeps the holder
    // reachable for the rest of the method.
    this.target = null;

    target.exportIconView = null;
    target.exportNameView = null;
    target.exportFlagView = null;
    target.divideLineView = null;
    target.sevenHitMessageView = null;
    target.sevenHitRateView = null;
    target.guanZhuLayout = null;
    target.subcribeBtn = null;
    target.positionLayout = null;
    target.positionImageView = null;
    target.positionTextView = null;
  }
}
