package com.ralnerix.instantguess.activity.home;

/**
 * 专家 - 下拉刷新完成的任务
 */
class ExpertRefreshCompleteTask implements Runnable {
  final ExpertRefreshListener refreshListener;
  private final int tab;
  ExpertRefreshCompleteTask(ExpertRefreshListener refreshListener) { this.refreshListener = refreshListener; this.tab = refreshListener.activity.currentTab; }

  @Override
  public void run() {
    // currentTab is read when the task is created, not when it runs.
    refreshListener.activity.refreshLayouts[tab].refreshComplete();
  }
}
