/*
 * View lookup for the three @BindView fields of RecommendOrderListActivity. The one-argument
 * constructor starts the lookup from the window's decor view, so the content view must already be
 * set. The two-argument constructor finds each id in source and fails if a view is missing or has
 * another type. unbind nulls the fields and the target.
 */
package com.ralnerix.instantguess.activity.order;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class RecommendOrderListActivity_ViewBinding implements Unbinder {
    private RecommendOrderListActivity target;

    @UiThread
    public RecommendOrderListActivity_ViewBinding(RecommendOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendOrderListActivity_ViewBinding(RecommendOrderListActivity target, View source) {
        this.target = target;

        target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
        target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
        target.containMainLayout = Utils.findRequiredViewAsType(source, R.id.containMainLayout, "field 'containMainLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendOrderListActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTopTitle = null;
        target.commonBackBtn = null;
        target.containMainLayout = null;
    }
}
