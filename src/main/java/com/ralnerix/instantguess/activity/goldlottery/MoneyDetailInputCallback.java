/*
 * Handles the events of a MoneyDetailCommonActivity input dialog. Confirm checks for non-empty
 * text and an available network before starting a CommentSubmitTask, and each failed check shows
 * its own toast. Cancel closes the dialog, and the checkbox sets the activity's pendingCount.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.text.TextUtils;

import com.ralnerix.instantguess.component.DataLoader;
import com.ralnerix.instantguess.component.ToastUtils;

import java.net.URLEncoder;

import util.NetworkUtils;

/**
 * Input dialog callback. Non-empty text is submitted together with extraText through
 * CommentSubmitTask.
 */
class MoneyDetailInputCallback implements DataLoader.InputDialogListener {

    private final MoneyDetailCommonActivity activity;
    private final String extraText;

    MoneyDetailInputCallback(MoneyDetailCommonActivity activity, String extraText) {
        this.activity = activity;
        this.extraText = extraText;
    }

    @Override
    public void onConfirm(String inputText) {
        try {
            // Empty text only shows a toast; nothing is sent and the dialog is not dismissed.
            if (!TextUtils.isEmpty(inputText)) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // The text is URL-encoded as UTF-8. Any exception is swallowed and leaves
                    // the dialog open.
                    String encodedText = URLEncoder.encode(inputText, "UTF-8");
                    // The task gets the encoded text first and extraText second. The dialog is
                    // dismissed only after the task has started.
                    activity.new CommentSubmitTask().execute(new String[]{encodedText, extraText});
                    activity.dataLoader.dismiss();
                } else {
                    ToastUtils.showToast(activity, "网络未连接");
                }
            } else {
                ToastUtils.showToast(activity, "请输入有效信息");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        activity.dataLoader.dismiss();
    }

    @Override
    public void onCheckChanged(boolean checked) {
        // pendingCount mirrors the checkbox: 1 when checked, 0 otherwise.
        activity.pendingCount = checked ? 1 : 0;
    }
}
