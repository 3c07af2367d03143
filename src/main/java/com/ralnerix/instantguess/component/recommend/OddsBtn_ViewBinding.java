/*
 * Assigns OddsBtn's three @BindView fields from child views found by id and sets them to null on
 * unbind; a second unbind throws IllegalStateException.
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

public class OddsBtn_ViewBinding implements Unbinder {
    private OddsBtn target;

    @UiThread
    public OddsBtn_ViewBinding(OddsBtn target) {
        // The button is its own search root because its layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public OddsBtn_ViewBinding(OddsBtn target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view is not a TextView, so
        // the inflated layout must define all three ids.
        target.oddsOptionsVieww = Utils.findRequiredViewAsType(source, R.id.oddsOptionsVieww, "field 'oddsOptionsVieww'", TextView.class);
        target.oddsView = Utils.findRequiredViewAsType(source, R.id.oddsView, "field 'oddsView'", TextView.class);
        target.oddsBtnLayout = Utils.findRequiredViewAsType(source, R.id.oddsBtnLayout, "field 'oddsBtnLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OddsBtn target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.oddsOptionsVieww = null;
        target.oddsView = null;
        target.oddsBtnLayout = null;
    }
}
