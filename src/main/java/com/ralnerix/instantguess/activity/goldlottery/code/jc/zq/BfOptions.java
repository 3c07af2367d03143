/*
 * Fills its code and label tables once from SfcOrderHelper's, then answers the lot number, option
 * code and odds for each key.
 */
package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import util.FootballPrizeCalculator;

/**
 * 比分 (3007) options, indexes 0-12 wins, 13-17 draws, 18-30 losses, in SfcOrderHelper's order.
 */
public class BfOptions extends SfcOrderHelper {

    public static final String[] codes = new String[31];
    public static final String[] labels = new String[31];

    static {
        // Copies entries 23 to 53 of the parent tables. Those tables need at least 54 entries, or
        // class loading fails.
        System.arraycopy(SfcOrderHelper.codes, 23, codes, 0, 31);
        System.arraycopy(SfcOrderHelper.labels, 23, labels, 0, 31);
    }

    public BfOptions(Context context) {
        super(context);
    }

    @Override
    protected String lotno() {
        return "3007";
    }

    @Override
    protected String optionCode(JCAgainstDataBean bean, int key) {
        // The key is the 0-30 index, so the code at index 13 is the first draw.
        return codes[key];
    }

    @Override
    protected double optionOdds(JCAgainstDataBean bean, int key) {
        // The odds use the same index, so the odds and the code always refer to the same score.
        return FootballPrizeCalculator.getBfOdds(key, bean);
    }
}
