/*
 * Prepares process-wide services at startup. It turns off RoboGuice annotation databases when the
 * class loads, installs MultiDex, stores the application context in a static field, and starts
 * Umeng analytics and push registration. It also installs a Picasso singleton with a custom
 * downloader. A successful push registration reaches saveDeviceToken through RegisterCallback,
 * which stores the token in preferences and queues ConfigUploadTask. getResources resets the
 * configuration to defaults on every call.
 */
package com.ralnerix.instantguess.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;

import presenter.KeyboardClickListener;

import util.BetAmountClickListener;

import com.ralnerix.instantguess.constants.AppConfig;
import com.squareup.picasso.Picasso;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import roboguice.RoboGuice;

public class InstantApplication extends Application {

    static {
        // 关闭RoboGuice的注解数据库
        RoboGuice.setUseAnnotationDatabases(false);
    }

    private String umengAppKey = "YOUR_UMENG_SECRET";
    /**
     * Set in onCreate and null before it. ConfigUploadTask and getAppContext callers depend on
     * onCreate having run.
     */
    static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        if (AppConfig.debugEnabled) InjectionAnnotationDatabase.getInstance().init(appContext);

        initUmeng();
        initPicasso();

    }

    private void initUmeng() {
        //关闭log
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, umengAppKey);
        PushAgent mPushAgent = PushAgent.getInstance(appContext);
        // Registration is asynchronous. The token or the failure arrives later through
        // RegisterCallback.
        mPushAgent.register(new RegisterCallback(this));
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void initPicasso() {
        try {
            Picasso picasso = new Picasso.Builder(getApplicationContext())
                    .downloader(new BetAmountClickListener(getApplicationContext())).build();
            // setSingletonInstance throws IllegalStateException if a singleton already exists, for
            // example after an earlier Picasso.with call. The catch lets startup continue in that
            // case.
            Picasso.setSingletonInstance(picasso);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    final void saveDeviceToken(String deviceToken) {
        try {
            AppConfig.cachedNickname = deviceToken;
            SharedPreferences preferences = appContext
                    .getSharedPreferences("userInfo",
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("deviceToken", deviceToken);
            // commit writes synchronously on the calling thread before the upload task is queued.
            editor.commit();

            KeyboardClickListener.getInstance().execute(new ConfigUploadTask(this, deviceToken));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults resets values such as fontScale to 1.0, so text ignores the system
        // font-size setting. The update is repeated on every getResources call.
        configuration.setToDefaults();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }
}
