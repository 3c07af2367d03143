/*
 * Presenter that starts two background loads, the match counts and the hot gold items, and relays
 * each to every registered LoadListener. Match-count results arrive through onLoaded and hot-item
 * results through onLoadFailed. Each carries the competitionFlag the load was started with.
 */
package app.lottery.ticket;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.LoadListener;
import app.countdown.BasePresenter;

public class TicketPresenter extends BasePresenter<LoadListener> {
    @Inject
    RequestApi httpCommonInterfance;


    public void loadTicketList(String competitionFlag) {
        TicketListTask task = new TicketListTask(this, competitionFlag);
        runInBackground(task);
    }


    public void loadTicketStatus(String competitionFlag) {
        TicketStatusTask task = new TicketStatusTask(this, competitionFlag);
        runInBackground(task);
    }

    public void notifyTicketList(ReturnBean result, String competitionFlag) {
        for (LoadListener listener : items) {
            listener.onLoaded(result, competitionFlag);
        }
    }

    public void notifyTicketStatus(ReturnBean result, String competitionFlag) {
        for (LoadListener listener : items) {
            listener.onLoadFailed(result, competitionFlag);
        }
    }

}
