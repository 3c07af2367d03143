/*
 * Holds one lottery's number and name as strings with plain getters and setters; both start empty
 * rather than null.
 */
package com.ralnerix.instantguess.model;

/**
 * 资金明细中的彩种（编号与名称）。
 */
public class MoneyDetailLotteryBean extends BaseBean {

    String lotNo = "";
    String lotName = "";

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

}
