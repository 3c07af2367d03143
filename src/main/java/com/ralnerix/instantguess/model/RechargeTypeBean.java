/*
 * Holds one recharge option as three text fields (name, type and result), each starting as "".
 * Nothing here interprets or checks the values.
 */
package com.ralnerix.instantguess.model;

/**
 * 充值方式：名称、类型。
 */
public class RechargeTypeBean extends BaseBean {

    String chargeName = "";
    String chargeType = "";
    String result = "";

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
