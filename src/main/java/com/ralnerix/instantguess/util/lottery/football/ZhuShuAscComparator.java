/*
 * Orders beans by zhuShu ascending through the values' natural ordering, so fewer zhuShu come
 * first.
 */
package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.Comparator;

/**
 * 按照注数升序排序
 * 
 */
final class ZhuShuAscComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		return this.compareZhuShu((JCPrizeOptimizationBean) o1,
				(JCPrizeOptimizationBean) o2);
	}

	public int compareZhuShu(JCPrizeOptimizationBean first,
			JCPrizeOptimizationBean second) {
		// Equal zhuShu returns zero, which leaves such beans in their input order under a stable
		// sort like Collections.sort.
		return first.getZhuShu().compareTo(second.getZhuShu());
	}
}
