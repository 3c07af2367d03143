/*
 * Points the footer's lqMatchDes field at the TextView with that id, and unbind drops the
 * reference again; one binding serves one footer.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisMatchFooter_ViewBinding implements Unbinder {

    private LqAnalysisMatchFooter target;

    @UiThread
    public LqAnalysisMatchFooter_ViewBinding(LqAnalysisMatchFooter target) {
        // Uses the footer itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public LqAnalysisMatchFooter_ViewBinding(LqAnalysisMatchFooter target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView, so a layout mismatch shows up
        // at bind time.
        target.lqMatchDes = Utils.findRequiredViewAsType(source, R.id.lqMatchDes, "field 'lqMatchDes'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LqAnalysisMatchFooter target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lqMatchDes = null;
    }
}
