/*
 * Handles the cancel and confirm buttons of an image-text popup for one alert. When markRead is
 * set, each handler stores the location's shown flag, marks the image URL shown, reports the alert
 * id through a FetchTask and sends click statistics tagged "image-text". Only confirm then routes
 * through handleAction. Both handlers end by resetting window visibility, unless an earlier step
 * throws; in that case the exception is printed and the remaining steps are skipped.
 */
package util;

import android.content.Context;

import popup.ImageTextPopWindow;
import com.ralnerix.instantguess.model.AlertMsgBean;

/**
 * 图文弹窗按钮回调适配类
 */
class ImageTextPopupCallback implements ImageTextPopWindow.ActionListener {
    final PopupManager popupManager;
    final boolean markRead;
    final AlertMsgBean bean;
    final Context context;

    ImageTextPopupCallback(PopupManager popupManager, boolean markRead, AlertMsgBean bean, Context context) {
        this.popupManager = popupManager;
        this.markRead = markRead;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onCancel() {
        try {
            if (markRead) {
                // The stored "1" under "<location>MsgState" is read by showAlert to suppress
                // show-once alerts.
                popupManager.shellRW.putString("popInfoState", bean.getLocation() + "MsgState", "1");
                popupManager.popWindowImgManager.markShown(bean.getUrl());
                popupManager.new FetchTask().execute(bean.getId());
                popupManager.sendClickStatistics(context, bean, "image-text", "qx");
            }
            popupManager.resetWindows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfirm() {
        try {
            if (markRead) {
                popupManager.shellRW.putString("popInfoState", bean.getLocation() + "MsgState", "1");
                popupManager.popWindowImgManager.markShown(bean.getUrl());
                popupManager.new FetchTask().execute(bean.getId());
                popupManager.sendClickStatistics(context, bean, "image-text", "clickbox");
            }
            // Routing happens for every confirm, even when the alert is not marked as read.
            popupManager.handleAction(context, bean);
            popupManager.resetWindows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
        // 默认空操作
    }
}
