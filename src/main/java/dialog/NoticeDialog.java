package dialog;

import android.app.Dialog;
import android.content.Context;

import com.ralnerix.instantguess.component.CheckBoxClickListener;

/**
 * The "logged in elsewhere" notice (status 3004): the message with 返回首页 and 重新登录.
 */
public final class NoticeDialog {

    private NoticeDialog() {
    }

    /** The notice for message; the caller shows it. */
    public static Dialog create(Context context, String message) {
        return new CheckBoxClickListener(context).createDialog(message);
    }
}
