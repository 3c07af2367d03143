/*
 * Shows announcement popups configured as a JSON list in local storage. showAlert hides any
 * visible popup and finds the stored alert for a location. It skips the alert when it is show-once
 * and already marked, or when it points at the settings switch and the permission is already
 * allowed. Otherwise it shows a text, image or image-text popup based on the alert's type and
 * attaches a callback object. The callbacks use this class's package-private fields and methods to
 * store the shown flag, report the id with FetchTask, send click statistics, route with
 * handleAction and call resetWindows. Several methods use the injected windows and store without
 * null checks, so injection must have run first.
 */
package util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import ui.ToastUtil;
import api.RequestApi;
import app.popup.CommonPopWindow;
import app.popup.DynamicTitlePopWindow;
import popup.ImagePopWindow;
import popup.ImageTextPopWindow;
import storage.PreferenceStore;
import manager.PopWindowImgManager;
import com.google.inject.Inject;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.AlertMsgBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.quanmincai.update.DownloadingService;
import com.quanmincai.update.UpdateHelper;
import com.quanmincai.update.UpdateResponse;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.List;

/**
 * 弹窗管理器，统一管理公告弹窗的展示逻辑
 */
public class PopupManager {

    /** 通用弹窗 */
    @Inject
    private CommonPopWindow textPopWindow;
    /** 图片弹窗 */
    @Inject
    private ImagePopWindow imagePopWindow;
    /** 图文弹窗 */
    @Inject
    private ImageTextPopWindow imgAndTextPopWindow;
    /** 动态标题弹窗 */
    @Inject
    private DynamicTitlePopWindow dynamicTitlePopWindow;

    /**
     * Used only by FetchTask. When it is null, the task returns null without making a request.
     */
    @Inject
    private RequestApi httpCommonInterface;

    /**
     * Package-private so the callback classes can call markShown. Its isReady check decides
     * whether image popups appear at all.
     */
    @Inject
    PopWindowImgManager popWindowImgManager;

    /** 弹窗状态存储 */
    @Inject
    PreferenceStore shellRW;

    /**
     * Operation code passed to checkOpAllowed by both isSettingsAction and handleAction.
     */
    public static final int OP_CODE = 11;

    /**
     * Does nothing, and the store passed in is not kept; the fields come only from injection.
     */
    public void init(Context context, PreferenceStore shellRW) {
    }
    /** 是否有弹窗正在展示 */
    public boolean isAnyPopupShowing() {
        // Null-checks each window and returns true as soon as any of the four is showing.
        return (textPopWindow != null && textPopWindow.isShowing())
                || (imagePopWindow != null && imagePopWindow.isShowing())
                || (imgAndTextPopWindow != null && imgAndTextPopWindow.isShowing())
                || (dynamicTitlePopWindow != null && dynamicTitlePopWindow.isShowing());
    }

    /** 关闭所有弹窗 */
    public void hideAll() {
        // Dismisses all four windows once any one is showing, so each window must be non-null at
        // that point.
        if (isAnyPopupShowing()) {
            textPopWindow.dismiss();
            imagePopWindow.dismiss();
            imgAndTextPopWindow.dismiss();
            dynamicTitlePopWindow.dismiss();
        }
    }

    /**
     * Works in two steps. First, when a location is given and any window is visible, the stored
     * alert for that location gets its shown flag unless its popupsState is "0". Then any showing
     * popups are dismissed and their visibility is reset.
     */
    public void handleLocation(String location) {
        if(!TextUtils.isEmpty(location) && (this.textPopWindow.showing || this.imagePopWindow.showing
                || this.imgAndTextPopWindow.showing || this.dynamicTitlePopWindow.isVisible())){
            AlertMsgBean alert = findAlert(location);
            if(alert != null){
                // popupsState "0" marks alerts that are never recorded as read, which matches
                // needMarkRead in showAlert.
                if(!"0".equals(alert.getPopupsState())) {
                    shellRW.putString("popInfoState", location + "MsgState", "1");
                }
            }
        }

        if (isAnyPopupShowing()) {
            textPopWindow.dismiss();
            imagePopWindow.dismiss();
            imgAndTextPopWindow.dismiss();
            dynamicTitlePopWindow.dismiss();
            // resetWindows clears the visible flag of the text, image and image-text windows; the
            // dynamic title window's flag is not touched here.
            resetWindows();
        }
    }

    /** 重置弹窗显示状态 */
    final void resetWindows() {
        // Package-private so the confirm and cancel handlers of the callback classes can call it
        // after their work.
        textPopWindow.setVisible(false);
        imagePopWindow.setVisible(false);
        imgAndTextPopWindow.setVisible(false);
    }

    /** 从本地存储查找弹窗配置 */
    private AlertMsgBean findAlert(String location) {
        // Returns the first alert whose location matches and whose popupsType is "2" or "4". If
        // the list holds types "1" and "4" for the same location, the "4" entry is returned. The
        // result is null when nothing is stored, the list is empty, parsing fails or nothing
        // matches.
        try {
            String alertMsgJson = shellRW.getString("popInfoState", "alertPopMsg", "");
            if (TextUtils.isEmpty(alertMsgJson)) {
                return null;
            }

            List<AlertMsgBean> list = JsonUtils.parseList(alertMsgJson, AlertMsgBean.class);
            if (list == null || list.size() == 0) {
                return null;
            }

            for (AlertMsgBean bean : list) {
                // A null location throws here, and the catch below turns that into a null result.
                if (location.equals(bean.getLocation())
                        && ("2".equals(bean.getPopupsType()) || "4".equals(bean.getPopupsType()))) {
                    return bean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 根据位置展示对应弹窗 */
    public void showAlert(Context context, View anchor, String location) {
        try {
            // Clears any popup already showing before a new one is chosen, so popups do not stack.
            hideAll();

            AlertMsgBean alert = findAlert(location);
            if (alert == null) return;

            // The default is "0" when the flag has never been written for this location.
            String alreadyShown = shellRW.getString("popInfoState", alert.getLocation() + "MsgState", "0");
            // 只弹一次的检查
            if ("1".equals(alert.getPopupsState()) && "1".equals(alreadyShown)) {
                // Only popupsState "1" is blocked here. An alert with state "2" is shown every
                // time but is still marked, because needMarkRead is true for any value except "0".
                return;
            }

            // 跳转设置页且权限已允许时不展示
            if (isSettingsAction(context, alert)) return;

            // Alerts with state "0" never write the flag or report their id. Any other state does
            // so through the callbacks.
            boolean needMarkRead = !"0".equals(alert.getPopupsState());
            // 根据类型展示弹窗
            if ("1".equals(alert.getType())) {
                showTextPopup(context, anchor, textPopWindow, alert, needMarkRead);
            } else if ("2".equals(alert.getType())) {
                showImagePopup(context, anchor, imagePopWindow, alert, needMarkRead);
            } else if ("3".equals(alert.getType())) {
                showImageTextPopup(context, anchor, imgAndTextPopWindow, alert, needMarkRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 展示文本弹窗 */
    public void showTextPopup(Context context, View anchor, CommonPopWindow popup,
                              final AlertMsgBean alert, final boolean needMarkRead) {
        // The link flag is cleared first and then set again from href, so a window reused from an
        // earlier alert does not keep its old setting.
        popup.setLinkEnabled(false);
        popup.setContent(alert.getTitle(), alert.getContent());
        popup.attachTo(context);
        if (!TextUtils.isEmpty(alert.getHref())) {
            popup.setLinkEnabled(true);
        } else {
            popup.setLinkEnabled(false);
        }
        popup.setAnchor(anchor);
        popup.setVisible(true);
        // An empty buttonName falls back to the fixed default label.
        if (alert != null && !TextUtils.isEmpty(alert.getButtonName())) {
            popup.setButtonText(alert.getButtonName());
        } else {
            popup.setButtonText("我知道了");
        }
        popup.show();

        popup.setActionListener(new TextPopupCallback(this, needMarkRead, alert, context));
    }

    /** 展示图片弹窗 */
    public void showImagePopup(Context context, View anchor, ImagePopWindow popup,
                                final AlertMsgBean alert, final boolean needMarkRead) {
        // The popup is shown only when the image manager reports the URL ready. Otherwise nothing
        // is shown and no callback is attached.
        if (popWindowImgManager.isReady(alert.getUrl())) {
            popup.attachTo(context);
            popup.setImageUrl(alert.getUrl());
            popup.setAnchor(anchor);
            popup.setVisible(true);

            popup.setActionListener(new ImagePopupCallback(this, needMarkRead, alert, context));
        }
    }

    /** 展示图文弹窗 */
    public void showImageTextPopup(Context context, View anchor, ImageTextPopWindow popup,
                                    final AlertMsgBean alert, final boolean needMarkRead) {
        if (popWindowImgManager.isReady(alert.getUrl())) {
            popup.attachTo(context);
            popup.setContent(alert.getContent(), alert.getButtonName());
            popup.setImageUrl(alert.getUrl());
            popup.setAnchor(anchor);
            popup.setVisible(true);

            popup.setActionListener(new ImageTextPopupCallback(this, needMarkRead, alert, context));
        }
    }

    /** 构建点击统计数据 */
    void sendClickStatistics(Context context, AlertMsgBean alert, String type, String clickNum) {
        // Builds "id,type,clickNum,href", URL-encoding href as UTF-8 when it contains "http". For
        // example, id "12" with href "page1" gives "12,text,qx,page1". A null href throws here,
        // and the exception is printed.
        try {
            String href = alert.getHref();
            String data;
            if (href.contains("http")) {
                data = alert.getId() + "," + type + "," + clickNum + "," + URLEncoder.encode(href, "UTF-8");
            } else {
                data = alert.getId() + "," + type + "," + clickNum + "," + href;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is an inner class, so callbacks create it with popupManager.new FetchTask(). The
     * request runs on a worker thread and onResult runs on the main thread. Each instance can
     * execute only once.
     */
    class FetchTask extends AsyncTask<String, Void, ReturnBean> {
        @Override
        protected ReturnBean doInBackground(String... params) {
            return fetchReturnBean(params);
        }

        @Override
        protected void onPostExecute(ReturnBean result) {
            onResult(result);
        }

        /** 在后台线程调用接口并解析返回结果 */
        protected ReturnBean fetchReturnBean(String... params){
            ReturnBean returnBean = null;
            if (httpCommonInterface != null) {
                try {
                    // Only the first parameter is sent. An empty response or a failure leaves the
                    // result null.
                    String json = httpCommonInterface.logPopupsShown(params[0]);
                    if (!TextUtils.isEmpty(json)) {
                        returnBean = JsonUtils.parseObject(json, ReturnBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return returnBean;
        }
        /**
         * Has an empty body; a subclass can override it to act on the parsed result on the main
         * thread.
         */
        protected void onResult(ReturnBean returnBean){}
    }

    /** 上报弹窗已展示 */
    public void markReported(String popWindowId) {
        // Creates a new task on every call, because an AsyncTask instance cannot be executed
        // twice.
        new FetchTask().execute(popWindowId);

    }

    /** 处理弹窗点击跳转 */
    final void handleAction(Context context, AlertMsgBean alert) {
        try {
            // A null alert or an empty href does nothing.
            if (alert == null || TextUtils.isEmpty(alert.getHref())) return;

            // Chooses among four routes. An http href containing ".apk" goes to openOrDownload.
            // Any other http href opens in the web page. An href equal to switchKey opens the app
            // settings list when the operation is not allowed. Everything else goes to
            // openAppPage.
            if (alert.getHref().contains("http")) {
                if (alert.getHref().contains(".apk")) {
                    // 打开目标应用或下载安装包
                    openOrDownload(context, alert.getPackageUrl(), alert.getHref(), "");
                } else {
                    openDetailPage(context, alert.getHref());
                }
            } else {
                // 权限检查，未允许时打开应用管理设置
                if (AppConfig.switchKey.equals(alert.getHref())) {
                    if (!checkOpAllowed(context, OP_CODE)) {
                        context.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                    }
                } else {
                    openAppPage(alert, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 在 WebView 中打开链接 */
    public static void openDetailPage(Context context, String url) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
        Intent intent = new Intent();
        intent.setClass(context, ActionDetailActivity.class);
        intent.putExtra(AppConfig.linkUrlKey, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 跳转到应用内指定页面 */
    private void openAppPage(AlertMsgBean alert, Context context) {
        // The same href is sent as both pushPage and pushValue. FLAG_ACTIVITY_REORDER_TO_FRONT
        // brings an already running instance to the front instead of creating another one.
        try {
            Intent intent = new Intent();
            intent.setClass(context, ActionDetailActivity.class);
            intent.putExtra("pushPage", alert.getHref());
            intent.putExtra("pushValue", alert.getHref());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 检查是否为设置页跳转且权限已允许 */
    public boolean isSettingsAction(Context context, AlertMsgBean alert) {
        // Returns true only when href equals switchKey and the operation is allowed. A null alert
        // throws, and the catch turns that into false.
        try {
            if (AppConfig.switchKey.equals(alert.getHref()) && checkOpAllowed(context, OP_CODE)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 通过反射检查系统操作权限 */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkOpAllowed(Context context, int op) {
        // Defaults to allowed, so the method returns true below API 19, when reflection fails, or
        // when the result is not an Integer.
        boolean allowed = true;
        if (Build.VERSION.SDK_INT < 19) return true;

        try {
            String pkgName = context.getApplicationContext().getPackageName();
            AppOpsManager systemService = (AppOpsManager) context.getSystemService("appops");
            Class<?> clazz = systemService.getClass();
            Class<?>[] params = {Integer.TYPE, Integer.TYPE, String.class};
            // Calls checkOpNoThrow(int, int, String) through reflection. Outside a binder call,
            // Binder.getCallingUid() returns this process's own uid.
            Method method = clazz.getDeclaredMethod("checkOpNoThrow", params);
            Object result = method.invoke(systemService, op, Binder.getCallingUid(), pkgName);
            if (result instanceof Integer) {
                // 0 is AppOpsManager.MODE_ALLOWED, so every other mode counts as not allowed.
                allowed = (Integer) result == 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allowed;
    }

    /** 打开目标应用或下载安装包 */
    public static void openOrDownload(Context context, String packageName, String downloadUrl, String updateContext) {
        Intent intent = null;
        // Launches the installed app when a package name is given and differs from this app's own
        // package. Otherwise it falls through to the download.
        if (!TextUtils.isEmpty(packageName) && !packageName.equals(context.getPackageName())) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (intent != null) {
            context.startActivity(intent);
        } else {
            // When a download is already running, no second download starts, but the toast is
            // still shown.
            if (!UpdateHelper.isDownloading) {
                startDownload(context, downloadUrl, updateContext);
            }
            ToastUtil.show(context, "正在下载中...");
        }
    }

    /** 构建更新响应并启动下载服务 */
    private static void startDownload(Context context, String downloadUrl, String updateContext) {
        try {
            // The response uses updateType 1, an empty MD5 and the download type "pushDown".
            UpdateResponse response = buildUpdateResponse(downloadUrl, updateContext, 1);
            Intent intent = new Intent(context, DownloadingService.class);
            intent.putExtra("updateResponse", response);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 构建更新响应对象 */
    public static UpdateResponse buildUpdateResponse(String downloadUrl, String updateContext, int updateType) {
        UpdateResponse response = new UpdateResponse();
        // Reports the app's current version from AppConfig as the response's current version.
        response.setCurrentVersion(AppConfig.appVersion);
        response.setDownLoadUrl(downloadUrl);
        response.setMd5Str("");
        response.setDownloadType("pushDown");
        response.setUpdateContext(updateContext);
        response.setUpdateType(updateType);
        return response;
    }

}
