package com.umeng.message.lib;

/**
 * STAND-IN for the Umeng push SDK's resource class: its notification view ids are the app's own
 * (layouts notification_user_view / notification_view).
 */
public final class R {

    public static final class id {
        public static final int notification_title = com.ralnerix.instantguess.R.id.notification_title;
        public static final int notification_text = com.ralnerix.instantguess.R.id.notification_text;
    }
}
