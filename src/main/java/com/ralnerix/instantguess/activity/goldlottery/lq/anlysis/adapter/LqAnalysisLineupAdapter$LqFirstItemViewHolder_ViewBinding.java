/*
 * Binds the views of a LqAnalysisLineupAdapter.LqFirstItemViewHolder. The constructor looks up
 * seven views by id inside the given source view and assigns them to the holder's fields. unbind
 * later sets those same fields back to null and can run only once per binding.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

/**
 * Class for inject view
 */


@SuppressWarnings("ALL")
public class LqAnalysisLineupAdapter$LqFirstItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, and that null is how a second unbind call is
   * detected.
   */
  private LqAnalysisLineupAdapter.LqFirstItemViewHolder target;

  /**
   * Each Butter Knife lookup throws if its id is absent from source or the view has the wrong
   * class, so the layout must contain all seven ids.
   */
  @UiThread
  public LqAnalysisLineupAdapter$LqFirstItemViewHolder_ViewBinding(LqAnalysisLineupAdapter.LqFirstItemViewHolder target,
      View source) {
    this.target = target;

    target.titleTeameName = Utils.findRequiredViewAsType(source, R.id.titleTeameName, "field 'titleTeameName'", TextView.class);
    target.titleCheclBox = Utils.findRequiredViewAsType(source, R.id.titleCheclBox, "field 'titleCheclBox'", CheckBox.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.moreText, "field 'moreText'", TextView.class);
    target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'moreIcon'", ImageView.class);
    target.recordBottomLayout = Utils.findRequiredViewAsType(source, R.id.recordBottomLayout, "field 'recordBottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisLineupAdapter.LqFirstItemViewHolder target = this.target;
    // A second unbind call fails here, before any field is touched. The target is cleared before
    // its fields so the binding no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTeameName = null;
    target.titleCheclBox = null;
    target.noDataView = null;
    target.recordChildList = null;
    target.moreText = null;
    target.moreIcon = null;
    target.recordBottomLayout = null;
  }
}
