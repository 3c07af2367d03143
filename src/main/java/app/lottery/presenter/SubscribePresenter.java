/*
 * Presenter that starts a background match reservation for a competition and last match id. It
 * relays the outcome to every registered DetailFailureListener through onDetailFailed.
 * SubscribeTask reads the injected httpCommonInterfance field directly.
 */
package app.lottery.presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.against.DetailFailureListener;
import app.countdown.BasePresenter;

public class SubscribePresenter extends BasePresenter<DetailFailureListener> {
    @Inject
    protected RequestApi httpCommonInterfance;


    public void loadSubscribe(String competitionFlag, String competitionId, String lastMatchId) {
        SubscribeTask task = new SubscribeTask(this, competitionId, lastMatchId, competitionFlag);
        runInBackground(task);
    }

    public void notifySubscribe(ReturnBean availableResult, String competitionFlag) {
        for (DetailFailureListener listener : items) {
            listener.onDetailFailed(availableResult, competitionFlag);
        }
    }
}
