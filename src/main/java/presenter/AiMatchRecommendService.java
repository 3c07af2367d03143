package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ResultListener;
import app.countdown.BasePresenter;
import util.JsonUtils;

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
    RequestApi requestApi;

    public void setResultListener(ResultListener listener) {
        addItem(listener);
    }

    public void loadRecommendDetail(final String tag, String userNo, final String part) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getPartDetail("", part), tag);
            }
        });
    }

    /** page starts at 1. */
    public void loadRecommendHistory(final String tag, final String part, final String page) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                String startLine = String.valueOf((Integer.parseInt(page) - 1) * PAGE_SIZE);
                deliver(requestApi.getPartHistory(part, startLine), tag);
            }
        });
    }

    /** subscribed is the current state ("1" subscribed): "1" unsubscribes, else subscribes. */
    public void subscribe(final String tag, final String expertId, final String subscribed) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.followExpert(expertId, "1".equals(subscribed) ? "0" : "1"), tag);
            }
        });
    }

    final void deliver(String response, String tag) {
        ReturnBean bean = JsonUtils.fromJson(response, ReturnBean.class);
        if (bean == null) {
            notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
        } else if (!"0000".equals(bean.getErrorCode())) {
            notifyErrorWithTag(defaultErrorCode, bean.getErrorCode(), bean.getMessage(), tag);
        } else {
            for (ResultListener listener : new ArrayList<>(items)) {
                listener.onResult(bean, tag);
            }
        }
    }
}
