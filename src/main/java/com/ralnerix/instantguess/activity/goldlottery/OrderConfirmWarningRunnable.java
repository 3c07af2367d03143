/*
 * Runnable holding a message that, when run, shows it through AppUtil.configureAction in
 * commonPopWindow over parentLayout, titled "温馨提示" with the label "我已了解".
 */
package com.ralnerix.instantguess.activity.goldlottery;

import util.AppUtil;

class OrderConfirmWarningRunnable implements Runnable {

    private final OrderConfirmActivity activity;
    private final String message;

    OrderConfirmWarningRunnable(OrderConfirmActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AppUtil.configureAction(activity.parentLayout, activity.commonPopWindow, "温馨提示", message, "我已了解", false, true);
    }
}
