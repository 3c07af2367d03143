/*
 * Binding class that ButterKnife finds by the _ViewBinding name suffix; it assigns the three view
 * fields of an ExpertRecommendReasonLayout from child views found by id, and sets them back to
 * null on unbind.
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

public class ExpertRecommendReasonLayout_ViewBinding implements Unbinder {
    private ExpertRecommendReasonLayout target;

    @UiThread
    public ExpertRecommendReasonLayout_ViewBinding(ExpertRecommendReasonLayout target) {
        // Uses the layout itself as the search root, since its inflated children live inside it.
        this(target, target);
    }

    @UiThread
    public ExpertRecommendReasonLayout_ViewBinding(ExpertRecommendReasonLayout target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // has another type, so the layout must contain all three ids.
        target.recommendResonTipView = Utils.findRequiredViewAsType(source, R.id.recommendResonTipView, "field 'recommendResonTipView'", TextView.class);
        target.countTimeView = Utils.findRequiredViewAsType(source, R.id.countTimeView, "field 'countTimeView'", TextView.class);
        target.counutDownTimeLayout = Utils.findRequiredViewAsType(source, R.id.counutDownTimeLayout, "field 'counutDownTimeLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertRecommendReasonLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recommendResonTipView = null;
        target.countTimeView = null;
        target.counutDownTimeLayout = null;
    }
}
