package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ResultListener;
import app.countdown.BasePresenter;

import java.util.ArrayList;

/**
 * AI recommendation channels: the current page of a channel (data/partDetail), its history
 * pages (data/partHistory) and the channel subscription (expert/follow). A "0000" answer reaches
 * the ResultListeners with the caller's tag; any other answer the ErrorCallback.
 */
public class AiMatchRecommendService extends BasePresenter<ResultListener> {

    /** Rows of one history page. */
    static final int PAGE_SIZE = 10;

    @Inject
    RequestApi mHttpCommonInterface;

    public void setResultListener(ResultListener listener) {
        addItem(listener);
    }

    public void loadRecommendDetail(final String tag, String userNo, final String part) {
        runInBackground(new OddsSettleTask(this, "", part, tag));
    }

    /** page starts at 1. */
    public void loadRecommendHistory(final String tag, final String part, final String page) {
        String startLine = String.valueOf((Integer.parseInt(page) - 1) * PAGE_SIZE);
        runInBackground(new OddsDetailTask(this, part, startLine, tag));
    }

    /** subscribed is the current state ("1" subscribed): "1" unsubscribes, else subscribes. */
    public void subscribe(final String tag, final String expertId, final String subscribed) {
        runInBackground(new OddsRefreshTask(this, expertId, "1".equals(subscribed) ? "0" : "1", tag));
    }

    /** A "0000" answer of one of the tasks, passed to every ResultListener with its tag. */
    final void notifyOddsResult(ReturnBean bean, String tag) {
        for (ResultListener listener : new ArrayList<>(items)) {
            listener.onResult(bean, tag);
        }
    }
}
