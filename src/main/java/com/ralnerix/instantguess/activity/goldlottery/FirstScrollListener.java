package com.ralnerix.instantguess.activity.goldlottery;

/**
 * Runs a second after a delete request: leaves edit mode once the request has gone out.
 */
class FirstScrollListener implements Runnable {

    private final MoneyDetailActivity activity;

    FirstScrollListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitEditMode();
    }
}
