/*
 * Connects each @BindView field of PasswordLoginActivity to the view with its id, found under one
 * root view, and sets them all back to null on unbind.
 */
package com.ralnerix.instantguess.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared.
     */
    private PasswordLoginActivity target;

    @UiThread
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
        this.target = target;

        // Each lookup needs the id to be present and the view to be of the given class. The
        // description string names the field in the exception raised when either fails.
        target.editUsername = Utils.findRequiredViewAsType(source, R.id.editUsername, "field 'editUsername'", EditText.class);
        target.clear_img = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clear_img'", ImageView.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", ShapeTextView.class);
        target.showPwdBtn = Utils.findRequiredViewAsType(source, R.id.showPwdBtn, "field 'showPwdBtn'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.imgClearPassword = Utils.findRequiredViewAsType(source, R.id.imgClearPassword, "field 'imgClearPassword'", ImageView.class);
        target.checkCodeLayout = Utils.findRequiredViewAsType(source, R.id.checkCodeLayout, "field 'checkCodeLayout'", RelativeLayout.class);
        target.editCheckCode = Utils.findRequiredViewAsType(source, R.id.editCheckCode, "field 'editCheckCode'", EditText.class);
        // The layout id check_code_btn fills the checkCodeBtn field.
        target.checkCodeBtn = Utils.findRequiredViewAsType(source, R.id.check_code_btn, "field 'checkCodeBtn'", ImageView.class);
        target.password_login = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'password_login'", TextView.class);
        target.serviceLine = Utils.findRequiredViewAsType(source, R.id.serviceLine, "field 'serviceLine'", TextView.class);
        target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
        target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordLoginActivity target = this.target;
        // Calling unbind a second time throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor filled, so the activity no longer holds the
        // views.
        target.editUsername = null;
        target.clear_img = null;
        target.editPassword = null;
        target.loginBtn = null;
        target.showPwdBtn = null;
        target.container = null;
        target.imgClearPassword = null;
        target.checkCodeLayout = null;
        target.editCheckCode = null;
        target.checkCodeBtn = null;
        target.password_login = null;
        target.serviceLine = null;
        target.commonBackBtn = null;
        target.centerTopTitle = null;
    }
}
