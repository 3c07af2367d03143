/*
 * Carries one bet's settings as mutable fields behind plain getters and setters. Every field is a
 * String, double, int or boolean, so Java serialization can carry the whole object at once. No
 * setter validates or converts its input, so amounts, multiples and counts stay exactly as the
 * text that was stored. reset() clears the per-bet part and keeps the rest, so the same object can
 * be reused for the next bet.
 */
package com.ralnerix.instantguess.data;

import java.io.Serializable;

/**
 * 一次投注的全部参数（彩种、注码、倍数、金额、优惠券、支付方式等），在选号、确认订单、
 * 投注成功各页面之间经 NumberBasket 传递。
 */
public class BetAndGiftPojo implements Serializable {

    /**
     * Every String field starts as "" rather than null, so a getter returns "" until a setter
     * runs; the setters store whatever they get, including null.
     */
    private String userno = "";
    /**
     * reset() keeps this and userno, so they stay the same for the next bet.
     */
    private String lotno = "";
    private String bet_code = "";
    private String betOdds = "";
    private String amount = "";
    private String amt = "";
    private String orderAmount = "";
    private String batchcode = "";
    /** 当期截止时间（展示用） */
    private String endBetTimeFormat = "";
    /**
     * reset() sets this and lotmulti to "1", not back to the "" they start with, so a reset object
     * differs from a newly built one here.
     */
    private String batchnum = "";
    private String lotmulti = "";
    /**
     * Left untouched by reset(), as are bettype, channelStr and the fields from prizeOptimizeType
     * through chaseNumMeal; their values carry over to the next bet.
     */
    private String oneBeiMoney = "";
    private String predictMoney = "";
    private String prizeOptimizeType = "";
    private String bettype = "";
    private String channelStr = "";
    private String golgChargeAmt = "";
    private String isSellWays = "";
    private String trackType = "";
    private String isChase = "";
    private String chaseNumMeal = "";
    private String couponId = "";
    private String couponMessage = "";
    private String couponType = "";
    /**
     * reset() clears this together with info, so a stored value does not outlive one bet.
     */
    private String encPassword = "";
    private String info = "";
    /** 优惠券抵扣金额 */
    private double argument = 0;
    /** 最大可选场次（0 为不限） */
    private int maxLimited = 0;
    /**
     * Of the five flags, only preSelected is cleared by reset(); fromJd, goldBuy, goldLottery and
     * lotteryMoneyBuy keep their values across resets, and so does maxLimited above.
     */
    private boolean fromJd = false;
    private boolean goldBuy = false;
    private boolean goldLottery = false;
    private boolean lotteryMoneyBuy = false;
    private boolean preSelected = false;

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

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

    public String getBetOdds() {
        return betOdds;
    }

    public void setBetOdds(String betOdds) {
        this.betOdds = betOdds;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getBatchcode() {
        return batchcode;
    }

    public void setBatchcode(String batchcode) {
        this.batchcode = batchcode;
    }

    public void setEndBetTimeFormat(String endBetTimeFormat) {
        this.endBetTimeFormat = endBetTimeFormat;
    }

    public String getBatchnum() {
        return batchnum;
    }

    public void setBatchnum(String batchnum) {
        this.batchnum = batchnum;
    }

    public String getLotmulti() {
        return lotmulti;
    }

    public void setLotmulti(String lotmulti) {
        this.lotmulti = lotmulti;
    }

    public String getOneBeiMoney() {
        return oneBeiMoney;
    }

    public void setOneBeiMoney(String oneBeiMoney) {
        this.oneBeiMoney = oneBeiMoney;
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

    public String getBettype() {
        return bettype;
    }

    public void setBettype(String bettype) {
        this.bettype = bettype;
    }

    public String getChannelStr() {
        return channelStr;
    }

    public void setChannelStr(String channelStr) {
        this.channelStr = channelStr;
    }

    public String getGolgChargeAmt() {
        return golgChargeAmt;
    }

    public void setGolgChargeAmt(String golgChargeAmt) {
        this.golgChargeAmt = golgChargeAmt;
    }

    public String getIsSellWays() {
        return isSellWays;
    }

    public void setIsSellWays(String isSellWays) {
        this.isSellWays = isSellWays;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getIsChase() {
        return isChase;
    }

    public void setIsChase(String isChase) {
        this.isChase = isChase;
    }

    public String getChaseNumMeal() {
        return chaseNumMeal;
    }

    public void setChaseNumMeal(String chaseNumMeal) {
        this.chaseNumMeal = chaseNumMeal;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getEncPassword() {
        return encPassword;
    }

    public void setEncPassword(String encPassword) {
        this.encPassword = encPassword;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getArgument() {
        return argument;
    }

    public void setArgument(double argument) {
        this.argument = argument;
    }

    public int getMaxLimited() {
        return maxLimited;
    }

    public void setMaxLimited(int maxLimited) {
        this.maxLimited = maxLimited;
    }

    public boolean isFromJd() {
        return fromJd;
    }

    public void setIsFromJd(boolean fromJd) {
        this.fromJd = fromJd;
    }

    public boolean isGoldBuy() {
        return goldBuy;
    }

    public void setGoldBuy(boolean goldBuy) {
        this.goldBuy = goldBuy;
    }

    public boolean isGoldLottery() {
        return goldLottery;
    }

    public void setGoldLottery(boolean goldLottery) {
        this.goldLottery = goldLottery;
    }

    public boolean isLotteryMoneyBuy() {
        return lotteryMoneyBuy;
    }

    public void setLotteryMoneyBuy(boolean lotteryMoneyBuy) {
        this.lotteryMoneyBuy = lotteryMoneyBuy;
    }

    public boolean isPreSelected() {
        return preSelected;
    }

    public void setPreSelected(boolean preSelected) {
        this.preSelected = preSelected;
    }

    /** 清空本次投注的选号、金额和优惠券，保留用户、彩种和购买方式，用于继续投注 */
    public void reset() {
        // Empties the selection, money and coupon strings, so getters for these return "" instead
        // of stale values from the last bet.
        bet_code = "";
        betOdds = "";
        amount = "";
        amt = "";
        orderAmount = "";
        batchcode = "";
        predictMoney = "";
        couponId = "";
        couponMessage = "";
        couponType = "";
        encPassword = "";
        info = "";
        batchnum = "1";
        lotmulti = "1";
        // The deduction goes back to 0, so the previous bet's coupon deduction does not carry
        // over.
        argument = 0;
        preSelected = false;
    }
}
