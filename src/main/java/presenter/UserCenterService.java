package presenter;

import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;

/**
 * Account info (account/getInfo) under the names its callers use; the loading itself is
 * ConfigPresenter's, and results reach ProgressListener.onProgress with the request's tag.
 */
public class UserCenterService extends ConfigPresenter {

    public void registerProgressListener(ProgressListener listener) {
        addItem(listener);
    }

    public void unregisterCallback(ProgressListener listener) {
        removeItem(listener);
    }

    public void registerCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void clearCallbacks() {
        clearCallback();
    }

    public void getUserInfo(String userNo, String tag) {
        loadConfig(userNo, tag);
    }

    public void fetchUserInfo(String userNo, String tag) {
        loadConfig(userNo, tag);
    }
}
