/*
 * Applies the optimization mode chosen in PrizeOptimizationActivity. It then checks the bet amount
 * against a minimum of 2 per optimized bet before recalculating, refreshing the prize text and
 * updating the list.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;

class OptimizationModeListener implements RadioGroup.OnCheckedChangeListener {
    final PrizeOptimizationActivity activity;

    OptimizationModeListener(PrizeOptimizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The average, hot and cold buttons map to modes 1, 2 and 3; any other id keeps the
        // current mode.
        switch (checkedId) {
            case R.id.averageOptimization:
                activity.optimizeMode = 1;
                break;
            case R.id.hotOptimization:
                activity.optimizeMode = 2;
                break;
            case R.id.coldOptimization:
                activity.optimizeMode = 3;
                break;
        }
        activity.showPromptByMode(activity.optimizeMode);
        long prizeAmount = activity.getBetAmount();
        long minimum = activity.optimizeBeans.size() * 2;
        // With 4 optimizeBeans the minimum is 8. An odd 7 is replaced by 8, and an odd 9
        // recalculates with true and warns about multiples of 2. An even 6 is replaced by 8, and
        // an even 10 recalculates with false.
        if (prizeAmount % 2 > 0) {
            if (prizeAmount < minimum) {
                activity.betAmountEdit.setText("" + minimum);
                ToastUtils.showToast(activity, "竞猜金额不能少于" + minimum + activity.unitName);
            } else {
                activity.calculateOptimization(true);
                ToastUtils.showToast(activity, "投注金额必须为2的倍数");
            }
        } else if (prizeAmount % 2 == 0 && prizeAmount < activity.optimizeBeans.size() * 2) {
            activity.betAmountEdit.setText("" + minimum);
            ToastUtils.showToast(activity, "竞猜金额不能少于" + minimum + activity.unitName);
        } else {
            activity.calculateOptimization(false);
        }
        activity.refreshPrizeText();
        activity.adapter.update(activity.optimizeBeans);
    }
}
