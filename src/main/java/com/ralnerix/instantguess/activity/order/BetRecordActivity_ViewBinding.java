/*
 * Binds fourteen views of BetRecordActivity, Butter Knife style, using the same pattern as the
 * detail screen's binding. The constructor resolves each id in the activity's decor view, or in a
 * supplied root view, checks the view's type and assigns it to the matching package-visible field.
 * A layout lacking any of these ids, or declaring one with a different view class, fails while
 * binding rather than later inside the activity. unbind nulls the same fourteen fields so the
 * activity no longer holds its views, and it throws if called a second time. It must therefore run
 * at most once per binding.
 */
package com.ralnerix.instantguess.activity.order;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;

public class BetRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active. unbind clears it, and that cleared state is how a
   * repeated call is detected.
   */
  private BetRecordActivity target;

  @UiThread
  public BetRecordActivity_ViewBinding(BetRecordActivity target) {
    // Uses the window's decor view as the search root, so every id must belong to the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BetRecordActivity_ViewBinding(BetRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is missing or the
    // view is not of the requested class.
    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.backFinishBtn, "field 'backFinishBtn'", Button.class);
    target.container_all_kind = Utils.findRequiredViewAsType(source, R.id.container_all_kind, "field 'container_all_kind'", RelativeLayout.class);
    target.topCenterLayout = Utils.findRequiredViewAsType(source, R.id.topCenterLayout, "field 'topCenterLayout'", RelativeLayout.class);
    target.topCenterTitle = Utils.findRequiredViewAsType(source, R.id.topCenterTitle, "field 'topCenterTitle'", TextView.class);
    target.topSelectBtn = Utils.findRequiredViewAsType(source, R.id.topSelectBtn, "field 'topSelectBtn'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.containerTopBar = Utils.findRequiredViewAsType(source, R.id.containerTopBar, "field 'containerTopBar'", LinearLayout.class);
    target.playTypeLayout = Utils.findRequiredViewAsType(source, R.id.playTypeLayout, "field 'playTypeLayout'", LinearLayout.class);
    target.playTypeText = Utils.findRequiredViewAsType(source, R.id.playTypeText, "field 'playTypeText'", TextView.class);
    target.prizeText = Utils.findRequiredViewAsType(source, R.id.prizeText, "field 'prizeText'", TextView.class);
    target.waitPrizeText = Utils.findRequiredViewAsType(source, R.id.waitPrizeText, "field 'waitPrizeText'", TextView.class);
    target.betTriangleImage = Utils.findRequiredViewAsType(source, R.id.betTriangleImage, "field 'betTriangleImage'", ImageView.class);
    // The list and empty-state page use the project's own view classes. Their ids must therefore
    // be declared with exactly those types in the layout.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", PullRefreshLoadListView.class);
    target.noBetDataLayout = Utils.findRequiredViewAsType(source, R.id.noBetDataLayout, "field 'noBetDataLayout'", CommonDefaultPageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetRecordActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set by the constructor, in the same set of fourteen, so no view reference
    // is left behind.
    target.backFinishBtn = null;
    target.container_all_kind = null;
    target.topCenterLayout = null;
    target.topCenterTitle = null;
    target.topSelectBtn = null;
    target.container = null;
    target.containerTopBar = null;
    target.playTypeLayout = null;
    target.playTypeText = null;
    target.prizeText = null;
    target.waitPrizeText = null;
    target.betTriangleImage = null;
    target.orderList = null;
    target.noBetDataLayout = null;
  }
}
