/*
 * Connects the helper's annotated fields to views found by id in a header view, and attaches click
 * listeners to the content area, arrow and filter button; unbind reverses this. Binding must run
 * before the helper touches its views, and unbind may run only once.
 */
package com.ralnerix.instantguess.component.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class AnalysisStickyHeaderHelper_ViewBinding implements Unbinder {
  private AnalysisStickyHeaderHelper helper;

  private View rlContentView;
  private View arrowTipView;
  private View screenBtnView;

  /**
   * Each lookup is required, so a missing id in source fails here rather than leaving a null
   * field. The three clickable views are kept so unbind can remove their listeners.
   */
  @UiThread
  public AnalysisStickyHeaderHelper_ViewBinding(final AnalysisStickyHeaderHelper helper,
                                               View source) {
    this.helper = helper;

    helper.groupTitle = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'groupTitle'", TextView.class);
    View viewRlContent = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    helper.rlContent = Utils.castView(viewRlContent, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    rlContentView = viewRlContent;
    viewRlContent.setOnClickListener(new HeaderClickListener(this, helper));

    View viewArrowTip = Utils.findRequiredView(source, R.id.arrowTip, "field 'arrowTip' and method 'onClick'");
    helper.arrowTip = Utils.castView(viewArrowTip, R.id.arrowTip, "field 'arrowTip'", ImageView.class);
    arrowTipView = viewArrowTip;
    viewArrowTip.setOnClickListener(new ArrowClickListener(this, helper));

    View viewScreenBtn = Utils.findRequiredView(source, R.id.screenBtn, "field 'screenBtn' and method 'onClick'");
    helper.screenBtn = Utils.castView(viewScreenBtn, R.id.screenBtn, "field 'screenBtn'", RelativeLayout.class);
    screenBtnView = viewScreenBtn;
    viewScreenBtn.setOnClickListener(new ScreenClickListener(this, helper));

    helper.iconHelp = Utils.findRequiredViewAsType(source, R.id.helpIv, "field 'iconHelp'", ImageView.class);
  }

  /**
   * A second call finds helper null and throws IllegalStateException. Otherwise it nulls the
   * helper's view fields, then detaches and drops the three listener views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnalysisStickyHeaderHelper target = helper;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    helper = null;

    target.groupTitle = null;
    target.rlContent = null;
    target.arrowTip = null;
    target.screenBtn = null;
    target.iconHelp = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
    arrowTipView.setOnClickListener(null);
    arrowTipView = null;
    screenBtnView.setOnClickListener(null);
    screenBtnView = null;
  }
}
