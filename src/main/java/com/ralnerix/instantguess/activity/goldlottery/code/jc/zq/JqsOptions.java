/*
 * Maps the eight 总进球 (3008) options to server codes and odds for SfcOrderHelper's bet-code and
 * odds builders. The index is itself the code, so index 7 sends "7", which covers seven or more
 * goals, as its label "7+" shows.
 */
package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

/**
 * 总进球 (3008) options, indexes 0-7 for 0 .. 7+ goals; the code is the index itself.
 */
public class JqsOptions extends SfcOrderHelper {

    public static final String[] labels = {"0", "1", "2", "3", "4", "5", "6", "7+"};

    public JqsOptions(Context context) {
        super(context);
    }

    /**
     * Index 0-7 reads getGoal_v0 to getGoal_v7 in order; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getOddsText(int selection, JCAgainstDataBean bean) {
        String[] odds = {bean.getGoal_v0(), bean.getGoal_v1(), bean.getGoal_v2(), bean.getGoal_v3(), bean.getGoal_v4(),
                bean.getGoal_v5(), bean.getGoal_v6(), bean.getGoal_v7()};
        return odds[selection];
    }

    @Override
    protected String lotno() {
        return "3008";
    }

    @Override
    protected String optionCode(JCAgainstDataBean bean, int key) {
        return String.valueOf(key);
    }

    @Override
    protected double optionOdds(JCAgainstDataBean bean, int key) {
        return Double.parseDouble(getOddsText(key, bean));
    }
}
