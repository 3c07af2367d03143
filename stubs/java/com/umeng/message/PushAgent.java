package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * STAND-IN for the Umeng push SDK's PushAgent: registration succeeds at once with a device token
 * made on this device (kept in its own preferences), so the app's register callback runs.
 * No push server is contacted.
 */
public class PushAgent {

    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = sp.getString("deviceToken", "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("deviceToken", token).commit();
        }
        callback.onSuccess(token);
    }

    /** The token given by register, "" before registration. */
    public String getRegistrationId() {
        return context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE).getString("deviceToken", "");
    }
}
