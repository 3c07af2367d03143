/*
 * Payment callback for OrderConfirmActivity. On success it relabels confirmBetBtn as "支付成功" and
 * stops its animation; a retry calls placeBet again.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import com.ralnerix.instantguess.component.goldlottery.OrderConfirmLayout;

class OrderConfirmPayListener implements OrderConfirmLayout.PayCallback {

    private final OrderConfirmActivity activity;

    OrderConfirmPayListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.confirmBetBtn.setConfirmTextInfo("支付成功");
        activity.confirmBetBtn.stopConfirmAnimation();
    }

    @Override
    public void onPayRetry() {
        activity.placeBet();
    }
}
