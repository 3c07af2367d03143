/*
 * Binds InformationActivity's six annotated views with ButterKnife. Each view is looked up by id
 * under the given root and stored in its field; findRequiredViewAsType throws if an id is missing
 * or has the wrong type, and the quoted name in that error is the field's, which can differ from
 * the id (commonBackBtn goes into backFinishBtn). unbind nulls the same six fields.
 */
package com.ralnerix.instantguess.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.TabPickView;
import com.ralnerix.instantguess.component.tablayout.SmartTabLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'backFinishBtn'", Button.class);
    target.topCenterTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'topCenterTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabPicker = Utils.findRequiredViewAsType(source, R.id.tab_picker, "field 'mTabPicker'", TabPickView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind call throws; target is nulled before the fields are cleared, so only the
    // first call passes this check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.backFinishBtn = null;
    target.topCenterTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTabPicker = null;
    target.mMainLayout = null;
  }
}
