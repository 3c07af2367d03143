/*
 * Orders beans by zhuShu from smallest to largest, so zhuShu 1, 3 and 2 sort as 1, 2, 3.
 */
package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.Comparator;

/**
 * 按照注数升序排序
 */
final class ZhuShuAltAscComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments are cast, so a list holding anything but beans throws ClassCastException
        // when sorted.
        return this.compareZhuShuAlt((JCPrizeOptimizationBean) o1,
                (JCPrizeOptimizationBean) o2);
    }
    
    public int compareZhuShuAlt(JCPrizeOptimizationBean first, JCPrizeOptimizationBean second){
        return first.getZhuShu().compareTo(second.getZhuShu());
    }
}
