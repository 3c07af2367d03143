package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ProgressListener;
import app.countdown.BasePresenter;

/**
 * Loads account info; results reach listeners through ProgressListener.onProgress.
 */
public class ConfigPresenter extends BasePresenter<ProgressListener> {

    @Inject
    protected RequestApi mHttpCommonInterface;

    public void loadConfig(String gameType, String tag) {
        runInBackground(new ConfigLoadTask(this, tag));
    }

    /**
     * Delivers the whole ReturnBean with the request's tag.
     */
    final void notifyConfigLoaded(ReturnBean bean, String tag) {
        for (ProgressListener listener : _callbacks) {
            listener.onProgress(bean, tag);
        }
    }
}
