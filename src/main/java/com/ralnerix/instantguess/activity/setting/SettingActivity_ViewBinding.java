/*
 * Binds the seven views that SettingActivity uses into its fields by id and clears them again on
 * unbind. Each lookup goes through findRequiredViewAsType, which fails with an exception naming
 * the field if the view is missing or of the wrong type.
 */
package com.ralnerix.instantguess.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.logoutLayout, "field 'logoutLayout'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.pushSettingLayout = Utils.findRequiredViewAsType(source, R.id.pushSettingLayout, "field 'pushSettingLayout'", RelativeLayout.class);
    target.checkUpdateLayout = Utils.findRequiredViewAsType(source, R.id.checkUpdateLayout, "field 'checkUpdateLayout'", RelativeLayout.class);
    target.aboutUsLayout = Utils.findRequiredViewAsType(source, R.id.aboutUsLayout, "field 'aboutUsLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then nulled, so a second unbind finds null and throws instead of
    // clearing twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.logoutLayout = null;
    target.container = null;
    target.pushSettingLayout = null;
    target.checkUpdateLayout = null;
    target.aboutUsLayout = null;
  }
}
