/*
 * Handles the buttons of an image popup for one alert. When markRead is set, both handlers store
 * the alert's location as shown, report its id through a background FetchTask, mark the image URL
 * shown and send click statistics, all before the manager resets window visibility. onOpenDetail
 * also routes to the alert's link. A failing step is caught and printed, which skips the steps
 * after it, including resetWindows.
 */
package util;

import android.content.Context;

import popup.ImagePopWindow;
import com.ralnerix.instantguess.model.AlertMsgBean;

/**
 * 图片弹窗按钮回调适配类
 */
class ImagePopupCallback implements ImagePopWindow.ActionListener {
    final PopupManager popupManager;
    final boolean markRead;
    final AlertMsgBean bean;
    final Context context;

    ImagePopupCallback(PopupManager popupManager, boolean markRead, AlertMsgBean bean, Context context) {
        this.popupManager = popupManager;
        this.markRead = markRead;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        try {
            if (markRead) {
                // Setting "<location>MsgState" to "1" is what makes showAlert skip a show-once
                // alert next time.
                popupManager.shellRW.putString("popInfoState", bean.getLocation() + "MsgState", "1");
                popupManager.new FetchTask().execute(bean.getId());
                popupManager.popWindowImgManager.markShown(bean.getUrl());
                popupManager.sendClickStatistics(context, bean, "image", "gb");
            }
            // Reset happens whether or not markRead is set.
            popupManager.resetWindows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpenDetail() {
        try {
            if (markRead) {
                popupManager.shellRW.putString("popInfoState", bean.getLocation() + "MsgState", "1");
                popupManager.new FetchTask().execute(bean.getId());
                popupManager.popWindowImgManager.markShown(bean.getUrl());
                popupManager.sendClickStatistics(context, bean, "image", "goto");
            }
            // handleAction runs even when markRead is false, and it runs before the windows are
            // reset.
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
