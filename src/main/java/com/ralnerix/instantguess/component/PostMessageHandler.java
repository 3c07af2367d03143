package com.ralnerix.instantguess.component;

import android.content.Context;
import android.text.TextUtils;

/**
 * Carries out the message a web page posts with its "clear the login" call (type 11): the message
 * is shown to the user.
 */
public final class PostMessageHandler {

    private final Context context;
    private final String message;

    private PostMessageHandler(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public static PostMessageHandler create(Context context, String message) {
        return new PostMessageHandler(context, message);
    }

    public void execute() {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(context, message);
        }
    }
}
