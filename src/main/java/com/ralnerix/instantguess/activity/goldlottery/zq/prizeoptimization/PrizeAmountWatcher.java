/*
 * Checks the amount typed into betAmountEdit after each edit. It normalises the text, then shows
 * the minimum summary, warns, or recalculates the optimized bets.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnerix.instantguess.component.ToastUtils;

class PrizeAmountWatcher implements TextWatcher {
    final PrizeOptimizationActivity activity;

    PrizeAmountWatcher(PrizeOptimizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // An empty or non-numeric entry throws here and is caught below, leaving amount and
            // the views unchanged.
            activity.amount = Long.valueOf(s.toString());
            if (s.length() > 1 && s.charAt(0) == '0') {
                // Text such as "05" is rewritten to "5". setText runs this watcher again, so the
                // checks below run in that nested call and again here.
                activity.betAmountEdit.setText("" + activity.amount);
            } else if (activity.amount > (activity.betAndGiftPojo.isGoldLottery() ? 2000000 : 200000)) {
                activity.amount = activity.betAndGiftPojo.isGoldLottery() ? 2000000L : 200000L;
                activity.betAmountEdit.setText("" + activity.amount);
            }
            // Each optimized bet needs at least 2
            long minimum = activity.optimizeBeans.size() * 2;
            if (activity.amount < minimum) {
                activity.updateZhuShu(1L);
                activity.updateSummary(minimum);
                ToastUtils.showToast(activity, "竞猜金额不能少于" + minimum + activity.unitName);
            } else if (activity.amount == minimum) {
                activity.updateZhuShu(1L);
                activity.updateSummary(activity.amount);
            } else if (activity.amount % 2L > 0L) {
                ToastUtils.showToast(activity, "请输入2的倍数");
            } else {
                // If amountEdited is already set, this pass skips the recalculation and only
                // clears the flag.
                if (!activity.amountEdited) {
                    activity.calculateOptimization(false);
                    activity.adapter.update(activity.optimizeBeans);
                    activity.updateSummary(activity.amount);
                }
                activity.amountEdited = false;
            }
            // Puts the cursor back at the end after any rewrite of the text.
            activity.betAmountEdit.setSelection(activity.betAmountEdit.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
