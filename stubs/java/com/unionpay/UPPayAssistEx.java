/*
 * STAND-IN for the UnionPay SDK (com.unionpay), which is not fetched: only the member the app calls.
 * It opens no pay screen, so the order stays unpaid; only a test's own call (on the stand-in
 * server's state) may mark it paid.
 */
package com.unionpay;

import android.app.Activity;

/** Stand-in: starts a UnionPay payment for a signed order. */
public class UPPayAssistEx {

    /** Returns 0 (started) without doing anything. */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return 0;
    }
}
