/*
 * Posted by TabMineActivity 500 ms after each resume; it asks the popup manager to show the
 * "userCenter" alert anchored on parentLayout.
 */
package com.ralnerix.instantguess.activity.home;

/**
 *  显示"userCenter"弹框的任务
 */
class UserCenterPopTask implements Runnable {
  final TabMineActivity activity;
  UserCenterPopTask(TabMineActivity activity) { this.activity = activity; }

  @Override
  public void run() {
    activity.qmcPopWindowUtil.showAlert(activity, activity.parentLayout, "userCenter");
  }
}
