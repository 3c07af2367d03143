/*
 * STAND-IN for the WeChat open SDK (com.tencent.mm.opensdk), which is not fetched: only the members
 * the app calls. Nothing is sent anywhere, so an order handed to it stays unpaid; only a test's own
 * call (on the stand-in server's state) may mark it paid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in: makes the WeChat handle. There is no WeChat app here, so it reports none installed and sends nothing. */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
