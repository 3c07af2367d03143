/*
 * Binds the detail screen's seven view fields to views found by id, and later clears them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given root. Both must run on the UI thread after the layout is set, and unbind
 * may be called only once.
 */
package com.ralnerix.instantguess.passpage;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class PassActionDetailActivity_ViewBinding implements Unbinder {
    private PassActionDetailActivity target;

    @UiThread
    public PassActionDetailActivity_ViewBinding(PassActionDetailActivity activity) {
        // Using the decor view as the root lets an id anywhere in the window's content be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PassActionDetailActivity_ViewBinding(PassActionDetailActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // message names the field. A layout missing any of these seven ids therefore fails here at
        // bind time, not on first use.
        target.topView = Utils.findRequiredViewAsType(view, R.id.topView, "field 'topView'", RelativeLayout.class);
        target.commonBackBtn = Utils.findRequiredViewAsType(view, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
        target.centerTopTitle = Utils.findRequiredViewAsType(view, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
        target.leftTopTextView = Utils.findRequiredViewAsType(view, R.id.leftTopTextView, "field 'leftTopTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.webViewPlayDescription = Utils.findRequiredViewAsType(view, R.id.webViewPlayDescription, "field 'webViewPlayDescription'", WebView.class);
        target.videoBackButton = Utils.findRequiredViewAsType(view, R.id.videoBackButton, "field 'videoBackButton'", Button.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        PassActionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so a second unbind sees
        // null and throws.
        this.target = null;

        target.topView = null;
        target.commonBackBtn = null;
        target.centerTopTitle = null;
        target.leftTopTextView = null;
        target.progressBar = null;
        target.webViewPlayDescription = null;
        target.videoBackButton = null;
    }
}
