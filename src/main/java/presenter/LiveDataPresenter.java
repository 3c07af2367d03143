package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.FetchListener;
import app.countdown.BasePresenter;

public class LiveDataPresenter extends BasePresenter<FetchListener> {

	@Inject
    RequestApi httpCommonInterface;

	public void loadLiveData(String tag) {
        runInBackground(new LiveDataTask(this, tag));
    }

	/**
	 * Skips null entries in the callback list, unlike the other presenters' notify loops.
	 */
	final void notifyLiveData(ReturnBean bean, String tag) {
        for (FetchListener callback : _callbacks) {
            if (callback != null) {
                callback.onFetched(bean, tag);
            }
        }
    }

}
