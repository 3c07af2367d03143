/*
 * Singleton that owns the push-registration state. registerPush queues a PushRegisterTask and
 * loadFormatIcons queues a FormatIconTask. Both tasks read the injected client, preference store
 * and user manager from this object.
 */
package presenter;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.UserManager;

import api.RequestApi;
import app.callback.CompletionListener;
import app.countdown.BasePresenter;

@Singleton
public class PushTokenPresenter extends BasePresenter<CompletionListener> {
    @Inject
    RequestApi httpCommonInterface;
    @Inject
    storage.PreferenceStore shellRW;
    @Inject
    UserManager userUtils;
    @Inject
    private Context context;

    /**
     * Set and cleared by PushRegisterTask under this object's lock; it stays true while a
     * registration poll is running.
     */
    boolean registering = false;

    public void registerPush(final Context context) {
        runInBackground(new PushRegisterTask(this, context));
    }

    public void loadFormatIcons(String formatType) {
        runInBackground(new FormatIconTask(this, formatType));
    }
}
