/*
 * Binds the 'mine' tab's eight view fields to views found by id, and unbind clears them again. The
 * one-argument constructor searches the activity window's decor view. Both constructors must run
 * on the UI thread after the layout is inflated, and unbind is allowed only once.
 */
package com.ralnerix.instantguess.passpage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.component.ShapeTextView;

public class PassTabMineActivity_ViewBinding implements Unbinder {
    private PassTabMineActivity target;

    @UiThread
    public PassTabMineActivity_ViewBinding(PassTabMineActivity activity) {
        // Using the decor view as the root lets an id anywhere in the window's content be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PassTabMineActivity_ViewBinding(PassTabMineActivity target, View view) {
        this.target = target;

        target.loginTopView = Utils.findRequiredViewAsType(view, R.id.loginTopView, "field 'loginTopView'", LinearLayout.class);
        target.noLoginTopView = Utils.findRequiredViewAsType(view, R.id.noLoginTopView, "field 'noLoginTopView'", LinearLayout.class);
        target.personalRecycleView = Utils.findRequiredViewAsType(view, R.id.personal_recycleView, "field 'personalRecycleView'", RecyclerView.class);
        // settingBtn is declared as a plain View, so it is looked up without a type check, while
        // the other lookups also check the class and throw on a mismatch. Any missing id throws
        // here, and the message names the field.
        target.settingBtn = Utils.findRequiredView(view, R.id.settingBtn, "field 'settingBtn'");
        target.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        target.userAccount = Utils.findRequiredViewAsType(view, R.id.userAccount, "field 'userAccount'", TextView.class);
        target.rechargeBtn = Utils.findRequiredViewAsType(view, R.id.rechargeBtn, "field 'rechargeBtn'", ShapeTextView.class);
        target.accountLayout = Utils.findRequiredViewAsType(view, R.id.accountLayout, "field 'accountLayout'", ShapeBackGroundView.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        PassTabMineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw instead of setting the fields to
        // null a second time.
        this.target = null;

        target.loginTopView = null;
        target.noLoginTopView = null;
        target.personalRecycleView = null;
        target.settingBtn = null;
        target.userName = null;
        target.userAccount = null;
        target.rechargeBtn = null;
        target.accountLayout = null;
    }
}
