/*
 * Handles each incoming push message. It initialises the SDK, parses the JSON "body" extra into a
 * UMessage, reports a click, then scans the message's extras for a source key, an action key and
 * that action's value. A "download" action starts an update at once when the network is up;
 * otherwise it is saved in the "pushDownload" preferences. Any other action becomes a notification
 * whose sound follows the "quietPush" flag in the "pushState" preferences. Any exception is caught
 * and printed, so a malformed body drops the message.
 */
package com.ralnerix.instantguess.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import storage.PreferenceStore;

import util.LogUtils;
import util.NetworkUtils;
import util.BetUtils;

import sdk.SdkInitializer;

import com.ralnerix.instantguess.constants.AppConfig;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import app.notify.NotificationHelper;

import java.util.Iterator;

import org.json.JSONObject;

public class PushMessageService extends UmengMessageService {
    private PreferenceStore pushStore = new PreferenceStore();

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            SdkInitializer.init(context);
            // These preferences come from the instance held before the next line replaces
            // pushStore with the one from getInstance.
            SharedPreferences notifyPreference = pushStore.getSharedPreferences(context, "pushState");
            pushStore = pushStore.getInstance(context);
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
            UTrack.getInstance(context).trackMsgClick(msg);
            LogUtils.logDebug("PushMessageService","title:  "+msg.title +"    content: "+msg.text+"   imgPath:"+msg.img);
            String pushKey = "";
            String pushValue = "";
            String key = "";
            if (msg.extra != null) {
                Iterator<String> iterator = msg.extra.keySet().iterator();
                // Source keys set the push source; any other key except "key" gives the action and its value
                while (iterator.hasNext()) {
                    // If several keys qualify as the action, the one iterated last overwrites key
                    // and pushValue.
                    String extraKey = iterator.next();
                    if (AppConfig.userSource.equals(extraKey)||AppConfig.systemSource.equals(extraKey)){
                        pushKey = extraKey;
                    } else if (!"key".equals(extraKey)) {
                        pushValue = msg.extra.get(extraKey);
                        key = extraKey;
                    }
                }
            }
            // With no extras, key stays "", so the message always falls through to the
            // notification branch.
            if ("download".equals(key)) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    BetUtils.pushUpdate(pushValue,getApplicationContext());
                } else {
                    // Offline, the download is not attempted; a flag and the URL are recorded
                    // under "pushDownload" instead.
                    pushStore.putBoolean("pushDownload", "isPushDown", true);
                    pushStore.putString("pushDownload", "pushDownUrl", pushValue);
                }
            } else {
                AppConfig.cachedChannel = msg.msg_id;
                NotificationHelper helper = new NotificationHelper(context);
                // "quietPush" defaults to false, so sound stays on unless the flag was stored as
                // true.
                if (notifyPreference.getBoolean("quietPush", false)) {
                    helper.setSoundEnabled(false);
                } else {
                    helper.setSoundEnabled(true);
                }

                helper.showNotification(msg.title, msg.text, msg.img, pushKey,key,pushValue,"");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
