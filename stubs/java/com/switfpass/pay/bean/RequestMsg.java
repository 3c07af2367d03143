/*
 * STAND-IN for the SwiftPass pay SDK (com.switfpass.pay), which is not fetched: only the members the
 * app calls. It opens no pay screen, so the order stays unpaid; only a test's own call (on the
 * stand-in server's state) may mark it paid.
 */
package com.switfpass.pay.bean;

/** Stand-in: the order handed to PayPlugin. */
public class RequestMsg {
    private String tradeType;
    private String tokenId;
    private String appId;

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
