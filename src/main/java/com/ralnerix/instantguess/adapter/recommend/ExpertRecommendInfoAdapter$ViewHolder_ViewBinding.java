/*
 * Connects the eighteen views of a recommendation row to an ExpertRecommendInfoAdapter.ViewHolder,
 * and releases them again. ButterKnife.bind in the holder's constructor leads to this constructor,
 * which fills every field from the inflated row. unbind later drops the holder and nulls each of
 * the same eighteen fields, so the row's views are no longer reachable through it.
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

public class ExpertRecommendInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor; unbind nulls it so that a second unbind is detected and
     * rejected.
     */
    private ExpertRecommendInfoAdapter.ViewHolder holder;

    @UiThread
    public ExpertRecommendInfoAdapter$ViewHolder_ViewBinding(ExpertRecommendInfoAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Every view is required. A missing id, or a view of another class, throws when the row is
        // created, and the message names the field. The layout and the holder must therefore
        // change together.
        holder.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field \'exportIconView\'", CutCircleImgUtils.class);
        holder.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field \'exportNameView\'", TextView.class);
        // The field is named exportFlagView but is looked up under R.id.exportlagView, the same id
        // the holder's @BindView uses. Changing the id on only one side breaks the lookup.
        holder.exportFlagView = Utils.findRequiredViewAsType(source, R.id.exportlagView, "field \'exportFlagView\'", TextView.class);
        holder.sevenHitMessageView = Utils.findRequiredViewAsType(source, R.id.sevenHitMessageView, "field \'sevenHitMessageView\'", ShapeTextView.class);
        holder.sevenHitRateView = Utils.findRequiredViewAsType(source, R.id.sevenHitRateView, "field \'sevenHitRateView\'", ShapeTextView.class);
        holder.recommendInfoTitleView = Utils.findRequiredViewAsType(source, R.id.recommendInfoTitleView, "field \'recommendInfoTitleView\'", TextView.class);
        holder.firstWeekIdView = Utils.findRequiredViewAsType(source, R.id.firstWeekIdView, "field \'firstWeekIdView\'", TextView.class);
        holder.firstEventIdView = Utils.findRequiredViewAsType(source, R.id.firstEventIdView, "field \'firstEventIdView\'", TextView.class);
        holder.firstGuestTeamNameView = Utils.findRequiredViewAsType(source, R.id.firstGuestTeamNameView, "field \'firstGuestTeamNameView\'", TextView.class);
        holder.firstHomeTeamNameView = Utils.findRequiredViewAsType(source, R.id.firstHomeTeamNameView, "field \'firstHomeTeamNameView\'", TextView.class);
        holder.secondWeekIdView = Utils.findRequiredViewAsType(source, R.id.secondWeekIdView, "field \'secondWeekIdView\'", TextView.class);
        holder.secondEventIdView = Utils.findRequiredViewAsType(source, R.id.secondEventIdView, "field \'secondEventIdView\'", TextView.class);
        holder.secondHomeTeamNameView = Utils.findRequiredViewAsType(source, R.id.secondHomeTeamNameView, "field \'secondHomeTeamNameView\'", TextView.class);
        holder.secondGuestTeamNameView = Utils.findRequiredViewAsType(source, R.id.secondGuestTeamNameView, "field \'secondGuestTeamNameView\'", TextView.class);
        holder.timeDescView = Utils.findRequiredViewAsType(source, R.id.timeDescView, "field \'timeDescView\'", TextView.class);
        holder.payAmountView = Utils.findRequiredViewAsType(source, R.id.payAmountView, "field \'payAmountView\'", TextView.class);
        // Looked up as a LinearLayout because the adapter shows or hides the whole second-match
        // block in one call.
        holder.secondRecommendPredictLayout = Utils.findRequiredViewAsType(source, R.id.secondRecommendPredictLayout, "field \'secondRecommendPredictLayout\'", LinearLayout.class);
        holder.bottomLineView = Utils.findRequiredViewAsType(source, R.id.bottomLineView, "field \'bottomLineView\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertRecommendInfoAdapter.ViewHolder holder = this.holder;
        // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
        if(holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference is dropped before the fields are cleared, so any later unbind
            // fails at the check above.
            this.holder = null;
            holder.exportIconView = null;
            holder.exportNameView = null;
            holder.exportFlagView = null;
            holder.sevenHitMessageView = null;
            holder.sevenHitRateView = null;
            holder.recommendInfoTitleView = null;
            holder.firstWeekIdView = null;
            holder.firstEventIdView = null;
            holder.firstGuestTeamNameView = null;
            holder.firstHomeTeamNameView = null;
            holder.secondWeekIdView = null;
            holder.secondEventIdView = null;
            holder.secondHomeTeamNameView = null;
            holder.secondGuestTeamNameView = null;
            holder.timeDescView = null;
            holder.payAmountView = null;
            holder.secondRecommendPredictLayout = null;
            holder.bottomLineView = null;
        }
    }
}
