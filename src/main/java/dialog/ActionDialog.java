package dialog;



import app.popup.CommonPopWindow;

/**
 * The prompt under the name the basketball order screens use for its listener
 * (ActionDialog.ActionDialogListener is CommonPopWindow's).
 */
public class ActionDialog extends CommonPopWindow {

    public ActionDialog() {
    }
}
