/*
 * Dismisses the dialog on click, whichever button index fired it.
 */
package util;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框的"确定"按钮：关闭对话框。
 */
class DialogOkListener implements DialogInterface.OnClickListener {

    private final Context context;

    DialogOkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
