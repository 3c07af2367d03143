/*
 * Holds three strings, result, lotType and leagues, each initialised to an empty string so their
 * getters return that instead of null until a setter stores something else.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

public class InstantGuessListBean extends BaseBean {

	private String result = "";
	
	private String lotType = "";
	
	private String leagues = "";

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getLotType() {
		return lotType;
	}

	public void setLotType(String lotType) {
		this.lotType = lotType;
	}

	public String getLeagues() {
		return leagues;
	}

	public void setLeagues(String leagues) {
		this.leagues = leagues;
	}
	
	

}
