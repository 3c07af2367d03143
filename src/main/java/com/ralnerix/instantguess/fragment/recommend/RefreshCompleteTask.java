/*
 * Stops the refresh animation of the page index held by the listener that posted this task, using
 * the fragment's layouts.
 */
package com.ralnerix.instantguess.fragment.recommend;

class RefreshCompleteTask implements Runnable {

    private final PageRefreshListener listener;

    RefreshCompleteTask(PageRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshLayouts[listener.pageIndex].refreshComplete();
    }

}
