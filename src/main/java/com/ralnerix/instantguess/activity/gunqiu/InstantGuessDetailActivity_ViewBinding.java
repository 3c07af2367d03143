/*
 * Binds the detail activity's header, team-info, bottom bar, guidance, popup and refresh views to
 * its fields by id, and clears them again on unbind. Every lookup is required, so a layout missing
 * any of these ids, or holding a view of a different class, fails the whole bind. Until bind runs,
 * and after unbind, the fields are null. The scroll and refresh listeners read mRefreshLayout, so
 * they must only fire while the views are bound.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessBottomLayout;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessPopWindow;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessTeamInfoView;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class InstantGuessDetailActivity_ViewBinding implements Unbinder {
  private InstantGuessDetailActivity target;

  @UiThread
  public InstantGuessDetailActivity_ViewBinding(InstantGuessDetailActivity target) {
    // Uses the window decor view as the search root, so setContentView has to run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstantGuessDetailActivity_ViewBinding(InstantGuessDetailActivity target, View source) {
    this.target = target;

    target.container_all_kind = Utils.findRequiredViewAsType(source, R.id.container_all_kind, "field 'container_all_kind'", RelativeLayout.class);
    target.topSelectBtn = Utils.findRequiredViewAsType(source, R.id.topSelectBtn, "field 'topSelectBtn'", TextView.class);
    target.topCenterLayout = Utils.findRequiredViewAsType(source, R.id.topCenterLayout, "field 'topCenterLayout'", RelativeLayout.class);
    target.topCenterTitle = Utils.findRequiredViewAsType(source, R.id.topCenterTitle, "field 'topCenterTitle'", TextView.class);
    target.backFinishBtn = Utils.findRequiredViewAsType(source, R.id.backFinishBtn, "field 'backFinishBtn'", Button.class);
    target.slidingViewLayout = Utils.findRequiredViewAsType(source, R.id.slidingViewLayout, "field 'slidingViewLayout'", LinearLayout.class);
    target.instantGuessTeamInfoView = Utils.findRequiredViewAsType(source, R.id.instantGuessTeamInfoView, "field 'instantGuessTeamInfoView'", InstantGuessTeamInfoView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
    target.guestTeamName = Utils.findRequiredViewAsType(source, R.id.guestTeamName, "field 'guestTeamName'", TextView.class);
    target.teamScore = Utils.findRequiredViewAsType(source, R.id.teamScore, "field 'teamScore'", TextView.class);
    target.matchTime = Utils.findRequiredViewAsType(source, R.id.matchTime, "field 'matchTime'", TextView.class);
    target.instantGuessBottomLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessBottomLayout, "field 'instantGuessBottomLayout'", InstantGuessBottomLayout.class);
    target.noviceGuidanceView = Utils.findRequiredViewAsType(source, R.id.noviceGuidanceView, "field 'noviceGuidanceView'", NoviceGuidanceView.class);
    target.teamInfoView = Utils.findRequiredViewAsType(source, R.id.teamInfoView, "field 'teamInfoView'", RelativeLayout.class);
    target.instantGuessPopWindow = Utils.findRequiredViewAsType(source, R.id.instantGuessPopWindow, "field 'instantGuessPopWindow'", InstantGuessPopWindow.class);
    // parentLayout is a FrameLayout here, unlike the RelativeLayout of the same name in the base
    // activity's binding.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", FrameLayout.class);
    // The layout id refresh_layout does not match the field name mRefreshLayout; a rename must
    // change both ends separately.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessDetailActivity target = this.target;
    // Fails loudly if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat call fails even if clearing the fields below throws
    // partway.
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree.
    target.container_all_kind = null;
    target.topSelectBtn = null;
    target.topCenterLayout = null;
    target.topCenterTitle = null;
    target.backFinishBtn = null;
    target.slidingViewLayout = null;
    target.instantGuessTeamInfoView = null;
    target.homeTeamName = null;
    target.guestTeamName = null;
    target.teamScore = null;
    target.matchTime = null;
    target.instantGuessBottomLayout = null;
    target.noviceGuidanceView = null;
    target.teamInfoView = null;
    target.instantGuessPopWindow = null;
    target.parentLayout = null;
    // Code that runs after this, such as a late onScroll calling setDisableRefresh, would hit a
    // null field.
    target.mRefreshLayout = null;
  }
}
