/*
 * Attaches the fourteen views of one odds row to an LqAnalysisOddsAdapter.OddsItemViewHolder and
 * detaches them again. Its ids match those of the LqAnalysisLittleBigAdapter binding, since both
 * adapters inflate lq_analysis_odds_item. The constructor fills each holder field from source by
 * resource id. unbind() nulls them and forgets the target, so it may run only once.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisOddsAdapter$OddsItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings are already cleared.
   */
  private LqAnalysisOddsAdapter.OddsItemViewHolder target;

  @UiThread
  public LqAnalysisOddsAdapter$OddsItemViewHolder_ViewBinding(
      LqAnalysisOddsAdapter.OddsItemViewHolder target, View source) {
    this.target = target;

    // Required lookups: ButterKnife's Utils throws when the id is missing in source or the view is
    // not the requested class, quoting the field name.
    target.textCompany = Utils.findRequiredViewAsType(source, R.id.text_company, "field 'textCompany'", TextView.class);
    target.initGuestWin = Utils.findRequiredViewAsType(source, R.id.init_guest_win, "field 'initGuestWin'", TextView.class);
    target.initMid = Utils.findRequiredViewAsType(source, R.id.init_mid, "field 'initMid'", TextView.class);
    target.initHomeWin = Utils.findRequiredViewAsType(source, R.id.init_home_win, "field 'initHomeWin'", TextView.class);
    target.initDataInfo = Utils.findRequiredViewAsType(source, R.id.init_data_info, "field 'initDataInfo'", LinearLayout.class);
    target.currentGuestWin = Utils.findRequiredViewAsType(source, R.id.current_guest_win, "field 'currentGuestWin'", TextView.class);
    target.firstArrow = Utils.findRequiredViewAsType(source, R.id.first_arrow, "field 'firstArrow'", TextView.class);
    target.currentMid = Utils.findRequiredViewAsType(source, R.id.current_mid, "field 'currentMid'", TextView.class);
    target.currentHomeWin = Utils.findRequiredViewAsType(source, R.id.current_home_win, "field 'currentHomeWin'", TextView.class);
    target.secondArrow = Utils.findRequiredViewAsType(source, R.id.second_arrow, "field 'secondArrow'", TextView.class);
    // Only View is needed for turnArrow and lineGray, so these two skip the class check.
    target.turnArrow = Utils.findRequiredView(source, R.id.turnArrow, "field 'turnArrow'");
    target.currentDataInfo = Utils.findRequiredViewAsType(source, R.id.current_data_info, "field 'currentDataInfo'", LinearLayout.class);
    target.centDataShow = Utils.findRequiredViewAsType(source, R.id.cent_data_show, "field 'centDataShow'", LinearLayout.class);
    target.lineGray = Utils.findRequiredView(source, R.id.line_gray, "field 'lineGray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisOddsAdapter.OddsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here means a repeated unbind() trips the check above.
    this.target = null;

    target.textCompany = null;
    target.initGuestWin = null;
    target.initMid = null;
    target.initHomeWin = null;
    target.initDataInfo = null;
    target.currentGuestWin = null;
    target.firstArrow = null;
    target.currentMid = null;
    target.currentHomeWin = null;
    target.secondArrow = null;
    target.turnArrow = null;
    target.currentDataInfo = null;
    target.centDataShow = null;
    target.lineGray = null;
  }
}
