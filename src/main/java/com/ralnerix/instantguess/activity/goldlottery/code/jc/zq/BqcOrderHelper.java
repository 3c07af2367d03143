package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

/**
 * 二选一 (3014): two options whose meaning follows the handicap. With "-1": 0 主胜 (v3, code 3) and
 * 1 主不胜 (让球 v0, code 0); with "+1": 0 主负 (v0, code 0) and 1 主不负 (让球 v3, code 3).
 */
public class BqcOrderHelper extends SfcOrderHelper {

    public BqcOrderHelper(Context context) {
        super(context);
    }

    @Override
    protected String lotno() {
        return "3014";
    }

    private static boolean homeGives(JCAgainstDataBean bean) {
        return !"+1".equals(bean.getLetVs_letPoint());
    }

    @Override
    protected String optionCode(JCAgainstDataBean bean, int key) {
        return (key == 0) == homeGives(bean) ? "3" : "0";
    }

    @Override
    protected double optionOdds(JCAgainstDataBean bean, int key) {
        String odds;
        if (homeGives(bean)) {
            odds = key == 0 ? bean.getV3() : bean.getLetVs_v0();
        } else {
            odds = key == 0 ? bean.getV0() : bean.getLetVs_v3();
        }
        return Double.parseDouble(odds);
    }
}
