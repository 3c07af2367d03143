/*
 * A Runnable, posted by TabPickingListener, that moves the ViewPager to the picked position and
 * records it as currentPage.
 */
package com.ralnerix.instantguess.activity.information;

class PageSwitchTask implements Runnable {
    final TabPickingListener outer;
    final int position;

    PageSwitchTask(TabPickingListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void run() {
        outer.activity.mViewPager.setCurrentItem(position);
        outer.activity.currentPage = position;
    }
}
