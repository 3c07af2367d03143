/*
 * Builds a title-less notice in code: a white vertical panel with the message above a row of two
 * equal-width buttons. The buttons' listeners are given this object, not the dialog, so they reach
 * the context and the dialog field through it. Each createDialog call builds a fresh view tree and
 * a new dialog.
 */
package com.ralnerix.instantguess.component;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the "logged in elsewhere" notice (dialog.NoticeDialog): the message and two buttons,
 * 返回首页 (HomeClickListener) and 重新登录 (LoginClickListener); each closes the notice and drops
 * it before leaving.
 */
public class CheckBoxClickListener {

    final Context context;
    /**
     * Set on each createDialog call, which replaces any dialog built before.
     */
    Dialog dialog;

    public CheckBoxClickListener(Context context) {
        this.context = context;
    }

    /** The notice for message, not yet shown. */
    public Dialog createDialog(String message) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside touches do not close it.
        dialog.setCancelable(false);
        // This is 16dp converted to pixels and truncated: a density of 1.5 gives 24 px, and 2.75
        // gives 44 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(context);
        TextView home = button("返回首页", pad);
        home.setOnClickListener(new HomeClickListener(this));
        TextView login = button("重新登录", pad);
        login.setOnClickListener(new LoginClickListener(this));
        // A width of 0 with weight 1 on each button splits the row's width evenly between the two.
        buttons.addView(home, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(login, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        dialog.setContentView(root);
        return dialog;
    }

    private TextView button(String label, int pad) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setTextColor(0xFF1E88E5);
        return button;
    }
}
