/*
 * Orders prize optimization beans by odds from smallest to largest, so a sort using it puts the
 * lowest odds first.
 */
package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.Comparator;

/**
 * 按照几率升序排列的比较器
 * 
 */
final class OddsAscComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// Both arguments are cast, so a list with any element that is not a bean throws
		// ClassCastException when sorted.
		return this.compareOdds((JCPrizeOptimizationBean) o1,
				(JCPrizeOptimizationBean) o2);
	}

	public int compareOdds(JCPrizeOptimizationBean first,
			JCPrizeOptimizationBean second) {
		return first.getOdds().compareTo(second.getOdds());
	}
}
