/*
 * Handles the buttons of a text popup for one alert. When markRead is set, both handlers store the
 * location's shown flag and report the alert id through FetchTask. Confirm then always routes
 * through handleAction and sends "clickbox" statistics. Cancel sends statistics only when markRead
 * is set. Neither handler calls markShown. An exception is printed, and the steps after the
 * failing one are skipped.
 */
package util;

import android.content.Context;

import app.popup.CommonPopWindow;
import com.ralnerix.instantguess.model.AlertMsgBean;

/**
 * 文字弹窗按钮回调适配类
 */
class TextPopupCallback implements CommonPopWindow.ActionDialogListener {
    final PopupManager popupManager;
    final boolean markRead;
    final AlertMsgBean bean;
    final Context context;

    TextPopupCallback(PopupManager popupManager, boolean markRead, AlertMsgBean bean, Context context) {
        this.popupManager = popupManager;
        this.markRead = markRead;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        try {
            if (markRead) {
                popupManager.shellRW.putString("popInfoState", bean.getLocation() + "MsgState", "1");
                popupManager.new FetchTask().execute(bean.getId());
            }
            // Routing and statistics run even when markRead is false. The cancel handler below and
            // the image callbacks send statistics only when markRead is set.
            popupManager.handleAction(context, bean);
            popupManager.sendClickStatistics(context, bean, "text", "clickbox");
            popupManager.resetWindows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        try {
            if (markRead) {
                popupManager.shellRW.putString("popInfoState", bean.getLocation() + "MsgState", "1");
                popupManager.new FetchTask().execute(bean.getId());
                popupManager.sendClickStatistics(context, bean, "text", "qx");
            }
            // Reset runs whether or not markRead is set, as long as no earlier step threw.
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
