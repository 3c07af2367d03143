/*
 * Receives the Umeng push registration result. On success the device token is logged and passed to
 * saveDeviceToken for storage and upload. On failure both error strings are only logged.
 */
package com.ralnerix.instantguess.application;

import util.LogUtils;

import com.umeng.message.IUmengRegisterCallback;

class RegisterCallback implements IUmengRegisterCallback {
    final InstantApplication application;

    RegisterCallback(InstantApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(String deviceToken) {
        LogUtils.log("TAG", "=register=onSuccess==deviceToken===" + deviceToken);
        application.saveDeviceToken(deviceToken);
    }

    @Override
    public void onFailure(String s, String s1) {
        LogUtils.log("TAG", "=register=onFailure==s===" + s + "==s1=" + s1);
    }
}
