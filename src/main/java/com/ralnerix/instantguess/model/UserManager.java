/*
 * Persists the logged-in user's fields as key-value pairs under the "userInfo" preferences and
 * builds a fresh UserBean from them on every read, with no cached copy. loadUser reads through the
 * injected PreferenceStore, while saveUser writes through Context.getSharedPreferences, so both
 * must point at the same store for a saved user to be read back. startLogin opens the login screen
 * for a result.
 */
package com.ralnerix.instantguess.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;

import storage.PreferenceStore;

/**
 * Guice creates one shared instance and fills the two private fields by injection, so constructing
 * it with new leaves them null.
 */
@Singleton
public class UserManager {
    @Inject
    private Context context;

    @Inject
    private PreferenceStore commonsharedPreferences;

    /**
     * Returns null unless both accessToken and userno are stored and non-empty. Other missing
     * string keys come back as "" (currentFreeSetting as null, so saveUser leaves it unset), and a
     * missing questionId comes back as -1.
     */
    public UserBean loadUser() {
        UserBean user = new UserBean();
        SharedPreferences sharedPreferences = commonsharedPreferences.getSharedPreferences("userInfo");
        user.setAccessToken(sharedPreferences.getString("accessToken", ""));
        user.setUserNo(sharedPreferences.getString("userno", ""));
        if ("".equals(user.getAccessToken()) || "".equals(user.getUserNo())) {
            user = null;
        } else {
            user.setAutoLoginToken(sharedPreferences.getString("autologintoken", ""));
            user.setNickName(sharedPreferences.getString("nickname", ""));
            user.setPhone(sharedPreferences.getString("mobileid", ""));
            user.setIsRealname(sharedPreferences.getString("isRealname", ""));
            user.setHasPwd(sharedPreferences.getString("loginHasPwd", ""));
            user.setGold(sharedPreferences.getString("gold", ""));
            user.setGoldEx(sharedPreferences.getString("goldEx", ""));
            user.setHasPayPwd(sharedPreferences.getString("hasPayPwd", ""));
            user.setPayPwdLimit(sharedPreferences.getString("currentFreeSetting", null));
            user.setSafeQuestionId(sharedPreferences.getInt("questionId", -1));
            user.getUserAccountBean().setBalance(sharedPreferences.getString("balance", ""));
            user.getUserAccountBean().setGoldBalance(sharedPreferences.getString("goldBalance", ""));
        }
        return user;
    }

    /** The stored user, as loadUser gives it (null when not logged in). */
    public UserBean getUser() {
        return loadUser();
    }

    /**
     * Changes made to a returned bean are not persisted until that bean is passed to saveUser.
     */
    public UserBean getCurrentUser() {
        return loadUser();
    }

    /**
     * user and its getUserAccountBean() must both be non-null, or a NullPointerException is
     * thrown.
     */
    public void saveUser(UserBean user) {
        SharedPreferences.Editor editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        // autologintoken, lastuserNo and lastAccessToken are written only when non-empty, so
        // saving a user with empty values keeps the earlier ones.
        if (!TextUtils.isEmpty(user.getAutoLoginToken())) {
            editor.putString("autologintoken", user.getAutoLoginToken());
        }
        if (!TextUtils.isEmpty(user.getUserNo())) {
            editor.putString("lastuserNo", user.getUserNo());
        }
        editor.putString("accessToken", user.getAccessToken());
        editor.putString("userno", user.getUserNo());
        editor.putString("nickname", user.getNickName());
        editor.putString("gold", user.getGold());
        editor.putString("goldEx", user.getGoldEx());
        editor.putString("isRealname", user.getIsRealname());
        editor.putString("loginHasPwd", user.getHasPwd());

        editor.putString("mobileid", user.getPhone());
        editor.putString("hasPayPwd", user.getHasPayPwd());
        editor.putInt("questionId", user.getSafeQuestionId());
        editor.putString("currentFreeSetting", user.getPayPwdLimit());
        editor.putString("balance", user.getUserAccountBean().getBalance());
        editor.putString("goldBalance", user.getUserAccountBean().getGoldBalance());
        if (!TextUtils.isEmpty(user.getAccessToken())) {
            editor.putString("lastAccessToken", user.getAccessToken());
        }
        // commit writes synchronously before returning.
        editor.commit();
    }

    /**
     * A stored token with an empty userno still counts as logged in here, although loadUser would
     * return null.
     */
    public Boolean isLoggedIn() {
        String accessToken = commonsharedPreferences.getString("userInfo", "accessToken", "");
        return !"".equals(accessToken);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException; the result comes back to
     * that Activity's onActivityResult with requestCode.
     */
    public void startLogin(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, UserLoginActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
