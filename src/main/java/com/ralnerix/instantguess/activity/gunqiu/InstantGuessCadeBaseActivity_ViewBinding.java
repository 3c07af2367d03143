/*
 * Binds the base activity's view fields to views found by id under a source view, and later clears
 * them. Binding must run before any code reads these fields. Unbinding sets every field it bound
 * back to null.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessBottomLayout;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessPopWindow;

public class InstantGuessCadeBaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is what marks the bindings as cleared.
   */
  private InstantGuessCadeBaseActivity target;

  @UiThread
  public InstantGuessCadeBaseActivity_ViewBinding(InstantGuessCadeBaseActivity target) {
    // The activity's window decor view serves as the root, so the activity's content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstantGuessCadeBaseActivity_ViewBinding(InstantGuessCadeBaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.childSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.childSlidingTabLayout, "field 'childSlidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.filterlayout = Utils.findRequiredViewAsType(source, R.id.filterlayout, "field 'filterlayout'", LinearLayout.class);
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.filterTextView, "field 'filterTextView'", TextView.class);
    target.filterIconView = Utils.findRequiredViewAsType(source, R.id.filterIconView, "field 'filterIconView'", ImageView.class);
    // parentLayout is a RelativeLayout in this layout.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.instantGuessBottomLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessBottomLayout, "field 'instantGuessBottomLayout'", InstantGuessBottomLayout.class);
    target.divideLineView = Utils.findRequiredViewAsType(source, R.id.divideLineView, "field 'divideLineView'", ImageView.class);
    target.guanZhuEventNumbers = Utils.findRequiredViewAsType(source, R.id.guanZhuEventNumbers, "field 'guanZhuEventNumbers'", TextView.class);
    target.guanZhuLayout = Utils.findRequiredViewAsType(source, R.id.guanZhuLayout, "field 'guanZhuLayout'", LinearLayout.class);
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.helpBtn, "field 'helpBtn'", LinearLayout.class);
    target.instantGuessPopWindow = Utils.findRequiredViewAsType(source, R.id.instantGuessPopWindow, "field 'instantGuessPopWindow'", InstantGuessPopWindow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessCadeBaseActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is already marked cleared while the
    // fields are being reset.
    this.target = null;

    // After this, any listener or runnable that still reads these fields, such as filterlayout or
    // filterTextView, would find null.
    target.childSlidingTabLayout = null;
    target.viewPager = null;
    target.filterlayout = null;
    target.filterTextView = null;
    target.filterIconView = null;
    target.parentLayout = null;
    target.instantGuessBottomLayout = null;
    target.divideLineView = null;
    target.guanZhuEventNumbers = null;
    target.guanZhuLayout = null;
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.helpBtn = null;
    target.instantGuessPopWindow = null;
  }
}
