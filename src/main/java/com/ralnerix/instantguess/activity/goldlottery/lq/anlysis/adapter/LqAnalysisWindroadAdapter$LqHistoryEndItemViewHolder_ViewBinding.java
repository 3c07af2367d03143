/*
 * Connects a history-record view holder to the eight views it uses and later releases them. The
 * constructor looks up each id inside source with Butter Knife's findRequiredViewAsType, which
 * throws if a view is missing or has another type, and stores the cast view in the holder's field.
 * unbind drops the holder reference first and then nulls every field, so a second unbind finds no
 * target and throws.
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

public class LqAnalysisWindroadAdapter$LqHistoryEndItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets this to null, which marks the bindings as
     * cleared.
     */
    private LqAnalysisWindroadAdapter.LqHistoryEndItemViewHolder target;

    @UiThread
    public LqAnalysisWindroadAdapter$LqHistoryEndItemViewHolder_ViewBinding(LqAnalysisWindroadAdapter.LqHistoryEndItemViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or the view
        // has another type.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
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
        LqAnalysisWindroadAdapter.LqHistoryEndItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call takes the exception path above.
        this.target = null;

        target.topLayout = null;
        target.titleTeameName = null;
        target.titleCheclBox = null;
        target.noDataView = null;
        target.recordChildList = null;
        target.moreText = null;
        target.moreIcon = null;
        target.recordBottomLayout = null;
    }
}
