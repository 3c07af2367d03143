/*
 * Presenter that fetches the app config for FetchListener callbacks. loadLiveData queues a
 * LiveDataTask, whose reply comes back through notifyLiveData as onFetched. addListener and
 * setFetchListener both call addItem; removeListener and unregister both call removeItem.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.FetchListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;

public class LiveDataPresenter extends BasePresenter<FetchListener> {

	@Inject
    RequestApi httpCommonInterface;

	public void addListener(FetchListener listener) {
        addItem(listener);
    }

	public void removeListener(FetchListener listener) {
        removeItem(listener);
    }

	public void setFetchListener(FetchListener listener) {
        addItem(listener);
    }

	public void unregister(FetchListener listener) {
        removeItem(listener);
    }

	/** The screen's error callback. */
	public void register(ErrorCallback callback) {
        setCallback(callback);
    }

	public void release() {
        clearCallback();
    }

	public void loadLiveData(String tag) {
        runInBackground(new LiveDataTask(this, tag));
    }

	final void notifyLiveData(ReturnBean bean, String tag) {
        for (FetchListener callback : _callbacks) {
            // Null entries in _callbacks are skipped here, which the other presenters' notify
            // loops do not do.
            if (callback != null) {
                callback.onFetched(bean, tag);
            }
        }
    }

}
