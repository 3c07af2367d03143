/*
 * Draws six bordered boxes in a row and lays a fully transparent number field of the same height
 * on top of them. Taps and keystrokes go to the field, and the boxes only mirror its text. Every
 * edit redraws all boxes from the field's current content, and a complete code is handed to the
 * listener. setFocusable gives the field focus and asks the input method to show the keyboard.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SMS code entry: {@link #CODE_LENGTH} boxes over one hidden number field. Each typed digit
 * shows in its box; when the last box is filled the whole code goes to
 * {@link OnCodeFinishListener#onComplete(String)}.
 */
public class VerificationCodeView extends FrameLayout {

    /** Number of digits in an SMS code. */
    public static final int CODE_LENGTH = 6;

    /** Told when every box has a digit. */
    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    private final EditText input;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    /**
     * Optional; with none set, a full code still shows in the boxes but is reported nowhere.
     */
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Box height in pixels, reused as the input field's height so the field covers exactly the
        // row of boxes.
        int size = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF333333);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), 0xFFCCCCCC);
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            // Width 0 with weight 1 splits the row evenly, so each of the six boxes gets a sixth
            // of the width, less its 4dp side margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1f);
            lp.setMargins(dp(4), 0, dp(4), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at six characters, so a longer paste is cut and the
        // listener never sees more than CODE_LENGTH characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        // Transparent text and zero alpha hide the field completely while it still receives
        // touches and input above the boxes.
        input.setTextColor(0x00000000);
        input.setAlpha(0f);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
            }
        });
        // Added after the row, so it sits above the boxes in the FrameLayout and receives the
        // taps.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    /** Makes the code field take focus and brings up the keyboard. */
    public void setFocusable() {
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, 0);
        }
    }

    /**
     * Runs after every change. Box i gets character i or is cleared, so deleting a digit empties
     * the trailing box. The listener fires each time the length reaches six, so deleting one digit
     * and retyping it reports the code again.
     */
    private void showDigits(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (code.length() == CODE_LENGTH && listener != null) {
            listener.onComplete(code);
        }
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, dp(1) is 1.5 + 0.5 = 2.0, which gives 2.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
