/*
 * STAND-IN for the WeChat open SDK (com.tencent.mm.opensdk), which is not fetched: only the members
 * the app calls. Nothing is sent anywhere, so an order handed to it stays unpaid; only a test's own
 * call (on the stand-in server's state) may mark it paid.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in: opening a WeChat mini program (the pay page of a mini-program channel). */
public class WXLaunchMiniProgram {

    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;
    }
}
