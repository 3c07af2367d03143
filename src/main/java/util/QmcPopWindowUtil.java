/*
 * PopupManager under another name; showPopup forwards its arguments unchanged to showAlert.
 */
package util;

import android.content.Context;
import android.view.View;

/**
 * 与 PopupManager（按位置显示运营弹窗）是同一个工具，此名供原有引用使用；showPopup 即 showAlert。
 */
public class QmcPopWindowUtil extends PopupManager {

    public void showPopup(Context context, View anchor, String location) {
        showAlert(context, anchor, location);
    }
}
