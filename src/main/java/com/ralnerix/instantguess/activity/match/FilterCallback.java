/*
 * Listener that toggleFilter attaches to the league popup each time it opens it, tied to the
 * fragment that was current at that moment. Confirming passes the chosen leagues to that fragment.
 * Dismissal restores the filter bar's idle text color and icon, then schedules the bar to be
 * re-enabled.
 */
package com.ralnerix.instantguess.activity.match;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.gunqiu.LeagueFilterPopWindow;
import com.ralnerix.instantguess.fragment.match.MatchBaseFragment;

import java.util.List;

class FilterCallback implements LeagueFilterPopWindow.FilterListener {
  final MatchCodeBaseActivity activity;
  final MatchBaseFragment fragment;

  FilterCallback(MatchCodeBaseActivity activity, MatchBaseFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onConfirm(List<String> selectedLeagues, int position) {
    // Exceptions from the fragment are printed and swallowed, so onConfirm never throws back into
    // the popup.
    try {
      fragment.setLeagueNames(selectedLeagues);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onHide() {

  }

  @Override
  public void onDismissed() {
    activity.filterTextView.setTextColor(activity.context.getResources().getColor(
            R.color.app_common_black_text));
    activity.filterIconView.setBackgroundResource(R.drawable.instant_selector_unclick_icon);

    // The filter bar stays disabled for another 200 ms, because toggleFilter disabled it when the
    // popup opened.
    activity.delayEnableFilter();
  }
}
