/*
 * Holds three boolean flags and four strings that describe an order: order id, batch code, a
 * reverse-selection marker and lotNo.
 */
package com.ralnerix.instantguess.model.order;

import com.ralnerix.instantguess.model.BaseBean;

public class OrderTransmitBean extends BaseBean {

    /**
     * The booleans start false and orderId, turnDirection and lotNo start empty, so their getters
     * return non-null values unless null is set; batchCode has no initial value and starts null.
     */
    private boolean isGoldLottery =false;

    private boolean isMachineSelection =false;

    private String orderId ="";

    private String batchCode;

    //判断反选
    private String turnDirection = "";

    private String lotNo = "";

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public boolean isGoldLottery() {
        return isGoldLottery;
    }

    public void setGoldLottery(boolean goldLottery) {
        isGoldLottery = goldLottery;
    }

    public boolean isMachineSelection() {
        return isMachineSelection;
    }

    public void setMachineSelection(boolean machineSelection) {
        isMachineSelection = machineSelection;
    }


    /**
     * A primitive boolean with no initializer, so it also starts false.
     */
    private boolean isLotteryMoneyBuy;

    public boolean isLotteryMoneyBuy() {
        return isLotteryMoneyBuy;
    }

    public void setLotteryMoneyBuy(boolean lotteryMoneyBuy) {
        isLotteryMoneyBuy = lotteryMoneyBuy;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTurnDirection() {
        return turnDirection;
    }

    public void setTurnDirection(String turnDirection) {
        this.turnDirection = turnDirection;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }
}
