package app.popup;

import android.view.View;


/**
 * The recharge result prompt: CommonPopWindow set up in one call as title, message and two
 * buttons, title, message and one button, or message and one button; show() then shows it.
 * The first button is onConfirm, the second onCancel.
 */
public class DynamicTitlePopWindow extends CommonPopWindow {

    /** Told which button closed the prompt. */
    public interface ActionListener extends ActionDialogListener {
    }

    public DynamicTitlePopWindow() {
    }

    public void showWithTwoButtons(String title, String secondButton, String firstButton, String message,
                                   View parent, ActionListener listener) {
        prepare(true, title, message, firstButton, parent, listener);
        setCancelText(secondButton);
        setCancelVisible(true);
    }

    public void showWithOneButton(String title, String button, String message, View parent, ActionListener listener) {
        prepare(true, title, message, button, parent, listener);
        setCancelVisible(false);
    }

    public void showMessageOnly(String button, String message, View parent, ActionListener listener) {
        prepare(false, "", message, button, parent, listener);
        setCancelVisible(false);
    }

    private void prepare(boolean hasTitle, String title, String message, String button, View parent,
                         ActionListener listener) {
        setHasTitle(hasTitle);
        setContent(title, message);
        setConfirmText(button);
        setAnchor(parent);
        setListener(listener);
    }

    /** Changes the message of the prompt (the recharge countdown). */
    public void updateMessage(String message) {
        setMessage(message);
    }

    /** Whether the prompt is (being) shown. */
    public boolean isVisible() {
        return showing;
    }
}
