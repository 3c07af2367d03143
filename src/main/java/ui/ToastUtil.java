/*
 * Forwards show to ToastUtils.show unchanged, so both names give the same toast.
 */
package ui;

import android.content.Context;

import com.ralnerix.instantguess.component.ToastUtils;

/**
 * 与 component.ToastUtils（短提示）是同一个提示，此名供原有引用使用。
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        ToastUtils.show(context, message);
    }
}
