/*
 * Posts one notification for a push message. Each call makes sure the "push" channel exists on API
 * 26 and later, and always turns on the lights default. Sound and vibration are added when their
 * flags are set. It then looks up a layout whose name is customView at run time. When that layout
 * exists, a RemoteViews filled with the title and text replaces the standard content.
 */
package app.notifier;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.application.InstantApplication;

import java.util.Random;

/**
 * Posts a push message that names its own notification layout (customView, a layout name): the
 * title and text go into that layout's notification_title / notification_text views; without such
 * a layout the message is posted as a plain notification.
 */
public final class CustomNotifier {

    private static final String CHANNEL_ID = "push";
    private static final Random RANDOM = new Random();

    private CustomNotifier() {
    }

    public static void showCustom(String title, String text, String customView, boolean sound, boolean vibrate,
                                  PendingIntent contentIntent) {
        Context context = InstantApplication.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only on the first call. Later calls find it by CHANNEL_ID, so its
        // name and importance are set only once.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Lights are always on, so with sound true and vibrate false the defaults are lights plus
        // sound.
        int defaults = android.app.Notification.DEFAULT_LIGHTS;
        if (sound) {
            defaults |= android.app.Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= android.app.Notification.DEFAULT_VIBRATE;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_2)
                .setContentTitle(title)
                .setContentText(text)
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        String pkg = context.getPackageName();
        // getIdentifier returns 0 when no layout has this name, and then the plain title and text
        // are kept.
        int layout = context.getResources().getIdentifier(customView, "layout", pkg);
        if (layout != 0) {
            RemoteViews views = new RemoteViews(pkg, layout);
            // Either view id may be missing from the layout; a missing one is skipped and that
            // text is not set.
            int titleId = context.getResources().getIdentifier("notification_title", "id", pkg);
            int textId = context.getResources().getIdentifier("notification_text", "id", pkg);
            if (titleId != 0) {
                views.setTextViewText(titleId, title);
            }
            if (textId != 0) {
                views.setTextViewText(textId, text);
            }
            builder.setContent(views);
        }
        // The id is drawn at random, so a new post seldom replaces an earlier one.
        manager.notify(RANDOM.nextInt(), builder.build());
    }
}
