/*
 * Runs a key-word resource request on a background thread and passes the parsed reply to the
 * listeners held in the base presenter's item list. All the listener aliases lead to addItem or
 * removeItem, and the single error callback is set with register and dropped with release.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.BetResultListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Loads the configured resources of one key word (resource/getResourceByKeyWord: banners, activity
 * lists, recharge text, ...). A "0000" reply reaches every BetResultListener with the caller's
 * tag; any other reply goes to the error callback under that tag.
 */
public class ConfigResourceService extends BasePresenter<BetResultListener> {

    @Inject
    RequestApi mHttpCommonInterface;

    public void setBetResultListener(BetResultListener listener) {
        addItem(listener);
    }

    public void setListener(BetResultListener listener) {
        addItem(listener);
    }

    public void setResultListener(BetResultListener listener) {
        addItem(listener);
    }

    public void addBetResultListener(BetResultListener listener) {
        addItem(listener);
    }

    public void removeBetResultListener(BetResultListener listener) {
        removeItem(listener);
    }

    public void removeCallback(BetResultListener listener) {
        removeItem(listener);
    }

    public void unregister(BetResultListener listener) {
        removeItem(listener);
    }

    public void register(ErrorCallback callback) {
        setCallback(callback);
    }

    /**
     * Drops only the error callback; listeners stay registered, and requests already running still
     * reach them.
     */
    public void release() {
        clearCallback();
    }

    public void loadConfig(String keyWord, String tag) {
        requestConfigResource(keyWord, tag);
    }

    public void requestConfig(String keyWord, String tag) {
        requestConfigResource(keyWord, tag);
    }

    /**
     * loadConfig and requestConfig both land here, so this is the one place the request is built.
     */
    public void requestConfigResource(final String keyWord, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                // An exception while fetching or parsing is only printed, so neither the listeners
                // nor the error callback hear anything for this tag.
                try {
                    String rtn = mHttpCommonInterface.getResourceByKeyWord(keyWord);
                    ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
                    // Listeners get the reply only when handleResultWithToast returns false; per
                    // the class comment, other replies go to the error callback.
                    if (!handleResultWithToast(bean, tag)) {
                        for (BetResultListener listener : items) {
                            listener.onBetResult(bean, tag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
