/*
 * Orders beans by prize ascending, and among equal prizes by zhuShu descending, so a larger zhuShu
 * comes first within the same prize.
 */
package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.Comparator;

/**
 * 按照奖金升序排列的比较器（奖金相同的情况下按照注数降序排列）
 */
final class PrizeThenZhuShuDescComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return this.comparePrizeThenZhuShu((JCPrizeOptimizationBean) o1, (JCPrizeOptimizationBean) o2);
    }

    public int comparePrizeThenZhuShu(JCPrizeOptimizationBean first, JCPrizeOptimizationBean second) {
        if (first.getPrize().equals(second.getPrize())) {
            // The operands are swapped here; prizes 10 and 10 with zhuShu 2 and 5 put 5 first.
            return second.getZhuShu().compareTo(first.getZhuShu());
        }
        return first.getPrize().compareTo(second.getPrize());
    }
}
