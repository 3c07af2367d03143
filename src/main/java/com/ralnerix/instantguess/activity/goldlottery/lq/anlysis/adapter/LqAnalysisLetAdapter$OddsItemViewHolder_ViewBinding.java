/*
 * Attaches the fourteen views of an OddsItemViewHolder from LqAnalysisLetAdapter to the matching
 * ids in a row view, and detaches them all in unbind. The company, opening and current values, the
 * two arrows and the data containers are typed as TextView or LinearLayout, while turnArrow and
 * lineGray are kept as plain View. Construction needs every id to be present in the row layout,
 * and unbind may run only once.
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

public class LqAnalysisLetAdapter$OddsItemViewHolder_ViewBinding implements Unbinder {
  private LqAnalysisLetAdapter.OddsItemViewHolder target;

  @UiThread
  public LqAnalysisLetAdapter$OddsItemViewHolder_ViewBinding(LqAnalysisLetAdapter.OddsItemViewHolder target,
      View source) {
    // target is kept so that unbind can reach the same holder later.
    this.target = target;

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
    // findRequiredView returns an untyped View, matching the View type of turnArrow and lineGray,
    // so any view class is accepted for these two.
    target.turnArrow = Utils.findRequiredView(source, R.id.turnArrow, "field 'turnArrow'");
    target.currentDataInfo = Utils.findRequiredViewAsType(source, R.id.current_data_info, "field 'currentDataInfo'", LinearLayout.class);
    target.centDataShow = Utils.findRequiredViewAsType(source, R.id.cent_data_show, "field 'centDataShow'", LinearLayout.class);
    target.lineGray = Utils.findRequiredView(source, R.id.line_gray, "field 'lineGray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisLetAdapter.OddsItemViewHolder target = this.target;
    // Once cleared, target is null, and a repeated unbind throws IllegalStateException instead of
    // touching the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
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
