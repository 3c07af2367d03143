/*
 * The bind and unbind methods wrap BasePresenter's listener list and error callback. sendMessage
 * makes the request off the calling thread, parses the reply and lets handleResultWithToast judge
 * it before any listener sees it. release clears only the error callback; listeners stay bound
 * until they are unbound.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.UpdateListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Sends the user's feedback (account/suggest). A "0000" reply reaches every UpdateListener with
 * the caller's tag; any other reply goes to the error callback.
 */
public class MessagePresenter extends BasePresenter<UpdateListener> {

    @Inject
    RequestApi mHttpCommonInterface;

    public void bindUpdateListener(UpdateListener listener) {
        addItem(listener);
    }

    public void unbindResultCallback(UpdateListener listener) {
        removeItem(listener);
    }

    public void bindResultCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void release() {
        clearCallback();
    }

    public void sendMessage(final String message, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String rtn = mHttpCommonInterface.submitSuggestion(message);
                    ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
                    // Listeners are told only when handleResultWithToast returns false for this
                    // bean and tag.
                    if (!handleResultWithToast(bean, tag)) {
                        for (UpdateListener listener : items) {
                            listener.onUpdate(bean, tag);
                        }
                    }
                } catch (Exception e) {
                    // An exception from the request or the parsing is only printed, so no
                    // UpdateListener is called for that request.
                    e.printStackTrace();
                }
            }
        });
    }
}
