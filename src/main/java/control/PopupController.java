package control;

import android.content.Context;

import com.ralnerix.instantguess.component.PayPasswordDialog;

/**
 * The pay-password dialog under the name the basketball order screen holds it by; its listener
 * needs only onConfirm(password).
 */
public class PopupController extends PayPasswordDialog {

    /** PayPasswordListener with nothing to do on cancel unless the screen says so. */
    public interface PopupListener extends PayPasswordDialog.PayPasswordListener {
        @Override
        default void onCancel() {
        }
    }

    public PopupController(Context context) {
        super(context);
    }
}
