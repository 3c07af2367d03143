/*
 * Connects the rank-more adapter's board view holder to its eight views and releases them later.
 * Each id is found under source and cast, with an exception if the view is missing or has another
 * type. The layout's topLayout view goes into the field named topView, so the quoted name in its
 * error message is the field's name, not the id's. unbind runs once: it drops the target and nulls
 * every field, and a second call throws.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisWindroadRankMoreAdapter$LqWindPhItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private LqAnalysisWindroadRankMoreAdapter.LqWindPhItemViewHolder target;

    @UiThread
    public LqAnalysisWindroadRankMoreAdapter$LqWindPhItemViewHolder_ViewBinding(LqAnalysisWindroadRankMoreAdapter.LqWindPhItemViewHolder target,
                                                                                View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topView'", LinearLayout.class);
        target.titleTeameName = Utils.findRequiredViewAsType(source, R.id.titleTeameName, "field 'titleTeameName'", TextView.class);
        target.titleCheclBox = Utils.findRequiredViewAsType(source, R.id.titleCheclBox, "field 'titleCheclBox'", CheckBox.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
        target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
        target.moreText = Utils.findRequiredViewAsType(source, R.id.moreText, "field 'moreText'", TextView.class);
        target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'moreIcon'", ImageView.class);
        target.recordBottomLayout = Utils.findRequiredViewAsType(source, R.id.recordBottomLayout, "field 'recordBottomLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LqAnalysisWindroadRankMoreAdapter.LqWindPhItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind fails at the null check rather than
        // nulling the fields twice.
        this.target = null;

        target.topView = null;
        target.titleTeameName = null;
        target.titleCheclBox = null;
        target.noDataView = null;
        target.recordChildList = null;
        target.moreText = null;
        target.moreIcon = null;
        target.recordBottomLayout = null;
    }
}
