/*
 * STAND-IN for the WeChat open SDK (com.tencent.mm.opensdk), which is not fetched: only the members
 * the app calls. Nothing is sent anywhere, so an order handed to it stays unpaid; only a test's own
 * call (on the stand-in server's state) may mark it paid.
 */
package com.tencent.mm.opensdk.modelbase;

/** Stand-in: common type of the requests sent through IWXAPI.sendReq. */
public abstract class BaseReq {
}
