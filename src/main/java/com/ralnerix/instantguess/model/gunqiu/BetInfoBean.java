/*
 * Holds the data for one bet screen: a prize range as two doubles, a handicap string, a list of
 * OddsBean entries and one InstantGuessBean, all read and written only through plain getters and
 * setters.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class BetInfoBean extends BaseBean {

	private double maxprize;

	private double minPrize;

	/**
	 * Starts as "0" rather than null, so reading it before any setter returns that string.
	 */
	private String handicap = "0";

	private List<OddsBean> beanList;

	private InstantGuessBean instantGuessBean;

	public String getHandicap() {
		return handicap;
	}

	public void setHandicap(String handicap) {
		this.handicap = handicap;
	}

	public double getMinPrize() {
		return minPrize;
	}

	public void setMinPrize(double minPrize) {
		this.minPrize = minPrize;
	}

	public double getMaxprize() {
		return maxprize;
	}

	public void setMaxprize(double maxprize) {
		this.maxprize = maxprize;
	}

	public List<OddsBean> getBeanList() {
		return beanList;
	}

	public void setBeanList(List<OddsBean> beanList) {
		this.beanList = beanList;
	}

	public InstantGuessBean getInstantGuessBean() {
		return instantGuessBean;
	}

	public void setInstantGuessBean(InstantGuessBean instantGuessBean) {
		this.instantGuessBean = instantGuessBean;
	}

}
