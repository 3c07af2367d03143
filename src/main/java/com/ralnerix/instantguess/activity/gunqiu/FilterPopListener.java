/*
 * Bridges the league filter popup to one fragment and its activity. Confirming hands the chosen
 * league ids to that fragment. Dismissing restores the filter label colour and icon, then asks the
 * activity for its delayed check.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.gunqiu.LeagueFilterPopWindow;
import com.ralnerix.instantguess.fragment.gunqiu.InstantGuessBaseFragment;

import java.util.List;

class FilterPopListener implements LeagueFilterPopWindow.FilterListener {

  final InstantGuessCadeBaseActivity activity;
  final InstantGuessBaseFragment fragment;

  FilterPopListener(InstantGuessCadeBaseActivity activity, InstantGuessBaseFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onHide() {
  }

  @Override
  public void onConfirm(List<String> ids, int pos) {
    try {
      fragment.applyLeagues(ids);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDismissed() {
    activity.filterTextView.setTextColor(activity.context.getResources().getColor(R.color.app_common_black_text));
    activity.filterIconView.setBackgroundResource(R.drawable.instant_selector_unclick_icon);
    activity.postDelayedCheck();
  }
}
