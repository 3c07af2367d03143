/*
 * Maps the nine 半全场 (3009) options of a match to their server codes and odds for SfcOrderHelper's
 * shared bet-code and odds builders. One option index picks the same position in codes, labels and
 * the bean's half-time odds getters, so those three orders must stay aligned.
 */
package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

/**
 * 半全场 (3009) options, indexes 0-8 from 胜胜 (33) to 负负 (00).
 */
public class BqcOptions extends SfcOrderHelper {

    public static final String[] codes = {"33", "31", "30", "13", "11", "10", "03", "01", "00"};
    public static final String[] labels = {"胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负"};

    public BqcOptions(Context context) {
        super(context);
    }

    /** The odds text of option selection of the match. */
    public static String getOddsText(int selection, JCAgainstDataBean bean) {
        // The order follows codes: index 4 reads getHalf_v11, the 平平 odds, and index 8 reads
        // getHalf_v00.
        String[] odds = {bean.getHalf_v33(), bean.getHalf_v31(), bean.getHalf_v30(), bean.getHalf_v13(), bean.getHalf_v11(),
                bean.getHalf_v10(), bean.getHalf_v03(), bean.getHalf_v01(), bean.getHalf_v00()};
        return odds[selection];
    }

    @Override
    protected String lotno() {
        return "3009";
    }

    @Override
    protected String optionCode(JCAgainstDataBean bean, int key) {
        return codes[key];
    }

    @Override
    protected double optionOdds(JCAgainstDataBean bean, int key) {
        // Double.parseDouble throws NumberFormatException if the odds text is not a number.
        return Double.parseDouble(getOddsText(key, bean));
    }
}
