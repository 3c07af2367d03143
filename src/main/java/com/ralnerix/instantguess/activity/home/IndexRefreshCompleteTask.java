/*
 * Posted by IndexRefreshListener; when run, it ends the refresh state of the home page's smooth
 * refresh layout.
 */
package com.ralnerix.instantguess.activity.home;

class IndexRefreshCompleteTask implements Runnable {
  final IndexRefreshListener refreshListener;
  IndexRefreshCompleteTask(IndexRefreshListener refreshListener) { this.refreshListener = refreshListener; }

  @Override
  public void run() {
    refreshListener.activity.smoothRefreshLayout.refreshComplete();
  }
}
