/*
 * Loads one match's recommendation through DetailLoader and its live score directly. Successful
 * answers go to the registered ResultListeners and failures to the ErrorCallback. loadRecommend
 * registers this object with DetailLoader, which later calls back onResult. loadLive fetches on a
 * background thread and sends the raw text through deliver. setCallback and clearCallback are
 * passed on to DetailLoader, so both paths report errors to the same callback.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.analysis.AnalysisResultListener;
import app.analysis2.DetailLoader;
import app.callback.ResultListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

import java.util.ArrayList;

/**
 * The AI recommendation of one match (data/matchDetail, through DetailLoader) and its live score
 * (data/scoreLive). A "0000" answer reaches the ResultListeners with the caller's tag; any other
 * answer the ErrorCallback.
 */
public class MatchRecommendService extends BasePresenter<ResultListener> implements AnalysisResultListener {

    @Inject
    RequestApi requestApi;
    @Inject
    DetailLoader detailLoader;

    public void setResultListener(ResultListener listener) {
        addItem(listener);
    }

    @Override
    public void setCallback(ErrorCallback callback) {
        super.setCallback(callback);
        detailLoader.setCallback(callback);
    }

    @Override
    public void clearCallback() {
        super.clearCallback();
        detailLoader.clearCallback();
    }

    public void loadRecommend(final String tag, final String event) {
        // The registration must come before loadDetail so that the answer has this listener to
        // reach.
        detailLoader.addItem(this);
        detailLoader.loadDetail(tag, event);
    }

    public void loadLive(final String tag, final String lottId, final String event) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getDataScoreLive(lottId, event), tag);
            }
        });
    }

    /**
     * Empty or unparsable text gives a null bean and reports code 9999 with a network-error
     * message. Any code other than 0000 passes the server's own code and message on. Only 0000
     * reaches onResult.
     */
    final void deliver(String response, String tag) {
        ReturnBean bean = JsonUtils.fromJson(response, ReturnBean.class);
        if (bean == null) {
            notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
        } else if (!"0000".equals(bean.getErrorCode())) {
            notifyErrorWithTag(defaultErrorCode, bean.getErrorCode(), bean.getMessage(), tag);
        } else {
            onResult(bean, tag);
        }
    }

    /** A "0000" answer (DetailLoader's or the live load's), passed on with the caller's tag. */
    @Override
    public void onResult(ReturnBean bean, String tag) {
        // The loop runs over a copy, so listeners added or removed during a callback do not affect
        // it.
        for (ResultListener listener : new ArrayList<>(items)) {
            listener.onResult(bean, tag);
        }
    }
}
