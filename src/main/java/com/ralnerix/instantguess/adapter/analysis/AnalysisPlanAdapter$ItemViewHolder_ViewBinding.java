/*
 * Links an AnalysisPlanAdapter.ItemViewHolder to the views inside one row layout and later unlinks
 * them. The constructor looks up each view by id in source, checks it against the expected class,
 * and writes it into the matching holder field. unbind sets the same fields back to null. The
 * holder is kept in target between the two calls, and a second unbind throws instead of clearing
 * again.
 */
package com.ralnerix.instantguess.adapter.analysis;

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

/**
 * Generated class from Butter Knife. Do not modify! ^_^
 */
public class AnalysisPlanAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    /**
     * target is non-null from construction until unbind, and null afterwards, which marks the
     * bindings as cleared.
     */
    private AnalysisPlanAdapter.ItemViewHolder target;

    @UiThread
    public AnalysisPlanAdapter$ItemViewHolder_ViewBinding(AnalysisPlanAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // exportIconView is bound as CutCircleImgUtils, the view the holder loads the expert
        // picture into.
        target.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView,"field 'exportIconView'", CutCircleImgUtils.class);
        target.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView,"field 'exportNameView'", TextView.class);
        target.exportFlagView = Utils.findRequiredViewAsType(source, R.id.exportFlagView,"field 'exportFlagView'", TextView.class);
        // Both seven-day views are ShapeTextView and not plain TextView, because the class
        // argument has to match the holder's field type.
        target.sevenHitMessageView = Utils.findRequiredViewAsType(source, R.id.sevenHitMessageView,"field 'sevenHitMessageView'", ShapeTextView.class);
        target.sevenHitRateView = Utils.findRequiredViewAsType(source, R.id.sevenHitRateView,"field 'sevenHitRateView'", ShapeTextView.class);
        target.recommendInfoTitleView = Utils.findRequiredViewAsType(source, R.id.recommendInfoTitleView,"field 'recommendInfoTitleView'", TextView.class);
        target.firstWeekIdView = Utils.findRequiredViewAsType(source, R.id.firstWeekIdView,"field 'firstWeekIdView'", TextView.class);
        target.firstEventIdView = Utils.findRequiredViewAsType(source, R.id.firstEventIdView,"field 'firstEventIdView'", TextView.class);
        target.firstGuestTeamNameView = Utils.findRequiredViewAsType(source, R.id.firstGuestTeamNameView,"field 'firstGuestTeamNameView'", TextView.class);
        target.firstHomeTeamNameView = Utils.findRequiredViewAsType(source, R.id.firstHomeTeamNameView,"field 'firstHomeTeamNameView'", TextView.class);
        target.secondWeekIdView = Utils.findRequiredViewAsType(source, R.id.secondWeekIdView,"field 'secondWeekIdView'", TextView.class);
        target.secondEventIdView = Utils.findRequiredViewAsType(source, R.id.secondEventIdView,"field 'secondEventIdView'", TextView.class);
        target.secondHomeTeamNameView = Utils.findRequiredViewAsType(source, R.id.secondHomeTeamNameView,"field 'secondHomeTeamNameView'", TextView.class);
        target.secondGuestTeamNameView = Utils.findRequiredViewAsType(source, R.id.secondGuestTeamNameView,"field 'secondGuestTeamNameView'", TextView.class);
        target.timeDescView = Utils.findRequiredViewAsType(source, R.id.timeDescView,"field 'timeDescView'", TextView.class);
        target.payAmountView = Utils.findRequiredViewAsType(source, R.id.payAmountView,"field 'payAmountView'", TextView.class);
        // The holder shows or hides these two predict layouts, and it hides the second one when a
        // recommendation has no second event.
        target.firstRecommendPredictLayout = Utils.findRequiredViewAsType(source, R.id.firstRecommendPredictLayout,"field 'firstRecommendPredictLayout'", LinearLayout.class);
        target.secondRecommendPredictLayout = Utils.findRequiredViewAsType(source, R.id.secondRecommendPredictLayout,"field 'secondRecommendPredictLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local so the field can be cleared first while the holder's views
        // stay reachable.
        AnalysisPlanAdapter.ItemViewHolder target = this.target;
        // A second call to unbind lands here, because the first call left target null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Each view field is nulled so the holder no longer references the row's views after
            // unbinding.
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
            target.firstRecommendPredictLayout = null;
            target.secondRecommendPredictLayout = null;
        }
    }
}
