/*
 * Runnable that re-enables the activity's filter bar; delayEnableFilter posts it 200 ms after the
 * league popup closes.
 */
package com.ralnerix.instantguess.activity.match;

class EnableFilterTask implements Runnable {
  final MatchCodeBaseActivity activity;

  EnableFilterTask(MatchCodeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.filterlayout.setEnabled(true);
  }
}
