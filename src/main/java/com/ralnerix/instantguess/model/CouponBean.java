/*
 * Plain data holder with four string fields, each with a getter and setter.
 */
package com.ralnerix.instantguess.model;

/**
 * 优惠券。
 */
public class CouponBean extends BaseBean {

    String id = "";
    String name = "";
    /**
     * amount and endTime are kept as text; nothing here parses them as a number or a time, and
     * both default to "".
     */
    String amount = "";
    String endTime = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
