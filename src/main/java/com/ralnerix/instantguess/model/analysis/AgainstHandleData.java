/*
 * Bundles a MatchRecordBean list with two int arrays; each method only reads or writes one field.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class AgainstHandleData extends BaseBean {
	private List<MatchRecordBean> matchRecordList;
	private int[] matchResult;
	private int[] teamMatchResult;

	public List<MatchRecordBean> getMatchRecordList() {
		return matchRecordList;
	}

	public void setMatchRecordList(List<MatchRecordBean> matchRecordList) {
		this.matchRecordList = matchRecordList;
	}

	public int[] getMatchResult() {
		return matchResult;
	}

	/**
	 * Arrays are kept by reference and no length is enforced, so writing into the array returned
	 * by getMatchResult or getTeamMatchResult changes this bean.
	 */
	public void setMatchResult(int[] matchResult) {
		this.matchResult = matchResult;
	}

	public int[] getTeamMatchResult() {
		return teamMatchResult;
	}

	public void setTeamMatchResult(int[] teamMatchResult) {
		this.teamMatchResult = teamMatchResult;
	}
}
