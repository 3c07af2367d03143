/*
 * Binds five views of a PassTabScoreListActivity to its fields by id, and clears those fields
 * again in unbind. findRequiredViewAsType throws when an id is missing from the source or has a
 * different view type, and its message names the field. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set.
 */
package com.ralnerix.instantguess.passpage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class PassTabScoreListActivity_ViewBinding implements Unbinder {
    private PassTabScoreListActivity target;

    @UiThread
    public PassTabScoreListActivity_ViewBinding(PassTabScoreListActivity target) {
        // The decor view covers the whole window, so every id in the content layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassTabScoreListActivity_ViewBinding(PassTabScoreListActivity target, View source) {
        this.target = target;

        target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", LinearLayout.class);
        target.careEventNumbers = Utils.findRequiredViewAsType(source, R.id.CareEventNumbers, "field 'careEventNumbers'", TextView.class);
        target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.zqLiveRefreshBtn, "field 'refreshBtn'", ImageView.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        PassTabScoreListActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the activity.
        target.centerTopTitle = null;
        target.containerLayout = null;
        target.careEventNumbers = null;
        target.refreshBtn = null;
        target.parentView = null;
    }
}
