/*
 * Posts push notifications whose tap opens an activity carrying the push data as extras.
 * showNotification refills one shared Notification on each call and builds the target Intent with
 * buildIntent. It then either hands off to CustomNotifier when a custom view is given, or fills a
 * RemoteViews layout and posts through NotificationManager. Call setSoundEnabled and
 * setVibrateEnabled before showNotification.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.notifier.CustomNotifier;

import util.AppUtil;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.welcome.StartActivity;
import com.ralnerix.instantguess.constants.AppConfig;

import java.util.Random;

public class NotificationHelper {
    private Notification notification;
    private NotificationManager notificationManager;
    private Context context;
    boolean soundEnabled;
    boolean vibrateEnabled;
    /**
     * Shared by all instances; each post gets a random ID, so a new notification does not replace
     * an earlier one with a different ID.
     */
    private static final Random random = new Random(System.currentTimeMillis());

    public NotificationHelper(Context context) {
        this.context = context;
        // The same Notification is reused by every call, so fields set on it carry over unless
        // overwritten.
        this.notification = new Notification();
        this.notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void showNotification(String title, String text, String customView, String type, String activity, String key, String value) {
        notification.icon = R.drawable.icon_2;
        // Assigning here, rather than or-ing, clears sound and vibrate left from an earlier call.
        notification.defaults = Notification.DEFAULT_LIGHTS;
        if (this.soundEnabled) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (this.vibrateEnabled) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.when = System.currentTimeMillis();
        int notificationID = random.nextInt();
        Intent intent = buildIntent(type, activity, key, text, title);
        if (intent != null) {
            // The notification ID is also the request code, so FLAG_UPDATE_CURRENT only replaces a
            // PendingIntent with the same code.
            PendingIntent contentIntent = PendingIntent.getActivity(this.context,
                    notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (!TextUtils.isEmpty(customView)) {
                // This path does not call notificationManager; CustomNotifier gets the sound and
                // vibrate settings and the PendingIntent.
                CustomNotifier.showCustom(title, text, customView, this.soundEnabled, this.vibrateEnabled, contentIntent);
            } else {
                // The userSource type gets a layout with title and text; any other type shows only
                // the text.
                if (AppConfig.userSource.equals(type)) {
                    RemoteViews contentView = new RemoteViews(this.context.getPackageName(), R.layout.notification_user_view);
                    contentView.setTextViewText(com.umeng.message.lib.R.id.notification_title, title);
                    contentView.setTextViewText(com.umeng.message.lib.R.id.notification_text, text);
                    contentView.setImageViewResource(R.id.notification_small_icon, R.drawable.icon_2);
                    this.notification.contentView = contentView;
                    this.notification.contentIntent = contentIntent;
                } else {
                    try {
                        RemoteViews remoteView = new RemoteViews(this.context.getPackageName(), R.layout.notification_view);
                        remoteView.setTextViewText(com.umeng.message.lib.R.id.notification_text, text);
                        remoteView.setImageViewResource(R.id.notification_small_icon, R.drawable.icon_2);
                        this.notification.contentView = remoteView;
                        this.notification.contentIntent = contentIntent;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.notificationManager.notify(notificationID, this.notification);
            }
        }
    }


    /**
     * Targets MainActivity when the app is in the foreground, StartActivity otherwise;
     * REORDER_TO_FRONT brings a running instance forward. pushMessage is title and text joined
     * with no separator.
     */
    private Intent buildIntent(String type, String activity, String key, String text, String title) {
        Intent intent;
        if (AppUtil.isAppForeground(context)) {
            intent = new Intent(context, MainActivity.class);
        } else {
            intent = new Intent(context, StartActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("type", type);
        intent.putExtra("pushPage", activity);
        intent.putExtra("pushValue", key);
        intent.putExtra("pushFlag", true);
        intent.putExtra("pushMessage", title + text);
        return intent;
    }
}
