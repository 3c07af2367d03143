/*
 * Singleton presenter for the order screens. Each public request method wraps its arguments in a
 * task and queues it with runInBackground. The task then calls one of the notify methods here,
 * which walk items and call the matching OrderListener method. queryBets pairs with
 * notifyBetListLoaded, clearBets with notifyBetsCleared and refreshBets with
 * notifyLotteriesLoaded. Listeners join through addListener and leave through removeListener.
 */
package presenter;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;

import java.util.List;

import api.RequestApi;
import app.callback.OrderListener;
import app.countdown.BasePresenter;

@Singleton
public class BetQueryPresenter extends BasePresenter<OrderListener> {
    /**
     * Injected request client that the tasks in this package read directly to make their calls.
     */
    @Inject
    RequestApi httpCommonInterfance;

    public void queryBets(final String matchStatus, final String page, final String view,
                          final String bettingType, final String betFlag, final String betBeginTime,
                          final String betEndTime, final boolean queryTag) {
        runInBackground(new BetQueryTask(this, matchStatus, page, view, bettingType, betFlag, betBeginTime, queryTag, betEndTime));
    }

    public void clearBets(String betType, String issue, String matchId, String playType) {
        runInBackground(new ClearBetQueryTask(this, betType, issue, matchId, playType));
    }

    public void refreshBets(String betType, String issue, String matchId, String playType) {
        runInBackground(new RefreshBetQueryTask(this, betType, issue, matchId, playType));
    }

    public void addListener(OrderListener listener) {
        addItem(listener);
    }

    public void removeListener(OrderListener listener) {
        removeItem(listener);
    }


    private void onBetResult(ReturnBean result, String tag) {
    }

    /**
     * Called from BetQueryTask once the reply's list has been parsed. Listeners get the list, the
     * raw bean and the tag together.
     */
    final void notifyBetListLoaded(List<BetQueryBean> betList, ReturnBean bean, String tag) {
        for (OrderListener listener : items) {
            listener.onBetListLoaded(betList, bean, tag);
        }
    }

    /** A delete answer: the order screens reload their list in onTrackFailed. */
    final void notifyBetsCleared(ReturnBean bean, String tag) {
        for (OrderListener listener : items) {
            listener.onTrackFailed(bean, tag);
        }
    }

    /** The lotteries the user has bet on: the order screens rebuild their selector in onAccountFailed. */
    final void notifyLotteriesLoaded(ReturnBean bean, String tag) {
        for (OrderListener listener : items) {
            listener.onAccountFailed(bean, tag);
        }
    }

    private void onBetError(ReturnBean result, String tag) {

    }
}
