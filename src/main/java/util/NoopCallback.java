/*
 * Listener whose start, finish and error callbacks do nothing; configureAction installs it on
 * popups.
 */
package util;

import app.popup.CommonPopWindow;

final class NoopCallback implements CommonPopWindow.ActionDialogListener {
    NoopCallback() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError() {
    }
}
