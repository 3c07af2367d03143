/*
 * Generated ButterKnife binder for ExpertMainRecycleAdapter.ExpertViewHolder, the compact expert
 * tile. The constructor looks up three required views under the source view and stores them in the
 * holder, and unbind nulls them once, throwing if it is called again.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;

public class ExpertMainRecycleAdapter$ExpertViewHolder_ViewBinding implements Unbinder {
    private ExpertMainRecycleAdapter.ExpertViewHolder target;

    @UiThread
    public ExpertMainRecycleAdapter$ExpertViewHolder_ViewBinding(ExpertMainRecycleAdapter.ExpertViewHolder target, View source) {
        this.target = target;

        target.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field 'exportIconView'", CutCircleImgUtils.class);
        target.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field 'exportNameView'", TextView.class);
        // This field uses the id and name exportlagView and is typed as ShapeTextView, unlike the
        // TextView flag fields of the other two holders. The layout must supply a ShapeTextView
        // under that exact id.
        target.exportlagView = Utils.findRequiredViewAsType(source, R.id.exportlagView, "field 'exportlagView'", ShapeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertMainRecycleAdapter.ExpertViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exportIconView = null;
        target.exportNameView = null;
        target.exportlagView = null;
    }
}
