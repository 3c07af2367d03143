/*
 * Binds the seven views used by LqRecordRecentGuessItemViewHolder, including the checkbox that
 * gets a listener and the title that bindData writes, and releases them in a single allowed
 * unbind. The ids match those of the plain record holder, since the adapter inflates the same
 * child layout for both.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisAgainstAdapter.LqRecordRecentGuessItemViewHolder;

public class LqAnalysisAgainstAdapter$LqRecordRecentGuessItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the one permitted unbind.
   */
  private LqRecordRecentGuessItemViewHolder target;

  @UiThread
  public LqAnalysisAgainstAdapter$LqRecordRecentGuessItemViewHolder_ViewBinding(
      LqRecordRecentGuessItemViewHolder target, View source) {
    this.target = target;

    // Any id absent from source, or bound to a view of another class, raises an error carrying the
    // quoted field description.
    target.titleTeameName = Utils.findRequiredViewAsType(source, R.id.titleTeameName, "field 'titleTeameName'", TextView.class);
    target.titleCheclBox = Utils.findRequiredViewAsType(source, R.id.titleCheclBox, "field 'titleCheclBox'", CheckBox.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.recordChildList = Utils.findRequiredViewAsType(source, R.id.recordChildList, "field 'recordChildList'", LinearLayout.class);
    target.homeTeamRecord = Utils.findRequiredViewAsType(source, R.id.homeTeamRecord, "field 'homeTeamRecord'", TextView.class);
    target.guestTeamRecord = Utils.findRequiredViewAsType(source, R.id.guestTeamRecord, "field 'guestTeamRecord'", TextView.class);
    target.recordBottomLayout = Utils.findRequiredViewAsType(source, R.id.recordBottomLayout, "field 'recordBottomLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqRecordRecentGuessItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the holder's fields are cleared once, and any later
    // unbind hits the exception above.
    this.target = null;

    target.titleTeameName = null;
    target.titleCheclBox = null;
    target.noDataView = null;
    target.recordChildList = null;
    target.homeTeamRecord = null;
    target.guestTeamRecord = null;
    target.recordBottomLayout = null;
  }
}
