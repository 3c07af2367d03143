/*
 * Runnable that calls the view's getBatchCodeTime with the view's own mBetAndGiftPojo, read at run
 * time rather than at construction.
 */
package com.ralnerix.instantguess.component;

class BatchCodeTimeTask implements Runnable {
    BatchCodeTimeTask(final GpcEndTimeView gpcEndTimeView) {
        endTimeView = gpcEndTimeView;
    }

    final GpcEndTimeView endTimeView;

    @Override
    public void run() {
        endTimeView.getBatchCodeTime(endTimeView.mBetAndGiftPojo);
    }
}
