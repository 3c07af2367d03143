package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The app's prompt: a card in the middle of a dimmed page with a title, a message and a confirm
 * and a cancel button (confirm on the left), shown over a view of the screen. A button calls the
 * {@link ActionDialogListener} and closes the prompt; closing it any other way (back key or a tap
 * on the dimmed part, when cancelable) reports a dismissal.
 *
 * <p>Injected per screen (one per injection) and reused: settings stay until changed or {@link #reset()}. The screens
 * give the texts, the parent view and the listener under many names (setContent / setTitleAndContent
 * / ..., setConfirmText / setLeftText / ..., setListener / setCallback / ...), in any order around
 * showing; every setter updates a prompt already showing. It shows on show* calls, on
 * {@link #setParentView} / {@link #setAnchorView} and on setVisible(true).
 */
public class CommonPopWindow {

    /**
     * Told what closed the prompt. The screens override the names they use: the confirm button
     * calls onConfirm and onFirstAction, the cancel button onCancel and onSecondAction, a close
     * without a button onIgnore, onNeutral, onOther and onThirdAction; onDismiss follows every
     * close.
     */
    public interface ActionDialogListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onDismiss() {
        }

        default void onIgnore() {
        }

        default void onNeutral() {
        }

        default void onOther() {
        }

        default void onFirstAction() {
        }

        default void onSecondAction() {
        }

        default void onThirdAction() {
        }

        default void onStart() {
        }

        default void onFinish() {
        }

        default void onError() {
        }
    }

    protected static final int CONFIRM = 1;
    protected static final int CANCEL = 2;
    protected static final int CLOSE = 3;

    /** True while the prompt is on screen. */
    public boolean showing;

    protected Context context;
    protected View parent;
    protected PopupWindow popupWindow;
    protected ActionDialogListener listener;

    protected FrameLayout root;
    protected LinearLayout card;
    protected TextView closeView;
    protected ImageView imageView;
    protected TextView titleView;
    protected TextView messageView;
    protected TextView confirmButton;
    protected TextView cancelButton;

    private String title = "";
    private String message = "";
    private String confirmText = "确定";
    private String cancelText = "取消";
    private boolean titleVisible = true;
    private boolean messageVisible = true;
    private boolean confirmVisible = true;
    private boolean cancelVisible = true;
    private boolean closeVisible;
    private boolean messageCentered;
    private boolean linkEnabled;
    private boolean cancelable = true;
    private boolean outsideTouchable = true;
    private boolean focusable = true;
    private boolean touchable = true;
    private boolean dismissOnAction = true;
    private boolean wantShown;
    private int closedBy;

    /**
     * Made by RoboGuice for each screen that injects it; it builds its views in the context of the
     * view it shows over (or the one given to {@link #attachTo}).
     */
    public CommonPopWindow() {
    }

    // ---- where and when it shows ----

    /** The context the prompt is built in (the screen). */
    public void attachTo(Context context) {
        if (this.context != context) {
            dismiss();
            popupWindow = null;
            this.context = context;
        }
    }

    /** The view the prompt shows over, without showing it. */
    public void setAnchor(View view) {
        parent = view;
    }

    /** Shows the prompt over view. */
    public void setParentView(View view) {
        parent = view;
        show();
    }

    /** Shows the prompt over view. */
    public void setAnchorView(View view) {
        setParentView(view);
    }

    /** The view the prompt shows over; a prompt asked for before it had one shows now. */
    public void setContentView(View view) {
        parent = view;
        if (wantShown && !isShowing()) {
            show();
        }
    }

    /** true shows the prompt, false closes it without telling the listener. */
    public void setVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            wantShown = false;
            closedBy = -1;
            if (isShowing()) {
                popupWindow.dismiss();
            }
            showing = false;
        }
    }

    public void show(View view) {
        setParentView(view);
    }

    public void showAt(View view) {
        setParentView(view);
    }

    public void showIn(View view) {
        setParentView(view);
    }

    public void showInParent(View view) {
        setParentView(view);
    }

    public void showPopWindow() {
        show();
    }

    /** Shows the prompt with this title and message. */
    public void show(String title, String message) {
        setContent(title, message);
        show();
    }

    /** Shows the prompt with this confirm button text. */
    public void show(String confirmText) {
        setConfirmText(confirmText);
        show();
    }

    /** Shows the prompt over the parent view given last (when there is none yet, once it is given). */
    public void show() {
        wantShown = true;
        if (parent == null) {
            return;
        }
        if (context == null) {
            context = parent.getContext();
        }
        if (popupWindow == null) {
            build();
        }
        apply();
        if (popupWindow.isShowing()) {
            return;
        }
        closedBy = 0;
        showing = true;
        if (parent.getWindowToken() != null) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            final View target = parent;
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (showing && !popupWindow.isShowing() && target.getWindowToken() != null) {
                        popupWindow.showAtLocation(target, Gravity.CENTER, 0, 0);
                    }
                }
            });
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Closes the prompt; the listener hears of it as a close without a button. */
    public void dismiss() {
        wantShown = false;
        if (isShowing()) {
            popupWindow.dismiss();
        }
        showing = false;
    }

    /** Rebuilds the prompt's content from the current settings. */
    public void refreshView() {
        if (popupWindow != null) {
            apply();
        }
    }

    /** Back to the defaults: title and message shown, both buttons (确定 / 取消), cancelable. */
    public void reset() {
        title = "";
        message = "";
        confirmText = "确定";
        cancelText = "取消";
        titleVisible = messageVisible = confirmVisible = cancelVisible = true;
        closeVisible = messageCentered = linkEnabled = false;
        cancelable = outsideTouchable = focusable = touchable = dismissOnAction = true;
        refreshView();
    }

    // ---- texts ----

    public void setContent(String title, String message) {
        this.title = title == null ? "" : title;
        this.message = message == null ? "" : message;
        refreshView();
    }

    public void setTitleAndContent(String title, String content) {
        setContent(title, content);
    }

    public void setTitleAndMessage(String title, String message) {
        setContent(title, message);
    }

    public void setTitleAndNote(String title, String note) {
        setContent(title, note);
    }

    public void setTitleAndPrompt(String title, String prompt) {
        setContent(title, prompt);
    }

    /** The title and, under it, a hint line. */
    public void setTitle(String title, String hint) {
        this.title = TextUtils.isEmpty(hint) ? (title == null ? "" : title) : title + "\n" + hint;
        refreshView();
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
        refreshView();
    }

    /** Confirm button text; an empty text hides the button. */
    public void setConfirmText(String text) {
        confirmText = text == null ? "" : text;
        refreshView();
    }

    public void setButtonText(String text) {
        setConfirmText(text);
    }

    public void setOkText(String text) {
        setConfirmText(text);
    }

    public void setSureButtonText(String text) {
        setConfirmText(text);
    }

    public void setPositiveText(String text) {
        setConfirmText(text);
    }

    public void setRightTip(String text) {
        setConfirmText(text);
    }

    public void setLeftText(String text) {
        setConfirmText(text);
    }

    public void setLeftButton(String text) {
        setConfirmText(text);
    }

    /** Cancel button text; an empty text hides the button. */
    public void setCancelText(String text) {
        cancelText = text == null ? "" : text;
        refreshView();
    }

    public void setNegativeText(String text) {
        setCancelText(text);
    }

    public void setRightText(String text) {
        setCancelText(text);
    }

    public void setRightButton(String text) {
        setCancelText(text);
    }

    // ---- what is shown ----

    public void setHasTitle(boolean visible) {
        titleVisible = visible;
        refreshView();
    }

    public void setShowTitle(boolean visible) {
        setHasTitle(visible);
    }

    public void setMessageVisible(boolean visible) {
        messageVisible = visible;
        refreshView();
    }

    public void setConfirmVisible(boolean visible) {
        confirmVisible = visible;
        refreshView();
    }

    public void setCancelVisible(boolean visible) {
        cancelVisible = visible;
        refreshView();
    }

    public void setShowCancel(boolean visible) {
        setCancelVisible(visible);
    }

    /** true: confirm and cancel; false: confirm only. */
    public void setShowOkCancel(boolean both) {
        setCancelVisible(both);
    }

    /** true: confirm and cancel; false: confirm only. */
    public void setTwoSelect(boolean both) {
        setCancelVisible(both);
    }

    /** true: the user is asked (confirm and cancel); false: only told (confirm). */
    public void setRemind(boolean remind) {
        setCancelVisible(remind);
    }

    /** true: confirm only. */
    public void setSingleButton(boolean single) {
        setCancelVisible(!single);
    }

    /** Shows a close mark (×) in the card's corner. */
    public void setHasArrow(boolean hasArrow) {
        closeVisible = hasArrow;
        refreshView();
    }

    /** Centres the message's lines. */
    public void setGravityCenter() {
        messageCentered = true;
        refreshView();
    }

    /** With true, tapping the message acts like the confirm button (it opens the message's link). */
    public void setLinkEnabled(boolean enabled) {
        linkEnabled = enabled;
        refreshView();
    }

    // ---- closing ----

    /** Whether the back key and a tap on the dimmed page close the prompt. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        refreshView();
    }

    public void setCanBackDismiss(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean outside) {
        setOutsideTouchable(outside);
    }

    /** Whether a tap on the dimmed page closes the prompt. */
    public void setOutsideTouchable(boolean outside) {
        outsideTouchable = outside;
        refreshView();
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
        refreshView();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        refreshView();
    }

    /** A button closes the prompt (as it does unless the screen asks otherwise). */
    public void setDismissOnAction() {
        dismissOnAction = true;
    }

    // ---- the listener (one slot) ----

    public void setActionListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setCallback(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setOnActionListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setOnPopClickListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    public void setActionDialogListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    // ---- building ----

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setMinHeight(dp(44));
        return button;
    }

    private void build() {
        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable && outsideTouchable) {
                    close(CLOSE);
                }
            }
        });

        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setClickable(true);
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(0xFFFFFFFF);
        cardBackground.setCornerRadius(dp(8));
        card.setBackground(cardBackground);
        int pad = dp(16);

        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        closeView.setTextColor(0xFF999999);
        closeView.setPadding(pad, pad / 2, pad, 0);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        card.addView(closeView, closeParams);

        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClicked();
            }
        });
        card.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        titleView.setPadding(pad, pad, pad, 0);
        card.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(0xFF666666);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linkEnabled) {
                    close(CONFIRM);
                }
            }
        });
        card.addView(messageView);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        confirmButton = button(confirmText, 0xFF1E88E5);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(CONFIRM);
            }
        });
        cancelButton = button(cancelText, 0xFF666666);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(CANCEL);
            }
        });
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        card.addView(buttons);

        int width = Math.min(context.getResources().getDisplayMetrics().widthPixels - dp(64), dp(320));
        root.addView(card, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (cancelable) {
                        close(CLOSE);
                    }
                    return true;
                }
                return false;
            }
        });

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            public void dismiss() {
                if (cancelable || !wantShown) {
                    super.dismiss();
                }
            }
        };
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onClosed();
            }
        });
        onBuilt();
    }

    /** Puts the current settings on the views. */
    protected void apply() {
        titleView.setText(title);
        titleView.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        messageView.setGravity(messageCentered ? Gravity.CENTER : Gravity.START);
        messageView.setVisibility(messageVisible && !TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
        messageView.setTextColor(linkEnabled ? 0xFF1E88E5 : 0xFF666666);
        confirmButton.setText(confirmText);
        confirmButton.setVisibility(confirmVisible && !TextUtils.isEmpty(confirmText) ? View.VISIBLE : View.GONE);
        cancelButton.setText(cancelText);
        cancelButton.setVisibility(cancelVisible && !TextUtils.isEmpty(cancelText) ? View.VISIBLE : View.GONE);
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        popupWindow.setFocusable(focusable);
        popupWindow.setTouchable(touchable);
        popupWindow.setOutsideTouchable(cancelable && outsideTouchable);
        popupWindow.update();
    }

    /** Called once the views exist, for prompts that show more (an image). */
    protected void onBuilt() {
    }

    /** The close mark closes without a button. */
    protected void onCloseClicked() {
        close(CLOSE);
    }

    /** A tap on the image does nothing here. */
    protected void onImageClicked() {
    }

    /** A button (or a close) was used: close the prompt and tell the listener which. */
    protected void close(int which) {
        if (which != CLOSE && !dismissOnAction) {
            report(which);
            return;
        }
        closedBy = which;
        wantShown = false;
        showing = false;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            onClosed();
        }
    }

    private void onClosed() {
        showing = false;
        int which = closedBy;
        closedBy = 0;
        if (which == -1) {
            return;
        }
        report(which == 0 ? CLOSE : which);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** Tells the listener about a confirm, a cancel or a close without a button. */
    protected void report(int which) {
        if (listener == null) {
            return;
        }
        if (which == CONFIRM) {
            listener.onConfirm();
            listener.onFirstAction();
        } else if (which == CANCEL) {
            listener.onCancel();
            listener.onSecondAction();
        } else {
            listener.onIgnore();
            listener.onNeutral();
            listener.onOther();
            listener.onThirdAction();
        }
    }
}
