/*
 * Holds one bet submission as mutable fields behind getters and setters, with no logic of its own.
 * The caller fills every value, including the chosen odds map, and then hands the whole object on.
 */
package com.ralnerix.instantguess.data;

import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 即时竞猜一次下注的参数（注码、倍数、金额、预计奖金、支付密码）及所选赔率，
 * 由 RequestApi.placeBetRb 提交。
 */
public class BetInfomationTool {

    private String lotno = "";
    private String bet_code = "";
    private String batchcode = "";
    private String amount = "";
    private String lotmulti = "";
    /**
     * amt is an int that starts at 0, unlike amount, which is a String starting as "".
     */
    private int amt;
    private String predictMoney = "";
    /**
     * The only String field with a non-empty default: "0" instead of "".
     */
    private String prizeOptimizeType = "0";
    private String payPwd = "";
    /**
     * Both collections start as null and stay null until their setters run, so readers must either
     * set them first or check for null.
     */
    private List<BetInfoBean> betInfoBeanList;
    /**
     * The inner maps are TreeMaps, so their entries iterate in ascending String order of the key;
     * with numeric keys that order is by text, for example "10" comes before "2".
     */
    private Map<String, TreeMap<String, OddsBean>> selectedStateMap;

    public String getLotno() {
        return lotno;
    }

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }

    public String getBet_code() {
        return bet_code;
    }

    public void setBet_code(String bet_code) {
        this.bet_code = bet_code;
    }

    public String getBatchcode() {
        return batchcode;
    }

    public void setBatchcode(String batchcode) {
        this.batchcode = batchcode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLotmulti() {
        return lotmulti;
    }

    public void setLotmulti(String lotmulti) {
        this.lotmulti = lotmulti;
    }

    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getPredictMoney() {
        return predictMoney;
    }

    public void setPredictMoney(String predictMoney) {
        this.predictMoney = predictMoney;
    }

    public String getPrizeOptimizeType() {
        return prizeOptimizeType;
    }

    public void setPrizeOptimizeType(String prizeOptimizeType) {
        this.prizeOptimizeType = prizeOptimizeType;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public List<BetInfoBean> getBetInfoBeanList() {
        return betInfoBeanList;
    }

    public void setBetInfoBeanList(List<BetInfoBean> betInfoBeanList) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.betInfoBeanList = betInfoBeanList;
    }

    public Map<String, TreeMap<String, OddsBean>> getSelectedStateMap() {
        return selectedStateMap;
    }

    public void setSelectedStateMap(Map<String, TreeMap<String, OddsBean>> selectedStateMap) {
        this.selectedStateMap = selectedStateMap;
    }
}
