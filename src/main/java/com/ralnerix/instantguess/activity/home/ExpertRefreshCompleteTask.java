package com.ralnerix.instantguess.activity.home;

/**
 * 专家 - 下拉刷新完成的任务
 */
class ExpertRefreshCompleteTask implements Runnable {
  final ExpertRefreshListener refreshListener;
  ExpertRefreshCompleteTask(ExpertRefreshListener refreshListener) { this.refreshListener = refreshListener; }

  @Override
  public void run() {
    // currentTab is read when this runs, not when the task was posted.
    refreshListener.activity.refreshLayouts[refreshListener.activity.currentTab].refreshComplete();
  }
}
