/*
 * STAND-IN for the SwiftPass pay SDK (com.switfpass.pay), which is not fetched: only the members the
 * app calls. It opens no pay screen, so the order stays unpaid; only a test's own call (on the
 * stand-in server's state) may mark it paid.
 */
package com.switfpass.pay.activity;

import android.app.Activity;

import com.switfpass.pay.bean.RequestMsg;

/** Stand-in: starts the SwiftPass (WeChat through ZhongXin) payment; does nothing here. */
public class PayPlugin {

    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
    }
}
