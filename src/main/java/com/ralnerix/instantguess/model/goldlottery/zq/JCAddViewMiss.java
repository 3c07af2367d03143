/*
 * Guice keeps one shared instance of this class, holding a bet list, a general match list, and the
 * options chosen for the highest and lowest prize, each keyed by a string and then an integer down
 * to a list of strings. Setters keep the caller's list reference, and clearList empties those
 * lists in place.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;
import java.util.Map;

@Singleton
public class JCAddViewMiss extends BaseBean {
	
	//选中的最大奖金选项
	private List<Map<String, Map<Integer, List<String>>>> maxPrizeOptList;
	//选中的最小奖金选项
	private List<Map<String, Map<Integer, List<String>>>> minPrizeOptList;
	private List<JCAgainstDataBean> betList;
	private List<JCAgainstDataBean> list;
	
	public List<JCAgainstDataBean> getList() {
		return list;
	}

	public void setList(List<JCAgainstDataBean> list) {
		this.list = list;
	}

	public List<JCAgainstDataBean> getBetList() {
		return betList;
	}

	public void setBetList(List<JCAgainstDataBean> betList) {
		this.betList = betList;
	}
	
	public void setMaxPrizeOptList(List<Map<String, Map<Integer, List<String>>>> maxPrizeOptList) {
		this.maxPrizeOptList = maxPrizeOptList;
	}

	public void setMinPrizeOptList(List<Map<String, Map<Integer, List<String>>>> minPrizeOptList) {
		this.minPrizeOptList = minPrizeOptList;
	}

	public List<Map<String, Map<Integer, List<String>>>> getMaxPrizeOptList() {
		return maxPrizeOptList;
	}

	public List<Map<String, Map<Integer, List<String>>>> getMinPrizeOptList() {
		return minPrizeOptList;
	}

	/**
	 * 清除
	 */
	public void clearList() {
		// Lists are emptied rather than set to null, so a caller still holding a list it passed to
		// a setter sees it empty too. Null fields are skipped, and a failure such as an
		// unmodifiable list is only printed, which leaves the later lists uncleared.
		try{
			if(null != maxPrizeOptList) {
				maxPrizeOptList.clear();
			}
			if(null != minPrizeOptList) {
				minPrizeOptList.clear();
			}
			if(null != betList) {
				betList.clear();
			}
			if(null != list) {
				list.clear();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
