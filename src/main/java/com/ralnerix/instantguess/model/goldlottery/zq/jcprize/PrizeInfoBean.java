/*
 * Carries one draw result as four strings with no parsing or checks; winCode and openTime are
 * stored exactly as given.
 */
package com.ralnerix.instantguess.model.goldlottery.zq.jcprize;

/**
 * 开奖信息 of one issue: its batch code, winning code and open time.
 */
public class PrizeInfoBean {
    /**
     * Fields have package access, so classes in this package can read or assign them directly
     * without the setters.
     */
    String lotNo;
    String batchCode;
    String winCode;
    String openTime;

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getWinCode() {
        return winCode;
    }

    public void setWinCode(String winCode) {
        this.winCode = winCode;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

}
