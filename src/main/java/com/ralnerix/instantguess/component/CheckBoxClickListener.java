package com.ralnerix.instantguess.component;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

/**
 * The "login has expired" prompt: a message with 返回首页 (HomeClickListener) and 重新登录
 * (LoginClickListener); each closes the prompt and drops it before leaving.
 */
class CheckBoxClickListener {

    final Context context;
    AlertDialog dialog;

    CheckBoxClickListener(Context context) {
        this.context = context;
    }

    void show(String message) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("返回首页", null)
                .setPositiveButton("重新登录", null)
                .create();
        dialog.show();
        Button home = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button login = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        home.setOnClickListener(new HomeClickListener(this));
        login.setOnClickListener(new LoginClickListener(this));
    }
}
