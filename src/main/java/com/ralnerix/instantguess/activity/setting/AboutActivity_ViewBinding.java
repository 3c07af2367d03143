/*
 * Butter Knife binding for AboutActivity: each view field marked with @BindView is looked up by
 * its resource id under a root view and assigned straight into the activity. The one-argument
 * constructor uses the window's decor view as that root, and the two-argument one accepts any
 * root. unbind clears the stored target first and then nulls every bound field, so the binding can
 * be cleared only once.
 */
package com.ralnerix.instantguess.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view only holds these ids once the activity's content layout has been set, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not of the given class, and the
    // quoted field name is used in that error text.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.topCenterTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'topCenterTitle'", TextView.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.textVersion, "field 'textVersion'", TextView.class);
    target.btnServiceClause = Utils.findRequiredViewAsType(source, R.id.btnServiceClause, "field 'btnServiceClause'", TextView.class);
    target.btnUserAgreement = Utils.findRequiredViewAsType(source, R.id.btnUserAgreement, "field 'btnUserAgreement'", TextView.class);
    target.textCompanyNet = Utils.findRequiredViewAsType(source, R.id.textCompanyNet, "field 'textCompanyNet'", TextView.class);
    target.textCompanyPhone = Utils.findRequiredViewAsType(source, R.id.textCompanyPhone, "field 'textCompanyPhone'", TextView.class);
    target.textCompany = Utils.findRequiredViewAsType(source, R.id.textCompany, "field 'textCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above applies even if a
    // later step fails.
    this.target = null;

    target.commonBackBtn = null;
    target.topCenterTitle = null;
    target.textVersion = null;
    target.btnServiceClause = null;
    target.btnUserAgreement = null;
    target.textCompanyNet = null;
    target.textCompanyPhone = null;
    target.textCompany = null;
  }
}
