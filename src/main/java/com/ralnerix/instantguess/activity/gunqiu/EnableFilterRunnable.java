/*
 * Runnable that sets the activity's filterlayout enabled again when run; it keeps no state of its
 * own.
 */
package com.ralnerix.instantguess.activity.gunqiu;

class EnableFilterRunnable implements Runnable {

  final InstantGuessCadeBaseActivity activity;

  EnableFilterRunnable(InstantGuessCadeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.filterlayout.setEnabled(true);
  }
}
