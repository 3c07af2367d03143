/*
 * Routes messages posted to the activity's handler. Message 1 syncs the selected teams and then
 * reloads the fragment at currentIndex. Message 2 forwards a countdown value to onCountDownTick.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.fragment.gunqiu.InstantGuessBaseFragment;

class ActivityHandler extends Handler {

  final InstantGuessCadeBaseActivity activity;

  ActivityHandler(InstantGuessCadeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    try {
      long current;
      switch (msg.what) {
        case 1:
          activity.syncSelectedTeams();
          ((InstantGuessBaseFragment) activity.fragments.get(activity.currentIndex)).loadData();
          break;
        case 2:
          // msg.obj must be a Long here; any other type throws inside the try and is only printed,
          // so no tick is delivered.
          current = (Long) msg.obj;
          activity.onCountDownTick(current);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
