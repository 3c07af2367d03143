/*
 * Plain holder for payment parameters: eighteen string fields, each with a getter and setter that
 * store the value as given. Nothing here checks, parses or combines them. The class keeps
 * BaseBean's writeToParcel, so a parcel carries only requestCode and none of these fields.
 */
package com.ralnerix.instantguess.model;

/**
 * 支付下单返回的支付参数（微信/支付宝/银联/H5）。
 */
public class PayInfoBean extends BaseBean {

    /**
     * Every field starts as "", so a getter returns "" for any value never set, and a reader
     * cannot tell an unset field from an empty one.
     */
    String type = "";
    String userno = "";
    String tradeStatus = "";
    String tradeMsg = "";
    String transactionId = "";
    String payUrl = "";
    /**
     * htmlResult and payUrl are independent strings; the class does not pick one over the other.
     */
    String htmlResult = "";
    String tokenId = "";
    String appId = "";
    String appletId = "";
    String jumpPath = "";
    String partnerid = "";
    String prepayid = "";
    String noncestr = "";
    /**
     * timestamp is kept as text; nothing here converts it to a number or a date.
     */
    String timestamp = "";
    String packageValue = "";
    /**
     * sign and signString are separate fields; setting one leaves the other as it was, and neither
     * is computed from the other fields here.
     */
    String sign = "";
    String signString = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getTradeMsg() {
        return tradeMsg;
    }

    public void setTradeMsg(String tradeMsg) {
        this.tradeMsg = tradeMsg;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getHtmlResult() {
        return htmlResult;
    }

    public void setHtmlResult(String htmlResult) {
        this.htmlResult = htmlResult;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignString() {
        return signString;
    }

    public void setSignString(String signString) {
        this.signString = signString;
    }

}
