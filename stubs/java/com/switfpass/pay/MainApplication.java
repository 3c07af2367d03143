/*
 * STAND-IN for the SwiftPass pay SDK (com.switfpass.pay), which is not fetched: only the members the
 * app calls. It opens no pay screen, so the order stays unpaid; only a test's own call (on the
 * stand-in server's state) may mark it paid.
 */
package com.switfpass.pay;

/** Stand-in: the SDK's trade type names. */
public class MainApplication {
    public static final String WX_APP_TYPE = "pay.weixin.app";
}
