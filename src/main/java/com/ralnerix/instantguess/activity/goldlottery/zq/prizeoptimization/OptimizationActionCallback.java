/*
 * Connects the three-action popup to PrizeOptimizationActivity: the first action calls
 * goBindPayInfo, while the second and third do nothing.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import app.popup.CommonPopWindow;

class OptimizationActionCallback implements CommonPopWindow.ActionDialogListener {
    final PrizeOptimizationActivity activity;

    OptimizationActionCallback(PrizeOptimizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        activity.goBindPayInfo();
    }

    @Override
    public void onSecondAction() {
    }

    @Override
    public void onThirdAction() {
    }
}
