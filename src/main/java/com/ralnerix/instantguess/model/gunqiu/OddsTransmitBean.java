/*
 * Bundles the coordinates of one odds entry: the same three position ints that OddsBean keeps, its
 * lotNo and playState, a select message and a boolean against flag, all set and read through plain
 * accessors.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 赔率bean的encapsulation bean
 * 
 */
public class OddsTransmitBean extends BaseBean {

	/**
	 * The three position ints default to 0, so an unset bean reads the same as one set to position
	 * 0.
	 */
	private int groupPosition;

	private int childPosition;
	
	private int oddsBeanPosition;
	
	private String lotNo;
	
	private String playState;
	
	private String selectMessage;

    private boolean isAgainst;



    /**
     * Boolean property named against in JavaBean style; it starts false until setAgainst is
     * called.
     */
    public boolean isAgainst() {
        return isAgainst;
    }

    public void setAgainst(boolean against) {
        isAgainst = against;
    }
	
	public int getGroupPosition() {
		return groupPosition;
	}

	public void setGroupPosition(int groupPosition) {
		this.groupPosition = groupPosition;
	}

	public int getChildPosition() {
		return childPosition;
	}

	public void setChildPosition(int childPosition) {
		this.childPosition = childPosition;
	}

	public int getOddsBeanPosition() {
		return oddsBeanPosition;
	}

	public void setOddsBeanPosition(int oddsBeanPosition) {
		this.oddsBeanPosition = oddsBeanPosition;
	}

	public String getLotNo() {
		return lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getPlayState() {
		return playState;
	}

	public void setPlayState(String playState) {
		this.playState = playState;
	}


	public String getSelectMessage() {
		return selectMessage;
	}

	public void setSelectMessage(String selectMessage) {
		this.selectMessage = selectMessage;
	}
}
