package com.umeng.message;

/**
 * STAND-IN for the Umeng push SDK's registration callback.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
