/*
 * Assigns the pop window's background layout, secret-free view and main layout from child views
 * found by id, and sets those fields to null on unbind.
 */
package com.ralnerix.instantguess.component.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessSecretFreeView;

public class RecommendBetPopWindow_ViewBinding implements Unbinder {
    private RecommendBetPopWindow target;

    @UiThread
    public RecommendBetPopWindow_ViewBinding(RecommendBetPopWindow target) {
        // Searches the window's own children, because its constructor inflates the layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public RecommendBetPopWindow_ViewBinding(RecommendBetPopWindow target, View source) {
        this.target = target;

        target.parentWindowLayout = Utils.findRequiredViewAsType(source, R.id.parentWindowLayout, "field 'parentWindowLayout'", RelativeLayout.class);
        // Throws an exception naming the field if the id is absent or the view found is not an
        // InstantGuessSecretFreeView.
        target.instantGuessSecretFreeView = Utils.findRequiredViewAsType(source, R.id.instantGuessSecretFreeView, "field 'instantGuessSecretFreeView'", InstantGuessSecretFreeView.class);
        target.betMainLayout = Utils.findRequiredViewAsType(source, R.id.betMainLayout, "field 'betMainLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendBetPopWindow target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.parentWindowLayout = null;
        target.instantGuessSecretFreeView = null;
        target.betMainLayout = null;
    }
}
