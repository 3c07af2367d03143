/*
 * Presenter that queues code-loading tasks in the background and relays outcomes to
 * StartStopListener instances. loadCodes queues FetchOuYaTask and refreshCodes queues
 * FetchOuYaSecondaryTask; successes go through onStart and failures through onStop.
 */
package app.analysis2;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.analysis.StartStopListener;
import app.countdown.BasePresenter;

public class CodeLoader extends BasePresenter<StartStopListener> {
    @Inject
    RequestApi httpCommonInterfance;

    public void loadCodes(String issue, String item, String type) {
        // The task takes issue, type, item in that order, which differs from this method's
        // parameter order.
        runInBackground(new FetchOuYaTask(this, issue, type, item));
    }

    public void refreshCodes(String issue, String item, String type) {
        runInBackground(new FetchOuYaSecondaryTask(this, issue, type, item));
    }

    public void notifyCodes(ReturnBean returnBean, String from) {
        for (StartStopListener item : items) {
            // from is passed through unchanged so listeners can tell which request answered.
            item.onStart(returnBean, from);
        }
    }

    public void notifyCodeFailure(ReturnBean returnBean, String from) {
        for (StartStopListener item : items) {
            item.onStop(returnBean, from);
        }
    }
}
