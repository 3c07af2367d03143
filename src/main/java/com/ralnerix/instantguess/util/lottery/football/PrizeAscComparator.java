/*
 * Orders beans by prize from smallest to largest, using the natural ordering of the prize values.
 */
package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.Comparator;

/**
 * 按照奖金升序排列的比较器
 * 
 */
final class PrizeAscComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// Any element that is not a bean fails this cast with ClassCastException during sorting.
		return this.comparePrize((JCPrizeOptimizationBean) o1,
				(JCPrizeOptimizationBean) o2);
	}

	public int comparePrize(JCPrizeOptimizationBean first,
			JCPrizeOptimizationBean second) {
		return first.getPrize().compareTo(second.getPrize());
	}
}
