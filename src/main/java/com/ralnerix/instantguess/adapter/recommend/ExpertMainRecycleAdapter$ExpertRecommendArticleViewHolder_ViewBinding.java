/*
 * Generated ButterKnife binder that fills the view fields of
 * ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder from an inflated row and clears them
 * again. The constructor does all the lookups in one pass against the supplied source view and
 * keeps the holder as its only state. unbind undoes that work and may run only once per binder.
 * The two methods must be called in that order: construct, then unbind. The ids here must match
 * the holder's @BindView annotations and the recommendation-info item layout, or construction
 * fails.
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

public class ExpertMainRecycleAdapter$ExpertRecommendArticleViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are written. It is non-null from construction until unbind, and
     * unbind uses null to detect a repeated call.
     */
    private ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder target;

    @UiThread
    public ExpertMainRecycleAdapter$ExpertRecommendArticleViewHolder_ViewBinding(ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. A missing
        // id or a wrong widget type fails here with an exception that quotes the field description
        // string, so layout edits must keep every id and type in this list.
        target.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field 'exportIconView'", CutCircleImgUtils.class);
        target.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field 'exportNameView'", TextView.class);
        target.exportFlagView = Utils.findRequiredViewAsType(source, R.id.exportFlagView, "field 'exportFlagView'", TextView.class);
        target.sevenHitMessageView = Utils.findRequiredViewAsType(source, R.id.sevenHitMessageView, "field 'sevenHitMessageView'", ShapeTextView.class);
        target.sevenHitRateView = Utils.findRequiredViewAsType(source, R.id.sevenHitRateView, "field 'sevenHitRateView'", ShapeTextView.class);
        target.recommendInfoTitleView = Utils.findRequiredViewAsType(source, R.id.recommendInfoTitleView, "field 'recommendInfoTitleView'", TextView.class);
        target.firstWeekIdView = Utils.findRequiredViewAsType(source, R.id.firstWeekIdView, "field 'firstWeekIdView'", TextView.class);
        target.firstEventIdView = Utils.findRequiredViewAsType(source, R.id.firstEventIdView, "field 'firstEventIdView'", TextView.class);
        target.firstGuestTeamNameView = Utils.findRequiredViewAsType(source, R.id.firstGuestTeamNameView, "field 'firstGuestTeamNameView'", TextView.class);
        target.firstHomeTeamNameView = Utils.findRequiredViewAsType(source, R.id.firstHomeTeamNameView, "field 'firstHomeTeamNameView'", TextView.class);
        target.secondWeekIdView = Utils.findRequiredViewAsType(source, R.id.secondWeekIdView, "field 'secondWeekIdView'", TextView.class);
        target.secondEventIdView = Utils.findRequiredViewAsType(source, R.id.secondEventIdView, "field 'secondEventIdView'", TextView.class);
        target.secondHomeTeamNameView = Utils.findRequiredViewAsType(source, R.id.secondHomeTeamNameView, "field 'secondHomeTeamNameView'", TextView.class);
        target.secondGuestTeamNameView = Utils.findRequiredViewAsType(source, R.id.secondGuestTeamNameView, "field 'secondGuestTeamNameView'", TextView.class);
        target.timeDescView = Utils.findRequiredViewAsType(source, R.id.timeDescView, "field 'timeDescView'", TextView.class);
        target.payAmountView = Utils.findRequiredViewAsType(source, R.id.payAmountView, "field 'payAmountView'", TextView.class);
        // The second-match row is bound as a whole layout so the holder can hide it in one step
        // when a recommendation covers only one match.
        target.secondRecommendPredictLayout = Utils.findRequiredViewAsType(source, R.id.secondRecommendPredictLayout, "field 'secondRecommendPredictLayout'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredViewAsType(source, R.id.bottomLineView, "field 'bottomLineView'", ImageView.class);
        target.topDivideView = Utils.findRequiredViewAsType(source, R.id.topDivideView, "field 'topDivideView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertMainRecycleAdapter.ExpertRecommendArticleViewHolder target = this.target;
        // A second unbind on the same binder fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binder no longer keeps
        // the holder reachable.
        this.target = null;

        // Nulling each field lets the row's views be collected even while the holder object itself
        // stays alive.
        target.exportIconView = null;
        target.exportNameView = null;
        target.exportFlagView = null;
        target.sevenHitMessageView = null;
        target.sevenHitRateView = null;
        target.recommendInfoTitleView = null;
        target.firstWeekIdView = null;
        target.firstEventIdView = null;
        target.firstGuestTeamNameView = null;
        target.firstHomeTeamNameView = null;
        target.secondWeekIdView = null;
        target.secondEventIdView = null;
        target.secondHomeTeamNameView = null;
        target.secondGuestTeamNameView = null;
        target.timeDescView = null;
        target.payAmountView = null;
        target.secondRecommendPredictLayout = null;
        target.bottomLineView = null;
        target.topDivideView = null;
    }
}
