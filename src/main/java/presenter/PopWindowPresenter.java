/*
 * Holds the injected request client, preference store, image manager and AppUtil that
 * PopWindowTask reads, and queues that task from loadPopWindows.
 */
package presenter;

import com.google.inject.Inject;

import api.RequestApi;
import app.countdown.BasePresenter;
import manager.PopWindowImgManager;
import util.AppUtil;

public class PopWindowPresenter extends BasePresenter {

    @Inject
    RequestApi httpCommonInterfance;
    @Inject
    storage.PreferenceStore shellRW;
    @Inject
    PopWindowImgManager popWindowImgManager;
    @Inject
    AppUtil commonUtil;

    public void loadPopWindows() {
        runInBackground(new PopWindowTask(this));
    }
}
