package com.ralnerix.instantguess.component;

import android.content.Context;

/**
 * The InputDialog under the name the order detail screen holds it by; its listener's check-box
 * callback is called onCheckChanged.
 */
public class DataLoader extends InputDialog {

    /** InputDialog.InputDialogListener with onCheckChanged for onCheckedChanged. */
    public interface InputDialogListener {
        void onConfirm(String inputText);

        void onCancel();

        void onCheckChanged(boolean checked);
    }

    public DataLoader(Context context) {
        super(context);
    }

    public void load(final InputDialogListener listener) {
        load(new InputDialog.InputDialogListener() {
            @Override
            public void onConfirm(String text) {
                listener.onConfirm(text);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onCheckedChanged(boolean checked) {
                listener.onCheckChanged(checked);
            }
        });
    }
}
