/*
 * Binds the header's three views from a root view and clears them again. The constructor looks up
 * each id and assigns it to the matching target field. unbind nulls those fields and drops the
 * target.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisWindRoadHeader_ViewBinding implements Unbinder {
    private LqAnalysisWindRoadHeader target;

    @UiThread
    public LqAnalysisWindRoadHeader_ViewBinding(LqAnalysisWindRoadHeader target) {
        // Uses the target itself as the root view for the lookups.
        this(target, target);
    }

    @UiThread
    public LqAnalysisWindRoadHeader_ViewBinding(LqAnalysisWindRoadHeader target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type makes binding
        // throw.
        target.galleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'galleryView'", LinearLayout.class);
        target.noGalleryView = Utils.findRequiredViewAsType(source, R.id.noGalleryView, "field 'noGalleryView'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LqAnalysisWindRoadHeader target = this.target;
        // Because target is cleared below, a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.galleryView = null;
        target.noGalleryView = null;
        target.tabs = null;
    }
}
