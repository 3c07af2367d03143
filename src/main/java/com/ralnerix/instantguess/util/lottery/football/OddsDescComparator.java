/*
 * Orders beans by odds from largest to smallest, so odds 1.8 and 3.5 sort as 3.5 then 1.8.
 */
package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.Comparator;

/**
 * 按照几率降序排列的比较器
 * 
 */
final class OddsDescComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		return this.compareOddsDesc((JCPrizeOptimizationBean) o1,
				(JCPrizeOptimizationBean) o2);
	}

	public int compareOddsDesc(JCPrizeOptimizationBean first,
			JCPrizeOptimizationBean second) {
		// Swapping the operands reverses the natural order of the odds values.
		return second.getOdds().compareTo(first.getOdds());
	}
}
