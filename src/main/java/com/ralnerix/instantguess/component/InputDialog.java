package com.ralnerix.instantguess.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "推荐理由" dialog of a finished order: a text field, a check box and 取消 / 确定. The
 * buttons and the box only report to the {@link InputDialogListener}; the listener decides when the
 * dialog closes (it calls dismiss()).
 */
public class InputDialog extends Dialog {

    /** Told about the dialog's buttons and check box. */
    public interface InputDialogListener {
        void onConfirm(String text);

        void onCancel();

        void onCheckedChanged(boolean checked);
    }

    private InputDialogListener listener;
    private EditText input;
    private CheckBox checkBox;

    public InputDialog(Context context) {
        super(context);
    }

    /** Opens the dialog, empty, reporting to listener. */
    public void load(InputDialogListener listener) {
        this.listener = listener;
        show();
        input.setText("");
        checkBox.setChecked(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView title = new TextView(context);
        title.setText("推荐理由");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title);

        input = new EditText(context);
        input.setHint("请输入推荐理由");
        input.setMinLines(3);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        checkBox = new CheckBox(context);
        checkBox.setText("同步到荐单");
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(isChecked);
                }
            }
        });
        root.addView(checkBox);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(input.getText().toString().trim());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }
}
