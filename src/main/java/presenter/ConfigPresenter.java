/*
 * Presenter that loads account info for ProgressListener callbacks. loadConfig and requestUserInfo
 * both queue a ConfigLoadTask, whose reply comes back through notifyConfigLoaded as onProgress.
 * Several registration methods are aliases: addListener, setProgressListener and registerListener
 * all call addItem. removeCallback, unregister and unregisterListener all call removeItem.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;

public class ConfigPresenter extends BasePresenter<ProgressListener> {

    @Inject
    protected RequestApi mHttpCommonInterface;

    public void addListener(ProgressListener listener) {
        addItem(listener);
    }

    public void setProgressListener(ProgressListener listener) {
        addItem(listener);
    }

    public void registerListener(ProgressListener listener) {
        addItem(listener);
    }

    public void removeCallback(ProgressListener listener) {
        removeItem(listener);
    }

    public void unregister(ProgressListener listener) {
        removeItem(listener);
    }

    public void unregisterListener(ProgressListener listener) {
        removeItem(listener);
    }

    /** The screen's error callback. */
    public void setErrorCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void release() {
        clearCallback();
    }

    public void loadConfig(String gameType, String tag) {
        runInBackground(new ConfigLoadTask(this, tag));
    }

    /** Account info of the user, answered under tag; the same request as loadConfig. */
    public void requestUserInfo(String userNo, String tag) {
        loadConfig(userNo, tag);
    }

    /**
     * Called by ConfigLoadTask after handleResultWithToast has let the reply through. Listeners
     * receive the bean and tag unchanged through onProgress.
     */
    final void notifyConfigLoaded(ReturnBean bean, String tag) {
        for (ProgressListener listener : _callbacks) {
            listener.onProgress(bean, tag);
        }
    }
}
