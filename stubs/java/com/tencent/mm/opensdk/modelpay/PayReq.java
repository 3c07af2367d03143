/*
 * STAND-IN for the WeChat open SDK (com.tencent.mm.opensdk), which is not fetched: only the members
 * the app calls. Nothing is sent anywhere, so an order handed to it stays unpaid; only a test's own
 * call (on the stand-in server's state) may mark it paid.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in: a WeChat pay request, filled from the server's pay parameters. */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
