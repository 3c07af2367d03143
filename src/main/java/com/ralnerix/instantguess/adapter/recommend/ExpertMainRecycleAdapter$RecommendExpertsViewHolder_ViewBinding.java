/*
 * Generated ButterKnife binder for ExpertMainRecycleAdapter.RecommendExpertsViewHolder, the
 * recommended-expert row with a follow control. The constructor resolves twelve required views
 * from the source view and writes each into the matching holder field, keeping the holder as its
 * only state. unbind then clears the holder reference and every field, and a second call throws
 * IllegalStateException. Any id or type here that does not match the layout makes construction
 * throw, which surfaces when the row's holder is created.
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

public class ExpertMainRecycleAdapter$RecommendExpertsViewHolder_ViewBinding implements Unbinder {
    private ExpertMainRecycleAdapter.RecommendExpertsViewHolder target;

    @UiThread
    public ExpertMainRecycleAdapter$RecommendExpertsViewHolder_ViewBinding(ExpertMainRecycleAdapter.RecommendExpertsViewHolder target, View source) {
        this.target = target;

        // Lookups cast to the exact classes the holder declares. For example, sevenHitMessageView
        // must be a ShapeTextView in the layout, not a plain TextView.
        target.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field 'exportIconView'", CutCircleImgUtils.class);
        target.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field 'exportNameView'", TextView.class);
        target.exportFlagView = Utils.findRequiredViewAsType(source, R.id.exportFlagView, "field 'exportFlagView'", TextView.class);
        target.divideLineView = Utils.findRequiredViewAsType(source, R.id.divideLineView, "field 'divideLineView'", ImageView.class);
        target.sevenHitMessageView = Utils.findRequiredViewAsType(source, R.id.sevenHitMessageView, "field 'sevenHitMessageView'", ShapeTextView.class);
        target.sevenHitRateView = Utils.findRequiredViewAsType(source, R.id.sevenHitRateView, "field 'sevenHitRateView'", ShapeTextView.class);
        // guanZhuLayout is the tappable container around subcribeBtn. The holder attaches a click
        // listener to the container, not to the button.
        target.guanZhuLayout = Utils.findRequiredViewAsType(source, R.id.guanZhuLayout, "field 'guanZhuLayout'", LinearLayout.class);
        target.subcribeBtn = Utils.findRequiredViewAsType(source, R.id.subcribeBtn, "field 'subcribeBtn'", TextView.class);
        target.positionLayout = Utils.findRequiredViewAsType(source, R.id.positionLayout, "field 'positionLayout'", LinearLayout.class);
        target.positionImageView = Utils.findRequiredViewAsType(source, R.id.positionImageView, "field 'positionImageView'", ImageView.class);
        target.positionTextView = Utils.findRequiredViewAsType(source, R.id.positionTextView, "field 'positionTextView'", TextView.class);
        target.recommendExportTitleView = Utils.findRequiredViewAsType(source, R.id.recommendExportTitleView, "field 'recommendExportTitleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertMainRecycleAdapter.RecommendExpertsViewHolder target = this.target;
        // Because the target is nulled on first use, only one unbind per binder instance succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a field added to the holder must
        // be added in both places.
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
        target.recommendExportTitleView = null;
    }
}
