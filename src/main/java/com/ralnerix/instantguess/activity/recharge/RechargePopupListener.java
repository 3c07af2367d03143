/*
 * Reacts to the buttons of popups shown by RechargeActivity and chooses the action by the key
 * given when the popup was shown. Either button sets checkAllowed and clears transactionId, so
 * later resumes stop querying, then dismisses the popup. Confirm finishes the activity for the
 * state key or stops the countdown for the countdown key, and cancel opens the dialer for the dial
 * key.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.content.Intent;
import android.net.Uri;

import app.popup.DynamicTitlePopWindow;

/**
 * 充值轮询弹窗业务监听。
 */
class RechargePopupListener implements DynamicTitlePopWindow.ActionListener {
    final RechargeActivity activity;
    final String actionKey;

    RechargePopupListener(RechargeActivity activity, String actionKey) {
        this.activity = activity;
        this.actionKey = actionKey;
    }

    /**
     * 确定事件。
     */
    @Override
    public void onConfirm() {
        try {

            activity.checkAllowed = true;
            activity.transactionId = "";
            if (activity.rechargeStateKey.equals(actionKey)) {
                activity.finish();

            } else if (activity.countdownKey.equals(actionKey)) {
                // The task is null until a countdown has started.
                if (activity.countdownTask != null) {
                    activity.countdownTask.setRunning(false);
                }
            }

            activity.dynamicTitlePopWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消事件。
     */
    @Override
    public void onCancel() {

        try {

            activity.checkAllowed = true;
            activity.transactionId = "";
            if (activity.dialPlateKey.equals(actionKey)) {
                // 拨打客服电话
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "555-0100-555"));
                // Lets the dialer start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            activity.dynamicTitlePopWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
    }
}
