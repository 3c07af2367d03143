/*
 * STAND-IN for the WeChat open SDK (com.tencent.mm.opensdk), which is not fetched: only the members
 * the app calls. Nothing is sent anywhere, so an order handed to it stays unpaid; only a test's own
 * call (on the stand-in server's state) may mark it paid.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in: the app's handle on WeChat. */
public interface IWXAPI {

    /** Whether the WeChat app is on the device. */
    boolean isWXAppInstalled();

    /** Registers the app id with WeChat before a request. */
    boolean registerApp(String appId);

    /** Hands a request (pay, mini program) to WeChat. */
    boolean sendReq(BaseReq req);
}
