package com.ralnerix.instantguess.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The "period closed" prompt of GpcEndTimeView: a title, a message, 确定 (go on with the new
 * period) and 取消 (leave), reported to its {@link DismissCallback}.
 */
class TimeDialog extends AlertDialog {

    /** Which button closed the prompt. */
    interface DismissCallback {
        void onDialogClosed();

        void onDialogRefused();
    }

    TimeDialog(Context context, String title, String message, final DismissCallback callback) {
        super(context);
        setTitle(title);
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onDialogClosed();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onDialogRefused();
            }
        });
    }
}
