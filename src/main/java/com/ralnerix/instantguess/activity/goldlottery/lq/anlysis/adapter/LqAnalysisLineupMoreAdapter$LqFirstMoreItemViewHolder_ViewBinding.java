/*
 * Binds the views of a LqAnalysisLineupMoreAdapter.LqFirstMoreItemViewHolder. The constructor
 * looks up seven views by id inside source and assigns them to the holder's fields. unbind clears
 * the same fields once and throws on a second call.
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
public class LqAnalysisLineupMoreAdapter$LqFirstMoreItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private LqAnalysisLineupMoreAdapter.LqFirstMoreItemViewHolder target;

  /**
   * All seven lookups are required, so the inflated layout must provide every id with a matching
   * view class, or construction throws.
   */
  @UiThread
  public LqAnalysisLineupMoreAdapter$LqFirstMoreItemViewHolder_ViewBinding(
      LqAnalysisLineupMoreAdapter.LqFirstMoreItemViewHolder target, View source) {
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
    LqAnalysisLineupMoreAdapter.LqFirstMoreItemViewHolder target = this.target;
    // Throws before touching any field if the binding was already cleared; the target is dropped
    // before the fields are nulled.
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
